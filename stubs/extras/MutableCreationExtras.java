// Stand-in for lifecycle-viewmodel 2.8's MutableCreationExtras (the build has lifecycle-viewmodel 2.3.1).
package extras;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(CreationExtras initial) {
        map.putAll(initial.map);
    }
}
