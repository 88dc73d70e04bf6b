// Stand-in for jsoup StringUtil: padding strings and a pool of string builders.
package jd;

import app.tv.TaggedHolder;

import java.util.Arrays;

public final class f_2 {
    // a[n] is n spaces
    public static final String[] a = new String[21];
    public static final TaggedHolder e = new TaggedHolder(() -> new StringBuilder(8192));

    static {
        for (int n = 0; n < a.length; n++) {
            char[] spaces = new char[n];
            Arrays.fill(spaces, ' ');
            a[n] = new String(spaces);
        }
    }

    // borrowBuilder
    public static StringBuilder b() {
        return (StringBuilder) e.obtainRecycled();
    }

    // releaseBuilder: the text is returned, and a builder of moderate size goes back emptied.
    public static String l(StringBuilder builder) {
        String text = builder.toString();
        if (builder.length() <= 8192) {
            builder.delete(0, builder.length());
            e.recycleObject(builder);
        }
        return text;
    }
}
