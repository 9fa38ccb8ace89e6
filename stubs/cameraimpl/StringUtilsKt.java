// Stand-in for an unidentified library's failure helper (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package cameraimpl;

public class StringUtilsKt {
    public static void fail(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }
}
