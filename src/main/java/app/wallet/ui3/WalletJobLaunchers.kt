/*
 * Adapters that let Java screens start two coroutine jobs. Each class keeps the arguments it was
 * built with and, when invoked, calls the top-level suspend function of the same name with them.
 * On the way it narrows the star-projected states to the element types that function expects. The
 * CoroutineScope passed to invoke and the trailing continuation are not read, so the job runs in
 * whatever scope launches the lambda.
 */
package app.wallet.ui3

import androidx.compose.runtime.MutableState
import app.melredex.SealToastState
import app.upload2.CollectionFile
import app.wallet.operation.DialogHolder
import app.wallet.operation.MutableStateHolder
import io.melredex.wallet.wallet.StoredWallet
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The Java screens launch these jobs as suspend-lambda classes, `new X(args..., null)`; each class
// runs the suspend function of the same name.

/** The derive dialog's confirm: derives and stores the group's next address (see AddressDerivation). */
class AddressDerivation(
    private val session: WalletRepository,
    private val onDerived: () -> Unit,
    private val onRefresh: () -> Unit,
    private val showStatus: (String) -> Unit,
    private val input: String,
    private val saveState: MutableState<*>,
    private val errorState: MutableState<*>,
    private val busyState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The casts are unchecked under erasure: a state holding another type passes here and fails
     * only where the callee reads or writes it.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Only errorState and busyState are narrowed, to String and Boolean; saveState goes on as
        // built.
        AddressDerivation(
            session, onDerived, onRefresh, showStatus, input, saveState,
            errorState as MutableState<String>, busyState as MutableState<Boolean>
        )
    }
}

/** The collection screen's remove confirm (see RemoveWalletCoroutine). */
class RemoveWalletCoroutine(
    private val progress: InputHolder,
    private val toast: SealToastState,
    private val loading: MutableStateHolder<*>,
    private val stage: MutableStateHolder<*>,
    private val repository: WalletRepository,
    private val wallet: StoredWallet,
    private val collectionId: String,
    private val record: CollectionFile,
    private val records: DialogHolder,
    private val removed: MutableStateHolder<*>,
    private val message: MutableStateHolder<*>,
    private val pending: MutableStateHolder<*>,
    private val reloadKey: MutableStateHolder<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // loading and message are narrowed to Boolean, stage to String, and removed, pending and
        // reloadKey to Any.
        RemoveWalletCoroutine(
            progress, toast, loading as MutableStateHolder<Boolean>, stage as MutableStateHolder<String>, repository, wallet,
            collectionId, record, records, removed as MutableStateHolder<Any>, message as MutableStateHolder<Boolean>,
            pending as MutableStateHolder<Any>, reloadKey as MutableStateHolder<Any>
        )
    }
}
