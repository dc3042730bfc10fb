package app.wallet.ui3;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.melredex.ComposeComponentsKt;
import app.support.ComposeHelpers;
import app.wallet.ui2.CacheUiKt;
import io.melredex.wallet.wallet.StoredAgentKey;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;

/**
 * The agent-key screens' pieces: the key list screen and its rows, the permission tables, limit fields, and the
 * amount and state helpers the sheets call.
 */
public final class AgentKeyUi {
    private AgentKeyUi() {}

    /** The file's init marker the state setters read before they write. */
    public static final Object marker = new Object();
    /** The key map holder's name for the authorized account. */
    public static final Object AUTHORIZED_ACCOUNT = "authorized_account";

    /** The agent permission tiers, in the order the sheets list them (sharing needs data management too). */
    public static final List<String> PERMISSIONS = Arrays.asList("write_data", "manage_data", "share_data", "transfer_funds");
    public static final List<String> OPERATION_PERMISSIONS = PERMISSIONS;

    public static List<String> permissionKeys() {
        return PERMISSIONS;
    }

    public static List<String> permissionLabels() {
        return Arrays.asList(ComposeHelpers.localizeText("上传数据"), ComposeHelpers.localizeText("管理数据"),
                ComposeHelpers.localizeText("分享数据"), ComposeHelpers.localizeText("转账"));
    }

    public static List<String> permissionTitles() {
        return permissionLabels();
    }

    public static Map<String, String> permissionDescriptions() {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("write_data", ComposeHelpers.localizeText("上传数据"));
        m.put("manage_data", ComposeHelpers.localizeText("管理数据"));
        m.put("share_data", ComposeHelpers.localizeText("分享数据"));
        m.put("transfer_funds", ComposeHelpers.localizeText("转账"));
        return m;
    }

    /** One permission's label (a scope after ':' is dropped); an unknown name is shown as it is. */
    public static String permissionLabel(String name) {
        String label = permissionDescriptions().get(operationPermission(name));
        return label != null ? label : name;
    }

    /** Permissions that only go along with sharing (shown beside the tiers). */
    public static List<String> shareOnlyPermissions() {
        return Arrays.asList("share_data");
    }

    /** The operation permission a tier name grants (tiers may carry a scope after ':'). */
    public static String operationPermission(String name) {
        int i = name.indexOf(':');
        return i < 0 ? name : name.substring(0, i);
    }

    /** Adds the permission when absent, removes it when present; share_data goes with manage_data. */
    public static List<String> togglePermission(String key, List<?> current) {
        List<String> out = new ArrayList<>();
        for (Object o : current) out.add((String) o);
        if (out.contains(key)) {
            out.remove(key);
            if (key.equals("manage_data")) out.remove("share_data");
        } else {
            out.add(key);
            if (key.equals("share_data") && !out.contains("manage_data")) out.add("manage_data");
        }
        return out;
    }

    public static String defaultAgentName(int ordinal) {
        return "Agent #" + ordinal;
    }

    public static String formatKeyId(String keyId) {
        if (keyId == null) return "";
        return keyId.length() <= 14 ? keyId : keyId.substring(0, 8) + "…" + keyId.substring(keyId.length() - 6);
    }

    /** A limit in PIMU base units (18 decimals) as a plain decimal. */
    public static String formatUnits(BigInteger amount) {
        return new BigDecimal(amount, 18).stripTrailingZeros().toPlainString();
    }

    public static String formatLimit(BigInteger amount) {
        if (amount == null || amount.signum() < 0) return ComposeHelpers.localizeText("不限");
        return formatUnits(amount) + " PIMU";
    }

    public static String formatAmount(String text) {
        String t = text == null ? "" : text.trim();
        return t.isEmpty() ? ComposeHelpers.localizeText("不限") : t + " PIMU";
    }

    public static String usageLabel(Object usage) {
        return usage instanceof BigInteger ? formatLimit((BigInteger) usage) : String.valueOf(usage);
    }

    /** A limit entered in PIMU, read from the form's map into base units; blank means unlimited (-1). */
    public static BigInteger readAmount(String key, Map<?, ?> values) {
        Object v = values.get(key);
        String t = v == null ? "" : v.toString().trim();
        if (t.isEmpty()) return BigInteger.ONE.negate();
        return new BigDecimal(t).movePointRight(18).toBigInteger();
    }

    public static boolean readBoolean(MutableState<?> state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    @SuppressWarnings("unchecked")
    private static void set(MutableState<?> state, boolean value) {
        ((MutableState<Object>) state).setValue(value);
    }

    public static void setFlag(MutableState<?> state, boolean value) { set(state, value); }
    public static void setBusyState(MutableState<?> state, boolean value) { set(state, value); }
    public static void setDialogVisible(MutableState<?> state, boolean value) { set(state, value); }
    public static void setSheetVisible(MutableState<?> state, boolean value) { set(state, value); }

    /** The agent's private key, decrypted with the device key (as the key store does). */
    public static String decryptAgentKey(StoredAgentKey key) {
        return new String(app.biometric.KeyStoreCipher.INSTANCE.decrypt(app.wallet.ui2.WalletUiHelpers.decodeBase64(key.encryptedPrivateKey)), text.TextCharsets.DEFAULT);
    }

    // ---- pieces ----

    public static void CaptionText(int changed, Composer composer, String text, boolean visible) {
        CacheUiKt.HintText(changed, composer, text, visible);
    }

    public static void ExpiredLabel(int changed, Composer composer) {
        ComposeComponentsKt.Tag(ComposeHelpers.localizeText("已过期"), 0L, 0L, composer, changed, 0);
    }

    public static void TitleWithSubtitle(String title, String subtitle, Object style, Composer composer, int changed) {
        ComposeComponentsKt.SectionHeader(title, null, subtitle, 0L, null, composer, changed, 0);
    }

    public static void LoadingIndicator(boolean visible, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(visible ? 0x7d01 : 0x7d02);
        if (visible) CacheUiKt.progress(composer);
        composer.endReplaceGroup();
    }

    public static void divider(boolean visible, Composer composer, int changed, int defaults) {
        ComposeComponentsKt.buttonGap(changed, composer);
    }

    public static void SheetContainer(Object content, Composer composer, int changed) {
        CacheUiKt.column(composer, null, c -> uistub.Fn.call(content));
    }

    /** A limit: the amount field, and the "unlimited" switch that clears it. */
    public static void LimitField(String value, Object onValueChange, boolean unlimited, Object onUnlimitedChange, String label, Composer composer, int changed) {
        CacheUiKt.column(composer, null, c -> {
            ComposeComponentsKt.LabeledTextField(value, onValueChange, label, null, true, false, 0, !unlimited, 0, 0, null, null, null, null, null, null, null, false, 0.0F, null, c, 0, 0, 0);
            ComposeComponentsKt.ToggleChip(ComposeHelpers.localizeText("不限"), unlimited, (kotlin.jvm.functions.Function0<Object>) () -> uistub.Fn.call(onUnlimitedChange, !unlimited), null, true, null, false, true, c, 0, 0);
        });
    }

    public static void KeyInputRow(String value, Object onValueChange, boolean secret, Object onSubmit, String label, Composer composer, int changed) {
        ComposeComponentsKt.LabeledTextField(value, onValueChange, label, null, true, secret, 0, true, 0, 0, onSubmit, null, null, null, null, null, null, false, 0.0F, null, composer, 0, 0, 0);
    }

    public static void ExecutionsPanel(boolean visible, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(visible ? 0x7d03 : 0x7d04);
        if (visible) CacheUiKt.line(composer, ComposeHelpers.localizeText("执行记录"));
        composer.endReplaceGroup();
    }

    public static void actionRow(AgentKeyView key, boolean busy, boolean enabled, Object onClick, Composer composer, int changed) {
        ComposeComponentsKt.SettingsItem(null, key.nameText, key.agentAddress, enabled && !busy ? onClick : null, null, composer, changed, 0);
    }

    /**
     * One key's row (AgentKeyImportContent's list): its name, address and status, the total left and today's left as the
     * chain's allowance gives them (else the limits), and its actions: open the key's sheet, copy its hand-off.
     */
    public static void AgentUsageBar(AgentKeyView key, boolean busy, boolean selected, Object onOpen, Object onSelectMap, Object onCopy, Object modifier, Composer composer, int changed) {
        CacheUiKt.column(composer, modifier, c -> {
            ComposeComponentsKt.SettingsItem(null, key.nameText, key.agentAddress, busy ? null : onOpen, null, c, 0, 0);
            String status = key.revoked ? "已撤销" : key.expired ? "已过期" : "生效中";
            ComposeComponentsKt.InfoRow(ComposeHelpers.localizeText("状态"), ComposeHelpers.localizeText(status), false, c, 0, 0);
            ComposeComponentsKt.InfoRow(ComposeHelpers.localizeText("剩余额度"),
                    key.allowance != null ? app.upload2.AllowanceFormatsKt.formatTotalRemaining(key.allowance) : formatLimit(key.totalLimitU), false, c, 0, 0);
            ComposeComponentsKt.InfoRow(ComposeHelpers.localizeText("今日剩余"),
                    key.allowance != null ? app.upload2.AllowanceFormatsKt.formatDailyRemaining(key.allowance) : formatLimit(key.dailyLimitU), false, c, 0, 0);
            CacheUiKt.action(c, ComposeHelpers.localizeText("更多"), busy ? null : onOpen);
            CacheUiKt.action(c, ComposeHelpers.localizeText("复制给 Agent"), key.hasLocalRecord && !key.dead ? onCopy : null);
        });
    }

    /** One key: name, address, state tags, permissions and its actions. */
    public static void AgentItem(AgentKeyView key, boolean busy, boolean selected, Object onOpen, Object onRename, Object onLimits,
                                 Object onPermissions, Object onSelect, Object onCopy, Object onShare, Object onRevoke,
                                 Composer composer, int changed, int changed1) {
        CacheUiKt.column(composer, null, c -> {
            ComposeComponentsKt.SettingsItem(null, key.nameText, key.agentAddress, onOpen, null, c, 0, 0);
            c.startReplaceGroup(key.revoked || key.expired ? 0x7d05 : 0x7d06);
            if (key.revoked) ComposeComponentsKt.Tag(ComposeHelpers.localizeText("已撤销"), 0L, 0L, c, 0, 0);
            else if (key.expired) ExpiredLabel(0, c);
            c.endReplaceGroup();
            CacheUiKt.line(c, key.permText);
            boolean live = !key.dead && !busy;
            CacheUiKt.action(c, ComposeHelpers.localizeText("复制"), onCopy);
            CacheUiKt.action(c, ComposeHelpers.localizeText("改名"), live ? onRename : null);
            CacheUiKt.action(c, ComposeHelpers.localizeText("代币额度"), live ? onLimits : null);
            CacheUiKt.action(c, ComposeHelpers.localizeText("权限"), live ? onPermissions : null);
            CacheUiKt.action(c, ComposeHelpers.localizeText("撤销"), live ? onRevoke : null);
        });
    }

    /**
     * The agent-keys tab: the selected wallet's keys as the chain lists them (AgentKeyLoader: /agent-keys?master=),
     * each with its decrypted name and remaining allowance, opening its token limits; "new" issues one.
     */
    public static void AgentKeysScreen(Object navigate, Composer composer, int changed) {
        Context context = CacheUiKt.context(composer);
        // As rememberWalletViewModel does without a provided model: the activity's one view model.
        Object model = composer.rememberedValue();
        if (model == Composer.Companion.getEmpty()) {
            model = WalletScreensKt.sharedWalletViewModel(context);
            composer.updateRememberedValue(model);
        }
        WalletViewModel viewModel = (WalletViewModel) model;
        Object walletState = viewModel.selectedWallet.getValue();
        String master = walletState instanceof io.melredex.wallet.wallet.StoredWallet ? ((io.melredex.wallet.wallet.StoredWallet) walletState).address : null;
        app.melredex.SealToastState toast = (app.melredex.SealToastState) T.o_2.wrap(composer).k(app.melredex.SealToastHost.LocalSealToast);
        // The loader's states: chain entries, loading, error, local keys, decrypted names, write-enabled ids, active key, allowances.
        Object statesSlot = composer.rememberedValue();
        if (statesSlot == Composer.Companion.getEmpty()) {
            statesSlot = new Object[]{new androidx.compose.runtime.snapshots.SnapshotStateList<Object>(), app.wallet.operation.ComposeUtils.stateOf(false), app.wallet.operation.ComposeUtils.stateOf(""),
                    app.wallet.operation.ComposeUtils.stateOf(new ArrayList<>()), app.wallet.operation.ComposeUtils.stateOf(new LinkedHashMap<>()),
                    app.wallet.operation.ComposeUtils.stateOf(new java.util.LinkedHashSet<>()), app.wallet.operation.ComposeUtils.stateOf(null),
                    app.wallet.operation.ComposeUtils.stateOf(new LinkedHashMap<>()), new String[1], app.wallet.operation.ComposeUtils.coroutineScope(composer),
                    // The key sheet's key, the backup sheet's target, the revoke sheet's key (then its progress), the revoke busy
                    // flag, the revoke steps' holders (progress text, active key, error text, status), the store, the key revoked.
                    new T.Y_2<Object>(null), new T.Y_2<Object>(null), new T.Y_2<Object>(null), new T.Y_2<Object>(false),
                    new T.Y_2<Object>(""), new T.Y_2<Object>(""), new T.Y_2<Object>(""), new T.Y_2<Object>(null),
                    new wallet.storage.AgentKeyStore(context), new AgentKeyView[1],
                    // The key QR card's target and its "saved" flag.
                    new T.Y_2<Object>(null), new T.Y_2<Object>(false),
                    // The rename dialog's key, its name input and the key labels; the limit edit sheet; the data scope sheet.
                    new T.Y_2<Object>(null), new T.Y_2<Object>(""), new T.Y_2<Object>(new LinkedHashMap<>()), new T.Y_2<Object>(null),
                    new T.Y_2<Object>(null),
                    // The import sheet's flag, its input, message and status, the help flag, the row's selected key map, and the names
                    // decrypted from the chain's sealed names (a revoked key has no local record).
                    new T.Y_2<Object>(false), new T.Y_2<Object>(""), new T.Y_2<Object>(""), new T.Y_2<Object>(""), new T.Y_2<Object>(false),
                    new T.Y_2<Object>(null), new LinkedHashMap<String, String>()};
            composer.updateRememberedValue(statesSlot);
        }
        Object[] states = (Object[]) statesSlot;
        List<?> entries = (List<?>) states[0];
        String[] loadedFor = (String[]) states[8];
        // Loaded once per wallet, as the original tab did on entering.
        if (master != null && !master.equals(loadedFor[0])) {
            loadedFor[0] = master;
            AgentKeyLoader loader = new AgentKeyLoader(viewModel.repository, (wallet.storage.AgentKeyStore) states[18], (List) entries, toast,
                    (app.wallet.operation.MutableStateHolder) states[1], (app.wallet.operation.MutableStateHolder) states[2], (app.wallet.operation.MutableStateHolder) states[3],
                    (app.wallet.operation.MutableStateHolder) states[4], (app.wallet.operation.MutableStateHolder) states[5], (app.wallet.operation.MutableStateHolder) states[6],
                    (app.wallet.operation.MutableStateHolder) states[7]);
            V3.B_2.x((kotlinx.coroutines.CoroutineScope) states[9], null, null, (Function2) (s, c) -> loader.load((kotlin.coroutines.Continuation) c), 3);
        }
        Map<?, ?> names = (Map<?, ?>) ((MutableState<?>) states[4]).getValue();
        Map<?, ?> allowances = (Map<?, ?>) ((MutableState<?>) states[7]).getValue();
        wallet.storage.AgentKeyStore store = (wallet.storage.AgentKeyStore) states[18];
        // The page (AgentKeyImportContent): live keys, then the revoked and expired ones, each row opening the key's sheet.
        ArrayList<AgentKeyView> live = new ArrayList<>();
        ArrayList<AgentKeyView> dead = new ArrayList<>();
        for (Object e : entries) {
            kotlinx.serialization.json.JsonObject entry = (kotlinx.serialization.json.JsonObject) e;
            String agent = app.chain.RpcJson.readString("agent_address", entry);
            if (agent == null) continue;
            // The names are keyed by the local key's checksummed address; the chain lists it in lower case.
            Object decrypted = null;
            for (Map.Entry<?, ?> n : names.entrySet()) if (agent.equalsIgnoreCase(String.valueOf(n.getKey()))) decrypted = n.getValue();
            String name = decrypted instanceof app.crypto.DecryptedName ? ((app.crypto.DecryptedName) decrypted).name : chainName(entry, master, viewModel, (Map<String, String>) states[33]);
            AgentKeyView view = keyView(entry, entries.indexOf(e) + 1, name, store.findKey(agent), allowances.get(agent));
            (view.dead ? dead : live).add(view);
        }
        kotlin.jvm.functions.Function1<Object, Object> open = address -> {
            for (AgentKeyView v : live) if (v.agentAddress.equals(address)) ((MutableState<Object>) states[10]).setValue(v);
            for (AgentKeyView v : dead) if (v.agentAddress.equals(address)) ((MutableState<Object>) states[10]).setValue(v);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> reload = () -> {
            loadedFor[0] = null;
            ((MutableState<Object>) states[2]).setValue("");
            return kotlin.Unit.INSTANCE;
        };
        ComposeComponentsKt.PageColumn(null, true, b0.j_2.d(0x7d1f, new AgentKeyImportContent(viewModel.repository,
                (androidx.compose.runtime.snapshots.SnapshotStateList) entries, live, dead, (kotlin.jvm.functions.Function1) navigate,
                (MutableState) states[13], (MutableState) states[27], (MutableState) states[1], (MutableState) states[2], reload, open, context, toast, store,
                (MutableState) states[5], (MutableState) states[32], (MutableState) states[32], (MutableState) states[31], 0), composer), composer, changed, 0);
        String revokeError = (String) ((MutableState<?>) states[16]).getValue();
        composer.startReplaceGroup(revokeError == null || revokeError.isEmpty() ? 0x7d0a : 0x7d0b);
        if (revokeError != null && !revokeError.isEmpty()) CacheUiKt.line(composer, revokeError);
        composer.endReplaceGroup();
        // The import sheet (ImportSheetContent kind 1): the pasted or scanned export is checked and stored by ImportKeyAction.
        T.Y_2<Object> importOpen = (T.Y_2<Object>) states[27];
        T.Y_2<Object> importInput = (T.Y_2<Object>) states[28];
        kotlin.jvm.functions.Function0<?> scan = WalletScreens2.rememberScanLauncher(null,
                (kotlin.jvm.functions.Function1<Object, Object>) text -> { importInput.setValue(String.valueOf(text)); return kotlin.Unit.INSTANCE; }, T.o_2.wrap(composer), 0, 0);
        composer.startReplaceGroup(readBoolean(importOpen) ? 0x7d20 : 0x7d21);
        if (readBoolean(importOpen)) {
            kotlin.jvm.functions.Function0<Object> close = () -> { importOpen.setValue(false); return kotlin.Unit.INSTANCE; };
            app.melredex.M_2.v(close, null, false, null, b0.j_2.d(0x7d22, new app.wallet.ui.ImportSheetContent(viewModel.repository, store, toast, reload, importOpen,
                    scan, importInput, (T.Y_2) states[29], (T.Y_2) states[30]), composer), composer, 24576, 14);
        }
        composer.endReplaceGroup();
        // The help row's sheet (AnimatedSheetContent kind 1) while its flag is set; its close clears the flag.
        T.Y_2<Object> helpOpen = (T.Y_2<Object>) states[31];
        composer.startReplaceGroup(readBoolean(helpOpen) ? 0x7d23 : 0x7d24);
        if (readBoolean(helpOpen)) {
            kotlin.jvm.functions.Function0<Object> closeHelp = () -> { helpOpen.setValue(false); return kotlin.Unit.INSTANCE; };
            app.melredex.M_2.v(closeHelp, null, false, null, b0.j_2.d(0x7d25, new app.nav.AnimatedSheetContent(closeHelp, 1), composer), composer, 24576, 14);
        }
        composer.endReplaceGroup();
        // What the import found wrong with the text, or what the imported key lacks.
        for (int i = 29; i <= 30; i++) CacheUiKt.HintText(0, composer, String.valueOf(((T.Y_2<Object>) states[i]).getValue()), !"".equals(((T.Y_2<Object>) states[i]).getValue()));
        AgentKeySheets(navigate, states, viewModel, toast, context, loadedFor, composer);
    }

    /** The key's action sheet and the backup and revoke sheets its rows open. */
    @SuppressWarnings("unchecked")
    static void AgentKeySheets(Object navigate, Object[] states, WalletViewModel viewModel, app.melredex.SealToastState toast, Context context,
                               String[] loadedFor, Composer composer) {
        MutableState<Object> sheetKey = (MutableState<Object>) states[10];
        MutableState<Object> backupTarget = (MutableState<Object>) states[11];
        T.Y_2<Object> revokeTarget = (T.Y_2<Object>) states[12];
        T.Y_2<Object> revokeBusy = (T.Y_2<Object>) states[13];
        wallet.storage.AgentKeyStore store = (wallet.storage.AgentKeyStore) states[18];
        AgentKeyView[] revoking = (AgentKeyView[]) states[19];
        AgentKeyView key = (AgentKeyView) sheetKey.getValue();
        kotlin.jvm.functions.Function0<Object> close = () -> {
            sheetKey.setValue(null);
            return kotlin.Unit.INSTANCE;
        };
        composer.startReplaceGroup(key != null ? 0x7d0c : 0x7d0d);
        if (key != null) {
            boolean backedUp = key.storedKey != null && key.storedKey.backedUp;
            // Each row closes the key sheet and runs its step.
            kotlin.jvm.functions.Function0<Object> tokens = () -> {
                sheetKey.setValue(null);
                return uistub.Fn.call(navigate, "wallet/agent-keys/tokens/" + key.agentAddress + "?label=" + android.net.Uri.encode(key.nameText) + "&active=" + (key.dead ? "0" : "1"));
            };
            kotlin.jvm.functions.Function0<Object> backup = () -> {
                sheetKey.setValue(null);
                backupTarget.setValue(new AgentBackupTarget(key.agentAddress, key.nameText, key.storedKey));
                return kotlin.Unit.INSTANCE;
            };
            kotlin.jvm.functions.Function0<Object> copyAgent = () -> {
                sheetKey.setValue(null);
                return new RefreshAction(key, toast, context, store, null, 0).invoke();
            };
            kotlin.jvm.functions.Function0<Object> revoke = () -> {
                sheetKey.setValue(null);
                revoking[0] = key;
                revokeTarget.setValue(key);
                return kotlin.Unit.INSTANCE;
            };
            kotlin.jvm.functions.Function0<Object> rename = () -> {
                sheetKey.setValue(null);
                ((T.Y_2<Object>) states[23]).setValue(key.nameText.equals(key.agentAddress) ? "" : key.nameText);
                ((T.Y_2<Object>) states[22]).setValue(key);
                return kotlin.Unit.INSTANCE;
            };
            kotlin.jvm.functions.Function0<Object> edit = () -> {
                sheetKey.setValue(null);
                ((T.Y_2<Object>) states[25]).setValue(limitSheet(key, viewModel, toast, states, loadedFor));
                return kotlin.Unit.INSTANCE;
            };
            kotlin.jvm.functions.Function0<Object> scope = () -> {
                sheetKey.setValue(null);
                ((T.Y_2<Object>) states[26]).setValue(new AgentScopeSheet(key, viewModel.repository, store, toast, (kotlinx.coroutines.CoroutineScope) states[9],
                        () -> { ((T.Y_2<Object>) states[26]).setValue(null); loadedFor[0] = null; return kotlin.Unit.INSTANCE; }));
                return kotlin.Unit.INSTANCE;
            };
            app.melredex.M_2.v(close, null, false, null, b0.j_2.d(0x7d0e,
                    new WalletSheetContent2(key, AgentKeyUi.readBoolean(revokeBusy), close, backedUp, rename, edit, scope, tokens, backup, copyAgent, revoke),
                    composer), composer, 24576, 14);
        }
        composer.endReplaceGroup();
        // The backup sheet: copying the key (or the Agent text) marks the key backed up in the store.
        AgentBackupTarget target = (AgentBackupTarget) backupTarget.getValue();
        kotlin.jvm.functions.Function1<Object, Object> copied = text -> {
            ComposeComponentsKt.copyText(context, String.valueOf(text));
            store.markKey(target.agentAddress);
            backupTarget.setValue(null);
            return kotlin.Unit.INSTANCE;
        };
        T.Y_2<Object> qrTarget = (T.Y_2<Object>) states[20];
        AgentScreens.agentBackupSheet(target, target != null && target.signable != null && target.signable.backedUp, null,
                () -> { backupTarget.setValue(null); return kotlin.Unit.INSTANCE; }, copied, copied,
                new app.navigation2.ScreenEffectLambda(target, backupTarget, qrTarget, 3), composer, 0);
        // The key QR card (showing it marks the key backed up, AgentKeyCardEffect).
        Object qr = qrTarget.getValue();
        composer.startReplaceGroup(qr instanceof AgentQrTarget ? 0x7d12 : 0x7d13);
        if (qr instanceof AgentQrTarget) {
            app.melredex.M_2.v((kotlin.jvm.functions.Function0<Object>) () -> { qrTarget.setValue(null); return kotlin.Unit.INSTANCE; }, null, false, null,
                    b0.j_2.d(0x7d14, new app.wallet.ui.WalletSheetRenderer((AgentQrTarget) qr, store, qrTarget, (T.Y_2) states[21], context, toast), composer),
                    composer, 24576, 14);
        }
        composer.endReplaceGroup();
        AgentKeyEditors(states, viewModel, toast, loadedFor, composer);
        // The revoke sheet: its confirm sends MsgRevokeAgentKey (WalletActionTask, RemoveWalletAction), then the list reloads.
        Object revokeState = revokeTarget.getValue();
        composer.startReplaceGroup(revokeState != null && revoking[0] != null ? 0x7d0f : 0x7d10);
        if (revokeState != null && revoking[0] != null) {
            AgentKeyView rk = revoking[0];
            kotlin.jvm.functions.Function0<Object> done = () -> {
                revokeTarget.setValue(null);
                revoking[0] = null;
                loadedFor[0] = null;
                return kotlin.Unit.INSTANCE;
            };
            kotlin.jvm.functions.Function0<Object> keep = () -> {
                if (!AgentKeyUi.readBoolean(revokeBusy)) revokeTarget.setValue(null);
                return kotlin.Unit.INSTANCE;
            };
            app.melredex.M_2.v(keep, null, false, null, b0.j_2.d(0x7d11,
                    new CancelSheetContent(true, rk.agentAddress, viewModel.repository, (kotlinx.coroutines.CoroutineScope) states[9], new InputHolder(null),
                            rk.agentAddress, toast, store, done, revokeBusy, revokeTarget, (T.Y_2) states[14], (T.Y_2) states[15], (T.Y_2) states[16], (T.Y_2) states[17]),
                    composer), composer, 24576, 14);
        }
        composer.endReplaceGroup();
    }

    /** The limit edit sheet (PimuSheet: its confirm sends MsgUpdateAgentKey through LimitsSaveAction), with fresh fields. */
    @SuppressWarnings("unchecked")
    static PimuSheet limitSheet(AgentKeyView key, WalletViewModel viewModel, app.melredex.SealToastState toast, Object[] states, String[] loadedFor) {
        // LimitsSaveAction reads the current limits in PIMU and the permissions from this map. The sheet's target is its
        // dialog state: the header's close, an unchanged save and a sent update clear it.
        Map<String, Object> current = new LinkedHashMap<>();
        current.put("total_limit", key.totalLimitU.signum() < 0 ? "" : formatUnits(key.totalLimitU));
        current.put("daily_limit", key.dailyLimitU.signum() < 0 ? "" : formatUnits(key.dailyLimitU));
        current.put("permissions", key.perms);
        T.Y_2<Object> target = (T.Y_2<Object>) states[25];
        kotlin.jvm.functions.Function0<Object> done = () -> {
            target.setValue(null);
            loadedFor[0] = null;
            return kotlin.Unit.INSTANCE;
        };
        ArrayList<String> permissions = new ArrayList<>();
        for (Object p : key.perms) permissions.add(operationPermission(String.valueOf(p)));
        return new PimuSheet(viewModel.repository, key.expiresAt, current, toast, (kotlinx.coroutines.CoroutineScope) states[9], new InputHolder(null),
                key.agentAddress, done, new T.Y_2<Object>(false), target, new T.Y_2<Object>(false), key.totalLimitU,
                new T.Y_2<Object>(key.expiresAt), new T.Y_2<Object>(""), new T.Y_2<Object>(key.totalLimitU.signum() < 0), new T.Y_2<Object>(""),
                new T.Y_2<Object>(key.dailyLimitU.signum() < 0), new T.Y_2<Object>(permissions), new T.Y_2<Object>(""), new T.Y_2<Object>(""), new T.Y_2<Object>(""));
    }

    /** The rename dialog (WalletActionTask3: the local record's sealed name), the limit edit sheet and the data scope sheet. */
    @SuppressWarnings("unchecked")
    static void AgentKeyEditors(Object[] states, WalletViewModel viewModel, app.melredex.SealToastState toast, String[] loadedFor, Composer composer) {
        T.Y_2<Object> renaming = (T.Y_2<Object>) states[22];
        T.Y_2<Object> nameInput = (T.Y_2<Object>) states[23];
        AgentKeyView renamed = (AgentKeyView) renaming.getValue();
        composer.startReplaceGroup(renamed != null ? 0x7d15 : 0x7d16);
        if (renamed != null) {
            WalletActionTask3 task = new WalletActionTask3(viewModel.repository, toast, (wallet.storage.AgentKeyStore) states[18], renamed.agentAddress,
                    renaming, nameInput, (T.Y_2<Object>) states[24]);
            kotlin.jvm.functions.Function0<Object> save = () -> {
                task.invoke();
                loadedFor[0] = null;
                return kotlin.Unit.INSTANCE;
            };
            kotlin.jvm.functions.Function0<Object> dismiss = () -> { renaming.setValue(null); return kotlin.Unit.INSTANCE; };
            ComposeComponentsKt.ConfirmDialog(dismiss, ComposeHelpers.localizeText("修改名称"), ComposeHelpers.localizeText("保存"), save, true, false, false, false,
                    null, ComposeHelpers.localizeText("取消"), null, false, 0.0F, null, true, (Function2<Object, Object, Object>) (cc, ch) -> {
                        Composer c = (Composer) cc;
                        ComposeComponentsKt.LabeledTextField(nameInput.getValue(), (kotlin.jvm.functions.Function1<Object, Object>) v -> { nameInput.setValue(v); return kotlin.Unit.INSTANCE; },
                                ComposeHelpers.localizeText("名称"), null, true, false, 0, true, 0, 0, null, null, null, null, null, null, null, false, 0.0F, null, c, 0, 0, 0);
                        CacheUiKt.HintText(0, c, ComposeHelpers.localizeText("名称只保存在本机；留空时按链上序号显示。"), true);
                        return kotlin.Unit.INSTANCE;
                    }, composer, 0, 0, 0);
        }
        composer.endReplaceGroup();
        Object edit = ((T.Y_2<Object>) states[25]).getValue();
        composer.startReplaceGroup(edit != null ? 0x7d17 : 0x7d18);
        if (edit != null) {
            app.melredex.M_2.v((kotlin.jvm.functions.Function0<Object>) () -> { ((T.Y_2<Object>) states[25]).setValue(null); return kotlin.Unit.INSTANCE; },
                    null, false, null, b0.j_2.d(0x7d19, edit, composer), composer, 24576, 14);
            // Its "pick time" opens the date picker at the current expiry, as the issue page's does.
            PimuSheet sheet = (PimuSheet) edit;
            composer.startReplaceGroup(readBoolean(sheet.pickerState) ? 0x7d1d : 0x7d1e);
            if (readBoolean(sheet.pickerState)) {
                CalendarKt.DatePickerDialog(((Number) sheet.expiryMillis.getValue()).longValue(), new ValueSetter(sheet.expiryMillis, 21),
                        new StateResetAction((app.wallet.operation.MutableStateHolder) sheet.pickerState, 7), (T.o_2) composer, 432);
            }
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
        Object scope = ((T.Y_2<Object>) states[26]).getValue();
        composer.startReplaceGroup(scope != null ? 0x7d1a : 0x7d1b);
        if (scope != null) ((AgentScopeSheet) scope).show(composer);
        composer.endReplaceGroup();
    }

    /** One chain entry as the key sheet shows it, with the local record (its private key) where this device holds one. */
    static AgentKeyView keyView(kotlinx.serialization.json.JsonObject entry, int ordinal, String name, StoredAgentKey stored, Object allowance) {
        String agent = app.chain.RpcJson.readString("agent_address", entry);
        boolean revoked = "revoked".equals(app.chain.RpcJson.readString("status", entry));
        long expiresAt = readLong(entry, "expires_at");
        boolean expired = expiresAt != 0L && expiresAt <= System.currentTimeMillis() / 1000;
        ArrayList<String> perms = new ArrayList<>();
        Object list = entry.get("permissions");
        if (list instanceof kotlinx.serialization.json.JsonArray) {
            for (Object p : (List<?>) list) perms.add(((kotlinx.serialization.json.JsonPrimitive) p).getContent());
        }
        StringBuilder permText = new StringBuilder();
        boolean dataGrant = false;
        for (String p : perms) {
            permText.append(permText.length() == 0 ? "" : "、").append(permissionLabel(p));
            dataGrant |= !operationPermission(p).equals("transfer_funds");
        }
        // The collections the key's data grant covers (none: all of the wallet's data).
        ArrayList<String> scope = new ArrayList<>();
        Object scopeList = entry.get("data_scope");
        if (scopeList instanceof kotlinx.serialization.json.JsonArray) {
            for (Object p : (List<?>) scopeList) scope.add(((kotlinx.serialization.json.JsonPrimitive) p).getContent());
        }
        // What the chain reports left (fetchAllowance); a spent total or day marks the key exhausted.
        app.upload2.AgentAllowance quota = allowance instanceof app.upload2.AgentAllowance ? (app.upload2.AgentAllowance) allowance : null;
        BigInteger used = quota != null ? quota.totalUsed : null;
        app.upload2.QuotaPeriod exhausted = quota == null ? null : quota.totalRemaining.signum() == 0 ? app.upload2.QuotaPeriod.TOTAL
                : quota.dailyRemaining.signum() == 0 ? app.upload2.QuotaPeriod.DAILY : null;
        String scopeText = scope.isEmpty() ? ComposeHelpers.localizeText("全部数据") : app.util2.CommonUtils.formatText("已选 {0} 个集合", String.valueOf(scope.size()));
        return new AgentKeyView(entry, agent, ordinal, name, false, revoked, expired, revoked || expired, stored != null && !stored.backedUp,
                stored, stored != null, perms, permText.toString(), dataGrant, scope, scopeText,
                readAmount(entry, "total_limit"), readAmount(entry, "daily_limit"), used, quota, exhausted, expiresAt);
    }

    /** The chain's sealed name (MsgRegisterAgentKey field 5) opened with the wallet's key, for keys this device keeps no record of. */
    static String chainName(kotlinx.serialization.json.JsonObject entry, String master, WalletViewModel viewModel, Map<String, String> cache) {
        String agent = app.chain.RpcJson.readString("agent_address", entry);
        String sealed = app.chain.RpcJson.readString("name", entry);
        if (sealed == null || sealed.isEmpty() || master == null) return agent;
        if (!cache.containsKey(agent)) {
            Object opened = null;
            try {
                opened = app.crypto.EthereumCodec.decryptName(viewModel.repository.store.getMnemonic(master), master, sealed);
            } catch (RuntimeException ex) {
                // A name sealed under another key stays unnamed.
            }
            cache.put(agent, opened instanceof app.crypto.DecryptedName ? ((app.crypto.DecryptedName) opened).name : agent);
        }
        return cache.get(agent);
    }

    private static long readLong(kotlinx.serialization.json.JsonObject entry, String key) {
        Object v = entry.get(key);
        if (!(v instanceof kotlinx.serialization.json.JsonPrimitive)) return 0L;
        try {
            return Long.parseLong(((kotlinx.serialization.json.JsonPrimitive) v).getContent());
        } catch (NumberFormatException ex) {
            return 0L;
        }
    }

    private static BigInteger readAmount(kotlinx.serialization.json.JsonObject entry, String key) {
        Object v = entry.get(key);
        if (!(v instanceof kotlinx.serialization.json.JsonPrimitive)) return BigInteger.ONE.negate();
        try {
            return new BigInteger(((kotlinx.serialization.json.JsonPrimitive) v).getContent());
        } catch (NumberFormatException ex) {
            return BigInteger.ONE.negate();
        }
    }

    // ---- export and import ----

    /**
     * Copies the stored key's hand-off text (its export with how to use it, AgentCopyAction mode 0), as the issue sheet's
     * "copy to Agent" does; nothing when this device holds no private key for it.
     */
    @SuppressWarnings("unchecked")
    public static void copyAgentExport(Object toast, Context context, wallet.storage.AgentKeyStore store, MutableState<?> state, Object agent) {
        AgentKeyView view = agent instanceof AgentKeyView ? (AgentKeyView) agent : null;
        String address = view != null ? view.agentAddress : String.valueOf(agent);
        StoredAgentKey stored = store.findKey(address);
        String key = store.getPrivateKey(address);
        if (stored == null || key == null) return;
        String encryption = stored.encryptedEncryptionKey == null ? null
                : new String(app.biometric.KeyStoreCipher.INSTANCE.decrypt(app.wallet.ui2.WalletUiHelpers.decodeBase64(stored.encryptedEncryptionKey)), text.TextCharsets.DEFAULT);
        IssuedAgent issued = new IssuedAgent(stored.address, key, app.crypto.EnvelopeCrypto.buildPimuKey(stored.master, key, encryption),
                view != null ? view.perms : stored.permissions, view != null ? view.expiresAt : 0L);
        new AgentCopyAction(context, issued, (app.melredex.SealToastState) toast, store, () -> kotlin.Unit.INSTANCE,
                state instanceof T.Y_2 ? (T.Y_2) state : new T.Y_2<Object>(null)).invoke();
    }

    /** A pimu_ export (EnvelopeCrypto.buildPimuKey) as a local record: its secrets sealed with the device key, unnamed. */
    public static StoredAgentKey importAgentKey(String text) {
        String[] parts = app.crypto.EnvelopeCrypto.parsePimuKey(text);
        byte[] signing = app.crypto.Secp256k1Utils.hexToBytes(parts[1].substring(2));
        String encryptionPublic = parts[2] == null ? "" : app.crypto.Secp256k1Utils.compressedPublicKeyHex(app.crypto.Secp256k1Utils.hexToBytes(parts[2].substring(2)));
        return new StoredAgentKey(app.crypto.Secp256k1Utils.toChecksumAddress(parts[0]), app.crypto.Secp256k1Utils.privateKeyToAddress(signing),
                app.crypto.Secp256k1Utils.compressedPublicKeyHex(signing), seal(parts[1]), "", new ArrayList<>(), 0L, System.currentTimeMillis(),
                encryptionPublic, parts[2] == null ? null : seal(parts[2]), "", "", "", true);
    }

    private static String seal(String secret) {
        return android.util.Base64.encodeToString(app.biometric.KeyStoreCipher.INSTANCE.encrypt(secret.getBytes(text.TextCharsets.DEFAULT)), android.util.Base64.NO_WRAP);
    }
}
