// Stand-in for Rhino's class-file ConstantPool: only the members this app calls.
package nd;

import java.util.ArrayList;
import java.util.List;

public class ConstantPool {
    // entry 0 is never used in a class file
    private final List<Object> entries = new ArrayList<>(List.of(""));

    public Object get(int index) {
        return entries.get(index);
    }

    // the index of the class name, added at the end if it is not there yet
    public int indexOf(String name) {
        int index = entries.lastIndexOf(name);
        if (index > 0) return index;
        entries.add(name);
        return entries.size() - 1;
    }
}
