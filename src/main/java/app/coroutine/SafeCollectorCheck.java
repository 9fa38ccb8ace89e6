/*
 * Fold step run over an emitting coroutine's context to check it against collectContext, the
 * context the SafeCollector was built in. Each matching element adds 1 to the count. A non-Job
 * element that is absent or different returns Integer.MIN_VALUE, and later increments keep the
 * total far below any real element count. The Job element gets a parent walk instead and throws
 * when the emission comes from another coroutine.
 */
package app.coroutine;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.flow.internal.SafeCollector;

import kotlinx.coroutines.internal.ScopeCoroutine;

public final class SafeCollectorCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final SafeCollector collector;

    public SafeCollectorCheck(SafeCollector safeCollector) {
        super(2);
        this.collector = safeCollector;
    }

    @Override
    public final Object invoke(Object count, Object item) {
        int intValue = ((Number) count).intValue();
        kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) item;
        kotlin.coroutines.CoroutineContext.Key key = element.getKey();
        // The same-keyed element from the collector's own context, or null when that context lacks
        // this key.
        kotlin.coroutines.CoroutineContext.Element contextElement = this.collector.collectContext.get(key);
        if (key == Job.Key) {
            Job expected = (Job) contextElement;
            Job current = (Job) element;
            Job found = null;
            // Walk up through scoped coroutines until a job other than a scope is reached.
            if (current != null) {
                while (true) {
                    if (current != expected) {
                        if (!(current instanceof ScopeCoroutine)) {
                            found = current;
                            break;
                        }
                        // A ScopeCoroutine is passed over by moving to its parent job; without a
                        // parent handle the walk ends with found set to null.
                        JobSupport job = (JobSupport) current;
                        ChildHandle parentHandle = job.getParentHandle$kotlinx_coroutines_core();
                        if (parentHandle != null) {
                            current = parentHandle.getParent();
                        } else {
                            found = null;
                            break;
                        }
                    } else {
                        found = expected;
                        break;
                    }
                }
            }
            // Thrown when the element reached after skipping ScopeCoroutine links differs from the
            // collector's own element.
            if (found != expected) {
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + found + ", expected child of " + expected + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
            }
            // When the collector's context has no job and none is found, nothing is counted, so a
            // count of 2 stays 2; a matched job counts as one element.
            return expected != null ? Integer.valueOf(intValue + 1) : Integer.valueOf(intValue);
        }
        return contextElement == element ? Integer.valueOf(intValue + 1) : Integer.MIN_VALUE;
    }
}
