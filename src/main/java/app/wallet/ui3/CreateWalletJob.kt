/*
 * Generates a new wallet off the main thread, stores its keys and words, and resets the form for
 * the backup step. A failure sets an error message, and the creating flag is cleared in either
 * case.
 */
package app.wallet.ui3

import androidx.compose.runtime.MutableState
import app.crypto.WalletKeys
import app.util2.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.random.Random

suspend fun createWalletJob(
    created: MutableState<Pair<WalletKeys, List<String>>?>,
    verifyIndex: MutableState<Int>,
    name: MutableState<String>,
    verified: MutableState<Boolean>,
    opId: MutableState<UploadStep?>,
    error: MutableState<String?>,
    creating: MutableState<Boolean>
) {
    try {
        val result = withContext(Dispatchers.Default) {
            (MnemonicGenerator(2, null) as suspend (Any?) -> Pair<WalletKeys, List<String>>)(this)
        }
        created.value = result
        // Picks which word to verify; coerceAtLeast keeps the bound at least 1 when the word list
        // is empty.
        verifyIndex.value = Random.nextInt(result.second.size.coerceAtLeast(1))
        name.value = ""
        verified.value = false
        opId.value = UploadStep.Backup
    } catch (error2: Exception) {
        error.value = error2.message ?: CommonUtils.localizeText("创建失败")
    } finally {
        creating.value = false
    }
}
