// Stand-in for firebase-config's ConfigContainer (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package configfetch;

public class ConfigState {
}
