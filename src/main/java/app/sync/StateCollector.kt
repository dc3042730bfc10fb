/*
 * Registers a collector as an observer of the store's grant state and keeps it registered until
 * the collector's channel closes. Under the grant lock, the first observer triggers state
 * computation and onFirstObserver, and each newly added observer immediately receives the current
 * state.
 */
package app.sync

import app.ui.BrowserUtils
import app.util.AppUtils
import channels.StateValue

suspend fun StateCollector(
    store: SyncStore,
    collector: StateValue
) {
    val observer = StateObserver(store, collector)

    synchronized(store.grant.lock) {
        if (store.grant.observers.add(observer)) {
            if (store.grant.observers.size == 1) {
                store.grant.state = store.grant.computeState()
                BrowserUtils.logger().log(
                    LogLevel.DEBUG,
                    "${store.grant::class.java.simpleName}: initial state = ${store.grant.state}"
                )
                store.grant.onFirstObserver()
            }

            observer.update(store.grant.state)
        }
    }

    val callback = StateCallback(store, observer)

    AppUtils.awaitChannelClose(collector, callback)
}
