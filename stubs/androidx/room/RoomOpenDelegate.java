// Stand-in for Room's open delegate (schema version and tables): only the members this app calls.
package androidx.room;

import q4.DbConnection;

public class RoomOpenDelegate {

    public final int version;
    public final String[] schema;

    public RoomOpenDelegate(int version, String... schema) {
        this.version = version;
        this.schema = schema;
    }

    // Called on each open once the schema is in place; this app's tables need nothing more.
    public void onOpen(DbConnection connection) {
    }
}
