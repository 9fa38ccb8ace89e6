// Stand-in for a lazily made Firebase Auth internal (com.google.firebase:firebase-auth, not served), under the name the app's copy uses.
package v;

public final class d_2 {
    public static d_2 c;

    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }
}
