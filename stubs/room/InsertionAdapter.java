// Stand-in for Room's EntityInsertionAdapter (not in the build), under the name TaggedHolder uses.
package room;

public abstract class InsertionAdapter {
    public abstract void insert(work.SystemIdInfo entity);
}
