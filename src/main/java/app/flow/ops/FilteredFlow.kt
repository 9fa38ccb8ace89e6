/*
 * Drops leading values for which the predicate returns true, then forwards the first value that
 * fails it and every value after that.
 */
package app.flow.ops

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class FilteredFlow
internal constructor(
    private val gate: Ref.BooleanRef,
    private val downstream: FlowCollector<Any?>,
    private val predicate: suspend (Any?) -> Boolean
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (gate.element) {
            downstream.emit(value)
            return
        }

        val shouldDrop = predicate(value)
        if (shouldDrop.not()) {
            // The gate stays open across later emits, so the predicate is never called again.
            gate.element = true
            downstream.emit(value)
        }
    }
}
