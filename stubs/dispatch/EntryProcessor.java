// Stand-in for an unidentified library's map-entry processor (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package dispatch;

import java.util.Map;

public interface EntryProcessor {
    void process(motion.EntryTarget target, Map.Entry entry);
}
