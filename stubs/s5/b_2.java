// Stand-in for Glide's Encoder: only the members this app calls.
package s5;

import java.io.File;

public interface b_2 {
    boolean p(Object data, File file, h options);
}
