// Stand-in for a library's merged small Comparators, chosen by kind: only the kind this app uses.
package a4;

import java.io.File;
import java.util.Comparator;

public class IndexedComparator implements Comparator<File> {

    // Kind 23: files by name.
    public IndexedComparator(int kind) {
    }

    @Override
    public int compare(File first, File second) {
        return first.getName().compareTo(second.getName());
    }
}
