/*
 * Turns a parsed format node into a resolved stream. It reads the node's itag and scans the
 * StreamFormat table for an entry with that itag. It passes a new StreamFormat built from that
 * entry to the resolver, but only when the entry's id equals expectedId. An unknown itag raises
 * UnsupportedItagException. A ParseError or an id mismatch makes apply return null.
 */
package app.media;

import java.util.function.Function;

import app.errors.ParseError;
import app.errors.UnsupportedItagException;
import app.extraction.StreamFormat;
import app.parsing.ParsedNode;

public final class StreamFormatSelector implements Function {
    public final StreamResolver resolver;
    public final int expectedId;
    public final String videoId;
    public final String language;
    public final String clientContext;

    public StreamFormatSelector(StreamResolver streamResolver, int id, String video, String lang, String client) {
        resolver = streamResolver;
        expectedId = id;
        videoId = video;
        language = lang;
        clientContext = client;
    }

    @Override
    public final Object apply(Object obj) {
        ParsedNode formatNode = (ParsedNode)obj;
        try {
            int itag = formatNode.getInt(0, "itag");
            StreamFormat selectedFormat = null;
            int i = 0;
            int appId = -1;
            // Linear scan of the first 57 table entries; the first entry whose itag matches wins,
            // and appId stays -1 if none does.
            while (i < 57) {
                StreamFormat format = StreamFormat.FORMATS[i];
                if (itag == format.itag) {
                    selectedFormat = new StreamFormat(format);
                    appId = selectedFormat.id;
                    break;
                }
                i++;
            }
            if (selectedFormat == null) throw new UnsupportedItagException("itag " + itag + " is not supported");

            // A format whose id differs from expectedId falls through to null, so callers can drop
            // it when mapping many nodes.
            if (appId == expectedId) return resolver.resolveStream(videoId, formatNode, selectedFormat,
                    appId, language, clientContext);
        } catch (ParseError ignored) {}

        return null;
    }
}
