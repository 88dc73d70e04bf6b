// Stand-in for androidx ViewModelInitializer: only the members this app calls.
package viewmodel;

public final class ModelInitializer {
    public final Class modelClass;

    public ModelInitializer(Class modelClass) {
        this.modelClass = modelClass;
    }
}
