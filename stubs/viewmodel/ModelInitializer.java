// Stand-in for androidx ViewModelInitializer: only the members this app calls.
package viewmodel;

import androidx.lifecycle.n0_2;

import java.util.function.Function;

public final class ModelInitializer {
    public final Class modelClass;
    public final Function<CreationParams, n0_2> initializer;

    public ModelInitializer(Class modelClass, Function<CreationParams, n0_2> initializer) {
        this.modelClass = modelClass;
        this.initializer = initializer;
    }
}
