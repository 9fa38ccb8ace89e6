// Stand-in for Room's SharedSQLiteStatement (not in the build), under the name TaggedHolder uses.
package room;

public abstract class SharedStatement {
    public Statement acquire() {
        return new Statement();
    }

    public void release(Statement statement) {
    }

    public static final class Statement {
        public final Object[] args = new Object[2];

        public void bindNull(int index) {
            args[index] = null;
        }

        public void bindString(int index, String value) {
            args[index] = value;
        }

        public int executeUpdateDelete() {
            return 0;
        }
    }
}
