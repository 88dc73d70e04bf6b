// Stand-in for Media3's DataSource and its Factory: only the members this app calls.
package androidx.media3.datasource;

public class DataSource {
    public interface Factory {
        DataSource createDataSource();
    }
}
