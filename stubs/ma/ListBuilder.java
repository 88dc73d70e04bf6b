// Stand-in for Kotlin's ListBuilder: only the members this app calls.
package ma;

import java.util.ArrayList;

public class ListBuilder extends ArrayList<Object> {
}
