/*
 * A dialog with two text fields edits copies of the profile's nickname and email. Save marks the
 * dialog busy and launches TransactionRunner in the composition's coroutine scope, passing it the
 * fields, the busy flag, the toast and the callbacks. The JvmName makes Java see these functions
 * under the class ProfileScreens.
 */
@file:JvmName("ProfileScreens")

package profile

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.util2.CommonUtils
import app.wallet.components.AppDialog
import app.wallet.components.LocalToast
import app.wallet.ui.TransactionRunner
import io.melredex.wallet.market.api.PublicProfileDto
import kotlinx.coroutines.launch

/**
 * The market profile's edit dialog: nickname and private email, sent under the session's bearer
 * token. No avatar is picked here, so none is sent. onSaved runs after the server took the change.
 */
@Composable
fun EditProfileScreen(profile: PublicProfileDto, token: String, onDismiss: () -> Unit, onSaved: () -> Unit) {
    val toast = LocalToast.current
    val scope = rememberCoroutineScope()
    // Keyed on profile, so a different profile resets the fields to its values, while edits
    // survive recomposition. A null nickname starts out empty.
    val name = remember(profile) { T.Y_2(profile.nickname ?: "") }
    val email = remember(profile) { T.Y_2(profile.email ?: "") }
    val avatar = remember(profile) { T.Y_2("") }
    // Not keyed, so busy stays set across a profile change. Save is disabled while it is true,
    // which blocks a second launch. Nothing here sets it back to false.
    val busy = remember { T.Y_2(false) }
    AppDialog(onDismissRequest = onDismiss, title = CommonUtils.localizeText("编辑资料"), confirmButton = {
        TextButton(onClick = {
            busy.value = true
            scope.launch { TransactionRunner(onSaved, toast, token, name, email, avatar, busy).run() }
        }, enabled = !busy.value) { Text(CommonUtils.localizeText("保存")) }
    }, dismissText = CommonUtils.localizeText("取消")) {
        OutlinedTextField(value = name.value, onValueChange = { name.value = it },
            label = { Text(CommonUtils.localizeText("昵称")) }, singleLine = true)
        OutlinedTextField(value = email.value, onValueChange = { email.value = it },
            label = { Text(CommonUtils.localizeText("私密邮箱")) }, singleLine = true)
    }
}
