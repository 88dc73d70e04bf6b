// Stand-in for androidx ViewModelProvider.Factory: only the members this app calls.
package androidx.lifecycle;

import viewmodel.CreationParams;

public interface z_2 {
    // create
    n0_2 h(Class modelClass, CreationParams params);
}
