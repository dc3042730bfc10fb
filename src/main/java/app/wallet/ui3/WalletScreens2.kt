/*
 * Builds the wallet app's Compose screens and dialogs directly against a Composer. It also holds
 * plain helpers for QR bitmaps, broadcast error text, JSON conversion, edge-effect flings and
 * transfer submission. Every screen function follows one protocol: it opens a restart group,
 * merges the caller's change mask with its own comparisons into a dirty mask, and skips the body
 * when every argument is unchanged. Otherwise it remembers states and callbacks in keyed replace
 * groups, emits layout nodes, and finally registers a restart lambda that reruns it with the
 * original arguments. Screens feed one another, for example the send screen drives the pickers,
 * the transfer confirmation and the result sheet. Groups must close in the reverse order they
 * open, and remembered slots must be read in the same order on every composition.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.wallet.ui3

import android.content.Context
import android.graphics.Bitmap
import android.net.NetworkRequest
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.EdgeEffect

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext

import io.melredex.wallet.wallet.StoredWallet

import app.wallet.operation.Composer
import app.wallet.operation.ComposerDefaults
import app.wallet.operation.ComposeUtils
import T.Y_2 as MutableState2
import app.wallet.operation.ObservableState
import app.util2.CommonUtils
import app.actions.ContactSelectAction
import app.biometric.ActionLambda as CopySecretAction
import kotlin.collections.builders.ListBuilder as OutputBuffer
import app.callbacks.CallbackAdapter
import app.callbacks.DialogButtons
import app.actions.StateToggle
import app.navigation2.ComposableDispatcher as ThreeArgRestart
import app.navigation2.ComposableContentLambda as TwoArgRestart
import app.navigation2.ScreenLambda as WalletCreateAction
import app.chain.EthClient
import app.chain.NodeSettings
import app.chain.RpcJson as Value
import app.compose.check.PreconditionCheck as Preconditions
import app.components.Components
import s3.RecomposeLambda as QrCodeRestart
import app.components.ToastLocals
import app.components.Toaster
import app.composehelpers.GroupSwitch
import app.errors.NoWhenBranchException
import app.contracts.ScanContract
import app.density.Density
import app.edge.EdgeEffects
import app.foundation.IdleState
import app.foundation.StateHolder
import app.groups.CompositionGroupHelper
import app.util.WalletComposables as Headers
import back.BackHandling as UiHelpers
import m0.e_2 as AndroidBitmap
import app.lambdas.ComposableLambda
import app.lambdas.ComposableLambdas
import app.layout.Arrangements
import app.layout.BoxLayout
import app.layout.ColumnLayout
import app.layout.InnerPadding
import app.layout.InsetsHolders
import app.layout.InsetsPadding
import app.layout.RowLayout
import app.layout.Spacers
import app.material.Texts
import app.modifier.Alignments
import app.modifier.ModifierCompanion
import app.modifier.ModifierFactory
import app.modifier.UiModifier
import requests.NetworkRequestData as NetworkRequestHolder
import app.node.ComposeNodeLambdas
import app.overscroll.OverscrollConstants
import app.painter.ImagePainter
import app.prompts.PasswordPrompt
import app.prompts.StatusHolders
import com.google.zxing.EncodeHintType
import app.restart.BooleanRestart
import app.wallet.ui.ClearStateAction as BackAction
import app.wallet.ui.PimuScreens as DeriveDialogBody
import app.wallet.ui.ScreenContentLambda as IntRestart
import app.wallet.ui.WalletPageContent as PanelContent
import app.wallet.ui.ScreenContent as ResultSheetBody
import app.wallet.ui.WalletOperationTask as ScreenAction
import app.wallet.ui.MarketComposables as TitledContentBody
import app.wallet.ui.MarketSummaryContent as WordsBody
import app.semantics.Semantics
import app.stategroups.GroupHelpers
import app.ui.C_2 as ClipHelper
import app.ui.BrowserUtils as LogConfig
import theme.Fonts
import theme.Palette
import theme.Shapes
import theme.Spacing
import theme.Typography
import app.transfer.BroadcastTask
import app.transfer.Broadcaster
import app.upload2.DraftUpdate as ContentDescriptionSetter
import app.upload2.ActionAdapter as WordCellRestart
import app.views.ViewState
import app.wallet.ui3.ButtonActions as ConfirmCardRestart
import app.wallet.ui3.ConnectionStateContent as CreateWalletBody
import app.wallet.ui3.DialogContent as WordsSheetRestart
import app.wallet.ui3.DispatchLambda as SendScreenRestart
import app.wallet.ui3.DispatchLambda2 as SectionRestart
import app.wallet.ui3.GatewayAction as ConfirmTransferAction
import app.wallet.ui3.ListContent as WordGridRestart
import app.wallet.ui3.MnemonicVerifyPage as VerifierBody
import app.wallet.ui3.PaymentAccountSheet as TransferConfirmBody
import app.wallet.ui3.QrScanTask as LaunchScanAction
import app.wallet.ui3.SwitchedRenderAction as OutcomeRestart
import app.wallet.ui3.TokenInfoCardRestart as TransferConfirmRestart
import app.wallet.ui3.TransferAmountLine as FeeRow
import app.wallet.ui3.UploadStep as BackupSource
import app.wallet.ui3.WalletPanelContent as DeleteDialogRestart
import app.wallet.ui3.DraftCardContent as ConfirmCardBody
import app.wallet.ui3.SectionContentLambda as DeleteDialogBody
import app.wallet.ui3.SendScreen as SendFormBody
import app.wallet.ui3.StateSetter as StateClear
import app.wallet.ui3.ResetFormModeJob as StepEffect
import app.wallet.ui3.FlowStep as TransferStage
import app.wallet.ui3.UploadStages as TransferStages
import app.wallet.ui3.UploadErrorMessages as ErrorMessages
import app.wallets.StepTransition
import app.nav.ComposeContent as WalletRestart

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.util.Collections
import java.util.Locale
import java.util.regex.Pattern

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.roundToInt

/**
 * The scale applied to the absolute fling velocity in absorbEdgeVelocity before the travel
 * estimate is made. A velocity of 1000 becomes 350 there, and the sign of the velocity is dropped
 * first.
 */
private const val EDGE_VELOCITY_PX_PER_S = 0.35f

abstract class WalletScreens2 {
    companion object {

        /**
         * Pairs with createBuffer: the buffer is filled, then build() is called and its result is
         * cast back to the buffer type. The cast succeeds only when the built list is itself a
         * ListBuilder at runtime; any other type throws ClassCastException here.
         */
        @JvmStatic
        fun finishBuffer(buffer: OutputBuffer<Any?>): OutputBuffer<Any?> {
            return buffer.build() as OutputBuffer<Any?>
        }

        /**
         * Puts the holder back to the shared IdleState.INSTANCE. Every reset stores that one
         * object, so an idle holder can be recognised by identity as well as by equality.
         */
        @JvmStatic
        fun resetState(holder: StateHolder) {
            val idle = IdleState.INSTANCE
            holder.state.value = idle
        }

        /**
         * Starts an empty ListBuilder with room for 10 elements. The 10 is only the initial
         * capacity; the buffer grows past it as items are added.
         */
        @JvmStatic
        fun createBuffer(): OutputBuffer<Any?> {
            return OutputBuffer(10)
        }

        /**
         * Builds one NetworkRequest from capability and transport codes and wraps it in
         * NetworkRequestHolder. Capabilities are added one at a time, so a code the platform
         * builder rejects is dropped and logged instead of failing the whole request. Transports
         * get no such guard, so a rejected transport code still throws out of this method. Empty
         * arrays give a request carrying only what the builder starts with.
         */
        @JvmStatic
        fun buildNetworkRequest(capabilities: IntArray, transports: IntArray): NetworkRequestHolder {
            val builder = NetworkRequest.Builder()
            for (capability in capabilities) {
                // The catch sits inside the loop, so one rejected code does not stop the rest.
                // With three codes where the middle one is rejected, the request still carries the
                // first and the third.
                try {
                    builder.addCapability(capability)
                } catch (e: IllegalArgumentException) {
                    val logger = LogConfig.get()
                    val tag = LogConfig.makeTag("NetworkRequestCompat")
                    val message = "Ignoring adding capability '$capability'"
                    // 5 is the warning level
                    if (logger.minLevel <= 5) {
                        Log.w(tag, message, e)
                    }
                }
            }
            for (transport in transports) {
                builder.addTransportType(transport)
            }
            val request = builder.build()
            return NetworkRequestHolder(request)
        }

        /**
         * Renders content as a square QR bitmap. It returns null for blank content, or when
         * encoding or bitmap creation throws. Bit 2 of flags overrides size with 660, so
         * showQrCode's flags value 6 always yields a 660 by 660 bitmap whatever size is passed.
         * The writer is asked for a matrix of exactly the bitmap's size with a margin hint of 1,
         * so matrix and bitmap share coordinates.
         */
        @JvmStatic
        fun createQrBitmap(size: Int, flags: Int, content: String): Bitmap? {
            var sizeA = size
            if ((flags and 2) != 0) {
                sizeA = 660
            }
            var result: Bitmap? = null
            // Blank includes empty and whitespace-only text. Those skip encoding and leave the
            // result null, which showQrCode turns into its failure text.
            if (!content.isBlank()) {
                // runCatching turns any exception from the writer or from Bitmap.createBitmap into
                // a null result. That covers a size of 0 and content too long for a QR code.
                result = runCatching {
                    val matrix = com.google.zxing.qrcode.QRCodeWriter().encode(content, com.google.zxing.BarcodeFormat.QR_CODE, sizeA, sizeA, mapOf(Pair(EncodeHintType.MARGIN, 1)))
                    val bitmap = Bitmap.createBitmap(sizeA, sizeA, Bitmap.Config.ARGB_8888)
                    // setPixel is called once per pixel, so a 660 bitmap takes 435,600 calls on
                    // the calling thread.
                    for (x in 0 until sizeA) {
                        for (y in 0 until sizeA) {
                            // Set and unset modules each get one fixed ARGB int, as setPixel
                            // expects.
                            bitmap.setPixel(x, y, if (matrix.get(x, y)) -14998501 else -1)
                        }
                    }
                    bitmap
                }.getOrNull()
            }
            return result
        }

        @JvmStatic
        fun areEqual(a: Int, b: Int): Boolean {
            return a == b
        }

        /**
         * Maps a raw broadcast failure message to user text. A null or whitespace-only message
         * gives the generic failure text. Otherwise the three patterns are tried in order, and the
         * first one that finds a match anywhere in the message wins. So a message mentioning both
         * insufficient funds and an invalid nonce gets the balance text. Anything unmatched goes
         * to ErrorMessages.toUserMessage with the trimmed message.
         */
        @JvmStatic
        fun parseBroadcastError(message: String?): String {
            val stripped = message?.trim() ?: ""
            if (stripped.isEmpty()) {
                return CommonUtils.X("转账失败")
            }
            // CASE_INSENSITIVE alone folds only ASCII letters; UNICODE_CASE extends folding to all
            // Unicode letters. So "Insufficient Funds" and "TX ALREADY SEEN" still match. The
            // patterns are compiled again on every call.
            val flags = Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE
            return when {
                // The second alternative needs at least one character between the two phrases.
                // "spendable balance 5 smaller than 7" matches; "spendable balance smaller than"
                // does not.
                Pattern.compile("insufficient funds|spendable balance .+ smaller than", flags).matcher(stripped).find() -> CommonUtils.X("链上余额不足：金额与手续费超出了可用余额，交易被拒绝")
                Pattern.compile("tx already seen", flags).matcher(stripped).find() -> CommonUtils.X("这笔交易已经提交过（重复广播被拒绝）")
                // Any of the three phrases counts, so "invalid nonce" and "account sequence
                // mismatch" both land on the sequence text.
                Pattern.compile("sequence mismatch|account sequence|invalid nonce", flags).matcher(stripped).find() -> CommonUtils.X("账户序号已变化，请刷新后重试")
                else -> ErrorMessages.toUserMessage(stripped)
            }
        }

        /**
         * Returns the ViewState kept in the view's tag under a fixed resource id, creating and
         * storing one on first use. Later calls for the same view return the same instance. If
         * something else already holds a non-ViewState object under that id, the cast throws
         * ClassCastException.
         */
        @JvmStatic
        fun getOrCreateViewState(view: View): ViewState {
            var state = view.getTag(2131361919) as ViewState?
            if (state == null) {
                state = ViewState()
                view.setTag(2131361919, state)
            }
            return state
        }

        /**
         * Wraps one item, null allowed, in Collections.singletonList. The list is immutable, so
         * add or set throws UnsupportedOperationException. showSendScreen uses it for the single
         * network-fee row.
         */
        @JvmStatic
        fun toSingletonList(item: Any?): List<Any?> {
            val list: List<Any?> = Collections.singletonList(item)
            return list
        }

        /**
         * Returns a remembered no-argument action built from a scan launcher and a prompt. Bit 0
         * of defaults replaces prompt with a fixed default text. The result callback and the final
         * action are each cached in their own replace group and rebuilt only when their inputs
         * change. A recomposition with the same onResult and prompt therefore returns the same
         * action instance. The three end calls close the callback group, the action group and
         * finally the outer group.
         */
        @JvmStatic
        fun rememberScanLauncher(prompt: String?, onResult: Function1<*, *>, composer: Composer, changed: Int, defaults: Int): Function0<*> {
            var promptText = prompt
            composer.startReplaceGroup(-2059018697)
            if ((defaults and 1) != 0) {
                promptText = CommonUtils.X("\u5c06\u6536\u6b3e\u4e8c\u7ef4\u7801\u5bf9\u51c6\u6846\u5185")
            }
            val contract = ScanContract(1)
            composer.startReplaceGroup(31941481)
            // onResult sits in bits 4 to 6 of changed. The callback is rebuilt when the caller
            // marked that slot changed (32), or when the slot is uncertain and the composer sees a
            // new onResult. showSendScreen passes 48: 48 xor 0x30 is 0, which is not above 32, and
            // 48 is not 32. So the first remembered callback is kept for the life of the group.
            val callbackChanged = (((changed and 0x70) xor 0x30) > 32 && composer.changed(onResult)) || (changed and 0x30) == 32
            var callback = composer.rememberedValue()
            val empty = ComposerDefaults.Empty
            // ComposerDefaults.Empty marks a slot never written. The identity test (===) tells a
            // first composition apart from a remembered null.
            if (callbackChanged || callback === empty) {
                callback = CallbackAdapter(5, onResult)
                composer.updateRememberedValue(callback)
            }
            val resultCallback = callback as Function1<*, *>
            // Closes the callback group before the launcher is obtained, so the launcher's own
            // remembered slots do not land inside that group.
            composer.end(false)
            val launcher = w0.c_2.T(contract, resultCallback, composer, 0)
            composer.startReplaceGroup(31944459)
            // Non-short-circuit or is used so both changed calls always run. Each call reads and
            // updates a slot, and skipping one would shift the slots read on the next composition.
            val launcherChanged = composer.changed(launcher) or composer.changed(promptText)
            var action = composer.rememberedValue()
            if (launcherChanged || action === empty) {
                action = LaunchScanAction(launcher, promptText, 1)
                composer.updateRememberedValue(action)
            }
            val scanLauncher = action as Function0<*>
            composer.end(false)
            composer.end(false)
            return scanLauncher
        }

        /**
         * Nulls one array entry when index is below the array size, and does nothing for larger
         * indexes. The index must not be negative: a negative value passes the check, and the
         * write then throws ArrayIndexOutOfBoundsException.
         */
        @JvmStatic
        fun clearElement(index: Int, array: Array<Any?>) {
            if (index < array.size) {
                array[index] = null
            }
        }

        /**
         * Shows the contact list in a modal sheet that closes through onDismiss; the sheet body is
         * built from onDismiss, contacts and onPick. The restart lambda calls the function again
         * with the same three arguments and the caller's original changed value, not the computed
         * dirty one.
         */
        @JvmStatic
        fun showContactPicker(contacts: List<*>, onDismiss: Function0<*>, onPick: Function1<*, *>, composer: Composer, changed: Int) {
            composer.startRestartGroup(554489224)
            // Each argument owns three bits of changed, starting at bit 1: contacts in bits 1 to
            // 3, onDismiss in 4 to 6, onPick in 7 to 9. A slot the caller left at 0 is filled with
            // 4 when the composer reports a new value and 2 when it reports the same one. Slots
            // the caller already filled are kept as given.
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(contacts)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onPick)) 256 else 128)
            }
            // 0x93 keeps bit 0 and the low bit of each of the three slots. 146 is 2 + 16 + 128:
            // every slot unchanged and bit 0 clear. Unchanged (2) and static (6) both set that low
            // bit, while changed (4) does not. So any changed argument, or a set bit 0, forces the
            // body to run.
            if ((dirty and 0x93) == 146 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                // modalSheet takes onDismiss first, so onDismiss's slot is shifted from bits 4 to
                // 6 down to bits 1 to 3; a changed onDismiss gives 32 shr 3 = 4. The 0x6000 is 6
                // in bits 13 to 15, the static mark for the fifth argument, the content lambda.
                Components.modalSheet(onDismiss, null, false, null,
                    ComposableLambdas.create(1035464617, PanelContent(onDismiss, contacts, onPick, 12), composer), composer,
                    ((dirty shr 3) and 0xe) or 0x6000, 14)
            }
            // endRestartGroup returns null when there is no scope to restart. Then no lambda is
            // stored and the function is rerun only when its caller recomposes.
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.block = ThreeArgRestart(contacts, onDismiss, onPick, changed, 11)
            }
        }

        /**
         * Shows the words sheet: a column holding a screen column whose content receives note,
         * blurred, the blur toggle, close, the lines and copy. All six arguments feed the change
         * check, so a new lines list or a new lambda instance reruns the body.
         */
        @JvmStatic
        fun showWordsSheet(lines: List<*>, blurred: Boolean, note: String?, onCopy: Function0<*>, onToggleBlur: Function0<*>, onClose: Function0<*>, composer: Composer, changed: Int) {
            composer.startRestartGroup(-406270866)
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(lines)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedBoolean(blurred)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(note)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onCopy)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onToggleBlur)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClose)) 131072 else 65536)
            }
            // Six slots: 0x12493 is bit 0 plus the low bit of each slot (1 + 2 + 16 + 128 + 1024 +
            // 8192 + 65536). 74898 is the same without bit 0, so the body is skipped only when all
            // six are unchanged or static and no forced rerun is pending.
            if ((dirty and 0x12493) == 74898 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val modifier = outline.a_2.a(composer, androidx.compose.foundation.layout.c_2.c, composer, 3)
                val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocalMap()
                val materialized = ModifierFactory.materialize(composer, modifier)
                val factory = ComposeNodeLambdas.Constructor
                // Emits a layout node the way every column, row and box in this file does. On
                // first composition a node is created and later the existing one is reused. Then
                // the measure policy, composition locals, key hash and materialized modifier are
                // written into it. The key hash is written only while inserting or when the
                // remembered one differs. The matching end(true) closes the node, and node starts
                // and ends must pair in reverse order.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeUtils.updateNode(ComposeNodeLambdas.SetMeasurePolicy, composer, measurePolicy)
                ComposeUtils.updateNode(ComposeNodeLambdas.SetLocals, composer, locals)
                val setKeyHash = ComposeNodeLambdas.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    CompositionGroupHelper.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeUtils.updateNode(ComposeNodeLambdas.SetModifier, composer, materialized)
                // 384 (0x180) is the static mark for the third argument, the content lambda. The
                // trailing 3 sets defaults bits 0 and 1, so by the convention used throughout this
                // file the null and false passed first are replaced by the callee's defaults.
                Components.screenColumn(null, false,
                    ComposableLambdas.create(-1754194604, WordsSheetBody(note, blurred, onToggleBlur, onClose, lines, onCopy), composer),
                    composer, 384, 3)
                composer.end(true)
            }
            // The restart lambda receives changed, not dirty, so a rerun compares every argument
            // again against fresh slot values.
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.block = WordsSheetRestart(lines, blurred, note, onCopy, onToggleBlur, onClose, changed)
            }
        }

        /**
         * Shows a screen column whose content gets title, blurred and content. The parameters
         * arrive out of slot order, but the slots follow the comparison order: blurred in bits 1
         * to 3, title in 4 to 6, content in 7 to 9. The restart lambda passes the values in that
         * slot order too.
         */
        @JvmStatic
        fun showConfirmCard(changed: Int, content: Function0<*>, composer: Composer, title: String?, blurred: Boolean) {
            composer.startRestartGroup(-142758558)
            var dirty = if ((changed and 6) == 0) (if (composer.changedBoolean(blurred)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(title)) 32 else 16)
            }
            val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(content)) 256 else 128) else dirty
            if ((dirtyAll and 0x93) == 146 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val modifier = outline.a_2.a(composer, androidx.compose.foundation.layout.c_2.c, composer, 3)
                val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocalMap()
                val materialized = ModifierFactory.materialize(composer, modifier)
                val factory = ComposeNodeLambdas.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeUtils.updateNode(ComposeNodeLambdas.SetMeasurePolicy, composer, measurePolicy)
                ComposeUtils.updateNode(ComposeNodeLambdas.SetLocals, composer, locals)
                val setKeyHash = ComposeNodeLambdas.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    CompositionGroupHelper.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeUtils.updateNode(ComposeNodeLambdas.SetModifier, composer, materialized)
                Components.screenColumn(null, false,
                    ComposableLambdas.create(833738940, ConfirmCardBody(title, blurred, content, 2), composer), composer, 384, 3)
                composer.end(true)
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.block = ConfirmCardRestart(blurred, title, content, changed)
            }
        }

        /**
         * Runs the wallet-creation flow. All of its state lives in remembered mutable states: the
         * current step starting at the form, password visibility, a creating flag, error text, the
         * generated pair, and the verify index, input and skip flag. Back handling, screen
         * securing and a step effect are wired to that state, and the content animates between
         * steps. onCreate is built from the repository, scope, several of those states, the
         * toaster and onDone. With readOnly true, system-bar insets and a top bar with a back
         * action are added.
         */
        @JvmStatic
        fun showCreateWalletScreen(changed: Int, defaults: Int, onExit: Function0<*>, onDone: Function0<*>, composer: Composer, readOnly: Boolean) {
            var readOnlyFlag = readOnly
            composer.startRestartGroup(-130205478)
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(onExit)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDone)) 32 else 16)
            }
            // Bit 2 of defaults means the caller left readOnly out. Its slot is then marked static
            // (0x180) for the skip check, and readOnly is set to false before use.
            val defaultReadOnly = defaults and 4
            if (defaultReadOnly != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedBoolean(readOnlyFlag)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                if (defaultReadOnly != 0) {
                    readOnlyFlag = false
                }
                val repository = WalletPickers.rememberRepository(composer)
                val toaster = composer.consume(ToastLocals.LocalToaster) as Toaster
                val context = composer.consume(LocalContext) as Context
                // The coroutine scope is remembered outside any replace group and created once, so
                // every callback keyed on it keeps seeing the same instance across recompositions.
                var scopeValue = composer.rememberedValue()
                val empty = ComposerDefaults.Empty
                if (scopeValue === empty) {
                    scopeValue = ComposeUtils.createCoroutineScope(composer)
                    composer.updateRememberedValue(scopeValue)
                }
                val scope = scopeValue as CoroutineScope
                val animations = ScreenEffects.animationsEnabled(composer)
                // Opens the replace group holding all eight flow states. Each state after the
                // first is reached through GroupSwitch.nextGroup with its own key and created only
                // while its slot is still empty, so their keys and order must stay fixed.
                composer.startReplaceGroup(-1560266025)
                var stepValue = composer.rememberedValue()
                val formStep = BackupSource.Form
                if (stepValue === empty) {
                    stepValue = ComposeUtils.mutableStateOf(formStep)
                    composer.updateRememberedValue(stepValue)
                }
                val step = stepValue as MutableState2<Any?>
                var shownValue = GroupSwitch.nextGroup(-1560263891, composer, false)
                if (shownValue === empty) {
                    shownValue = ComposeUtils.mutableStateOf(false)
                    composer.updateRememberedValue(shownValue)
                }
                val passwordShown = shownValue as MutableState2<Any?>
                var creatingValue = GroupSwitch.nextGroup(-1560262195, composer, false)
                if (creatingValue === empty) {
                    creatingValue = ComposeUtils.mutableStateOf(false)
                    composer.updateRememberedValue(creatingValue)
                }
                val creating = creatingValue as MutableState2<Any?>
                var errorValue = GroupSwitch.nextGroup(-1560260534, composer, false)
                if (errorValue === empty) {
                    errorValue = ComposeUtils.mutableStateOf("")
                    composer.updateRememberedValue(errorValue)
                }
                val errorText = errorValue as MutableState2<Any?>
                var generatedValue = GroupSwitch.nextGroup(-1560257811, composer, false)
                if (generatedValue === empty) {
                    generatedValue = ComposeUtils.mutableStateOf(null)
                    composer.updateRememberedValue(generatedValue)
                }
                val generated = generatedValue as MutableState2<Any?>
                val indexValue = GroupSwitch.nextGroup(-1560254999, composer, false)
                // verifyIndex is an int state starting at 0. Unlike the others, it is obtained
                // from GroupSwitch.rememberIntState and not written back with
                // updateRememberedValue here.
                val verifyIndex = (if (indexValue === empty) GroupSwitch.rememberIntState(0, composer) else indexValue) as MutableState2<Any?>
                var inputValue = GroupSwitch.nextGroup(-1560253430, composer, false)
                if (inputValue === empty) {
                    inputValue = ComposeUtils.mutableStateOf("")
                    composer.updateRememberedValue(inputValue)
                }
                val verifyInput = inputValue as MutableState2<Any?>
                var skippedValue = GroupSwitch.nextGroup(-1560251667, composer, false)
                if (skippedValue === empty) {
                    skippedValue = ComposeUtils.mutableStateOf(false)
                    composer.updateRememberedValue(skippedValue)
                }
                val verifySkipped = skippedValue as MutableState2<Any?>
                composer.end(false)
                // True on every step other than the form. This one value both enables the back
                // handler below and decides the secureWindow call further down.
                val notOnForm = step.value as BackupSource != formStep
                composer.startReplaceGroup(-1560240519)
                var backValue = composer.rememberedValue()
                if (backValue === empty) {
                    // Remembered with no key, so the same step state is captured for the lifetime
                    // of the screen.
                    backValue = StepBack(step, 29)
                    composer.updateRememberedValue(backValue)
                }
                val onStepBack = backValue as Function0<*>
                composer.end(false)
                // 48 is the static mark for the second argument, the remembered onStepBack.
                UiHelpers.handler(notOnForm, onStepBack, composer, 48, 0)
                composer.startReplaceGroup(-1560238331)
                val scopeChanged = composer.changedInstance(scope)
                var resetValue = composer.rememberedValue()
                if (scopeChanged || resetValue === empty) {
                    // onReset is rebuilt only when the scope instance changes. It captures all
                    // eight states, including step, from a single place.
                    resetValue = ScreenAction(scope, passwordShown, creating, errorText, generated, verifyIndex, verifyInput, verifySkipped, step)
                    composer.updateRememberedValue(resetValue)
                }
                val onReset = resetValue as Function0<*>
                composer.end(false)
                composer.startReplaceGroup(-1560214226)
                // (dirty and 0x70) == 32 is true when onDone's slot is marked changed, so a new
                // onDone rebuilds onCreate. The three instance checks use non-short-circuit or, so
                // each one always reads its slot.
                val createChanged = composer.changedInstance(repository) or composer.changedInstance(scope) or composer.changedInstance(toaster) or ((dirty and 0x70) == 32)
                var createValue = composer.rememberedValue()
                if (createChanged || createValue === empty) {
                    val created = WalletCreateAction(repository, scope, generated, creating, errorText, toaster, onDone, 4)
                    composer.updateRememberedValue(created)
                    createValue = created
                }
                val onCreate = createValue as Function1<*, *>
                composer.end(false)
                composer.startReplaceGroup(-1560175123)
                val onCreateChanged = composer.changed(onCreate)
                var submitValue = composer.rememberedValue()
                // onSubmit is keyed on the onCreate instance, so every rebuild of onCreate also
                // rebuilds onSubmit and it never holds a stale one.
                if (onCreateChanged || submitValue === empty) {
                    submitValue = CreateWalletSubmit(onCreate, generated, creating, verifyIndex, verifyInput, verifySkipped, 4)
                    composer.updateRememberedValue(submitValue)
                }
                val onSubmit = submitValue as Function0<*>
                composer.end(false)
                ScreenEffects.secureWindow(step.value as BackupSource != formStep, composer, 0, 0)
                val generatedPair = generated.value as Pair<*, *>?
                val currentStepKey = step.value as BackupSource
                composer.startReplaceGroup(-1560156948)
                // The step effect is remembered without keys because it captures only state
                // objects. The launched effect below restarts whenever the generated pair or the
                // step changes.
                var effectValue = composer.rememberedValue()
                if (effectValue === empty) {
                    effectValue = StepEffect(generated, step, creating, null)
                    composer.updateRememberedValue(effectValue)
                }
                val stepEffect = effectValue as Function2<*, *, *>
                composer.end(false)
                ComposeUtils.launchedEffectTwoKeys(generatedPair, currentStepKey, stepEffect, composer)
                // outer starts as the empty modifier and gains system-bar padding only with
                // readOnly. fillSize is placed ahead of it in the chain by then().
                var outer: UiModifier = ModifierCompanion.INSTANCE
                val fillSize: UiModifier = androidx.compose.foundation.layout.c_2.c
                composer.startReplaceGroup(-1560151425)
                if (readOnlyFlag) {
                    outer = InsetsPadding.apply(outer, InsetsHolders.current(composer).systemBars)
                }
                composer.end(false)
                val columnModifier = fillSize.then(outer)
                val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocalMap()
                val columnMaterialized = ModifierFactory.materialize(composer, columnModifier)
                val factory = ComposeNodeLambdas.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeNodeLambdas.SetMeasurePolicy
                ComposeUtils.updateNode(setMeasurePolicy, composer, columnPolicy)
                val setLocals = ComposeNodeLambdas.SetLocals
                ComposeUtils.updateNode(setLocals, composer, columnLocals)
                val setKeyHash = ComposeNodeLambdas.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    CompositionGroupHelper.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = ComposeNodeLambdas.SetModifier
                ComposeUtils.updateNode(setModifier, composer, columnMaterialized)
                composer.startReplaceGroup(-1051905725)
                if (readOnlyFlag) {
                    val title = CommonUtils.X("\u521b\u5efa\u94b1\u5305")
                    composer.startReplaceGroup(-1051902557)
                    // (dirty and 0xe) == 4 is true when onExit's slot is marked changed, which
                    // rebuilds the top bar's back action.
                    val exitChanged = (dirty and 0xe) == 4
                    var exitValue = composer.rememberedValue()
                    if (exitChanged || exitValue === empty) {
                        exitValue = BackAction(onExit, step, 4)
                        composer.updateRememberedValue(exitValue)
                    }
                    val onHeaderBack = exitValue as Function0<*>
                    composer.end(false)
                    Headers.TopBar(title, onHeaderBack, composer, 0)
                }
                composer.end(false)
                // The weight is the constant 1.0, so the positive check always passes. The box
                // gets weight 1 with fill and takes the column height left after the optional top
                // bar.
                if (!(1.0f > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                val weight = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                val boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.TopStart, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentLocalMap()
                val boxMaterialized = ModifierFactory.materialize(composer, weight)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeUtils.updateNode(setMeasurePolicy, composer, boxPolicy)
                ComposeUtils.updateNode(setLocals, composer, boxLocals)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    CompositionGroupHelper.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                ComposeUtils.updateNode(setModifier, composer, boxMaterialized)
                val currentStep = step.value as BackupSource
                composer.startReplaceGroup(371409949)
                // The transition spec is rebuilt only when the animations setting changes, so
                // flipping it affects the next step change.
                val animationsChanged = composer.changedBoolean(animations)
                var specValue = composer.rememberedValue()
                if (animationsChanged || specValue === empty) {
                    specValue = StepTransition(animations, 5)
                    composer.updateRememberedValue(specValue)
                }
                val transitionSpec = specValue as Function1<*, *>
                composer.end(false)
                androidx.compose.animation.a_2.a(currentStep, fillSize, transitionSpec, null, "createWalletStep", null,
                    ComposableLambdas.create(1571315517, CreateWalletBody(onReset, context, toaster, onCreate, onSubmit, passwordShown, errorText, generated, creating, step, verifyIndex, verifyInput, verifySkipped),
                        composer), composer, 1597488, 40)
                // The two end(true) calls close the weighted box first and then the outer column,
                // the reverse of their opening order.
                composer.end(true)
                composer.end(true)
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                // readOnlyFlag may already hold the substituted false, but defaults is passed
                // unchanged, so the rerun substitutes again.
                restart.block = CreateWalletRestart(onExit, onDone, readOnlyFlag, changed, defaults)
            }
        }

        /**
         * Reads a Boolean state. The value must be a Boolean: null or any other type makes the
         * cast throw.
         */
        @JvmStatic
        fun isFlagSet(state: app.wallet.operation.MutableStateHolder<Any?>): Boolean = state.value as Boolean

        // The first two steps go back to the form, the third to the backup step.
        @JvmStatic
        fun advanceStep(state: app.wallet.operation.MutableState2<Any?>) {
            val ordinal = (state.value as BackupSource).ordinal
            var nextStep = BackupSource.Form
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    // Any step past the third has no target and throws. Adding a step to
                    // BackupSource therefore needs a branch here.
                    throw NoWhenBranchException(0)
                }
                nextStep = BackupSource.Backup
            }
            state.value = nextStep
        }

        /**
         * Asks for confirmation before deleting a wallet or an address. The user must type the
         * keyword into the dialog's text field, and canDelete stays false until the trimmed input
         * equals it exactly. The delete action is built from the address list, repository, wallet
         * and both callbacks, and is handed to the dialog as its confirm action.
         */
        @JvmStatic
        fun showDeleteWalletDialog(
            wallet: StoredWallet,
            ctx: WalletRepository,
            onDismiss: Function0<*>,
            onChanged: Function0<*>,
            derivedAddresses: List<*>,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(-1374540541)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(wallet)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(ctx)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onChanged)) 2048 else 1024)
            }
            // Bit 4 of defaults means derivedAddresses was left out. Its slot, bits 13 to 15, is
            // marked static with 0x6000, and the list becomes empty, which selects the
            // single-address title.
            val defaultAddresses = defaults and 0x10
            var addresses = derivedAddresses
            if (defaultAddresses != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(derivedAddresses)) 16384 else 8192)
            }
            // Five slots: 0x2493 is bit 0 plus the low bit of each slot. 9362 is 2 + 16 + 128 +
            // 1024 + 8192.
            if ((dirty and 0x2493) == 9362 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                if (defaultAddresses != 0) {
                    addresses = emptyList<Any?>()
                }
                composer.startReplaceGroup(-510704228)
                // The typed text starts empty and has no key. It survives recomposition, but it
                // starts over whenever the dialog leaves and re-enters the composition.
                var inputValue = composer.rememberedValue()
                val empty = ComposerDefaults.Empty
                if (inputValue === empty) {
                    inputValue = ComposeUtils.mutableStateOf("")
                    composer.updateRememberedValue(inputValue)
                }
                val textState = inputValue as MutableState2<Any?>
                composer.end(false)
                val title = CommonUtils.X(
                    if (addresses.isEmpty()) {
                        "删除地址"
                    } else {
                        "删除整个助记词钱包"
                    }
                )

                val keyword = CommonUtils.X("删除")
                // The input is trimmed before comparing, so spaces around the keyword still count.
                // Any other text, including empty text, leaves canDelete false.
                val canDelete = (textState.value as String).trim() == CommonUtils.X("删除")

                composer.startReplaceGroup(-510692371)
                // The slot tests read dirty directly: 0xe == 4 means wallet changed, 0x380 == 256
                // means onDismiss changed, and 0x1c00 == 2048 means onChanged changed.
                val actionChanged = composer.changedInstance(addresses) or composer.changedInstance(ctx) or ((dirty and 0xe) == 4) or
                    ((dirty and 0x380) == 256) or ((dirty and 0x1c00) == 2048)
                var actionValue = composer.rememberedValue()
                if (actionChanged || actionValue === empty) {
                    val created = WalletAction(addresses, ctx, wallet, onDismiss, onChanged)
                    composer.updateRememberedValue(created)
                    actionValue = created
                }
                val confirmActionLambda = actionValue as Function0<*>
                composer.end(false)
                // onDismiss is the dialog's first argument, so its slot moves from bits 7 to 9 to
                // bits 1 to 3 by shr 6; a changed onDismiss gives 256 shr 6 = 4. 0x1b0000 is the
                // static mark for the sixth and seventh arguments, both literals.
                Components.alertDialog(onDismiss, title, keyword, confirmActionLambda, canDelete, true, false, false, null, null, null, false, 0.0f, null, false,
                    ComposableLambdas.create(-1413310367, DeleteDialogBody(textState, 0), composer), composer, ((dirty shr 6) and 0xe) or 0x1b0000, 196608, 32640)
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.block = DeleteDialogRestart(wallet, ctx, onDismiss, onChanged, addresses, changed, defaults)
            }
        }

        /**
         * Shows the derive dialog. Its confirm action is built from the scope, repository, all
         * three callbacks, walletId and the dialog's three states. While the boolean state is true
         * the confirm label switches and enabled is false. The text state and the message state go
         * to the dialog body.
         */
        @JvmStatic
        fun showDeriveAddressDialog(
            walletId: String?,
            ctx: WalletRepository,
            onDismiss: Function0<*>,
            onChanged: Function0<*>,
            onDeriveForHostChain: Function1<*, *>,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1116332889)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(walletId)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(ctx)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onChanged)) 2048 else 1024)
            }
            val dirtyAll = if ((changed and 0x6000) == 0) dirty or (if (composer.changedInstance(onDeriveForHostChain)) 16384 else 8192) else dirty
            if ((dirtyAll and 0x2493) == 9362 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val empty = ComposerDefaults.Empty
                // The scope is remembered before the replace group opens and is created only once.
                var scopeValue = composer.rememberedValue()
                if (scopeValue === empty) {
                    scopeValue = ComposeUtils.createCoroutineScope(composer)
                    composer.updateRememberedValue(scopeValue)
                }
                val scope = scopeValue as CoroutineScope
                composer.startReplaceGroup(120777586)
                var labelValue = composer.rememberedValue()
                if (labelValue === empty) {
                    labelValue = ComposeUtils.mutableStateOf("")
                    composer.updateRememberedValue(labelValue)
                }
                val isPasswordVisible = labelValue as MutableState2<Any?>
                var derivingValue = GroupSwitch.nextGroup(120779221, composer, false)
                if (derivingValue === empty) {
                    derivingValue = ComposeUtils.mutableStateOf(false)
                    composer.updateRememberedValue(derivingValue)
                }
                val copiedFlag = derivingValue as MutableState2<Any?>
                var messageValue = GroupSwitch.nextGroup(120780882, composer, false)
                if (messageValue === empty) {
                    messageValue = ComposeUtils.mutableStateOf("")
                    composer.updateRememberedValue(messageValue)
                }
                val statusMessage = messageValue as MutableState2<Any?>
                composer.end(false)

                val title = CommonUtils.X("派生子地址")
                // Both the label and enabled read the same flag. A true value gives the
                // in-progress label and enabled false together.
                val label = CommonUtils.X(if (copiedFlag.value as Boolean) "派生中…" else "派生")
                val enabled = !(copiedFlag.value as Boolean)
                composer.startReplaceGroup(120790431)
                // (0xe000 and dirtyAll) == 16384 means onDeriveForHostChain's slot is marked
                // changed. Together with the other slot tests and instance checks, any changed
                // input rebuilds the action.
                val actionChanged = ((dirtyAll and 0xe) == 4) or (composer.changedInstance(scope) or composer.changedInstance(ctx)) or
                    ((dirtyAll and 0x380) == 256) or ((dirtyAll and 0x1c00) == 2048) or ((0xe000 and dirtyAll) == 16384)
                var actionValue = composer.rememberedValue()
                if (actionChanged || actionValue === empty) {
                    val created = ScreenAction(scope, copiedFlag, ctx, onDismiss, onChanged, onDeriveForHostChain, walletId, isPasswordVisible, statusMessage)
                    composer.updateRememberedValue(created)
                    actionValue = created
                }
                val goToNextStep = actionValue as Function0<*>
                composer.end(false)
                Components.alertDialog(onDismiss, title, label, goToNextStep, enabled, false, false, false, null, null, null, false, 0.0f, null, false,
                    ComposableLambdas.create(1277536517, DeriveDialogBody(isPasswordVisible, statusMessage, 1), composer), composer, (dirtyAll shr 6) and 0xe, 196608, 32736)
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.block = DeriveDialogRestart(walletId, ctx, onDismiss, onChanged, onDeriveForHostChain, changed, 0)
            }
        }

        /**
         * Shows a card with the same padding on all four sides, whose content receives title and
         * words. With two slots, 0x13 (1 + 2 + 16) compared against 18 decides the skip.
         */
        @JvmStatic
        fun showTitledWords(title: String?, words: List<*>, composer: Composer, refParam: Int) {
            composer.startRestartGroup(-2119463009)
            val changed = if ((refParam and 6) == 0) (if (composer.changed(title)) 4 else 2) or refParam else refParam
            val changedAll = if ((refParam and 0x30) == 0) changed or (if (composer.changedInstance(words)) 32 else 16) else changed
            if ((changedAll and 0x13) == 18 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val padding = Spacing.cardPadding
                Components.card(null, InnerPadding(padding, padding, padding, padding), null, false, false,
                    ComposableLambdas.create(-825187172, TitledContentBody(12, title, words), composer), composer, 196656, 29)
            }
            val endRestart = composer.endRestartGroup()
            if (endRestart != null) {
                endRestart.block = TwoArgRestart(refParam, 11, title, words)
            }
        }

        /**
         * Takes no real arguments: refParam is only the change mask. The body is skipped whenever
         * the caller passes 0 and the composer can skip; any nonzero value, such as a forced-rerun
         * bit, reruns it.
         */
        @JvmStatic
        fun showPlaceholder(refParam: Int, composer: Composer) {
            composer.startRestartGroup(1539863924)
            if (refParam == 0 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val horizontalArrangement = outline.a_2.a(composer, androidx.compose.foundation.layout.c_2.c, composer, 3)
                val columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0)
                val compositionContext = composer.compoundKeyHash
                val currentCompositeKeyHash = composer.currentLocalMap()
                val modifier = ModifierFactory.materialize(composer, horizontalArrangement)
                val constructor = ComposeNodeLambdas.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeUtils.updateNode(ComposeNodeLambdas.SetMeasurePolicy, composer, columnMeasurePolicy)
                ComposeUtils.updateNode(ComposeNodeLambdas.SetLocals, composer, currentCompositeKeyHash)
                val setCompositeKeyHash = ComposeNodeLambdas.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositionContext) {
                    CompositionGroupHelper.applyCompositeKeyHash(compositionContext, composer, compositionContext, setCompositeKeyHash)
                }
                ComposeUtils.updateNode(ComposeNodeLambdas.SetModifier, composer, modifier)
                // The column content is a shared lambda held in PlaceholderLambdas, so nothing is
                // captured per call.
                Components.screenColumn(null, false, PlaceholderLambdas.placeholder, composer, 384, 3)
                composer.end(true)
            }
            val endRestart = composer.endRestartGroup()
            if (endRestart != null) {
                endRestart.block = IntRestart(refParam, 20)
            }
        }

        /**
         * Lays out a section title, a gap of Spacing.sectionGap and then the caller's content, in
         * one column.
         */
        @JvmStatic
        fun showSectionWithContent(title: String?, content: ComposableLambda, composer: Composer, refParam: Int) {
            composer.startRestartGroup(-1006531703)
            val changed = if ((refParam and 6) == 0) (if (composer.changed(title)) 4 else 2) or refParam else refParam
            val updatedChanged = if ((refParam and 0x30) == 0) changed or (if (composer.changedInstance(content)) 32 else 16) else changed
            if ((updatedChanged and 0x13) == 18 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val modifier = ModifierCompanion.INSTANCE
                val columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0)
                val compositionContext = composer.compoundKeyHash
                val currentCompositeKeyHash = composer.currentLocalMap()
                val modifier1 = ModifierFactory.materialize(composer, modifier)
                val constructor = ComposeNodeLambdas.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeUtils.updateNode(ComposeNodeLambdas.SetMeasurePolicy, composer, columnMeasurePolicy)
                ComposeUtils.updateNode(ComposeNodeLambdas.SetLocals, composer, currentCompositeKeyHash)
                val setCompositeKeyHash = ComposeNodeLambdas.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositionContext) {
                    CompositionGroupHelper.applyCompositeKeyHash(compositionContext, composer, compositionContext, setCompositeKeyHash)
                }
                ComposeUtils.updateNode(ComposeNodeLambdas.SetModifier, composer, modifier1)
                // Only title's slot (bits 1 to 3) is passed on. 30 sets defaults bits 1 to 4, so
                // the four arguments after title take the callee's defaults.
                Components.sectionTitle(title, null, null, 0L, null, composer, updatedChanged and 0xe, 30)
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, Spacing.sectionGap))
                // content is the second argument, so its slot is shifted from bits 4 to 6 to bits
                // 1 to 3 before the lambda is invoked with it.
                content.invoke(composer, (updatedChanged shr 3) and 0xe)
                composer.end(true)
            }
            val endRestart = composer.endRestartGroup()
            if (endRestart != null) {
                endRestart.block = SectionRestart(title, content, refParam, 0)
            }
        }

        /**
         * Reveals a wallet's mnemonic in stages, and each stage returns early with its own restart
         * lambda. A wallet that cannot sign gets a close-only notice. Until the password prompt
         * succeeds, only the prompt shows. Once unlocked, a launched effect loads the words and
         * nothing is drawn until loading finishes. Then a dialog shows the words with a copy
         * action, or a failure title with no copy action and no body when no words came back.
         */
        @JvmStatic
        fun showBackupWords(
            wallet: StoredWallet,
            ctx: WalletRepository,
            onDismiss: Function0<*>,
            onCopied: Function1<*, *>,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1463899779)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(wallet)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(ctx)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 256 else 128)
            }
            val dirtyAll = if ((changed and 0xc00) == 0) dirty or (if (composer.changedInstance(onCopied)) 2048 else 1024) else dirty
            // Four slots: 0x493 is 1 + 2 + 16 + 128 + 1024, and 1170 is the same without bit 0.
            if ((dirtyAll and 0x493) == 1170 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val context = composer.consume(LocalContext) as Context
                composer.startReplaceGroup(2106319366)
                val address = wallet.address
                // revealed is keyed on wallet.address. Switching to another address resets it to
                // false, so the password must be entered again for each address.
                val addressChanged = composer.changed(address)
                var revealedValue = composer.rememberedValue()
                val empty = ComposerDefaults.Empty
                if (addressChanged || revealedValue === empty) {
                    revealedValue = ComposeUtils.mutableStateOf(false)
                    composer.updateRememberedValue(revealedValue)
                }
                val revealed = revealedValue as MutableState2<Any?>
                composer.end(false)
                composer.startReplaceGroup(2106322691)
                // The notice's first argument is onDismiss, moved from bits 7 to 9 down to bits 1
                // to 3 by shr 6, as in the other dialogs.
                if (!wallet.canSign()) {
                    Components.alertDialog(onDismiss, CommonUtils.X("观察钱包没有可备份的助记词"),
                        null, null, false, false, false, false, null, CommonUtils.X("关闭"), null, false, 0.0f, null,
                        false, null, composer, (dirtyAll shr 6) and 0xe, 0, 65020)
                    // Each early exit closes the open replace group and the restart group,
                    // registers its own restart lambda, and returns before the final registration
                    // at the bottom. The three early exits pass 7, 8 and 1 as the last argument.
                    composer.end(false)
                    val restart = composer.endRestartGroup()
                    if (restart != null) {
                        restart.block = WalletDialogRestart(wallet, ctx, onDismiss, onCopied, changed, 7)
                    }
                    return
                }

                if (!(GroupHelpers.readAfterGroup(composer, false, 2106327478, revealed) as Boolean)) {
                    val message = CommonUtils.X("输入钱包密码后才能查看助记词。")
                    composer.startReplaceGroup(2106331879)
                    val revealedChanged = composer.changed(revealed)
                    var unlockValue = composer.rememberedValue()
                    if (revealedChanged || unlockValue === empty) {
                        // StateToggle is rebuilt when the revealed state instance changes, which
                        // happens when the wallet address changes.
                        unlockValue = StateToggle(revealed, 16)
                        composer.updateRememberedValue(unlockValue)
                    }
                    val onUnlocked = unlockValue as Function0<*>
                    composer.end(false)
                    // onDismiss moves from bits 7 to 9 to bits 4 to 6 (shr 3, then and 0x70), the
                    // prompt's second parameter slot.
                    PasswordPrompt.show(message, onDismiss, onUnlocked, composer, (dirtyAll shr 3) and 0x70)
                    composer.end(false)
                    val restart = composer.endRestartGroup()
                    if (restart != null) {
                        restart.block = WalletDialogRestart(wallet, ctx, onDismiss, onCopied, changed, 8)
                    }
                    return
                }

                // loaded and revealedWords are remembered without keys, so unlike revealed they
                // are not reset by an address change.
                var loadedValue = GroupSwitch.nextGroup(2106335286, composer, false)
                if (loadedValue === empty) {
                    loadedValue = ComposeUtils.mutableStateOf(false)
                    composer.updateRememberedValue(loadedValue)
                }
                val loaded = loadedValue as MutableState2<Any?>
                var wordsValue = GroupSwitch.nextGroup(2106336964, composer, false)
                if (wordsValue === empty) {
                    wordsValue = ComposeUtils.mutableStateOf(null)
                    composer.updateRememberedValue(wordsValue)
                }
                val revealedWords = wordsValue as MutableState2<Any?>
                composer.end(false)
                composer.startReplaceGroup(2106339826)
                // The load effect is rebuilt when wallet's slot is marked changed or ctx is a new
                // instance, and it is launched again whenever the address changes.
                val loadChanged = ((dirtyAll and 0xe) == 4) or composer.changedInstance(ctx)
                var loadValue = composer.rememberedValue()
                if (loadChanged || loadValue === empty) {
                    val created = MnemonicLoadEffect(ctx, wallet, revealedWords, loaded, null)
                    composer.updateRememberedValue(created)
                    loadValue = created
                }
                val activateReveal = loadValue as Function2<*, *, *>
                composer.end(false)
                ComposeUtils.launchedEffect(activateReveal, composer, address)
                // While loading is pending the function returns without drawing anything. Since
                // loaded is read here, setting it to true recomposes into the dialog.
                if (!(loaded.value as Boolean)) {
                    val restart = composer.endRestartGroup()
                    if (restart != null) {
                        restart.block = WalletDialogRestart(wallet, ctx, onDismiss, onCopied, changed, 1)
                    }
                    return
                }
                ScreenEffects.secureWindow(false, composer, 0, 1)
                val words = revealedWords.value as List<*>?
                val title = if (words == null) CommonUtils.X("\u65e0\u6cd5\u663e\u793a\u52a9\u8bb0\u8bcd")
                    else CommonUtils.Y("\u5907\u4efd\u52a9\u8bb0\u8bcd \u00b7 {0}", wallet.label)
                val copyText = CommonUtils.X("\u590d\u5236")
                composer.startReplaceGroup(2106357084)
                val onCopy: Function0<*>?
                if (words != null) {
                    composer.startReplaceGroup(2106358211)
                    // The copy action is keyed on the onDismiss and onCopied slots plus the
                    // context and words instances, so a new words list builds a new action.
                    val copyChanged = ((dirtyAll and 0x380) == 256) or (composer.changedInstance(context) or composer.changedInstance(words) or ((dirtyAll and 0x1c00) == 2048))
                    var copyValue = composer.rememberedValue()
                    if (copyChanged || copyValue === empty) {
                        val created = CopySecretAction(context, words, onDismiss, onCopied, 1)
                        composer.updateRememberedValue(created)
                        copyValue = created
                    }
                    onCopy = copyValue as Function0<*>
                    composer.end(false)
                } else {
                    onCopy = null
                }
                composer.end(false)
                val closeText = CommonUtils.X("\u5173\u95ed")
                composer.startReplaceGroup(2106364272)
                // With words null there is no body and no copy action, leaving only the close
                // text.
                val body = if (words != null) ComposableLambdas.create(-846258268, WordsBody(words, 2), composer) else null
                composer.end(false)
                Components.alertDialog(onDismiss, title, copyText, onCopy, false, false, false, false, null, closeText, null, false, 0.0f, null, false, body, composer,
                    (dirtyAll shr 6) and 0xe, 0, 32240)
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.block = WalletDialogRestart(wallet, ctx, onDismiss, onCopied, changed, 2)
            }
        }

        /**
         * Lays out words three per row with two-digit, one-based labels, and the word at maskIndex
         * shows as a blank. Every row has three equal-width cells, and cells past the end of the
         * list stay empty, so the last row keeps its column alignment. For 14 words the grid has 5
         * rows, and the last row shows labels 13 and 14 beside one empty cell.
         */
        @JvmStatic
        fun showWordGrid(
            words: List<*>,
            maskIndex: Int,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(-938748090)
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(words)) 4 else 2) or changed else changed
            // Bit 1 of defaults marks maskIndex as left out. The mask then becomes -1, which
            // matches no index, so every word shows.
            val defaultMask = defaults and 2
            var mask = maskIndex
            if (defaultMask != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInt(maskIndex)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                if (defaultMask != 0) {
                    mask = -1
                }
                val modifier = ModifierCompanion.INSTANCE
                val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocalMap()
                val columnMaterialized = ModifierFactory.materialize(composer, modifier)
                val columnFactory = ComposeNodeLambdas.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(columnFactory)
                } else {
                    composer.useNode()
                }
                ComposeUtils.updateNode(ComposeNodeLambdas.SetMeasurePolicy, composer, columnPolicy)
                ComposeUtils.updateNode(ComposeNodeLambdas.SetLocals, composer, columnLocals)
                val columnKeyHashSetter = ComposeNodeLambdas.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    CompositionGroupHelper.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, columnKeyHashSetter)
                }
                ComposeUtils.updateNode(ComposeNodeLambdas.SetModifier, composer, columnMaterialized)
                composer.startReplaceGroup(-857264194)
                // Three words per row.
                words.chunked(3).forEachIndexed { rowIndex, _ ->
                    composer.startReplaceGroup(-857263385)
                    // Gaps go only between rows, so n rows get n - 1 spacers. The spacer sits in
                    // its own replace group so that its presence can change without shifting the
                    // row's slots.
                    if (rowIndex > 0) {
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, Spacing.rowGap))
                    }
                    composer.end(false)
                    val rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.Start, Alignments.Top, composer, 0)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentLocalMap()
                    val rowMaterialized = ModifierFactory.materialize(composer, rowModifier)
                    val rowFactory = ComposeNodeLambdas.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.updateNode(ComposeNodeLambdas.SetMeasurePolicy, composer, rowPolicy)
                    ComposeUtils.updateNode(ComposeNodeLambdas.SetLocals, composer, rowLocals)
                    val rowKeyHashSetter = ComposeNodeLambdas.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        CompositionGroupHelper.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, rowKeyHashSetter)
                    }
                    ComposeUtils.updateNode(ComposeNodeLambdas.SetModifier, composer, rowMaterialized)
                    composer.startReplaceGroup(1404116294)
                    // The cell index comes from row arithmetic, not from the chunk itself: row 4,
                    // cell 1 is index 13.
                    for (i in 0 until 3) {
                        val value = rowIndex * 3 + i
                        if (!(1.0f > 0.0)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                        }
                        val weight = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                        val cellPolicy = BoxLayout.boxMeasurePolicy(Alignments.TopStart, false)
                        val cellKeyHash = composer.compoundKeyHash
                        val cellLocals = composer.currentLocalMap()
                        val cellMaterialized = ModifierFactory.materialize(composer, weight)
                        val cellFactory = ComposeNodeLambdas.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(cellFactory)
                        } else {
                            composer.useNode()
                        }
                        ComposeUtils.updateNode(ComposeNodeLambdas.SetMeasurePolicy, composer, cellPolicy)
                        ComposeUtils.updateNode(ComposeNodeLambdas.SetLocals, composer, cellLocals)
                        val cellKeyHashSetter = ComposeNodeLambdas.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != cellKeyHash) {
                            CompositionGroupHelper.applyCompositeKeyHash(cellKeyHash, composer, cellKeyHash, cellKeyHashSetter)
                        }
                        ComposeUtils.updateNode(ComposeNodeLambdas.SetModifier, composer, cellMaterialized)
                        composer.startReplaceGroup(-2133660047)
                        // Past the end of the list the box is still emitted but stays empty. That
                        // is how a short last row keeps three columns.
                        if (value < words.size) {
                            // Locale.US fixes the digits used. Index 0 gives "01" and index 11
                            // gives "12"; from index 99 onward the label grows to three digits.
                            val format = String.format(Locale.US, "%02d", value + 1)
                            // An element that is neither a String nor null fails this cast. The
                            // masked index passes null, which showWordCell draws as underscores.
                            val word = if (value == mask) null else words[value] as String?
                            showWordCell(format, word, composer, 0)
                        }
                        composer.end(false)
                        composer.end(true)
                    }
                    composer.end(false)
                    composer.end(true)
                }
                composer.end(false)
                composer.end(true)
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.block = WordGridRestart(words, mask, changed, defaults)
            }
        }

        /**
         * Draws one numbered cell: the label in caption style and secondary color, a fixed gap,
         * then the word in the mono style, both in the monospace font. A null word prints four
         * underscores in the secondary color, while a present word uses the primary color.
         */
        @JvmStatic
        fun showWordCell(label: String, value: String?, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1938235245)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(label)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(value)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val centerVertically = Alignments.CenterVertically
                val modifier = ModifierCompanion.INSTANCE
                // 48 is the static mark for the second argument, the vertical alignment.
                val rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.Start, centerVertically, composer, 48)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocalMap()
                val materialized = ModifierFactory.materialize(composer, modifier)
                val factory = ComposeNodeLambdas.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeUtils.updateNode(ComposeNodeLambdas.SetMeasurePolicy, composer, rowPolicy)
                ComposeUtils.updateNode(ComposeNodeLambdas.SetLocals, composer, locals)
                val setKeyHash = ComposeNodeLambdas.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    CompositionGroupHelper.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeUtils.updateNode(ComposeNodeLambdas.SetModifier, composer, materialized)
                val captionStyle = Typography.caption
                val secondaryColor = Palette.current().textSecondary
                val monospace = Fonts.monospace
                // Only label's slot (dirty and 0xe) is forwarded; the other masks mark fixed
                // arguments.
                Texts.text(label, null, secondaryColor, 0L, null, null, monospace, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer,
                    (dirty and 0xe) or 0x180000, 1572864, 65466)
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(modifier, Spacing.cellGap))
                val shown = value ?: "____"
                val monoStyle = Typography.mono
                Texts.text(shown, null, if (value == null) Palette.current().textSecondary else Palette.current().textPrimary, 0L, null, null, monospace, 0L, null, null, 0L, 0,
                    false, 0, 0, null, monoStyle, composer, 1572864, 1572864, 65466)
                composer.end(true)
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.block = WordCellRestart(changed, 4, label, value)
            }
        }

        /**
         * Exports the wallet's private key through the same stages as showBackupWords. A wallet
         * that cannot sign gets a close-only notice, and the password prompt shows until unlocked.
         * Nothing is drawn while the key loads. A null loaded key gives a failure notice;
         * otherwise a dialog shows the key with a copy action. Each exit registers a restart
         * lambda with a different last argument, from 0 to 6.
         */
        @JvmStatic
        fun showExportKey(
            wallet: StoredWallet,
            ctx: WalletRepository,
            onDismiss: Function0<*>,
            onCopied: Function1<*, *>,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1492520541)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(wallet)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(ctx)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 256 else 128)
            }
            val dirtyAll = if ((changed and 0xc00) == 0) dirty or (if (composer.changedInstance(onCopied)) 2048 else 1024) else dirty
            if ((dirtyAll and 0x493) == 1170 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val context = composer.consume(LocalContext) as Context
                composer.startReplaceGroup(-149722688)
                val address = wallet.address
                val addressChanged = composer.changed(address)
                var keyValue0 = composer.rememberedValue()
                val empty = ComposerDefaults.Empty
                // Keyed on the address, so another wallet needs the password again.
                if (addressChanged || keyValue0 === empty) {
                    keyValue0 = ComposeUtils.mutableStateOf(false)
                    composer.updateRememberedValue(keyValue0)
                }
                val key = keyValue0 as MutableState2<Any?>
                composer.end(false)
                composer.startReplaceGroup(-149719364)
                if (!wallet.canSign()) {
                    Components.alertDialog(onDismiss, CommonUtils.X("观察钱包没有可导出的私钥"), null,
                        null, false, false, false, false, null, CommonUtils.X("关闭"), null, false, 0.0f, null,
                        false, null, composer, (dirtyAll shr 6) and 0xe, 0, 65020)
                    composer.end(false)
                    val restart = composer.endRestartGroup()
                    if (restart != null) {
                        restart.block = WalletDialogRestart(wallet, ctx, onDismiss, onCopied, changed, 0)
                    }
                    return
                }

                if (!(GroupHelpers.readAfterGroup(composer, false, -149714609, key) as Boolean)) {
                    val message = CommonUtils.X("输入钱包密码后才能导出私钥。")
                    composer.startReplaceGroup(-149710239)
                    val keyChanged = composer.changed(key)
                    var unlockValue = composer.rememberedValue()
                    if (keyChanged || unlockValue === empty) {
                        unlockValue = StateToggle(key, 15)
                        composer.updateRememberedValue(unlockValue)
                    }
                    val onUnlocked = unlockValue as Function0<*>
                    composer.end(false)
                    PasswordPrompt.show(message, onDismiss, onUnlocked, composer, (dirtyAll shr 3) and 0x70)
                    composer.end(false)
                    val restart = composer.endRestartGroup()
                    if (restart != null) {
                        restart.block = WalletDialogRestart(wallet, ctx, onDismiss, onCopied, changed, 3)
                    }
                    return
                }

                var loadedValue = GroupSwitch.nextGroup(-149706832, composer, false)
                if (loadedValue === empty) {
                    loadedValue = ComposeUtils.mutableStateOf(false)
                    composer.updateRememberedValue(loadedValue)
                }
                val loaded = loadedValue as MutableState2<Any?>
                var privateKeyValue = GroupSwitch.nextGroup(-149705000, composer, false)
                if (privateKeyValue === empty) {
                    privateKeyValue = ComposeUtils.mutableStateOf(null)
                    composer.updateRememberedValue(privateKeyValue)
                }
                val privateKey = privateKeyValue as MutableState2<Any?>
                composer.end(false)
                composer.startReplaceGroup(-149702389)
                val ctxChanged = composer.changedInstance(ctx)
                // The load effect is rebuilt for a changed wallet slot or a new ctx instance, and
                // relaunched whenever the address changes.
                val loadChanged = ((dirtyAll and 0xe) == 4) or ctxChanged
                var loadValue = composer.rememberedValue()
                if (loadChanged || loadValue === empty) {
                    val created = PrivateKeyLoadEffect(ctx, wallet, privateKey, loaded, null)
                    composer.updateRememberedValue(created)
                    loadValue = created
                }
                val loadEffect = loadValue as Function2<*, *, *>
                composer.end(false)
                ComposeUtils.launchedEffect(loadEffect, composer, address)
                if (!(loaded.value as Boolean)) {
                    val restart = composer.endRestartGroup()
                    if (restart != null) {
                        restart.block = WalletDialogRestart(wallet, ctx, onDismiss, onCopied, changed, 4)
                    }
                    return
                }

                ScreenEffects.secureWindow(false, composer, 0, 1)
                val keyValue = privateKey.value as String?
                composer.startReplaceGroup(-149693279)
                // A null key after loading ends in a close-only notice. The replace group is
                // closed on this branch because the normal path closes it just below.
                if (keyValue == null) {
                    Components.alertDialog(onDismiss, CommonUtils.X("无法解密私钥"), null, null, false, false, false, false,
                        null, CommonUtils.X("关闭"), null, false, 0.0f, null, false, null, composer, (dirtyAll shr 6) and 0xe, 0,
                        65020)
                    composer.end(false)
                    val restart = composer.endRestartGroup()
                    if (restart != null) {
                        restart.block = WalletDialogRestart(wallet, ctx, onDismiss, onCopied, changed, 5)
                    }
                    return
                }
                composer.end(false)

                val title = CommonUtils.Y("\u79c1\u94a5 \u00b7 {0}", wallet.label)
                val copyText = CommonUtils.X("复制")
                composer.startReplaceGroup(-149682812)
                // Keyed on the key text as well as the context and both callback slots, so a
                // reloaded key builds a new copy action.
                val copyChanged = composer.changedInstance(context) or composer.changed(keyValue) or ((dirtyAll and 0x1c00) == 2048) or ((dirtyAll and 0x380) == 256)
                var copyValue = composer.rememberedValue()
                if (copyChanged || copyValue === empty) {
                    val created = CopySecretAction(context, keyValue, onDismiss, onCopied, 2)
                    composer.updateRememberedValue(created)
                    copyValue = created
                }
                val onCopy = copyValue as Function0<*>
                composer.end(false)
                // The body receives the key text, the context and onCopied. 196608 is the static
                // mark for the alertDialog arguments in the sixth and seventh slots.
                Components.alertDialog(onDismiss, title, copyText, onCopy, false, false, false, false, null, CommonUtils.X("关闭"), null, false, 0.0f,
                    null, false, ComposableLambdas.create(168796805, PanelContent(keyValue, context, onCopied, 4), composer), composer, (dirtyAll shr 6) and 0xe, 196608,
                    32240)
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.block = WalletDialogRestart(wallet, ctx, onDismiss, onCopied, changed, 6)
            }
        }

        /**
         * Draws content as a QR image inside a centered square box of side size. The image's
         * content description is built from description. If no bitmap could be made, a failure
         * text with the same description is shown instead. The bitmap is always made at 660 pixels
         * and drawn at size, so a change of size never regenerates it.
         */
        @JvmStatic
        fun showQrCode(
            size: Float,
            changed: Int,
            composer: Composer,
            modifier: UiModifier?,
            content: String,
            description: String?
        ) {
            composer.startRestartGroup(1905529175)
            val dirty = if ((changed and 6) == 0) (if (composer.changed(content)) 4 else 2) or changed else changed
            // 0x180 is always set in the third slot (bits 7 to 9), so that argument is treated as
            // static and never compared. The fourth slot, size, is compared with changedFloat.
            var dirtyAll = (if ((changed and 0x30) == 0) dirty or (if (composer.changed(description)) 32 else 16) else dirty) or 0x180
            if ((changed and 0xc00) == 0) {
                dirtyAll = dirtyAll or (if (composer.changedFloat(size)) 2048 else 1024)
            }
            val usedModifier: UiModifier?
            if ((dirtyAll and 0x493) == 1170 && composer.skipping()) {
                composer.skipToGroupEnd()
                usedModifier = modifier
            } else {
                val companion = ModifierCompanion.INSTANCE
                composer.startReplaceGroup(499215406)
                // The bitmap is rebuilt only when content's slot is marked changed. A new
                // description or a new size keeps the cached bitmap.
                val contentChanged = (dirtyAll and 0xe) == 4
                var bitmapValue = composer.rememberedValue()
                val empty = ComposerDefaults.Empty
                if (contentChanged || bitmapValue === empty) {
                    // Flags 6 include bit 2, so the size argument 0 is replaced by 660.
                    bitmapValue = createQrBitmap(0, 6, content)
                    composer.updateRememberedValue(bitmapValue)
                }
                val qrBitmap = bitmapValue as Bitmap?
                composer.end(false)
                val boxModifier = androidx.compose.foundation.layout.c_2.j(companion, size)
                val boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.Center, false)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocalMap()
                val materialized = ModifierFactory.materialize(composer, boxModifier)
                val factory = ComposeNodeLambdas.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeUtils.updateNode(ComposeNodeLambdas.SetMeasurePolicy, composer, boxPolicy)
                ComposeUtils.updateNode(ComposeNodeLambdas.SetLocals, composer, locals)
                val setKeyHash = ComposeNodeLambdas.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    CompositionGroupHelper.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeUtils.updateNode(ComposeNodeLambdas.SetModifier, composer, materialized)
                // The text is formatted from description even when that is null. It serves both as
                // the image's content description and for the semantics block on either branch.
                val nodeDescKw = CommonUtils.Y("二维码，{0}", description)
                if (qrBitmap != null) {
                    composer.startReplaceGroup(1093406006)
                    composer.startReplaceGroup(-1488748241)
                    // The painter is cached per bitmap instance, so it is rebuilt exactly when a
                    // new bitmap is made.
                    val bitmapChanged = composer.changed(qrBitmap)
                    var painterValue = composer.rememberedValue()
                    if (bitmapChanged || painterValue === empty) {
                        painterValue = ImagePainter(AndroidBitmap(qrBitmap))
                        composer.updateRememberedValue(painterValue)
                    }
                    val painter = painterValue as ImagePainter
                    composer.end(false)
                    val imageModifier = androidx.compose.foundation.layout.c_2.j(companion, size)
                    composer.startReplaceGroup(-1488742015)
                    val descChanged = composer.changed(nodeDescKw)
                    var semanticsValue = composer.rememberedValue()
                    // The semantics block is rebuilt only when the formatted description changes.
                    if (descChanged || semanticsValue === empty) {
                        semanticsValue = ContentDescriptionSetter(nodeDescKw, 24)
                        composer.updateRememberedValue(semanticsValue)
                    }
                    val semanticsBlock = semanticsValue as Function1<*, *>
                    composer.end(false)
                    ScreenEffects.image(painter, nodeDescKw, Semantics.semantics(imageModifier, false, semanticsBlock), null, null, 0.0f, null, composer, 0, 120)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1093703482)
                    val failedText = CommonUtils.X("生成失败")
                    composer.startReplaceGroup(-1488738047)
                    val descChanged = composer.changed(nodeDescKw)
                    var semanticsValue = composer.rememberedValue()
                    if (descChanged || semanticsValue === empty) {
                        semanticsValue = ContentDescriptionSetter(nodeDescKw, 25)
                        composer.updateRememberedValue(semanticsValue)
                    }
                    val semanticsBlock = semanticsValue as Function1<*, *>
                    composer.end(false)
                    Texts.text(failedText, Semantics.semantics(companion, false, semanticsBlock), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131068)
                    composer.end(false)
                }
                composer.end(true)
                // After a full run the restart gets the empty modifier; after a skip it gets the
                // caller's modifier.
                usedModifier = companion
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.block = QrCodeRestart(content, description, usedModifier as f0.Modifier?, size, changed)
            }
        }

        /**
         * Lets the user rename the wallet. The text starts as the wallet's label, and canConfirm
         * requires it to be non-blank. The save action is built from the repository, wallet, both
         * callbacks and the text state, and the dialog body receives the wallet and that same
         * state.
         */
        @JvmStatic
        fun showRenameWalletDialog(
            wallet: StoredWallet,
            ctx: WalletRepository,
            onDismiss: Function0<*>,
            onChanged: Function0<*>,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1040902208)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(wallet)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(ctx)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 256 else 128)
            }
            val dirtyAll = if ((changed and 0xc00) == 0) dirty or (if (composer.changedInstance(onChanged)) 2048 else 1024) else dirty
            if ((dirtyAll and 0x493) == 1170 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(1233012633)
                var nameValue = composer.rememberedValue()
                val empty = ComposerDefaults.Empty
                // Seeded from wallet.label on first composition only, with no key. A different
                // wallet passed while the dialog stays in the composition keeps the earlier text.
                if (nameValue === empty) {
                    nameValue = ComposeUtils.mutableStateOf(wallet.label)
                    composer.updateRememberedValue(nameValue)
                }
                val themeBinder: ObservableState<Any?> = nameValue as MutableState2<Any?>
                composer.end(false)
                val title = CommonUtils.X("重命名账户")
                val confirmText = CommonUtils.X("保存")
                // Whitespace-only text counts as blank, so canConfirm is false for it.
                val canConfirm = !(themeBinder.value as String).isBlank()
                composer.startReplaceGroup(1233019802)
                val actionChanged = composer.changedInstance(ctx) or ((dirtyAll and 0xe) == 4) or ((dirtyAll and 0x380) == 256) or ((dirtyAll and 0x1c00) == 2048)
                var actionValue = composer.rememberedValue()
                if (actionChanged || actionValue === empty) {
                    val created = WalletAction(ctx, wallet, onDismiss, onChanged, themeBinder, 0)
                    composer.updateRememberedValue(created)
                    actionValue = created
                }
                val onSave = actionValue as Function0<*>
                composer.end(false)
                Components.alertDialog(onDismiss, title, confirmText, onSave, canConfirm, false, false, false, null, null, null, false, 0.0f, null, false,
                    ComposableLambdas.create(-1094690270, TitledContentBody(6, wallet, themeBinder), composer), composer, (dirtyAll shr 6) and 0xe, 196608, 32736)
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.block = WalletRestart(wallet, ctx, onDismiss, onChanged, changed, 3)
            }
        }

        /**
         * Shows a send outcome in a modal sheet closed with onClose. A null value draws nothing,
         * so in showSendScreen the sheet follows the outcome state directly. The sheet body
         * receives the outcome, onClose, the context and the toaster.
         */
        @JvmStatic
        fun showOperationResult(value: SendOutcome?, onClose: Function0<*>, composer: Composer, changed: Int) {
            composer.startRestartGroup(1989380078)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(value)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClose)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                // The null check comes after the skip test, so an unchanged null also skips. A
                // null value reached here registers its restart lambda with last argument 0 and
                // returns.
                if (value == null) {
                    val restart = composer.endRestartGroup()
                    if (restart != null) {
                        restart.block = OutcomeRestart(value, onClose, changed, 0)
                    }
                    return
                }
                val context = composer.consume(LocalContext) as Context
                val toaster = composer.consume(ToastLocals.LocalToaster) as Toaster
                Components.modalSheet(onClose, null, false, null, ComposableLambdas.create(599165293, ResultSheetBody(value, onClose, context, toaster, 4), composer), composer,
                    ((dirty shr 3) and 0xe) or 0x6000, 14)
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.block = OutcomeRestart(value, onClose, changed, 1)
            }
        }

        /**
         * Shows a centered, full-width column holding a tappable label, which calls onDismiss, and
         * a caption under it. The change mask has two slots: checked in bits 1 to 3 and onDismiss
         * in 4 to 6.
         */
        @JvmStatic
        fun showSkipVerificationNotice(checked: Boolean, onDismiss: Function0<*>, composer: Composer, changed: Int) {
            composer.startRestartGroup(-695737662)
            var dirty = if ((changed and 6) == 0) (if (composer.changedBoolean(checked)) 4 else 2) or changed else changed
            val dirtyAll = if ((changed and 0x30) == 0) dirty or (if (composer.changedInstance(onDismiss)) 32 else 16) else dirty
            if ((dirtyAll and 0x13) == 18 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val centerHorizontally = Alignments.CenterHorizontally
                val companion = ModifierCompanion.INSTANCE
                val fillWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0f)
                val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.Top, centerHorizontally, composer, 48)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocalMap()
                val columnMaterialized = ModifierFactory.materialize(composer, fillWidth)
                val factory = ComposeNodeLambdas.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeNodeLambdas.SetMeasurePolicy
                ComposeUtils.updateNode(setMeasurePolicy, composer, columnPolicy)
                val setLocals = ComposeNodeLambdas.SetLocals
                ComposeUtils.updateNode(setLocals, composer, columnLocals)
                val setKeyHash = ComposeNodeLambdas.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    CompositionGroupHelper.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = ComposeNodeLambdas.SetModifier
                ComposeUtils.updateNode(setModifier, composer, columnMaterialized)
                // Clickable button area, disabled while checked.
                val buttonModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.a_2.e(
                        ClipHelper.n(androidx.compose.foundation.layout.c_2.f(companion, Spacing.buttonMinHeight, 0.0f, 2), Shapes.medium),
                        !checked, null, null, onDismiss, 6),
                    Spacing.cardPadding, Spacing.rowGap)
                // The label box is centered inside a modifier chain that sets a minimum height,
                // clips to the medium shape, makes it clickable and pads it.
                val boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.Center, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentLocalMap()
                val boxMaterialized = ModifierFactory.materialize(composer, buttonModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeUtils.updateNode(setMeasurePolicy, composer, boxPolicy)
                ComposeUtils.updateNode(setLocals, composer, boxLocals)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    CompositionGroupHelper.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                ComposeUtils.updateNode(setModifier, composer, boxMaterialized)
                val skipText = CommonUtils.X("跳过验证")
                val labelStyle = Typography.label
                Texts.text(skipText, null, Palette.current().accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0,
                    1572864, 65530)
                composer.end(true)
                val noticeText = CommonUtils.X("跳过后账户会带「未备份」标签，可稍后在钱包管理里备份。")
                val captionStyle = Typography.caption
                Texts.text(noticeText, null, Palette.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0,
                    1572864, 65530)
                composer.end(true)
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.block = BooleanRestart(checked, onDismiss, changed, 2)
            }
        }

        /**
         * Shows a transfer confirmation in a modal sheet with confirm and cancel buttons;
         * dismissing the sheet calls onCancel. All text arguments go to the sheet body unchanged,
         * and the parameter names do not fix what they hold. showSendScreen passes the sender's
         * label and address second and third, the amount caption sixth, the fee rows ninth and its
         * note tenth.
         */
        @JvmStatic
        fun showTransferConfirm(
            title: String,
            usdtContract: String?,
            gasFee: String?,
            toLabel: String,
            toAddress: String,
            precision: String?,
            amount: String,
            network: String?,
            BalanceCard: List<*>?,
            recipientAddressLabel: String?,
            namePrivacyToggle: String?,
            onConfirm: Function0<*>,
            onCancel: Function0<*>,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(-1776432376)
            // Thirteen arguments do not fit one mask, which holds ten three-bit slots after bit 0.
            // The first ten use changed, and namePrivacyToggle, onConfirm and onCancel use
            // changed1.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(usdtContract)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(gasFee)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(toLabel)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(toAddress)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(precision)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changed(amount)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changed(network)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changedInstance(BalanceCard)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.changed(recipientAddressLabel)) 536870912 else 268435456)
            }
            // Bit 10 of defaults stands for the eleventh argument, namePrivacyToggle. When it is
            // set, that argument's slot in changed1 is marked static and its value becomes null.
            val defaultToggle = defaults and 0x400
            var dirty1: Int
            var toggle = namePrivacyToggle
            if (defaultToggle != 0) {
                dirty1 = changed1 or 6
            } else {
                dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.changed(namePrivacyToggle)) 4 else 2) else changed1
            }
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(onConfirm)) 32 else 16)
            }
            val dirty2 = if ((changed1 and 0x180) == 0) dirty1 or (if (composer.changedInstance(onCancel)) 256 else 128) else dirty1
            // 306783378 is 0x12492492, all ten slots unchanged with bit 0 clear. The second mask's
            // three slots must also read 146 before the body is skipped.
            if ((dirty and 0x12492493) == 306783378 && (dirty2 and 0x93) == 146 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                if (defaultToggle != 0) {
                    toggle = null
                }
                val context = composer.consume(LocalContext) as Context
                val toaster = composer.consume(ToastLocals.LocalToaster) as Toaster
                // onCancel is both the sheet's dismiss action (its first argument) and the cancel
                // button's action. Its slot moves from bits 7 to 9 of dirty2 down to bits 1 to 3.
                Components.modalSheet(onCancel, null, true, ComposableLambdas.create(-1087534856, DialogButtons(4, onConfirm, onCancel), composer),
                    ComposableLambdas.create(673925703, TransferConfirmBody(title, precision, amount, network, BalanceCard, toggle, recipientAddressLabel, gasFee, usdtContract, toAddress, toLabel, context, toaster), composer), composer,
                    ((dirty2 shr 6) and 0xe) or 0x6d80, 2)
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.block = TransferConfirmRestart(title, usdtContract, gasFee, toLabel, toAddress, precision, amount, network, BalanceCard, recipientAddressLabel, toggle, onConfirm, onCancel, changed, changed1, defaults)
            }
        }

        /**
         * Runs the send form and keeps its state in remembered states: recipient, resolved label,
         * amount, sending flag, stage, balance data, scanned text, two picker flags, the pending
         * draft, the outcome and a resolving flag. It starts effects keyed on the scanned text and
         * on the wallet address. It then composes, in order, the form, a progress overlay, the
         * pickers, the confirmation sheet and the result sheet. A non-null pendingDraft brings up
         * the confirmation, and a non-null outcome opens the result sheet, whose close action is
         * built from onBack and outcome.
         */
        @JvmStatic
        fun showSendScreen(onBack: Function0<*>, composer: Composer, changed: Int) {
            composer.startRestartGroup(1232335346)
            val dirty = if ((changed and 6) == 0) (if (composer.changedInstance(onBack)) 4 else 2) or changed else changed
            // One slot: mask 3 is bit 0 plus bit 1, and 2 means onBack unchanged with no forced
            // rerun.
            if ((dirty and 3) == 2 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val context = composer.consume(LocalContext) as Context
                val toaster = composer.consume(ToastLocals.LocalToaster) as Toaster
                val repository = WalletPickers.rememberRepository(composer)
                var scopeValue = composer.rememberedValue()
                val empty = ComposerDefaults.Empty
                if (scopeValue === empty) {
                    scopeValue = ComposeUtils.createCoroutineScope(composer)
                    composer.updateRememberedValue(scopeValue)
                }
                val scope = scopeValue as CoroutineScope
                // The current wallet may be null. The later wallet?. reads then give null, which
                // the confirmation replaces with empty text and the balance effect uses as its
                // key.
                val wallet = repository.currentWallet.value as StoredWallet?
                composer.startReplaceGroup(-1024949312)
                var recipientValue = composer.rememberedValue()
                if (recipientValue === empty) {
                    recipientValue = ComposeUtils.mutableStateOf("")
                    composer.updateRememberedValue(recipientValue)
                }
                val recipient = recipientValue as MutableState2<Any?>
                var labelValue = GroupSwitch.nextGroup(-1024947712, composer, false)
                if (labelValue === empty) {
                    labelValue = ComposeUtils.mutableStateOf("")
                    composer.updateRememberedValue(labelValue)
                }
                val resolvedLabel = labelValue as MutableState2<Any?>
                var sendingValue = GroupSwitch.nextGroup(-1024946173, composer, false)
                if (sendingValue === empty) {
                    sendingValue = ComposeUtils.mutableStateOf(false)
                    composer.updateRememberedValue(sendingValue)
                }
                val sending = sendingValue as MutableState2<Any?>
                var stageValue = GroupSwitch.nextGroup(-1024944512, composer, false)
                if (stageValue === empty) {
                    stageValue = ComposeUtils.mutableStateOf("")
                    composer.updateRememberedValue(stageValue)
                }
                val stage = stageValue as MutableState2<Any?>
                var amountValue = GroupSwitch.nextGroup(-1024942880, composer, false)
                if (amountValue === empty) {
                    amountValue = ComposeUtils.mutableStateOf("")
                    composer.updateRememberedValue(amountValue)
                }
                val amountInput = amountValue as MutableState2<Any?>
                composer.end(false)
                val status = StatusHolders.rememberTransferStatus(composer)
                composer.startReplaceGroup(-1024938833)
                var balanceValue = composer.rememberedValue()
                if (balanceValue === empty) {
                    balanceValue = ComposeUtils.mutableStateOf(null)
                    composer.updateRememberedValue(balanceValue)
                }
                val balance = balanceValue as MutableState2<Any?>
                var balanceErrorValue = GroupSwitch.nextGroup(-1024933681, composer, false)
                if (balanceErrorValue === empty) {
                    balanceErrorValue = ComposeUtils.mutableStateOf(null)
                    composer.updateRememberedValue(balanceErrorValue)
                }
                val balanceError = balanceErrorValue as MutableState2<Any?>
                var balanceStatusValue = GroupSwitch.nextGroup(-1024930272, composer, false)
                if (balanceStatusValue === empty) {
                    balanceStatusValue = ComposeUtils.mutableStateOf("")
                    composer.updateRememberedValue(balanceStatusValue)
                }
                val balanceStatus = balanceStatusValue as MutableState2<Any?>
                var scannedValue = GroupSwitch.nextGroup(-1024928544, composer, false)
                if (scannedValue === empty) {
                    scannedValue = ComposeUtils.mutableStateOf("")
                    composer.updateRememberedValue(scannedValue)
                }
                val scanned = scannedValue as MutableState2<Any?>
                var onScannedValue = GroupSwitch.nextGroup(-1024925467, composer, false)
                if (onScannedValue === empty) {
                    // Remembered once. Each scan result passed to it updates scanned, and that
                    // value keys the scan effect below.
                    onScannedValue = ValueUpdater(scanned, 15)
                    composer.updateRememberedValue(onScannedValue)
                }
                val onScanned = onScannedValue as Function1<*, *>
                composer.end(false)
                // 48 marks onScanned's slot as static, and defaults 1 selects the default prompt,
                // so the launcher's callback is built once.
                val launchScan = rememberScanLauncher(null, onScanned, composer, 48, 1)
                composer.startReplaceGroup(-1024923645)
                var contactsValue = composer.rememberedValue()
                if (contactsValue === empty) {
                    contactsValue = ComposeUtils.mutableStateOf(false)
                    composer.updateRememberedValue(contactsValue)
                }
                val showContacts = contactsValue as MutableState2<Any?>
                var ownValue = GroupSwitch.nextGroup(-1024921917, composer, false)
                if (ownValue === empty) {
                    ownValue = ComposeUtils.mutableStateOf(false)
                    composer.updateRememberedValue(ownValue)
                }
                val showOwnAddresses = ownValue as MutableState2<Any?>
                var draftValue = GroupSwitch.nextGroup(-1024918862, composer, false)
                // Stays null unless the draft below targets a contract.
                var warning: String? = null
                if (draftValue === empty) {
                    draftValue = ComposeUtils.mutableStateOf(null)
                    composer.updateRememberedValue(draftValue)
                }
                val pendingDraft = draftValue as MutableState2<Any?>
                var outcomeValue = GroupSwitch.nextGroup(-1024916656, composer, false)
                if (outcomeValue === empty) {
                    outcomeValue = ComposeUtils.mutableStateOf(null)
                    composer.updateRememberedValue(outcomeValue)
                }
                val outcome = outcomeValue as MutableState2<Any?>
                var resolvingValue = GroupSwitch.nextGroup(-1024914461, composer, false)
                if (resolvingValue === empty) {
                    resolvingValue = ComposeUtils.mutableStateOf(false)
                    composer.updateRememberedValue(resolvingValue)
                }
                val resolving = resolvingValue as MutableState2<Any?>
                composer.end(false)
                val endpoint = T.b_2.n(NodeSettings.defaultClient, composer, 0)
                val endpointValue = endpoint.value as String
                composer.startReplaceGroup(-1024909668)
                // The client is rebuilt only when the endpoint string changes. The same instance
                // keys the scan action, the scan effect and the form.
                val endpointChanged = composer.changed(endpointValue)
                var clientValue = composer.rememberedValue()
                if (endpointChanged || clientValue === empty) {
                    clientValue = EthClient(NodeSettings.evmUrl(endpoint.value as String))
                    composer.updateRememberedValue(clientValue)
                }
                val ethClient = clientValue as EthClient
                composer.end(false)
                composer.startReplaceGroup(-1024898475)
                // The scan action is keyed on context, toaster, scope and client, each checked by
                // instance.
                val actionChanged = composer.changedInstance(context) or composer.changedInstance(toaster) or composer.changedInstance(scope) or composer.changedInstance(ethClient)
                var actionValue = composer.rememberedValue()
                if (actionChanged || actionValue === empty) {
                    val created = ScanAction(toaster, scope, context, resolvedLabel, recipient, ethClient, resolving)
                    composer.updateRememberedValue(created)
                    actionValue = created
                }
                val action = actionValue as Function0<*>
                composer.end(false)
                val scannedKey = scanned.value
                composer.startReplaceGroup(-1024864925)
                val scanEffectChanged = composer.changedInstance(ethClient) or composer.changedInstance(toaster)
                var scanEffectValue = composer.rememberedValue()
                if (scanEffectChanged || scanEffectValue === empty) {
                    scanEffectValue = ScanResultEffect(scanned, toaster, resolvedLabel, recipient, ethClient, resolving, null)
                    composer.updateRememberedValue(scanEffectValue)
                }
                val scanEffect = scanEffectValue as Function2<*, *, *>
                composer.end(false)
                // Relaunches whenever scanned changes by equality. The same text written twice in
                // a row does not relaunch it.
                ComposeUtils.launchedEffect(scanEffect, composer, scannedKey)
                val walletAddress = wallet?.address
                composer.startReplaceGroup(-1024838383)
                val walletChanged = composer.changed(wallet) or composer.changedInstance(repository)
                var balanceEffectValue = composer.rememberedValue()
                if (walletChanged || balanceEffectValue === empty) {
                    val created = BalanceLoadEffect(wallet, repository, balance, balanceError, balanceStatus, null)
                    composer.updateRememberedValue(created)
                    balanceEffectValue = created
                }
                val balanceEffect = balanceEffectValue as Function2<*, *, *>
                composer.end(false)
                // Keyed on the wallet address, so switching wallet relaunches the balance load.
                // With no wallet the key is null and the effect still runs once.
                ComposeUtils.launchedEffect(balanceEffect, composer, walletAddress)
                val columnModifier = outline.a_2.a(composer, androidx.compose.foundation.layout.c_2.c, composer, 3)
                val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0)
                val compositionContext = composer.compoundKeyHash
                val currentCompositeKeyHash = composer.currentLocalMap()
                val modifier = ModifierFactory.materialize(composer, columnModifier)
                val factory = ComposeNodeLambdas.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeUtils.updateNode(ComposeNodeLambdas.SetMeasurePolicy, composer, columnPolicy)
                ComposeUtils.updateNode(ComposeNodeLambdas.SetLocals, composer, currentCompositeKeyHash)
                val setKeyHash = ComposeNodeLambdas.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositionContext) {
                    CompositionGroupHelper.applyCompositeKeyHash(compositionContext, composer, compositionContext, setKeyHash)
                }
                ComposeUtils.updateNode(ComposeNodeLambdas.SetModifier, composer, modifier)
                Components.screenColumn(null, false,
                    ComposableLambdas.create(385589464,
                        SendFormBody(wallet, scope, repository, ethClient, amountInput, sending, recipient, action, launchScan, showContacts, showOwnAddresses, balanceError, balance, resolvedLabel, balanceStatus, resolving, pendingDraft), composer),
                    composer, 384, 3)
                composer.end(true)
                // A non-empty status text takes over the overlay title and pins the stage index to
                // 0. Otherwise the index comes from the current stage string.
                val hasStatus = status.getText().length > 0
                val stages = TransferStages.broadcastStepLabels() as Iterable<TransferStage>
                val stageIndex = TransferStages.stageIndexByHash(stage.value as String)
                val isSending = isLoading(sending)
                val overlayTitle = if (hasStatus) status.getText() else CommonUtils.X("正在转账")
                val labels = stages.map { it.title }
                // The overlay is shown while the sending flag is true, and every stage title is
                // passed to it as a label.
                Components.progressOverlay(isSending, overlayTitle, null, null, null, if (hasStatus) 0 else stageIndex, 0, labels, composer, 0, 92)
                composer.startReplaceGroup(-1024466378)
                if (showContacts.value as Boolean) {
                    val store = repository.store
                    composer.startReplaceGroup(-1024461995)
                    var dismissValue = composer.rememberedValue()
                    if (dismissValue === empty) {
                        dismissValue = StateClear(showContacts, 22)
                        composer.updateRememberedValue(dismissValue)
                    }
                    val onDismissContacts = dismissValue as Function0<*>
                    var pickValue = GroupSwitch.nextGroup(-1024460567, composer, false)
                    if (pickValue === empty) {
                        pickValue = ContactSelectAction(recipient, showContacts, 15)
                        composer.updateRememberedValue(pickValue)
                    }
                    val onPickContact = pickValue as Function1<*, *>
                    composer.end(false)
                    // 432 is 0x30 + 0x180, the static marks for slots 2 and 3, because both
                    // callbacks are remembered without keys.
                    showContactPicker(repository.contacts.value as List<*>, onDismissContacts, onPickContact, composer, 432)
                }
                if (GroupHelpers.readAfterGroup(composer, false, -1024457338, showOwnAddresses) as Boolean) {
                    val pickerTitle = CommonUtils.X("选择本机地址")
                    val currentAddress = wallet?.address
                    composer.startReplaceGroup(-1024451724)
                    var dismissValue = composer.rememberedValue()
                    if (dismissValue === empty) {
                        dismissValue = StateClear(showOwnAddresses, 23)
                        composer.updateRememberedValue(dismissValue)
                    }
                    val onDismissPicker = dismissValue as Function0<*>
                    var pickValue = GroupSwitch.nextGroup(-1024450380, composer, false)
                    if (pickValue === empty) {
                        pickValue = ValueUpdater(recipient, 16)
                        composer.updateRememberedValue(pickValue)
                    }
                    val onPickAddress = pickValue as Function1<*, *>
                    composer.end(false)
                    // 3456 is 0xC00 + 0x180, the static marks for the third and fourth arguments,
                    // the two remembered callbacks.
                    WalletPickers.addressPickerDialog(pickerTitle, currentAddress, onDismissPicker, onPickAddress, composer, 3456)
                }
                composer.end(false)
                val draft = pendingDraft.value as TransferDraft?
                composer.startReplaceGroup(-1024446690)
                if (draft != null) {
                    val confirmTitle = CommonUtils.X("确认转账")
                    var fromName: String? = wallet?.label
                    if (fromName == null) {
                        fromName = ""
                    }
                    var fromAddress: String? = wallet?.address
                    if (fromAddress == null) {
                        fromAddress = ""
                    }
                    val recipientLabel = draft.name
                    // An empty draft name gives the plain recipient caption; otherwise the name is
                    // appended after a middle dot.
                    val toLabel = if (recipientLabel.length == 0) CommonUtils.X("收款方")
                        else GroupHelpers.concat(CommonUtils.X("收款方"), " \u00b7 ", recipientLabel)
                    val amountLabel = CommonUtils.X("金额")
                    val amountText = TokenAmountFormat.formatWeiGrouped(draft.units)
                    // The network fee is the only fee row, formatted with the same grouped
                    // formatter as the amount.
                    val feeRows = toSingletonList(FeeRow(CommonUtils.X("网络手续费"), TokenAmountFormat.formatWeiGrouped(draft.gasFee)))
                    val note = CommonUtils.X("\u5728\u6b64\u786e\u8ba4\u540e\u7acb\u5373\u7b7e\u540d\u5e76\u5e7f\u64ad\uff0c\u4e0a\u94fe\u4e0d\u53ef\u64a4\u9500\u3002")
                    if (draft.isContract) {
                        warning = CommonUtils.X("\u8fd9\u662f\u5408\u7ea6\u5730\u5740\u3002\u666e\u901a\u8f6c\u8d26\u53ea\u4f1a\u589e\u52a0\u5408\u7ea6\u4f59\u989d\uff0c\u4e0d\u4f1a\u8c03\u7528\u5408\u7ea6\u7684 receive/deposit \u7b49\u4ee3\u7801\uff1b\u8bf7\u786e\u8ba4\u8be5\u5408\u7ea6\u80fd\u63a5\u6536\u6216\u63d0\u53d6\u8fd9\u7b14 PIMU\u3002")
                    }
                    composer.startReplaceGroup(-1052238034)
                    // The confirm action is rebuilt when the wallet, the draft or any captured
                    // service instance changes, so it always holds the draft currently shown.
                    val confirmChanged = composer.changed(wallet) or composer.changedInstance(scope) or composer.changedInstance(status) or
                        composer.changedInstance(repository) or composer.changedInstance(draft) or composer.changedInstance(context)
                    var confirmValue = composer.rememberedValue()
                    if (confirmChanged || confirmValue === empty) {
                        confirmValue = ConfirmTransferAction(wallet, scope, sending, pendingDraft, status, repository, draft, stage, outcome, context)
                        composer.updateRememberedValue(confirmValue)
                    }
                    val onConfirm = confirmValue as Function0<*>
                    var cancelValue = GroupSwitch.nextGroup(-1052195120, composer, false)
                    if (cancelValue === empty) {
                        // Remembered once with pendingDraft as its only captured state.
                        cancelValue = StateClear(pendingDraft, 24)
                        composer.updateRememberedValue(cancelValue)
                    }
                    val onCancel = cancelValue as Function0<*>
                    composer.end(false)
                    // 12582912 is 6 shifted into bits 22 to 24, the static mark for the literal
                    // "PIMU" in the eighth position. changed1 384 marks onCancel as static.
                    // defaults 0 passes warning through as it is, null or not.
                    showTransferConfirm(confirmTitle, fromName, fromAddress, toLabel, draft.to, amountLabel, amountText, "PIMU", feeRows, note, warning, onConfirm, onCancel, composer, 12582912, 384, 0)
                }
                composer.end(false)
                val result = outcome.value as SendOutcome?
                composer.startReplaceGroup(-1024379199)
                // The close action is rebuilt when onBack's slot is marked changed.
                val backChanged = (dirty and 0xe) == 4
                var closeValue = composer.rememberedValue()
                if (backChanged || closeValue === empty) {
                    closeValue = BackAction(onBack, outcome, 13)
                    composer.updateRememberedValue(closeValue)
                }
                val onCloseResult = closeValue as Function0<*>
                composer.end(false)
                // Passing 0 leaves both slots uncertain, so showOperationResult compares them
                // itself.
                showOperationResult(result, onCloseResult, composer, 0)
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.block = SendScreenRestart(changed, 10, onBack)
            }
        }

        @JvmStatic
        fun isLoading(state: app.wallet.operation.MutableState2<Any?>): Boolean {
            return state.value as Boolean
        }

        /**
         * Shows the verification step in a full-size screen column. The body receives every
         * argument plus correctIndex + 1, so correctIndex 2 gives 3. Ten arguments fill all ten
         * slots of changed, so 0x12492493 compared against 306783378 requires every one of them
         * unchanged before the body is skipped.
         */
        @JvmStatic
        fun showWordVerifier(
            options: List<*>,
            correctIndex: Int,
            verificationProgressText: String?,
            isImport: Boolean,
            isWallet: Boolean,
            title: String?,
            onView: Function1<*, *>,
            navController: Function0<*>,
            onDismiss: Function0<*>,
            onSkip: Function0<*>,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1441573698)
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(options)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInt(correctIndex)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(verificationProgressText)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedBoolean(isImport)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(isWallet)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(title)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onView)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(navController)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 67108864 else 33554432)
            }
            val stackedChanged = if ((0x30000000 and changed) == 0) dirty or (if (composer.changedInstance(onSkip)) 536870912 else 268435456) else dirty

            if ((stackedChanged and 0x12492493) == 306783378 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val nextProgress = correctIndex + 1

                val rowModifier = outline.a_2.a(composer, androidx.compose.foundation.layout.c_2.c, composer, 3)
                val rowMeasurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0)
                val rowCompositionContext = composer.compoundKeyHash
                val rowCurrentCompositeKeyHash = composer.currentLocalMap()
                val rowResult = ModifierFactory.materialize(composer, rowModifier)

                val rowFactory = ComposeNodeLambdas.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(rowFactory)
                } else {
                    composer.useNode()
                }

                ComposeUtils.updateNode(ComposeNodeLambdas.SetMeasurePolicy, composer, rowMeasurePolicy)
                ComposeUtils.updateNode(ComposeNodeLambdas.SetLocals, composer, rowCurrentCompositeKeyHash)
                val rowKeyHashLambda = ComposeNodeLambdas.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != rowCompositionContext) {
                    CompositionGroupHelper.applyCompositeKeyHash(rowCompositionContext, composer, rowCompositionContext, rowKeyHashLambda)
                }
                ComposeUtils.updateNode(ComposeNodeLambdas.SetModifier, composer, rowResult)

                Components.screenColumn(null, false,
                    ComposableLambdas.create(940084252, VerifierBody(nextProgress, correctIndex, navController, onDismiss, onSkip, onView, verificationProgressText, title, options, isWallet, isImport), composer),
                    composer, 384, 3)

                composer.end(true)
            }

            val scopeHolder = composer.endRestartGroup()
            if (scopeHolder != null) {
                scopeHolder.block = VerifierRestart(correctIndex, changed, navController, onDismiss, onSkip, onView, verificationProgressText, title, options, isImport, isWallet)
            }
        }

        // Hands the fling velocity to the edge effect when the fling would not travel past it; returns the consumed velocity.
        @JvmStatic
        fun absorbEdgeVelocity(effect: EdgeEffect, velocity: Float, sizePx: Float, density: Density): Float {
            // The travel estimate works out to base × (scaledVelocity / base) raised to
            // decelerationRate / decelMinusOne, because exp(r × ln x) equals x to the power r.
            // physicalCoeff grows with density: at density 2 it is 2 × 386.0878 × 160 × 0.84,
            // about 103,780.
            var result = velocity
            val physicalCoeff = (density.densityValue() * 386.0878f * 160.0f * 0.84f).toDouble()
            val scaledVelocity = (abs(velocity) * EDGE_VELOCITY_PX_PER_S).toDouble()
            val base = OverscrollConstants.friction * physicalCoeff
            val ln = ln(scaledVelocity / base)

            val distance = (exp(OverscrollConstants.decelerationRate / OverscrollConstants.decelMinusOne * ln) * base).toFloat()

            val sdk = Build.VERSION.SDK_INT
            // Before API 31 the threshold is 0, so only a zero estimate takes the absorb branch.
            // From API 31 the threshold is the effect's current distance times sizePx.
            if (distance <= (if (sdk >= 31) EdgeEffects.getDistance(effect) else 0.0f) * sizePx) {
                val rounded = velocity.roundToInt()
                // Below API 31 the effect receives the absorb only once it has finished; in either
                // case the full velocity is reported as consumed.
                if (sdk >= 31) {
                    effect.onAbsorb(rounded)
                } else if (effect.isFinished) {
                    effect.onAbsorb(rounded)
                }
            } else {
                // A fling whose estimate passes the threshold leaves the edge effect untouched and
                // reports 0 consumed.
                result = 0.0f
            }
            return result
        }

        // Keeps the loading flag set while the address is being resolved.
        @JvmStatic
        suspend fun runWithLoading(chain: EthClient, address: androidx.compose.runtime.MutableState<Any?>, raw: String): String? {
            // The flag is reset on both paths, including cancellation, since Throwable also covers
            // CancellationException. The original error is rethrown unchanged.
            address.value = true
            try {
                val result = app.chain.EnsResolver.resolveAddress(chain, raw)
                address.value = false
                return result
            } catch (t: Throwable) {
                address.value = false
                throw t
            }
        }

        /**
         * Reads the token at tokenAddress for the wallet (its symbol, decimals and balance, with the
         * account's nonce and gas) into quoteState. A failure keeps the last quote and puts its
         * message in errorState, which the token error banner shows with a retry. api is the
         * wallet's WalletRepository or WalletViewModel; both hand out the chain client.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun loadWalletState(wallet: StoredWallet, errorState: androidx.compose.runtime.MutableState<*>, api: Any, client: EthClient, tokenAddress: String, quoteState: androidx.compose.runtime.MutableState<*>) {
            // Any api that is not a WalletViewModel is cast to WalletRepository. Another type
            // therefore throws ClassCastException before the error state is touched.
            val chain = if (api is WalletViewModel) api.chainClient() else (api as WalletRepository).chainClient()
            val error = errorState as androidx.compose.runtime.MutableState<Any?>
            // The previous error is cleared before the read, so a stale message is gone while the
            // new read runs.
            error.value = ""
            try {
                (quoteState as androidx.compose.runtime.MutableState<Any?>).value =
                    app.upload2.splitFundsForToken(tokenAddress, chain, client, wallet.address)
            } catch (e: kotlinx.coroutines.CancellationException) {
                // Cancellation is rethrown first, so a cancelled load writes no error text and the
                // coroutine still ends as cancelled.
                throw e
            } catch (e: Exception) {
                // Any other exception keeps the previous quote. A null message falls back to the
                // localized read-failure text.
                error.value = e.message ?: CommonUtils.localizeText("读取失败")
            }
        }

        /**
         * Sends a draft from the wallet and returns a successful SendOutcome carrying the
         * transaction id. Order matters: the progress stage is set first, the key is read on the
         * IO dispatcher, and the balance is checked against amount plus fee. Only then is the
         * broadcast run, so a missing key or a short balance throws before anything is sent.
         */
        @JvmStatic
        suspend fun submitTransfer(client: WalletRepository, wallet: StoredWallet, draft: TransferDraft, progress: ValueUpdater): SendOutcome {
            progress.invoke("reading_chain")

            val privateKey = withContext(Dispatchers.IO) {
                // A null key throws IllegalStateException with the key-unavailable text.
                client.getWalletPrivateKey(wallet.address)
            } ?: throw IllegalStateException(CommonUtils.X("私钥不可用"))

            val chainClient = client.chainClient()
            val account = chainClient.getAccount(wallet.address)
            // The account result must be a JsonObject, or the cast throws.
            val availableBalance = Value.readBigIntegerOrZero("balance_wei", account as kotlinx.serialization.json.JsonObject)
            val requiredAmount = draft.units.add(draft.gasFee)
            // Compares in wei with BigInteger. Units of 10^18 plus a fee of 21000, against a
            // balance of exactly 10^18, throws because the fee is not covered.
            if (requiredAmount > availableBalance) {
                throw IllegalArgumentException(CommonUtils.Y("余额不足：需要 {0} PIMU，当前 {1} PIMU", TokenAmountFormat.formatWeiGrouped(requiredAmount), TokenAmountFormat.formatWeiGrouped(availableBalance)))
            }

            // The same progress updater is handed to the task, and the task's result is cast to
            // String as the transaction id.
            val txId = Broadcaster.run(BroadcastTask(progress, client.chainClient(), wallet.address, draft.to, draft.units, privateKey, null)) as String

            return SendOutcome(true, CommonUtils.X("转账已提交，入账需等待出块"), CommonUtils.Y("{0} PIMU \u2192 {1}", TokenAmountFormat.formatWeiGrouped(draft.units), AddressFormatter.compactAddress(draft.to)), txId, 16)
        }

        /** A plain value as JSON: maps and lists recursively, numbers and booleans as they are, anything else as text. */
        @JvmStatic
        fun toJsonElement(value: Any?): kotlinx.serialization.json.JsonElement = when (value) {
            // JsonElement is tested before Map and Iterable because JsonObject is a Map and
            // JsonArray is a List; that order returns them as they are instead of rebuilding them.
            // Map keys go through toString, so a null key becomes "null". Keys 1 and "1" also
            // collide, and associate keeps the later entry. Strings, chars and any other objects
            // become JSON strings.
            null -> kotlinx.serialization.json.JsonNull
            is kotlinx.serialization.json.JsonElement -> value
            is Boolean -> kotlinx.serialization.json.JsonPrimitive(value)
            is Number -> kotlinx.serialization.json.JsonPrimitive(value)
            is Map<*, *> -> kotlinx.serialization.json.JsonObject(value.entries.associate { it.key.toString() to toJsonElement(it.value) })
            is Iterable<*> -> kotlinx.serialization.json.JsonArray(value.map { toJsonElement(it) })
            else -> kotlinx.serialization.json.JsonPrimitive(value.toString())
        }

        /** A border of width and color along shape. Borders only draw, so the modifier passes on as it is. */
        @JvmStatic
        fun border(modifier: Any?, width: Float, color: Long, shape: Any?): f0.r_2 = uistub.Mods.with(modifier)
    }
}
