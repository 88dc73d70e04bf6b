// Stand-in for Media3's DefaultDataSource: only the members this app calls.
package androidx.media3.datasource;

import android.content.Context;

/**
 * Has no open or read, unlike Media3's.
 */
public final class DefaultDataSource extends DataSource {
    public final Context context;
    // Reads network URIs; local ones are read by this source itself.
    public final DataSource baseDataSource;

    public DefaultDataSource(Context context, DataSource baseDataSource) {
        this.context = context;
        this.baseDataSource = baseDataSource;
    }
}
