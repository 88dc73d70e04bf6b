// Stand-in for the Servlet API's ServletContext: only the members this app calls (none).
package servlet;

public interface ServletScope {
}
