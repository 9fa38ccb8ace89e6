/*
 * Single-method callback through which a caller receives a response object together with a token.
 */
package app.auth;

import com.google.android.gms.internal.firebase_auth_api.zzafm;

import x6.l_2;

public interface AuthCallback {
    void onComplete(zzafm response, l_2 token);
}
