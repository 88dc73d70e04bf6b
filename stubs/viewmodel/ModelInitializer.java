// Stand-in for androidx ViewModelInitializer: only the members this app calls.
package viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.function.Function;

public final class ModelInitializer {
    public final Class modelClass;
    public final Function<CreationParams, ViewModel> initializer;

    public ModelInitializer(Class modelClass, Function<CreationParams, ViewModel> initializer) {
        this.modelClass = modelClass;
        this.initializer = initializer;
    }
}
