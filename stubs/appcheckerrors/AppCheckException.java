// Stand-in for Firebase's exception type (firebase-common, under the name CallbackHelper uses).
package appcheckerrors;

public class AppCheckException extends Exception {
    public AppCheckException(String message) {
        super(message);
    }
}
