// Stand-in for an unidentified library's map-entry target (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package motion;

public class EntryTarget {
}
