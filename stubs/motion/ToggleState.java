// Stand-in for an unidentified library's toggle state (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package motion;

public class ToggleState {
    public boolean active;
}
