// Stand-in for Firebase Auth's token response (com.google.firebase:firebase-auth, not served), under the name its AAR uses.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzafm {
}
