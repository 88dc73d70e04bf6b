// Stand-in for the QuickJS engine's runtime (an engine is not rebuilt): only release is called.
package quickjs;

public class JSRuntime {
    public boolean released;

    public void release() {
        released = true;
    }
}
