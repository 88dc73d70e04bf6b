/*
 * Gives the canonical spelling of a header name by a case-insensitive scan of a fixed list.
 */
package app.tv;

/**
 * The standard RTSP header names (RFC 2326), so "cseq" or "CSEQ" is sent as "CSeq".
 */
public final class HeaderNames {
    /**
     * Split on single spaces; no name in the list contains a space, so each entry is one header.
     */
    private static final String[] STANDARD = ("Accept Allow Authorization Bandwidth Blocksize Cache-Control"
            + " Connection Content-Base Content-Encoding Content-Language Content-Length Content-Location"
            + " Content-Type CSeq Date Expires Location Proxy-Authenticate Proxy-Require Public Range"
            + " RTP-Info RTCP-Interval Scale Session Speed Supported Timestamp Transport User-Agent Via"
            + " WWW-Authenticate").split(" ");

    // Names that are not standard are kept as given.
    public static String normalize(String name) {
        // Example: "cseq" matches "CSeq", but " cseq " with spaces matches nothing, so callers
        // trim first.
        for (String standard : STANDARD) {
            if (standard.equalsIgnoreCase(name)) {
                return standard;
            }
        }
        // A null name also ends here, since equalsIgnoreCase(null) is false for every entry.
        return name;
    }
}
