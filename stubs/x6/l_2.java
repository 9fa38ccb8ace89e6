// Stand-in for Firebase Auth's signed-in user (FirebaseUser; com.google.firebase:firebase-auth, not served), under the name AuthCallback uses.
package x6;

public abstract class l_2 {
}
