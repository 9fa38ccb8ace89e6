/*
 * Cancellation that stops a flow early and carries the collector that asked to stop.
 * fillInStackTrace stores an empty trace, so creating one never walks the stack.
 */
package app.coroutine;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {
    public final transient kotlinx.coroutines.flow.FlowCollector owner;

    public AbortFlowException(kotlinx.coroutines.flow.FlowCollector owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
