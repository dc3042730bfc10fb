/*
 * Runs one of two agent-key actions, picked by which constructor was used. The first action
 * launches a TransactionRunner on a coroutine scope, guarded by a Boolean flag in input that it
 * sets to true before launching. The second validates a pasted key string and checks that it
 * belongs to the selected wallet. It then merges the key into AgentKeyStore and reports the
 * outcome through keyText, statusText and a toast. The source and payload fields are untyped and
 * hold different objects per kind; input holds a Boolean for kind 0 but a String for kind 1.
 */
package app.wallet.ui;

import app.melredex.SealToastState;
import kotlin.Result.Failure;
import app.core.ResultKt;
import kotlin.Unit;
import app.crypto.Secp256k1Utils;
import kotlin.jvm.functions.Function0;
import app.util2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import app.layout.ColumnScope;
import app.strings.StringMatcher;
import app.strings.StringUtils;
import app.tasks.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import app.text.CharUtils;
import app.wallet.operation.MutableState;
import app.wallet.ui3.AgentKeyUi;
import app.wallet.ui3.WalletRepository;
import io.melredex.wallet.wallet.StoredAgentKey;
import io.melredex.wallet.wallet.StoredWallet;
import wallet.storage.AgentKeyStore;

import org.bouncycastle.jce.spec.ECNamedCurveParameterSpec;

public final class ImportKeyAction implements Function0 {
    public final int kind;
    /**
     * Holds the CoroutineScope for kind 0 and the WalletRepository for kind 1; invoke casts it to
     * match.
     */
    public final Object source;
    public final MutableState input;
    public final Function0 onDone;
    public final SealToastState snackbar;
    /**
     * Holds the String note for kind 0 and the AgentKeyStore for kind 1.
     */
    public final Object payload;
    /**
     * Receives validation messages in kind 1. In kind 0 it is passed on to TransactionRunner.
     */
    public final MutableState keyText;
    public final MutableState errorState;
    public final MutableState statusText;

    /**
     * Sets up kind 0, where input must already hold a Boolean.
     */
    public ImportKeyAction(CoroutineScope scope, MutableState input, Function0 onDone, SealToastState snackbar, String note, MutableState secretNote, MutableState errorState, MutableState statusText) {
        this.kind = 0;
        this.source = scope;
        this.input = input;
        this.onDone = onDone;
        this.snackbar = snackbar;
        this.payload = note;
        this.keyText = secretNote;
        this.errorState = errorState;
        this.statusText = statusText;
    }

    /**
     * Sets up kind 1, where input must hold the entered key as a String.
     */
    public ImportKeyAction(WalletRepository repo, ColumnScope composer, AgentKeyStore agentKeyStore, SealToastState snackbar, Function0 onDone, MutableState input, MutableState secretNote, MutableState errorState, MutableState statusText) {
        this.kind = 1;
        this.source = repo;
        this.payload = agentKeyStore;
        this.snackbar = snackbar;
        this.onDone = onDone;
        this.input = input;
        this.keyText = secretNote;
        this.errorState = errorState;
        this.statusText = statusText;
    }

    @Override
    public final Object invoke() {
        try {
            kotlin.Unit unit = Unit.INSTANCE;
            Object source = this.source;
            Object payload = this.payload;
            switch (kind) {
            case 0: {
                MutableState input = this.input;
                // The runner is launched only while the flag reads false, and the flag is set to
                // true first, so a second invoke before the flag is cleared does nothing. The
                // runner also receives input.
                if (!((Boolean) input.getValue()).booleanValue()) {
                    input.setValue(Boolean.TRUE);
                    String owner = (String) payload;
                    MutableState secretNote = this.keyText;
                    MutableState errorState = this.errorState;
                    MutableState statusText = this.statusText;
                    Function0 onDone = this.onDone;
                    SealToastState snackbar = this.snackbar;
                    TransactionRunner runner = new TransactionRunner(onDone, snackbar, owner, secretNote, errorState, statusText, input, null);
                    // invoke returns right after this call. Results come back only through the
                    // states and callbacks given to the runner.
                    CoroutineBuilders.launch((CoroutineScope) source, null, null, runner, 3);
                    return unit;
                }
                return unit;
            }
            default: {
                Object operationPermissions = AgentKeyUi.OPERATION_PERMISSIONS;
                // The entered text is cast without a null check, so input must not hold null here.
                String raw = (String) this.input.getValue();
                // Drop all whitespace from the entered key
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < raw.length(); i++) {
                    char ch = raw.charAt(i);
                    if (!CharUtils.isWhitespace(ch)) {
                        builder.append(ch);
                    }
                }
                String cleaned = builder.toString();
                // The selected wallet is read before validation. It may be null, but that is only
                // reported after the key parses.
                StoredWallet selected = (StoredWallet) ((WalletRepository) source).state.selectedWallet.getValue();
                Intrinsics.checkNotNull(cleaned, "raw");
                StringBuilder normalizedBuilder = new StringBuilder();
                for (int i = 0; i < cleaned.length(); i++) {
                    char ch = cleaned.charAt(i);
                    if (!CharUtils.isWhitespace(ch)) {
                        normalizedBuilder.append(ch);
                    }
                }
                String normalized = normalizedBuilder.toString();
                // A complete key is the prefix followed by URL-safe characters, 75 or 117 long in total
                if (StringMatcher.startsWith(normalized, "pimu_", false) && (normalized.length() == 75 || normalized.length() == 117)) {
                    // Only the part after the five-character prefix is checked. Any character
                    // outside A–Z, a–z, 0–9, '-' and '_' stops the import with the same message as
                    // a wrong length.
                    String payloadText = StringUtils.drop(5, normalized);
                    for (int i = 0; i < payloadText.length(); i++) {
                        char ch = payloadText.charAt(i);
                        if ((('A' > ch || ch >= '[') && (('a' > ch || ch >= '{') && (('0' > ch || ch >= ':') && ch != '-' && ch != '_')))) {
                            this.keyText.setValue(CommonUtils.formatText("串不完整（{0} 个字符，应为 75 或 117）：复制或扫码时可能被截断，请重新取整串。", cleaned.length()));
                            return unit;
                        }
                    }
                    Object parsed;
                    // Any exception from importAgentKey is wrapped by ResultKt.createFailure. The
                    // instanceof Failure test below then treats it as no key, which shows the
                    // format error.
                    try {
                        parsed = AgentKeyUi.importAgentKey(cleaned);
                    } catch (Throwable th) {
                        parsed = ResultKt.createFailure(th);
                    }
                    StoredAgentKey imported = parsed instanceof Failure ? null : (StoredAgentKey) parsed;
                    if (imported == null) {
                        this.keyText.setValue(CommonUtils.localizeText("密钥格式不正确"));
                        return unit;
                    } else if (selected == null) {
                        this.keyText.setValue(CommonUtils.localizeText("请先选择账户"));
                        return unit;
                    } else {
                        ECNamedCurveParameterSpec spec = Secp256k1Utils.curveSpec;
                        // The key's master address must match the selected wallet's address after
                        // toSafeChecksumAddress. On a mismatch the master address is shown and
                        // nothing is stored.
                        String safeAccount = Secp256k1Utils.toSafeChecksumAddress(selected.address);
                        String master = imported.master;
                        if (!StringMatcher.equalsText(master, safeAccount, true)) {
                            this.keyText.setValue(CommonUtils.formatText("该 key 属于其他账户：{0}", master));
                            return unit;
                        } else {
                            String address = imported.address;
                            AgentKeyStore agentKeyStore = (AgentKeyStore) payload;
                            // Lookup by the imported key's own address decides whether this is a
                            // re-import.
                            StoredAgentKey existing = agentKeyStore.findKey(address);
                            // Keep the stored name and creation time when the key was already known
                            String mergedName = existing != null ? existing.name : null;
                            // For example, a stored name of blanks is replaced by the imported
                            // name, while a stored name of 'Bot' is kept.
                            if (mergedName != null) {
                                if (StringUtils.isBlank(mergedName)) {
                                    mergedName = null;
                                }
                                if (mergedName == null) {
                                    mergedName = imported.name;
                                }
                            } else {
                                mergedName = imported.name;
                            }
                            Long existingCreated = existing != null ? existing.createdAt : null;
                            // A stored creation time is kept only when it is positive. For
                            // example, a stored 0 or no stored key falls back to
                            // imported.createdAt, while a stored 1700 is kept.
                            long mergedCreatedAt = (existingCreated != null ? existingCreated.longValue() : 0L) > 0 ? existingCreated.longValue() : imported.createdAt;
                            // addKey receives a copy of imported that carries the merged name and
                            // creation time.
                            agentKeyStore.addKey(StoredAgentKey.copy$default(imported, mergedName, mergedCreatedAt, true, 8047));
                            // After storing, the error flag is cleared and the input emptied, so
                            // the form is ready for another key.
                            this.errorState.setValue(Boolean.FALSE);
                            this.input.setValue("");
                            // A key without encryptedEncryptionKey gets a status warning that it
                            // can sign but cannot decrypt encrypted data and may have been
                            // truncated. Otherwise the status text is cleared.
                            String status = imported.encryptedEncryptionKey == null ? CommonUtils.localizeText("这把钥匙没有加密私钥：能签名，但解不开已加密的数据；如果原串本应更长，说明它被截断了。") : "";
                            this.statusText.setValue(status);
                            String message = CommonUtils.formatText("已导入 {0}", address);
                            SealToastState.show(this.snackbar, message, false, true, null, null, 26);
                            // onDone runs last, after the toast is requested.
                            this.onDone.invoke();
                            return unit;
                        }
                    }
                } else {
                    // A wrong prefix or a wrong length lands here. The message reports the cleaned
                    // length, for example 74.
                    this.keyText.setValue(CommonUtils.formatText("串不完整（{0} 个字符，应为 75 或 117）：复制或扫码时可能被截断，请重新取整串。", cleaned.length()));
                    return unit;
                }
            }
            }
        } catch (Throwable e) {
            // Checked exceptions pass through unchanged, because Function0.invoke declares none.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Throws its argument as whatever type E is inferred to be. It never returns normally; its
     * return type only lets callers write throw.
     */
    private static final <E extends Throwable> java.lang.RuntimeException rethrowUnchecked(Throwable e) throws E {
        throw (E) e;
    }
}
