package app.wallet.ui3

import androidx.compose.runtime.MutableState
import app.chain.EnsResolver
import app.chain.EthClient
import app.melredex.SealToastState
import app.util2.CommonUtils.Companion.translate
import app.wallet.components.show
import io.melredex.wallet.wallet.Contact
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import wallet.storage.ContactStore

private val hexAddress = Regex("^0x[0-9a-fA-F]{40}$")

/**
 * Adds the address book entry the form holds: input is an 0x address or a .pimu name, which is
 * resolved on chain first. The stored list keeps one entry per address (the new name wins); the
 * shown list and the view model's contacts are refreshed, and the form is cleared.
 */
suspend fun addContactJob(
    client: EthClient,
    input: String,
    toast: SealToastState,
    resolving: MutableState<Boolean>,
    store: ContactStore,
    contacts: MutableList<Any?>,
    viewModel: WalletViewModel,
    name: MutableState<String>,
    address: MutableState<String>,
) {
    resolving.value = true
    try {
        val resolved = if (hexAddress.matches(input)) input
        else withContext(Dispatchers.IO) { EnsResolver.resolveAddress(client, input) }
        if (resolved == null) {
            toast.show(translate("没有找到这个名字对应的地址"), isError = true)
            return
        }
        val label = name.value.trim()
        val kept = store.getContacts().filterIsInstance<Contact>().filter { !it.address.equals(resolved, ignoreCase = true) }
        val updated = kept + Contact(System.currentTimeMillis(), resolved, label)
        @Suppress("UNCHECKED_CAST")
        val serializer = ListSerializer(Contact.`$serializer`.INSTANCE as kotlinx.serialization.KSerializer<Contact>)
        withContext(Dispatchers.IO) { store.prefs.edit().putString("contacts", store.json.encodeToString(serializer, updated)).commit() }
        contacts.clear()
        contacts.addAll(store.getContacts())
        viewModel.repository.loadContacts()
        name.value = ""
        address.value = ""
        toast.show(translate("已添加联系人"), isSuccess = true)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        toast.show(e.message ?: translate("添加失败"), isError = true)
    } finally {
        resolving.value = false
    }
}
