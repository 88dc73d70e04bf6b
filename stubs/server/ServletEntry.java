// Stand-in for an embedded web server's servlet holder: only the members this app calls.
package server;

import java.util.Map;

import servlet.ServletScope;

public class ServletEntry {
    public Map<String, String> initParameters;
    public String servletName;
    public ServletHandler owner;

    // The handler that holds the entry, with the context it serves.
    public static class ServletHandler {
        public ServletScope servletScope;
    }
}
