/*
 * Keeps one untyped binding object and contains no view logic.
 */
package app.presenter;

// The live channel list's holder over its binding.
public class LiveHolder {

    public final Object binding;

    public LiveHolder(Object binding) {
        this.binding = binding;
    }
}
