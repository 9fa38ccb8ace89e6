/*
 * Joins AuthStateListener and AuthCallback so one object can be registered for both.
 */
package app.auth;

public interface AuthListener extends AuthStateListener, AuthCallback {
}
