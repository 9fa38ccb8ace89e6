// Stand-in for Room's RoomDatabase (not in the build), under the name TaggedHolder uses: no database is opened here, so a query finds no rows.
package room;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Looper;

public class Database {
    public void assertNotMainThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public void beginTransaction() {
    }

    public void setTransactionSuccessful() {
    }

    public void endTransaction() {
    }

    public Cursor query(RoomQuery query) {
        return new MatrixCursor(new String[] {"work_spec_id", "system_id"});
    }
}
