// Stand-in for Room's SQLiteCopyOpenHelper (package-private in Room, not in the build), under the name TaggedHolder uses.
package room;

import android.content.Context;

import java.io.File;

import sqlite.OpenHelper;

public final class CopyOpenHelper implements OpenHelper {
    public final Context context;
    public final String copyFromAssetPath;
    public final File copyFromFile;
    public final int databaseVersion;
    public final OpenHelper delegate;

    public CopyOpenHelper(Context context, String copyFromAssetPath, File copyFromFile, int databaseVersion, OpenHelper delegate) {
        this.context = context;
        this.copyFromAssetPath = copyFromAssetPath;
        this.copyFromFile = copyFromFile;
        this.databaseVersion = databaseVersion;
        this.delegate = delegate;
    }
}
