package app.scanner

import kotlinx.coroutines.flow.FlowCollector

// The error handler CatchFlow runs on an upstream failure, with the downstream collector.
typealias ScannerFlowSource = suspend (FlowCollector<Any?>, Throwable) -> Unit
