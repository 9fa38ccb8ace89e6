// Stand-in for Firebase Auth's signed-in user (com.google.firebase:firebase-auth, not served).
package com.google.firebase.auth;

public abstract class FirebaseUser {
}
