// Stand-in for WorkManager's SystemIdInfo delete statement (work-runtime, not in the build), under the name TaggedHolder uses.
package work;

import room.Database;
import room.SharedStatement;

public final class DaoStatement extends SharedStatement {
    public final Object dao;
    public final Database database;

    public DaoStatement(Object dao, Database database, int kind) {
        this.dao = dao;
        this.database = database;
    }
}
