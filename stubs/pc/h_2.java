// Stand-in for an unidentified library object that SwitchedLambda kind 9 cancels through b() when its
// job completes; it holds nothing to cancel.
package pc;

public class h_2 {
    public void b() {
    }
}
