// Stand-in for the runtime library's List, which no registry serves: written from this app's calls.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

public class List {
	private java.util.List<Object> list;

	public List() {
	}

	public List(java.util.List<Object> items) {
		list = items;
	}

	public void Initialize() {
		list = new ArrayList<Object>();
	}

	public void AddAll(List other) {
		list.addAll(other.list);
	}

	public Object Get(int index) {
		return list.get(index);
	}
}
