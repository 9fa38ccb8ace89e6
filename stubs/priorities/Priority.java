// Stand-in for Firebase data-transport's Priority (datatransport, not served), under the name TaggedHolder uses.
package priorities;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
