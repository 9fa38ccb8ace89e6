// Stand-in for an unidentified library factory, under the name TaggedHolder uses.
package providers;

public final class InstanceProvider {
    public static Object create() {
        return new Object();
    }
}
