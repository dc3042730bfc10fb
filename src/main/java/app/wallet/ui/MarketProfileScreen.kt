package app.wallet.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.signer.WalletSigner
import app.util2.CommonUtils
import app.wallet.components.AppDialog
import app.wallet.components.LocalToast
import app.wallet.ui3.rememberWalletViewModel
import io.melredex.wallet.market.api.MarketApi
import io.melredex.wallet.market.api.PublicProfileDto
import io.melredex.wallet.wallet.StoredWallet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The Java labels take the scope types of the Java UI layer and its composer: hand them those.
@Composable
private fun Label(label: MarketScreenLambda, scope: Any) {
    label.invoke(scope, T.o_2.wrap(currentComposer), 0)
}

/**
 * The market account: sign-in with the current wallet (nonce, personal_sign, verify), the profile
 * the session reads from /api/profile, its edit, sign-out, and the ways to the own listings and orders.
 */
@Composable
fun MarketProfileScreen(onMine: () -> Unit, onOrders: () -> Unit) {
    val context = LocalContext.current
    val toast = LocalToast.current
    val repository = rememberWalletViewModel()
    val scope = rememberCoroutineScope()
    val signer = remember { WalletSigner(context) }
    // SignedTradeFlow leaves the confirm task here; WalletLoginSigner replaces it with the profile.
    val session = remember { T.Y_2<Any?>(null) }
    val signedIn = remember { T.Y_2<Any?>(false) }
    val pending = remember { T.Y_2<Any?>(null) }
    val editing = remember { T.Y_2(false) }
    val name = remember { T.Y_2("") }
    val bio = remember { T.Y_2("") }
    val photo = remember { T.Y_2("") }
    val row = uistub.Stub.of(B.RowScope::class.java)
    // A stored session still valid for a minute signs in without a new signature.
    LaunchedEffect(signer) {
        val stored = withContext(Dispatchers.IO) { signer.store.loadSession() }
        if (stored != null && stored.expiresAt > signer.clock() + 60_000L) {
            try {
                session.value = withContext(Dispatchers.IO) { SessionTokenFetcher(stored).fetch() }
            } catch (e: Exception) {
                session.value = null
            }
        }
    }
    val profile = session.value as? PublicProfileDto
    Column {
        if (profile == null) {
            TextButton(onClick = {
                val wallet = repository.currentWallet.value as StoredWallet?
                if (wallet == null || !wallet.canSign()) {
                    app.melredex.SealToastState.show(toast, CommonUtils.localizeText("当前账户不能签名"), true, false, null, null, 28)
                } else {
                    scope.launch { SignedTradeFlow(signer, wallet, toast, repository, scope, signedIn, pending, session) }
                }
            }) { Label(MarketScreenLambda.walletSignInLabel, row) }
        } else {
            Text(profile.nickname ?: profile.address)
            TextButton(onClick = {
                name.value = profile.nickname ?: ""
                photo.value = profile.avatarUrl ?: ""
                editing.value = true
            }) { Label(MarketScreenLambda.editProfileLabel, row) }
            TextButton(onClick = {
                signer.store.file.delete()
                session.value = null
            }) { Label(MarketScreenLambda.signOutLabel, row) }
        }
        TextButton(onClick = onMine) { Label(MarketScreenLambda.myListingsLabel, row) }
        TextButton(onClick = onOrders) { Label(MarketScreenLambda.myOrdersLabel, row) }
    }
    val confirm = session.value as? Function0<*>
    if (confirm != null) {
        AppDialog(onDismissRequest = { session.value = null }, confirmButton = {
            TextButton(onClick = { confirm.invoke() }) { Label(MarketScreenLambda.walletSignInLabel, row) }
        }) { Label(MarketScreenLambda.signInDialogBody, B.B_2.a) }
    }
    if (editing.value && profile != null) {
        val busy = remember { T.Y_2(false) }
        AppDialog(onDismissRequest = { editing.value = false }, confirmButton = {
            TextButton(onClick = {
                val token = signer.store.loadSession()?.token ?: return@TextButton
                busy.value = true
                // On success the profile is read again under the same session.
                scope.launch {
                    TransactionRunner({
                        editing.value = false
                        scope.launch { session.value = withContext(Dispatchers.IO) { MarketApi().getOwnProfile(token) } }
                    }, toast, token, name, bio, photo, busy).run()
                }
            }, enabled = !busy.value) { Label(MarketScreenLambda.editProfileLabel, row) }
        }) {
            OutlinedTextField(value = name.value, onValueChange = { name.value = it })
            OutlinedTextField(value = bio.value, onValueChange = { bio.value = it })
            OutlinedTextField(value = photo.value, onValueChange = { photo.value = it })
        }
    }
}
