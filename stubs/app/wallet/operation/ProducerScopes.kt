// Stands in for androidx.compose.runtime.ProduceStateScope under the names app.wallet.operation.StateProducerScope and ValueProducerScope.
package app.wallet.operation

/** The receiver of a produceState block (the real interface; the runtime hands its own object). */
typealias StateProducerScope = androidx.compose.runtime.ProduceStateScope<Any?>

typealias ValueProducerScope<T> = androidx.compose.runtime.ProduceStateScope<T>
