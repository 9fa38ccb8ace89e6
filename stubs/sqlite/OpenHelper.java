// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper (not in the build), under the name TaggedHolder uses.
package sqlite;

public interface OpenHelper {
}
