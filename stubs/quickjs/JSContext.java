// Stand-in for the QuickJS engine's context (an engine is not rebuilt): only destroy is called.
package quickjs;

public class JSContext {
    public boolean destroyed;

    public void destroy() {
        destroyed = true;
    }
}
