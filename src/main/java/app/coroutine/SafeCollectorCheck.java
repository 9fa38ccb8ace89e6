package app.coroutine;

import ic.b0_2;
import ic.d1_2;
import ic.n1_2;
import ic.o_2;

import nc.y_2;

/**
 * Folded over the emitting context. It counts elements that match the collector's own context and
 * marks any mismatch with Integer.MIN_VALUE.
 */
public final class SafeCollectorCheck extends zb.i_2 implements yb.p_2 {
    public final SafeCollector collector;

    public SafeCollectorCheck(SafeCollector safeCollector) {
        super(2);
        this.collector = safeCollector;
    }

    @Override
    public final Object invoke(Object count, Object item) {
        int intValue = ((Number) count).intValue();
        qb.h_2 element = (qb.h_2) item;
        qb.i_2 key = element.getKey();
        qb.h_2 contextElement = this.collector.context.f(key);
        if (key == b0_2.c) {
            d1_2 expected = (d1_2) contextElement;
            d1_2 current = (d1_2) element;
            d1_2 found = null;
            // Walk up through scoped coroutines until a job other than a scope is reached.
            if (current != null) {
                while (true) {
                    if (current != expected) {
                        if (!(current instanceof y_2)) {
                            found = current;
                            break;
                        }
                        n1_2 job = (n1_2) current;
                        o_2 parentHandle = (o_2) n1_2.c.get(job);
                        // A null parent handle ends the walk with no match, which the check below
                        // rejects unless expected is also null.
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
            // Thrown when the element reached after skipping y_2 links differs from the
            // collector's own element.
            if (found != expected) {
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + found + ", expected child of " + expected + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
            }
            // Counts only when the collector's context holds this element. A null on both sides
            // adds nothing.
            return expected != null ? Integer.valueOf(intValue + 1) : Integer.valueOf(intValue);
        }
        // MIN_VALUE marks a mismatch. Later +1 steps keep the total negative, so it cannot equal a
        // real element count.
        return contextElement == element ? Integer.valueOf(intValue + 1) : Integer.MIN_VALUE;
    }
}
