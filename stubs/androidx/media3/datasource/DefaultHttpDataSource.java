// Stand-in for Media3's DefaultHttpDataSource: only its Factory, which this app calls.
package androidx.media3.datasource;

public class DefaultHttpDataSource {
    public static class Factory implements DataSource.Factory {
        @Override
        public DataSource createDataSource() {
            // Media3 returns a DefaultHttpDataSource here.
            return new DataSource();
        }
    }
}
