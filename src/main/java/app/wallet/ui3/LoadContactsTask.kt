/*
 * Reads the saved contacts JSON from shared preferences, sorts it by name and then address, and
 * publishes it, along with the selected wallet, to the view model state on the main thread.
 */
package app.wallet.ui3

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import io.melredex.wallet.wallet.Contact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer

internal class LoadContactsTask(private val viewModel: WalletViewModel) {
    suspend operator fun invoke() {
        // The wallet is read before decoding; a null wallet leaves the state's selected wallet as
        // it was.
        val wallet = viewModel.repository.selectedWallet.value
        val prefs = viewModel.context().getSharedPreferences("pimu_contacts", 0)
        val jsonDecoder = Json { ignoreUnknownKeys = true }
        val raw = prefs.getString("contacts", null)
        // Missing or undecodable JSON falls back to an empty list, so the contacts state is still
        // replaced.
        val sorted = (raw?.let {
            runCatching { jsonDecoder.decodeFromString(ListSerializer(Contact.`$serializer`.INSTANCE as KSerializer<Contact>), it) }.getOrNull()
        } ?: emptyList()).sortedWith(compareBy({ it.name }, { it.address }))
        withContext(Dispatchers.Main) {
            viewModel.state.contacts.value = sorted
            if (wallet != null) viewModel.state.selectedWallet.value = wallet
        }
    }
}
