/*
 * Packs a kind code and four captured objects into one no-argument callback. invoke() switches on
 * kind and casts first to fourth to whatever that branch needs, so the meaning of each slot
 * depends on kind, and a caller must fill the slots the way the chosen branch reads them. The
 * branches cover the unlock prompt, clipboard copies with follow-up callbacks, a permission
 * recheck, app-update actions, disconnecting a site, starting, selecting and retrying uploads,
 * choosing the active agent key, and a default branch that moves a work item to a foreground
 * service. Most branches only write new values into the holders they were given, and then return
 * z_2.a. The default branch returns null instead.
 */
package app.biometric;

import E1.w_2;

import T.T0_2;
import T.Y_2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.work.impl.foreground.SystemForegroundService;

import app.bridge.ConnectedSites;
import app.bridge.UrlNormalizer;

import callbacks.CopyCallback;

import app.chain.ChainClient;

import app.melredex.SealToastState;

import app.wallet.ui.StateSetterLambda;

import io.melredex.wallet.MainActivity;
import io.melredex.wallet.data.UploadManager;
import io.melredex.wallet.data.UploadSession;
import io.melredex.wallet.data.UploadSessionStore;
import io.melredex.wallet.wallet.StoredAgentKey;
import io.melredex.wallet.wallet.StoredWallet;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import wallet.storage.AgentKeyStore;

import app.support.ComposeHelpers;

import app.wallet.ui3.AgentKeyUi;
import app.wallet.ui3.AgentQrTarget;
import app.wallet.ui3.UpdateAction;
import app.wallet.ui3.ApkUpdater;
import app.wallet.ui3.DappBrowserKt;
import app.wallet.ui3.IssuedAgent;
import app.wallet.ui3.RefreshJob;
import app.wallet.ui3.SessionRepairCoroutine;
import app.wallet.ui3.ShowMessageAction;
import app.wallet.ui3.UploadScreenKt;
import app.wallet.ui3.UploadState;
import app.wallet.ui3.UploadViewModel;
import app.wallet.ui3.WalletRepository;
import app.wallet.ui3.WalletScreensKt;

import app.upload2.CollectionFile;
import app.upload2.Manifest2;
import app.upload2.UpdateInstaller;

import app.util2.CommonUtils;

import w3.z_2;

import x3.B_2;
import app.share.t_2;

/**
 * Instances keep what they capture in final fields. Kinds 0 to 18 have their own cases. Any other
 * kind falls into the default foreground-work branch, so an unexpected kind does not fail at
 * construction; it fails when invoke() casts the slots to that branch's types.
 */
public final class ActionLambda implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke(); it is fixed at construction.
     */
    public final int kind;
    /**
     * The slots are typed Object. A value of the wrong type for the chosen kind shows up as a
     * ClassCastException only when invoke() runs, not when the lambda is built.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    // The boolean parameter only tells this overload apart from the others.
    public ActionLambda(int kind, Object first, Object second, Object third, Object fourth, boolean marker) {
        // Stores every argument in the slot of the same name.
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Always builds kind 7. The first argument is stored in third, not first, so call sites pass
     * third, first, second, fourth. That matters because case 7 copies third's value into first.
     */
    public ActionLambda(Y_2 third, Y_2 first, Y_2 second, Y_2 fourth) {
        this.kind = 7;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * The second constructor argument goes into third and the third into second, so the argument
     * order is first, third, second, fourth, kind.
     */
    public ActionLambda(Object first, Y_2 third, Y_2 second, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * The last two slots are crossed: the third argument is stored in fourth and the fourth in
     * third.
     */
    public ActionLambda(Object first, Object second, Object fourth, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // Shows the biometric prompt on the MainActivity in first, with a localized
                    // title and the request code from second. The callback in fourth is passed
                    // straight through, and third is wrapped in a StateSetterLambda of kind 10
                    // that is handed over as the last argument.
                    String title = CommonUtils.localizeText("\u89e3\u9501 PimuWallet");
                    int requestCode = (Integer) this.second;
                    Y_2 state = (Y_2) this.third;
                    StateSetterLambda onError = new StateSetterLambda(state, 10);
                    ComposeHelpers.showBiometricPrompt((MainActivity) this.first, title, requestCode, (kotlin.jvm.functions.Function0) this.fourth, onError);
                    return z_2.a;
                }
            case 1:
                {
                    // Joins the word list with single spaces; for example, the list ["a", "b",
                    // "c"] becomes "a b c" before it is copied.
                    String words = x3.l_2.k0((List) this.second, " ", null, null, null, 62);
                    kotlin.jvm.functions.Function1 onCopied = (kotlin.jvm.functions.Function1) this.third;
                    CopyCallback callback = new CopyCallback(1, onCopied);
                    // The callback in fourth runs as soon as copyToClipboard returns. It does not
                    // wait for the CopyCallback.
                    WalletScreensKt.copyToClipboard((Context) this.first, words, true, callback);
                    ((kotlin.jvm.functions.Function0) this.fourth).invoke();
                    return z_2.a;
                }
            case 2:
                {
                    // Same flow as kind 1, but copies a ready-made string from second and tags the
                    // CopyCallback with 2.
                    kotlin.jvm.functions.Function1 onCopied = (kotlin.jvm.functions.Function1) this.third;
                    CopyCallback callback = new CopyCallback(2, onCopied);
                    String text = (String) this.second;
                    WalletScreensKt.copyToClipboard((Context) this.first, text, true, callback);
                    ((kotlin.jvm.functions.Function0) this.fourth).invoke();
                    return z_2.a;
                }
            case 3:
                {
                    // Copies the QR target's export text with the third copy argument set to false
                    // and a toast action of kind 3. Afterwards it clears the holder in third to
                    // null.
                    AgentQrTarget target = (AgentQrTarget) this.second;
                    SealToastState toast = (SealToastState) this.fourth;
                    ShowMessageAction action = new ShowMessageAction(toast, 3);
                    WalletScreensKt.copyToClipboard((Context) this.first, target.export, false, action);
                    Object agentKeyUi = AgentKeyUi.OPERATION_PERMISSIONS;
                    ((Y_2) this.third).setValue(null);
                    return z_2.a;
                }
            case 4:
                {
                    // Rechecks the permission named in second and stores the result in third. Only
                    // when that holder then reads true is fourth reset to FALSE. If the permission
                    // is still denied, fourth keeps its value.
                    String permission = (String) this.second;
                    boolean granted = B_2.e((Context) this.first, permission);
                    Y_2 grantedState = (Y_2) this.third;
                    grantedState.setValue(granted);
                    if ((Boolean) grantedState.getValue()) {
                        ((Y_2) this.fourth).setValue(Boolean.FALSE);
                    }
                    return z_2.a;
                }
            case 5:
                {
                    // The UpdateAction captured in first decides which update step runs against
                    // the ApkUpdater in second.
                    int ordinal = ((UpdateAction) this.first).ordinal();
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    ApkUpdater apkUpdater = (ApkUpdater) this.second;
                    // Branches on the enum ordinal, so reordering UpdateAction constants
                    // changes which branch runs. Ordinals 0 and 6 do nothing, and any ordinal
                    // above 7 throws.
                    switch (ordinal) {
                        case 0:
                        case 6:
                            break;
                        case 1:
                            {
                                // While the updater reports busy, nothing is launched, so repeated
                                // triggers do not start overlapping RefreshJobs.
                                if (apkUpdater.isBusy()) {
                                    break;
                                }
                                RefreshJob refreshJob = new RefreshJob(apkUpdater, null);
                                // Launches the refresh job in the updater's own scope.
                                V3.B_2.x(apkUpdater.getScope(), null, null, refreshJob, 3);
                                break;
                            }
                        case 2:
                        case 3:
                            {
                                // Ordinals 2 and 3 both start a download, but only when a manifest
                                // was captured in third. A null manifest is skipped without any
                                // message.
                                Manifest2 manifest = (Manifest2) this.third;
                                if (manifest != null) {
                                    apkUpdater.startDownload(manifest);
                                }
                                break;
                            }
                        case 4:
                            {
                                // The updater is flagged as needing permission and its status
                                // message is emptied before the settings screen is opened. If
                                // opening the screen fails, the status therefore shows only the
                                // new error text.
                                apkUpdater.setNeedsPermission(true);
                                apkUpdater.setStatusMessage("");
                                Object result;
                                // Any Throwable from starting the settings activity is caught and
                                // turned into a result value instead of escaping the callback.
                                // When w3.m_2.a returns non-null for that result, a localized
                                // status message is set.
                                try {
                                    Context context = apkUpdater.getContext();
                                    kotlinx.serialization.json.Json json = UpdateInstaller.json;
                                    context.startActivity(UpdateInstaller.unknownSourcesSettingsIntent(context));
                                    result = unit;
                                } catch (Throwable error) {
                                    result = w3.a_2.b(error);
                                }
                                if (w3.m_2.a(result) != null) {
                                    apkUpdater.setStatusMessage(CommonUtils.localizeText("\u6253\u4e0d\u5f00\u8bbe\u7f6e\u9875"));
                                }
                                break;
                            }
                        case 5:
                            // Ordinal 5 hands over to prepareInstall without further checks here.
                            apkUpdater.prepareInstall();
                            break;
                        // Ordinal 7 only runs the extra callback captured in fourth.
                        case 7:
                            {
                                ((kotlin.jvm.functions.Function0) this.fourth).invoke();
                                break;
                            }
                        default:
                            throw new w_2(0);
                    }
                    return unit;
                }
            case 6:
                {
                    Object[] args = new Object[1];
                    // Marks the origin in second as disconnected, then rebuilds the collection in
                    // third from the sites' current list. The collection is cleared before addAll;
                    // without that, the origin just removed would stay in it.
                    String origin = (String) this.second;
                    ConnectedSites connectedSites = (ConnectedSites) this.first;
                    connectedSites.setConnected(origin, false);
                    d0.r_2 connectedOrigins = (d0.r_2) this.third;
                    connectedOrigins.clear();
                    connectedOrigins.addAll(connectedSites.getConnectedOrigins());
                    // The toast names the origin by the result of UrlNormalizer.hostOrUrl,
                    // inserted as {0} of a localized message.
                    args[0] = UrlNormalizer.hostOrUrl(origin);
                    String message = CommonUtils.formatText("\u5df2\u65ad\u5f00 {0}", args);
                    SealToastState.show((SealToastState) this.fourth, message, false, false, null, null, 30);
                    return z_2.a;
                }
            case 7:
                {
                    // Commits the value held in third into first, clears second to null and sets
                    // fourth to TRUE, in that order.
                    String value = (String) ((Y_2) this.third).getValue();
                    ((Y_2) this.first).setValue(value);
                    ((Y_2) this.second).setValue(null);
                    ((Y_2) this.fourth).setValue(Boolean.TRUE);
                    return z_2.a;
                }
            case 8:
                {
                    // Starts an upload only when the repository has a current wallet and the view
                    // model in second is non-null. Otherwise it does nothing.
                    WalletRepository walletRepository = (WalletRepository) this.first;
                    StoredWallet storedWallet = (StoredWallet) walletRepository.currentWallet.getValue();
                    if (storedWallet != null) {
                        UploadViewModel uploadViewModel = (UploadViewModel) this.second;
                        if (uploadViewModel != null) {
                            ChainClient selectedWallet = walletRepository.selectedWallet();
                            Context context = (Context) this.fourth;
                            Context applicationContext = context.getApplicationContext();
                            K3.k_2.d(applicationContext, "getApplicationContext(...)");
                            // The AgentKeyStore is built on the application context, not on the
                            // context from fourth that supplies the cache directory.
                            AgentKeyStore agentKeyStore = new AgentKeyStore(applicationContext);
                            CollectionFile collectionFile = (CollectionFile) this.third;
                            File cacheDir = context.getCacheDir();
                            K3.k_2.d(cacheDir, "getCacheDir(...)");
                            // The upload uses the selected chain client, the repository's store,
                            // the current wallet, the intent id of the collection file in third,
                            // and the cache directory as its working location.
                            uploadViewModel.startUpload(selectedWallet, walletRepository.store, agentKeyStore, storedWallet,
                                    collectionFile.intentId, cacheDir);
                        }
                    }
                    return z_2.a;
                }
            case 9:
                {
                    // If the flag in second is set, third keeps its current string; otherwise
                    // third takes the string from first. For example, with the flag false, third
                    // "a" and first "b", third becomes "b".
                    Y_2 currentState = (Y_2) this.third;
                    String current = (String) currentState.getValue();
                    Y_2 flagState = (Y_2) this.second;
                    boolean flagSet = DappBrowserKt.isSet(flagState);
                    K3.k_2.e(current, "current");
                    String next = (String) this.first;
                    K3.k_2.e(next, "next");
                    currentState.setValue(!flagSet ? next : current);
                    // When the flag holder reads false, the holder in fourth is also emptied to
                    // "".
                    if (!(Boolean) flagState.getValue()) {
                        ((Y_2) this.fourth).setValue("");
                    }
                    return z_2.a;
                }
            case 10:
                {
                    // Copies the issued agent's export text with a toast action of kind 8. It then
                    // marks that agent's address in the AgentKeyStore from fourth, right after the
                    // copy call returns.
                    IssuedAgent issuedAgent = (IssuedAgent) this.second;
                    SealToastState toast = (SealToastState) this.third;
                    ShowMessageAction action = new ShowMessageAction(toast, 8);
                    WalletScreensKt.copyToClipboard((Context) this.first, issuedAgent.export, false, action);
                    String agentAddress = issuedAgent.agentAddress;
                    ((AgentKeyStore) this.fourth).markKey(agentAddress);
                    return z_2.a;
                }
            case 11:
                {
                    // Turns launch verification off in three places: the holder in third, the
                    // persisted PinStore flag and the holder in fourth. A localized toast then
                    // confirms the change.
                    Y_2 enabledState = (Y_2) this.third;
                    Boolean disabled = Boolean.FALSE;
                    enabledState.setValue(disabled);
                    ((PinStore) this.first).setLaunchVerify(false);
                    ((Y_2) this.fourth).setValue(disabled);
                    String message = CommonUtils.localizeText("\u5df2\u5173\u95ed\u542f\u52a8\u9a8c\u8bc1");
                    SealToastState.show((SealToastState) this.second, message, false, true, null, null, 26);
                    return z_2.a;
                }
            case 12:
                {
                    // Acts only when the upload state is neither enabled nor confirming. The
                    // pending action is read and its holder cleared before the action runs, so a
                    // call that comes back into this branch finds null and does not run it again.
                    UploadState uploadState = (UploadState) this.first;
                    if (!uploadState.getEnabled() && !(Boolean) uploadState.confirming.getValue()) {
                        Y_2 pendingState = (Y_2) this.third;
                        kotlin.jvm.functions.Function0 pending = (kotlin.jvm.functions.Function0) pendingState.getValue();
                        pendingState.setValue(null);
                        ((Y_2) this.second).setValue(Boolean.FALSE);
                        ((Y_2) this.fourth).setValue(Boolean.TRUE);
                        if (pending != null) {
                            pending.invoke();
                        }
                    }
                    return z_2.a;
                }
            case 13:
                {
                    ((Y_2) this.third).setValue(null);
                    // Resets third to null, second to the shared empty list and fourth to "". The
                    // same empty list is then passed with the context to B_2.T.
                    java.util.List empty = t_2.a;
                    ((Y_2) this.second).setValue(empty);
                    ((Y_2) this.fourth).setValue("");
                    B_2.T((Context) this.first, empty);
                    return z_2.a;
                }
            case 14:
                {
                    // Makes the key's address active both in the holder in third and in the
                    // store's preferences under "active_key".
                    StoredAgentKey agentKey = (StoredAgentKey) this.first;
                    float thinButtonWidth = UploadScreenKt.ThinButtonWidth;
                    Y_2 activeState = (Y_2) this.third;
                    String address = agentKey.address;
                    activeState.setValue(address);
                    SharedPreferences.Editor editor = ((AgentKeyStore) this.second).prefs.edit();
                    // A null address removes the preference entry instead of storing null. apply()
                    // writes the change in the background and does not report errors.
                    if (address == null) {
                        editor.remove("active_key");
                    } else {
                        editor.putString("active_key", address);
                    }
                    editor.apply();
                    ((UploadState) this.fourth).setVisible(false);
                    return z_2.a;
                }
            case 15:
                {
                    // An empty selection does nothing. Otherwise it keeps the sessions from first
                    // whose intentId is in the selected set, in their original order. For example,
                    // sessions A, B and C with {B} selected give [B]. That list goes into second,
                    // and fourth becomes TRUE.
                    T0_2 selectedState = (Y_2) this.third;
                    if (!((Collection) (Set) selectedState.getValue()).isEmpty()) {
                        ArrayList sessions = new ArrayList<>();
                        for (Object item : (ArrayList) this.first) {
                            UploadSession session = (UploadSession) item;
                            // The selected set is read again for every session instead of once
                            // before the loop.
                            if (((Set) selectedState.getValue()).contains(session.intentId)) {
                                sessions.add(item);
                            }
                        }
                        ((Y_2) this.second).setValue(sessions);
                        ((Y_2) this.fourth).setValue(Boolean.TRUE);
                    }
                    return z_2.a;
                }
            case 16:
                {
                    // Launches a SessionRepairCoroutine for the session in first inside the
                    // coroutine scope taken from second. The toast and context travel with it.
                    Context context = (Context) this.third;
                    UploadSession session = (UploadSession) this.first;
                    SealToastState toast = (SealToastState) this.fourth;
                    SessionRepairCoroutine repairCoroutine = new SessionRepairCoroutine(toast, context, session, null);
                    V3.B_2.x((kotlinx.coroutines.CoroutineScope) this.second, null, null, repairCoroutine, 3);
                    return z_2.a;
                }
            case 17:
                {
                    // Schedules the upload for the session's intent id and clears third. It then
                    // reloads the session by the same id from the store to choose one of three
                    // localized toasts.
                    UploadManager uploadManager = UploadManager.INSTANCE;
                    UploadSession session = (UploadSession) this.second;
                    Context context = (Context) this.first;
                    String intentId = session.intentId;
                    UploadManager.scheduleUpload(context, intentId);
                    ((Y_2) this.third).setValue(null);
                    kotlinx.serialization.json.Json json = UploadSessionStore.json;
                    UploadSession current = UploadSessionStore.findByIntentId(context, intentId);
                    SealToastState toast = (SealToastState) this.fourth;
                    // A stop request on the stored copy takes priority. Only after that does the
                    // status decide: a status that is not final shows a toast asking the user to
                    // refresh, while a final status or a missing session shows the same message in
                    // both cases.
                    if (current != null && current.stopRequested) {
                        SealToastState.show(toast, CommonUtils.localizeText("\u5df2\u63d0\u4ea4\u7ec8\u6b62\uff0c\u6b63\u5728\u9000\u6b3e"), false,
                                true, null, null, 26);
                    } else if (current != null) {
                        UploadSession.Companion.getClass();
                        if (!UploadSession.finalStatuses.contains(current.status)) {
                            SealToastState.show(toast,
                                    CommonUtils.localizeText("\u4efb\u52a1\u72b6\u6001\u5df2\u53d8\u5316\uff0c\u8bf7\u5237\u65b0\u540e\u91cd\u8bd5"),
                                    true, false, null, null, 28);
                        } else {
                            SealToastState.show(toast, CommonUtils.localizeText("\u4efb\u52a1\u5df2\u7ed3\u675f\uff0c\u65e0\u6cd5\u64cd\u4f5c"), true,
                                    false, null, null, 28);
                        }
                    } else {
                        SealToastState.show(toast, CommonUtils.localizeText("\u4efb\u52a1\u5df2\u7ed3\u675f\uff0c\u65e0\u6cd5\u64cd\u4f5c"), true,
                                false, null, null, 28);
                    }
                    return z_2.a;
                }
            case 18:
                {
                    // Takes the next queued pair, if any; an empty queue makes this a no-op. The
                    // pair goes into third and second becomes TRUE before the pair's first element
                    // is handed to o0 on fourth.
                    kotlin.Pair pair = (kotlin.Pair) ((ConcurrentLinkedQueue) this.first).poll();
                    if (pair != null) {
                        ((Y_2) this.third).setValue(pair);
                        ((Y_2) this.second).setValue(Boolean.TRUE);
                        Object request = pair.getFirst();
                        ((d.k_2) this.fourth).o0(request);
                    }
                    return z_2.a;
                }
            default:
                {
                    // Moves the work item with the UUID in second to the foreground, using the
                    // foreground info from fourth and the context from third.
                    r2.m_2 foregroundUpdater = (r2.m_2) this.first;
                    UUID id = (UUID) this.second;
                    h2.m_2 foregroundInfo = (h2.m_2) this.fourth;
                    Context context = (Context) this.third;
                    foregroundUpdater.getClass();
                    String workSpecId = id.toString();
                    // Looks up the work spec by its id string. A missing spec, or one whose state
                    // is finished, throws the IllegalStateException below.
                    q2.o_2 workSpec = foregroundUpdater.c.l(workSpecId);
                    if (workSpec == null || workSpec.state.isFinished()) {
                        throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    i2.e_2 processor = foregroundUpdater.b;
                    // Under the processor's lock, the wrapper is removed from map g and put into
                    // map f. Only when a wrapper was found is the lock object created with the tag
                    // ProcessorForegroundLck (once) and acquired, and a start intent sent with
                    // startForegroundService.
                    synchronized (processor.k) {
                        h2.w_2.d().e(i2.e_2.l, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                        i2.F_2 workerWrapper = (i2.F_2) processor.g.remove(workSpecId);
                        if (workerWrapper != null) {
                            if (processor.a_3 == null) {
                                (processor.a_3 = r2.i_2.a(processor.b, "ProcessorForegroundLck")).acquire();
                            }
                            processor.f.put(workSpecId, workerWrapper);
                            Intent startIntent = p2.a_2.b(processor.b, q2.r_2.o(workerWrapper.a), foregroundInfo);
                            processor.b.startForegroundService(startIntent);
                        }
                    }
                    q2.j_2 generationId = q2.r_2.o(workSpec);
                    String tag = p2.a_2.k;
                    // Whether or not a wrapper was moved, an ACTION_NOTIFY intent goes to
                    // SystemForegroundService. It carries the notification id, the service type,
                    // the notification, and the spec's id and generation.
                    Intent intent = new Intent(context, SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");
                    intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
                    intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
                    intent.putExtra("KEY_WORKSPEC_ID", generationId.a);
                    intent.putExtra("KEY_GENERATION", generationId.b);
                    context.startService(intent);
                    // This branch returns null, while the other branches return a value.
                    return null;
                }
        }
    }
}
