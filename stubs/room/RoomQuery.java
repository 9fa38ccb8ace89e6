// Stand-in for Room's RoomSQLiteQuery (not in the build), under the name TaggedHolder uses.
package room;

public final class RoomQuery {
    public final String sql;
    public final Object[] args;

    private RoomQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount + 1];
    }

    public static RoomQuery acquire(int argCount, String sql) {
        return new RoomQuery(sql, argCount);
    }

    public void bindNull(int index) {
        args[index] = null;
    }

    public void bindString(int index, String value) {
        args[index] = value;
    }

    public void release() {
    }
}
