// Stand-in for Room's DatabaseConfiguration: only the members this app calls.
package androidx.room;

import android.content.Context;

public class DatabaseConfiguration {

    public final Context context;
    public final RoomDatabase.JournalMode journalMode;

    public DatabaseConfiguration(Context context, RoomDatabase.JournalMode journalMode) {
        this.context = context;
        this.journalMode = journalMode;
    }
}
