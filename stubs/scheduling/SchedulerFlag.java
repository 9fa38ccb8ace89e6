// Stand-in for Firebase data-transport's SchedulerConfig.Flag (datatransport, not served), under the name TaggedHolder uses.
package scheduling;

public enum SchedulerFlag {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
