// Stand-in for androidx ViewModelProvider: only its Factory, which this app implements.
package androidx.lifecycle;

import viewmodel.CreationParams;

public class ViewModelProvider {
    public interface Factory {
        ViewModel create(Class modelClass, CreationParams params);
    }
}
