package app.wallet.ui3;

import app.melredex.ComposeComponentsKt;
import wallet.storage.AgentKeyStore;

/**
 * Body of the agent-key issuance screen (route wallet/agent-keys/new): the form card
 * (DataPermissionCard: name, permissions, data scope, limits, expiry, summary), then the card with
 * the generate-and-register button (SendScreen variant 0), which checks the form and launches the
 * issuing job. Every state is remembered by AgentKeyScreen and only passed on here.
 */
public final class WalletScreensContent implements kotlin.jvm.functions.Function3 {
    public final WalletRepository repository;
    public final T.Y_2 nameInput;
    public final d0.r_2 permissions;
    public final d0.r_2 selectedSets;
    public final T.Y_2 scopeLimited;
    public final T.Y_2 expanded;
    public final T.Y_2 setsLoaded;
    public final T.Y_2 loadError;
    public final T.Y_2 retryTrigger;
    public final T.Y_2 setList;
    public final T.Y_2 totalLimit;
    public final T.Y_2 totalUnlimited;
    public final T.Y_2 dailyLimit;
    public final T.Y_2 dailyUnlimited;
    public final T.Y_2 expiry;
    public final T.Y_2 showPicker;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final InputHolder inputHolder;
    public final AgentKeyStore keyStore;
    public final T.Y_2 issuing;
    public final T.Y_2 errorMessage;
    public final T.Y_2 step;
    public final T.Y_2 issued;

    public WalletScreensContent(WalletRepository repository, T.Y_2 nameInput, d0.r_2 permissions, d0.r_2 selectedSets, T.Y_2 scopeLimited, T.Y_2 expanded,
            T.Y_2 setsLoaded, T.Y_2 loadError, T.Y_2 retryTrigger, T.Y_2 setList, T.Y_2 totalLimit, T.Y_2 totalUnlimited, T.Y_2 dailyLimit,
            T.Y_2 dailyUnlimited, T.Y_2 expiry, T.Y_2 showPicker, kotlinx.coroutines.CoroutineScope scope, InputHolder inputHolder,
            AgentKeyStore keyStore, T.Y_2 issuing, T.Y_2 errorMessage, T.Y_2 step, T.Y_2 issued) {
        this.repository = repository;
        this.nameInput = nameInput;
        this.permissions = permissions;
        this.selectedSets = selectedSets;
        this.scopeLimited = scopeLimited;
        this.expanded = expanded;
        this.setsLoaded = setsLoaded;
        this.loadError = loadError;
        this.retryTrigger = retryTrigger;
        this.setList = setList;
        this.totalLimit = totalLimit;
        this.totalUnlimited = totalUnlimited;
        this.dailyLimit = dailyLimit;
        this.dailyUnlimited = dailyUnlimited;
        this.expiry = expiry;
        this.showPicker = showPicker;
        this.scope = scope;
        this.inputHolder = inputHolder;
        this.keyStore = keyStore;
        this.issuing = issuing;
        this.errorMessage = errorMessage;
        this.step = step;
        this.issued = issued;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedFlags) {
        T.o_2 composer = (T.o_2) composerObject;
        int changed = ((Number) changedFlags).intValue();
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.R();
            return kotlin.Unit.INSTANCE;
        }
        ComposeComponentsKt.SurfaceCard(null, null, null, false, true, b0.j_2.d(-1528463411,
                new DataPermissionCard(nameInput, permissions, selectedSets, expanded, scopeLimited, setsLoaded, loadError, retryTrigger, setList,
                        totalLimit, totalUnlimited, dailyLimit, dailyUnlimited, expiry, showPicker), composer), composer, 196608, 15);
        // SendScreen hands these on to WalletActionHandler kind 1 in its order: the limits as
        // (unlimited flag, text) pairs, expiry, error, scope switch, the running flag, then the
        // progress step, the name and the slot for the issued key (SignStepRunner's last states).
        ComposeComponentsKt.SurfaceCard(null, null, null, false, true, b0.j_2.d(-1528463410,
                new SendScreen(issuing, totalUnlimited, totalLimit, dailyUnlimited, dailyLimit, expiry, errorMessage, scopeLimited, step, nameInput,
                        issued, scope, permissions, selectedSets, inputHolder, repository, keyStore), composer), composer, 196608, 15);
        return kotlin.Unit.INSTANCE;
    }
}
