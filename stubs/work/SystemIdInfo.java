// Stand-in for WorkManager's SystemIdInfo (work-runtime, not in the build), under the name TaggedHolder uses.
package work;

public final class SystemIdInfo {
    public final String workSpecId;
    public final int systemId;

    public SystemIdInfo(String workSpecId, int systemId) {
        this.workSpecId = workSpecId;
        this.systemId = systemId;
    }
}
