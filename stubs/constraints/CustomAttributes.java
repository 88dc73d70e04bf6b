// Stand-in for androidx ConstraintAttribute: a custom attribute or method and its value.
package constraints;

import android.content.Context;

import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

public class CustomAttributes {
    public final String name;
    public final Object value;

    public CustomAttributes(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public static void parse(Context context, XmlPullParser parser, HashMap<String, CustomAttributes> custom) {
        String name = null;
        Object value = null;
        for (int index = 0; index < parser.getAttributeCount(); index++) {
            String attribute = parser.getAttributeName(index);
            String text = parser.getAttributeValue(index);
            // The library capitalises an attributeName's first letter, flags methodName entries,
            // and parses colours and dimensions into numbers; here all of them stay as given.
            switch (attribute) {
                case "attributeName":
                case "methodName":
                    name = text;
                    break;
                case "customFloatValue":
                    value = Float.parseFloat(text);
                    break;
                case "customIntegerValue":
                    value = Integer.parseInt(text);
                    break;
                case "customBoolean":
                    value = Boolean.parseBoolean(text);
                    break;
                default:
                    if (attribute.startsWith("custom")) {
                        value = text;
                    }
            }
        }
        if (name != null) {
            custom.put(name, new CustomAttributes(name, value));
        }
    }
}
