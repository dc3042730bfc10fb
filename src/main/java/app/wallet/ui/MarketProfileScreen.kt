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
import profile.EditProfileScreen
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
            Text(profile.nickname?.ifBlank { null } ?: profile.address)
            TextButton(onClick = { editing.value = true }) { Label(MarketScreenLambda.editProfileLabel, row) }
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
        // The edit dialog is the profile package's one; a saved change is read back under the same session.
        val token = signer.store.loadSession()?.token
        if (token != null) {
            EditProfileScreen(profile, token, onDismiss = { editing.value = false }, onSaved = {
                editing.value = false
                scope.launch {
                    try {
                        session.value = withContext(Dispatchers.IO) { MarketApi().getOwnProfile(token) }
                    } catch (e: Exception) {
                        // The shown profile stays as it was when it cannot be read back.
                    }
                }
            })
        }
    }
}
