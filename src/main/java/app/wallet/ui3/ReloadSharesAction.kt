package app.wallet.ui3

import app.chain.RpcJson
import app.runtime.MutableStateHolder
import app.state.DialogHolder
import app.util2.CommonUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The retry of the share list (ShardPanel): reads the owner's shares from the node again and puts
 * them in place of the list shown; a failure goes back into the error text.
 */
class ReloadSharesAction(
    private val scope: CoroutineScope,
    private val repository: WalletRepository,
    private val owner: String,
    private val shares: DialogHolder,
    private val errorText: MutableStateHolder<Any?>,
) : () -> Unit {
    override fun invoke() {
        errorText.value = ""
        scope.launch {
            try {
                val response = repository.chainClient().request("/shares?owner=$owner")
                val entries = RpcJson.readObjectList("shares", response).map { RpcJson.toPlainMap(it) }
                shares.clear()
                shares.addAll(entries)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                errorText.value = e.message ?: CommonUtils.localizeText("加载失败")
            }
        }
    }
}
