/*
 * Forwards each value to the downstream collector and, if that emit throws, stores the exception
 * in the shared tracker before rethrowing it unchanged.
 */
package app.flow.ops

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class ExceptionTrackingFlow(
    private val downstream: FlowCollector<Any?>,
    private val tracker: Ref.ObjectRef<Throwable?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            downstream.emit(value)
        } catch (error: Throwable) {
            tracker.element = error
            throw error
        }
    }
}
