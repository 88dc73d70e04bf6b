// Stand-in for AtomicFile's output stream: only the members this app calls.
package l1;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class a_2 extends FileOutputStream {

    public a_2(File file) throws FileNotFoundException {
        super(file);
    }
}
