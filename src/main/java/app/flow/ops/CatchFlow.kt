package app.flow.ops

import app.scanner.ScannerFlowSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class CatchFlow(
    private val upstream: Flow<Any?>,
    errorHandler: ScannerFlowSource
) : Flow<Any?> {
    private val errorHandler: suspend (FlowCollector<Any?>, Throwable) -> Unit = errorHandler

    override suspend fun collect(sink: FlowCollector<Any?>) {
        // Only failures of the upstream flow reach the handler; exceptions thrown by the
        // downstream sink are rethrown and never reach the handler.
        upstream.catch { error -> errorHandler.invoke(this, error) }.collect(sink)
    }
}
