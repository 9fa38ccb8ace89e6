// Stand-in for Firebase App Check's token (firebase-appcheck, not served), under the name CallbackHelper uses.
package appcheck;

public abstract class AppCheckToken {
}
