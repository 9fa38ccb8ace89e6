// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Factory (not in the build), under the name TaggedHolder uses.
package sqlite;

public interface OpenHelperFactory {
    OpenHelper createSource(OpenHelperConfiguration configuration);
}
