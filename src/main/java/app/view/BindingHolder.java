/*
 * Stores the given binding unchanged in a final field.
 */
package app.view;

// A list row's view holder over its binding.
public class BindingHolder {

    public final Object binding;

    public BindingHolder(Object binding) {
        this.binding = binding;
    }
}
