// Stand-in for a regex helper: only the members this app calls.
package tools;

import java.util.regex.Pattern;

public final class ShellUtils {

    /** True when regex is found anywhere in input. */
    public static boolean matches(String regex, CharSequence input) {
        return Pattern.compile(regex).matcher(input).find();
    }
}
