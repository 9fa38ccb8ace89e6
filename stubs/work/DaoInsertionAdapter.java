// Stand-in for WorkManager's SystemIdInfo insertion adapter (work-runtime, not in the build), under the name TaggedHolder uses.
package work;

import room.Database;
import room.InsertionAdapter;

public final class DaoInsertionAdapter extends InsertionAdapter {
    public final Object dao;
    public final Database database;

    public DaoInsertionAdapter(Object dao, Database database, int kind) {
        this.dao = dao;
        this.database = database;
    }

    @Override
    public void insert(SystemIdInfo entity) {
    }
}
