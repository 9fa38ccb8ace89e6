// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration (not in the build), under the name TaggedHolder uses.
package sqlite;

import android.content.Context;

public final class OpenHelperConfiguration {
    public final Context context;
    public final Callback callback;

    public OpenHelperConfiguration(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public static class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }
    }
}
