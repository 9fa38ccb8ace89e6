// Stand-in for Firebase data-transport's SchedulerConfig.ConfigValue (datatransport, not served), under the name TaggedHolder uses.
package scheduling;

import java.util.Set;

public final class SchedulerConfig {
    public final Long delta;
    public final Long maxAllowedDelay;
    public final Set<SchedulerFlag> flags;

    public SchedulerConfig(Long delta, Long maxAllowedDelay, Set<SchedulerFlag> flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
