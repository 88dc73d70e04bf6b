/*
 * Gathers many small conversions behind one Function, chosen by the mode fixed at construction.
 * Modes 0 to 7 walk parsed nodes for image names, badge text, attachment runs and list items. Mode
 * 3 hands a list to ItemTextParser. Modes 8 to 11 pass a Scriptable to static helpers of Rhino's
 * typed-array classes. Later modes split and URL-decode strings, compile patterns, cast values and
 * map locales.
 */
package app.media;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Pattern;

import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.typedarrays.NativeArrayBuffer;
import org.mozilla.javascript.typedarrays.NativeDataView;

import app.extraction.ItemTextParser;
import app.localization.LocaleInfo;
import app.parsing.ParsedList;
import app.parsing.ParsedNode;
import app.util.UrlPatterns;

public final class ValueExtractor implements Function<Object, Object> {
    /**
     * Selects the branch in apply; any value outside 0 to 19 reaches the default, which casts the
     * input to a Map.Entry and returns its key as a ChronoUnit.
     */
    public final int mode;

    public ValueExtractor(int mode) {
        super();
        this.mode = mode;
    }

    /**
     * The holder is not read; this constructor always yields mode 4, which reads text.content from
     * a node.
     */
    public ValueExtractor(ConfigHolder holder) {
        super();
        this.mode = 4;
    }

    @Override
    public final Object apply(Object obj) {
        Object result;
        // Null fallback passed to every getString call below.
        String noDefault = null;
        switch(this.mode) {
            // Cases 0 to 11 store into result and reach the shared return at the end; the later
            // cases return directly.
            case 0: {
                result = ((ParsedNode)obj).getNode("clientResource").getString("imageName", noDefault);
                break;
            }
            case 1: {
                result = ((ParsedNode)obj).getNode("thumbnailBadgeViewModel").getString("text", noDefault);
                break;
            }
            case 2: {
                result = ((ParsedNode)obj).getNode("text").getList("attachmentRuns");
                break;
            }
            case 3: {
                result = ItemTextParser.parse(((ParsedList)obj));
                break;
            }
            case 4: {
                result = ((ParsedNode)obj).getNode("text").getString("content", noDefault);
                break;
            }
            case 5: {
                // Returns a Stream over the thumbnailBadges entries, not the list itself.
                result = ((ParsedNode)obj).getNode("thumbnailOverlayBadgeViewModel")
                        .getList("thumbnailBadges").stream();
                break;
            }
            case 6: {
                result = ((ParsedNode)obj).getNode("thumbnailBadgeViewModel");
                break;
            }
            case 7: {
                result = ((ParsedNode)obj).getNode("listItemViewModel");
                break;
            }
            case 8: {
                result = NativeArrayBuffer.i(((Scriptable)obj));
                break;
            }
            case 9: {
                result = NativeDataView.t(((Scriptable)obj));
                break;
            }
            case 10: {
                result = NativeDataView.m(((Scriptable)obj));
                break;
            }
            case 11: {
                result = NativeDataView.j(((Scriptable)obj));
                break;
            }
            case 12: {
                ChronoUnit unit = (ChronoUnit)obj;
                return new LinkedHashMap<>();
            }
            case 13: {
                return String.class.cast(obj);
            }
            case 14: {
                // Splitting "k=v" gives {"k", "v"}, which modes 15 and 16 read as key and value;
                // Java drops trailing empty strings, so "k=" gives {"k"}, and mode 16 then throws
                // ArrayIndexOutOfBoundsException.
                return ((String)obj).split("=");
            }
            case 15: {
                return ((String[])obj)[0];
            }
            case 16: {
                String encoded = ((String[])obj)[1];
                Pattern pattern = UrlPatterns.PATTERN;
                // Decodes as UTF-8, turning "a%20b+c" into "a b c" because '+' also decodes to a
                // space.
                return URLDecoder.decode(encoded, StandardCharsets.UTF_8);
            }
            case 17: {
                // Invalid regex syntax in the input throws PatternSyntaxException.
                return Pattern.compile(((String)obj));
            }
            case 18: {
                return ParsedNode.class.cast(obj);
            }
            case 19: {
                // Keeps only language and country, so Locale.US gives ("en", "US") and a locale
                // without a country gives an empty country string.
                return new LocaleInfo(((Locale)obj).getLanguage(), ((Locale)obj).getCountry());
            }
            default: {
                // Throws ClassCastException when the entry's key is not a ChronoUnit.
                return (ChronoUnit)((Map.Entry)obj).getKey();
            }
        }

        return result;
    }
}
