/*
 * Resolution reads only the node's url key; the video id and itag appear only in the error
 * message.
 */
package app.media;

import app.errors.ParseError;
import app.extraction.StreamFormat;
import app.parsing.ParsedNode;

/** Turns a format node into the address its stream plays from. */
public final class StreamResolver {

    /** The node's direct "url"; a node without one (a ciphered one) cannot be played. */
    public String resolveStream(String videoId, ParsedNode formatNode, StreamFormat format, int id,
                                String language, String clientContext) throws ParseError {
        String url = formatNode.getString("url", null);
        // A missing url and a non-string value both fail here. id, language and clientContext are
        // never used.
        if (url == null) throw new ParseError("No url for itag " + format.itag + " of " + videoId);
        return url;
    }
}
