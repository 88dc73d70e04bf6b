// Stand-in for the Servlet API's ServletConfig: only the members this app calls.
package servlet;

import java.util.Enumeration;

public interface ServletHook {
    String getInitParameter(String name);

    Enumeration getInitParameterNames();

    ServletScope getServletContext();

    String getServletName();
}
