/*
 * A single Function1 that multiplexes many small callbacks: the int kind picks one branch of
 * invoke, and first and second are the two captured values that branch casts to the types it
 * needs. The branches build navigation pop-up options, register lifecycle and settings observers
 * and return the object used at disposal, draw haze and graphics-layer content, rewrite
 * upload-session rows, format CSV cells, and handle wallet selection and notification-permission
 * toggling. The caller must pair each kind with first, second and an input of the matching types,
 * because every branch casts without checking and a mismatch throws ClassCastException. An
 * instance holds no mutable state of its own; each invoke reads only the captured values and its
 * argument.
 */
package app.navigation;

import activity.ActivityLauncher;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import animation.AnimatedValue;

import androidcanvas.HazeStyle;
import canvas.LayerScope;

import app.chain.RpcJson;

import app.share.CollectionUtils;
import app.share.ShareScreens;

import androidx.compose.runtime.DisposableEffectScope;
import app.wallet.operation.MutableState2;
import compose.ReadableState;

import app.navigation2.ComposableNavigator;
import composenav.NoOpDisposable;

import app.wallet.nav.LifecycleObserverLambda;
import controller.NavTracker;

import app.crypto.EnvelopeCrypto;

import app.downloads.WorkNames;

import drawing.DrawingScope;

import effects.ChunkUploader;

import errors.NoWhenBranchException;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import handlers.HandlerHolder;

import haze.HazeActionHandler;
import haze.HazeBounds;
import haze.HazeCoordinator;
import haze.HazeTint;
import haze.ObjectProvider;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import io.melredex.wallet.data.UploadManager2;
import io.melredex.wallet.data.UploadSession;
import io.melredex.wallet.wallet.StoredWallet;

import kotlinx.serialization.json.JsonObject;

import layers.LayerRecord;

import kotlinx.coroutines.sync.Mutex;
import locks.LockResult;

import observers.AnimatorScaleObserver;

import settings.AppSettings;

import sequences.SequenceUtils;

import kotlin.Pair;
import kotlin.Unit;

import app.support.AppSupport;

import tasks.DelayedRunnable;

import text.StringUtils;

import app.melredex.SealToastState;

import app.wallet.ui3.ApkUpdater;
import app.wallet.ui3.PendingPrompt;
import app.wallet.ui3.PermissionMode;
import app.wallet.ui3.TransferStatus;
import app.wallet.ui3.UploadViewModel;
import app.wallet.ui3.WalletRepository;
import app.wallet.ui3.WalletScreensKt;

import app.upload2.CsvExport;
import app.upload2.DownloadHistory;
import app.upload2.DownloadOutcome;
import app.upload2.StorageClient;
import app.upload2.Transport;
import app.upload2.UploadTerminateOutcome;

import app.util2.CommonUtils;

import work.WorkScheduler;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Kinds 0 to 24 have their own branches; any other value falls to the default branch, which
 * applies scale and alpha to a graphics layer.
 */
public final class ActionBlock implements Function1 {

    /**
     * Selects the branch of invoke; it is final, so one instance always runs the same branch.
     */
    public final int kind;
    /**
     * Captured operand whose type and meaning depend on kind; it is cast inside the chosen branch.
     */
    public final Object first;
    /**
     * Second captured operand, typed by kind in the same way as first.
     */
    public final Object second;

    /**
     * Neither operand is checked here, so a wrong pairing with kind only fails later, when invoke
     * casts it.
     */
    public ActionBlock(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 2 and stores the tracker in second and the owner in first, the slots case 2 reads
     * them from.
     */
    public ActionBlock(ComposableNavigatorTracker navController, LifecycleOwner owner) {
        kind = 2;
        second = navController;
        this.first = owner;
    }

    @Override
    public final Object invoke(Object input) {
        kotlin.Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                // Both animations are zeroed before any other check, so even a non-graph
                // destination navigates without enter or exit animation.
                NavOptionsBuilder navigateOptions = (NavOptionsBuilder) input;
                Intrinsics.checkNotNullParameter(navigateOptions, "$this$navOptions");
                NavExtras navExtras = navigateOptions.extras;
                navExtras.enterAnim = 0;
                navExtras.exitAnim = 0;
                NavDestination navDestination = (NavDestination) first;
                if (navDestination instanceof NavGraph) {
                    int rootId = NavDestination.ROOT_ID;
                    // The loop below returns at the end of the if as soon as some destination in
                    // this sequence has the same route as the tracker's current top. A null top
                    // compares against null, so a destination with a null route also matches when
                    // there is no top.
                    Iterator it = CommonUtils.toLazySequence(navDestination).iterator();
                    NavDestination candidate;
                    NavDestination top;
                    // Pops up to the last filtered entry unless the top's route lies in this graph's hierarchy.
                    do {
                        boolean hasNext = it.hasNext();
                        ComposableNavigatorTracker navigatorTracker = (ComposableNavigatorTracker) second;
                        if (!hasNext) {
                            int startId = NavGraph.START_ID;
                            // Only the last element that passes the filter is kept. The loop walks
                            // the whole sequence, and an empty result throws before any pop-up
                            // target is set.
                            Iterator it2 = SequenceUtils.filter(navigatorTracker.tracker.getEntries(), new NavFunctions(4)).iterator();
                            if (!it2.hasNext()) {
                                throw new NoSuchElementException("Sequence is empty.");
                            }
                            Object next = it2.next();
                            while (it2.hasNext()) {
                                next = it2.next();
                            }
                            // The target is the parent of that last entry. Because inclusive is
                            // set next, the parent itself is popped too, not just the entries
                            // above it.
                            navigateOptions.popUpToId = ((NavDestination) next).parent.id;
                            // The builder only carries the inclusive flag, which is copied into
                            // the options; the builder itself is then discarded.
                            PopUpToBuilder popUpToBuilder = new PopUpToBuilder();
                            popUpToBuilder.inclusive = true;
                            navigateOptions.popUpToInclusive = popUpToBuilder.inclusive;
                            return unit;
                        }
                        candidate = (NavDestination) it.next();
                        top = navigatorTracker.tracker.getTop();
                    } while (!Intrinsics.areEqual(candidate.getRoute(), top != null ? top.getRoute() : null));
                }
                return unit;
            case 1:
                DisposableEffectScope scope = (DisposableEffectScope) input;
                // The scope argument is not used. The returned ChunkUploader holds the state and
                // navigator for the effect's disposal step.
                return new ChunkUploader(7, (ReadableState) first, (ComposableNavigator) second);
            case 2:
                DisposableEffectScope bindScope = (DisposableEffectScope) input;
                ComposableNavigatorTracker navController = (ComposableNavigatorTracker) second;
                navController.getClass();
                LifecycleOwner owner = (LifecycleOwner) first;
                Intrinsics.checkNotNullParameter(owner, "owner");
                NavTracker tracker = navController.tracker;
                tracker.getClass();
                // Observer registration changes only when the owner changes, and the shared
                // observer is first removed from the previous owner's lifecycle, so it is never
                // attached to two lifecycles at once.
                if (!owner.equals(tracker.lifecycleOwner)) {
                    LifecycleOwner previousOwner = tracker.lifecycleOwner;
                    LifecycleObserverLambda trackerObserver = tracker.lifecycleObserver;
                    if (previousOwner != null) {
                        Lifecycle previousLifecycle = previousOwner.getLifecycle();
                        if (previousLifecycle != null) {
                            previousLifecycle.removeObserver(trackerObserver);
                        }
                    }
                    tracker.lifecycleOwner = owner;
                    owner.getLifecycle().addObserver(trackerObserver);
                }
                // Disposal does nothing, so the observer stays registered on the owner after the
                // effect leaves.
                return new NoOpDisposable();
            case 3:
                // The throwable is never inspected; the queued runnable is removed from the
                // handler whether the completion was normal or failed.
                Throwable cause = (Throwable) input;
                ((HandlerHolder) first).handler.removeCallbacks((DelayedRunnable) second);
                return unit;
            case 4:
                DrawingScope record = (DrawingScope) input;
                Intrinsics.checkNotNullParameter(record, "$this$record");
                HazeTint hazeTint = (HazeTint) first;
                // The tint brush is drawn first with the tint's own blend mode, and the style is
                // then drawn over it with blend mode 6, so swapping the two calls changes the
                // result.
                DrawingScope.drawRect(record, hazeTint.brush, 0L, 0L, 0.0f, null, null, hazeTint.blendMode, 62);
                DrawingScope.drawRect(record, (HazeStyle) second, 0L, 0L, 0.0f, null, null, 6, 62);
                return unit;
            case 5:
                DrawingScope drawScope = (DrawingScope) input;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawScaledContent");
                ((HazeActionHandler) first).invoke(drawScope, (LayerRecord) second);
                return unit;
            case 6:
                ObjectProvider area = (ObjectProvider) input;
                Intrinsics.checkNotNullParameter(area, "area");
                ((HazeCoordinator) first).getClass();
                HazeBounds hazeBounds = (HazeBounds) second;
                // True when there are no bounds, or when the area's current value is below the
                // threshold. For example, with threshold 10, a value of 4 gives true and a value
                // of 10 gives false.
                return Boolean.valueOf(hazeBounds == null || area.source.get() < hazeBounds.threshold);
            case 7:
                UploadSession row = (UploadSession) input;
                Intrinsics.checkNotNullParameter(row, "row");
                // The transport is added to a new set built from the row's transports; the row
                // itself is replaced through copy, never changed in place.
                LinkedHashSet linkedHashSet = (LinkedHashSet) ShareScreens.plusElement(row.transports, (Transport) first);
                String endpoint = (String) second;
                // The endpoint is appended only if it is not blank. For example, "" or "  " leaves
                // the row's endpoint list exactly as it was.
                return UploadSession.copy$default(row, null, 0L, null, 0L, 0L, 0, false, null, 0L, null, null, null, 0L, 0L, null, false, null, 0L, null, 0, null, 0L, false, linkedHashSet, StringUtils.isBlank(endpoint) ^ true ? ShareScreens.plusElement(row.endpoints, endpoint) : row.endpoints, -1, 7);
            case 8:
                String key = (String) input;
                Intrinsics.checkNotNullParameter(key, "key");
                // The encrypted column is computed, not read: it is true only when the
                // "encryption" entry is a Map with at least one entry, and a missing or non-map
                // value gives false.
                boolean areEqual = key.equals("encrypted");
                List list = CsvExport.CSV_COLUMNS;
                Map map = (Map) first;
                if (areEqual) {
                    Object encryption = map.get("encryption");
                    Map map2 = encryption instanceof Map ? (Map) encryption : null;
                    return CsvExport.csvEscape(map2 != null && !map2.isEmpty());
                }
                // The file name is resolved in this order: a saved name in second keyed by intent
                // id, then the row's own file_name if it is neither sealed nor blank, then the
                // intent id. For example, with intent id "a1", no saved name and file_name
                // "report.pdf", the cell is "report.pdf"; with file_name "  " it is "a1".
                if (key.equals("file_name")) {
                    Object intentIdValue = map.get("intent_id");
                    String intentId = intentIdValue != null ? intentIdValue.toString() : null;
                    if (intentId == null) {
                        // A missing intent id becomes "", which is then used both as the lookup
                        // key and as the last-resort name.
                        intentId = "";
                    }
                    Object fileNameValue = map.get("file_name");
                    String fileNameText = fileNameValue != null ? fileNameValue.toString() : null;
                    String fileName = fileNameText != null ? fileNameText : "";
                    String savedName = (String) ((Map) second).get(intentId);
                    if (savedName == null) {
                        Object cryptoInstance = EnvelopeCrypto.class;
                        savedName = intentId;
                        if (!EnvelopeCrypto.isSealedName(fileName)) {
                            if (StringUtils.isBlank(fileName)) {
                                fileName = null;
                            }
                            if (fileName != null) {
                                savedName = fileName;
                            }
                        }
                    }
                    return CsvExport.csvEscape(savedName);
                }
                // Every other column is escaped straight from the map, including the null a
                // missing key yields.
                return CsvExport.csvEscape(map.get(key));
            case 9:
                JsonObject jsonRow = (JsonObject) input;
                Intrinsics.checkNotNullParameter(jsonRow, "row");
                // The intent id is read under the snake_case key first and then under the
                // camelCase key, so rows using either naming are matched.
                String readString = RpcJson.readString("intent_id", jsonRow);
                if (readString == null) {
                    readString = RpcJson.readString("intentId", jsonRow);
                }
                // The predicate is true only for rows whose id is not in the excluded set, whose
                // status is one of the in-flight values, and whose file_root equals second
                // ignoring case.
                if (!CollectionUtils.contains((Iterable) (Set) first, readString)) {
                    String readStatus = RpcJson.readString("status", jsonRow);
                    if (readStatus == null) {
                        readStatus = "";
                    }
                    // Locale.ROOT keeps lowercasing independent of the device locale, so letters
                    // such as "I" map the same way everywhere before the set lookup.
                    String lowerCase = readStatus.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    if (StorageClient.inFlightStatuses.contains(lowerCase)) {
                        String fileRoot = RpcJson.readString("file_root", jsonRow);
                        if (fileRoot == null) {
                            fileRoot = "";
                        }
                        if (fileRoot.equalsIgnoreCase((String) second)) {
                            return Boolean.TRUE;
                        }
                    }
                }
                return Boolean.FALSE;
            case 10:
                UploadSession completedRow = (UploadSession) input;
                Intrinsics.checkNotNullParameter(completedRow, "row");
                UploadSession.Companion.getClass();
                // Rows already in a final status are returned unchanged, so a late completion
                // cannot overwrite a finished or failed row.
                if (!UploadSession.finalStatuses.contains(completedRow.status)) {
                    long now = ((Number) ((UploadManager2) first).clock.invoke()).longValue();
                    // The Ref's element is read at call time, so whatever the caller stored in it
                    // after building this block is the value written, together with status
                    // "completed" and the clock's current reading.
                    return UploadSession.copy$default(completedRow, null, 0L, null, 0L, 0L, 0, false, null, 0L, null, null, null, 0L, 0L, "completed", false, null, 0L, null, 0, (String) ((Ref.ObjectRef) second).element, now, false, null, null, -65537, 24);
                }
                return completedRow;
            case 11:
                UploadSession terminatedRow = (UploadSession) input;
                Intrinsics.checkNotNullParameter(terminatedRow, "row");
                UploadSession.Companion.getClass();
                boolean contains = UploadSession.finalStatuses.contains(terminatedRow.status);
                String currentStatus = terminatedRow.status;
                UploadTerminateOutcome uploadTerminateOutcome = (UploadTerminateOutcome) first;
                // A final status is kept as it is; otherwise the row becomes "queued" if the
                // outcome is retryable and "failed" if not. The stop flag stays true only when the
                // outcome is retryable and a stop was already requested, and the string in second
                // is written in every case.
                return UploadSession.copy$default(terminatedRow, null, 0L, null, 0L, 0L, 0, false, null, 0L, null, null, null, 0L, 0L, contains ? currentStatus : uploadTerminateOutcome.retryable ? "queued" : "failed", false, null, 0L, null, 0, (String) second, 0L, uploadTerminateOutcome.retryable && terminatedRow.stopRequested, null, null, -65537, 26);
            case 12:
                // The error is ignored; the mutex is released with the lock result's owner value
                // whether the guarded work failed or not.
                Throwable error = (Throwable) input;
                Object lockValue = ((LockResult) second).value;
                ((Mutex) first).unlock(lockValue);
                return unit;
            case 13:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) input, "$this$DisposableEffect");
                LifecycleObserverLambda lifecycleObserverLambda = new LifecycleObserverLambda(2, (MutableState2) second);
                LifecycleOwner lifecycleOwner = (LifecycleOwner) first;
                // The observer is added at once, and the returned ChunkUploader keeps both the
                // owner and the observer, which is what the disposal step needs to reach them.
                lifecycleOwner.getLifecycle().addObserver(lifecycleObserverLambda);
                return new ChunkUploader(9, lifecycleOwner, lifecycleObserverLambda);
            case 14:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) input, "$this$DisposableEffect");
                LifecycleObserverLambda lifecycleObserverLambda2 = new LifecycleObserverLambda(3, (ApkUpdater) second);
                LifecycleOwner lifecycleOwner2 = (LifecycleOwner) first;
                // This is the same pattern as kind 13, but the observer is built around the APK
                // updater instead of a state holder.
                lifecycleOwner2.getLifecycle().addObserver(lifecycleObserverLambda2);
                return new ChunkUploader(10, lifecycleOwner2, lifecycleObserverLambda2);
            case 15:
                Boolean ok = (Boolean) input;
                // Calling getClass on the Boolean throws if it is null, before any state is
                // touched.
                ok.getClass();
                MutableState2 mutableState2 = (MutableState2) second;
                PendingPrompt currentPrompt = (PendingPrompt) mutableState2.getValue();
                PendingPrompt prompt = (PendingPrompt) first;
                // The comparison is by reference, so the shown prompt is cleared only if it is
                // still this same prompt; a newer prompt shown in the meantime stays visible.
                if (currentPrompt == prompt) {
                    mutableState2.setValue(null);
                }
                // The decision callback runs even when the prompt was no longer the one shown.
                prompt.decide.invoke(ok);
                return unit;
            case 16:
                String name = (String) input;
                Intrinsics.checkNotNullParameter(name, "name");
                UploadViewModel uploadViewModel = (UploadViewModel) first;
                if (uploadViewModel != null) {
                    uploadViewModel.setStatusAndResult(CommonUtils.formatText("\u5df2\u4fdd\u5b58 {0}", name), TransferStatus.OK);
                }
                ((Function0) second).invoke();
                return unit;
            case 17:
                int intValue = ((Integer) input).intValue();
                Context context = (Context) first;
                // The helper's result counts as granted only when it equals 0.
                boolean granted = AppSupport.checkPermissionGranted(context, "android.permission.POST_NOTIFICATIONS") == 0;
                int sdkInt = Build.VERSION.SDK_INT;
                // A non-zero input always disables notifications. A zero input asks for permission
                // only on API 33 or higher without the grant, and otherwise enables them. For
                // example, input 0 on SDK 34 without the grant gives the request mode.
                PermissionMode mode = intValue != 0 ? PermissionMode.DISABLE : sdkInt >= 33 && !granted ? PermissionMode.REQUEST_PERMISSION : PermissionMode.ENABLE;
                // The branches below switch on the enum's ordinal, so they depend on the
                // declaration order of the mode's constants.
                int ordinal = mode.ordinal();
                if (ordinal == 0) {
                    AppSettings.setTransferNotifications(context, false);
                } else if (ordinal == 1) {
                    AppSettings.setTransferNotifications(context, true);
                } else {
                    if (ordinal != 2) {
                        throw new NoWhenBranchException(0);
                    }
                    // The setting is saved as enabled before the permission dialog is launched, so
                    // it is already on while the user decides.
                    AppSettings.setTransferNotifications(context, true);
                    ((ActivityLauncher) second).launch("android.permission.POST_NOTIFICATIONS");
                }
                return unit;
            case 18:
                DownloadOutcome result = (DownloadOutcome) input;
                UploadViewModel uploadViewModel2 = (UploadViewModel) first;
                Application application = uploadViewModel2.getApplication();
                String downloadIntentId = (String) second;
                Intrinsics.checkNotNullParameter(downloadIntentId, "intentId");
                // A blank intent id skips the cancel, because no unique work name is built for it.
                if (!StringUtils.isBlank(downloadIntentId)) {
                    WorkScheduler.getInstance(application).cancelUniqueWork(WorkNames.downloadWork(downloadIntentId));
                }
                boolean awaitingDecrypt = result.awaitingDecrypt;
                File file = result.file;
                // History is written only when the file needs no further decryption, and it uses
                // the file's length and absolute path as they are at this moment.
                if (!awaitingDecrypt) {
                    MutableStateFlow historyState = DownloadHistory.historyState;
                    Application application2 = uploadViewModel2.getApplication();
                    long length = file.length();
                    String absolutePath = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                    DownloadHistory.record(application2, downloadIntentId, result.fileName, length, absolutePath);
                }
                // File info, the stage text with the formatted size, and the QUIET result are set
                // on every path, whether or not history was recorded.
                uploadViewModel2.setFileInfo(new Pair(result.fileName, file));
                uploadViewModel2.setStageKey(CommonUtils.formatText("下载完成（{0}），请在弹层选择保存位置", WalletScreensKt.formatSize(file.length())));
                uploadViewModel2.setResultState(TransferStatus.QUIET);
                return unit;
            case 19:
                LayerScope graphicsLayer = (LayerScope) input;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                float floatValue = ((Number) ((AnimatedValue) first).state.getValue()).floatValue();
                // X translation is the animated fraction times the value from size.get(). For
                // example, 0.5 with a size of 400 moves the layer by 200, while Y takes the second
                // animated value as an absolute offset.
                graphicsLayer.setTranslationX(graphicsLayer.size.get() * floatValue);
                graphicsLayer.setTranslationY(((Number) ((AnimatedValue) second).state.getValue()).floatValue());
                return unit;
            case 20:
                String action = (String) input;
                Intrinsics.checkNotNullParameter(action, "action");
                ((Function2) first).invoke((StoredWallet) second, action);
                return unit;
            case 21:
                Object[] formatArgs = new Object[1];
                StoredWallet w = (StoredWallet) input;
                Intrinsics.checkNotNullParameter(w, "w");
                ((WalletRepository) first).state.selectedWalletState.setValue(w);
                formatArgs[0] = w.label;
                String switchedText = CommonUtils.formatText("已切换到 {0}", formatArgs);
                SealToastState.show((SealToastState) second, switchedText, false, false, null, null, 30);
                return unit;
            case 22:
                StoredWallet chosenWallet = (StoredWallet) input;
                Intrinsics.checkNotNullParameter(chosenWallet, "w");
                ((Function0) first).invoke();
                ((Function1) second).invoke(chosenWallet);
                return unit;
            case 23:
                StoredWallet selectedWallet = (StoredWallet) input;
                Intrinsics.checkNotNullParameter(selectedWallet, "w");
                ((WalletRepository) first).state.selectedWalletState.setValue(selectedWallet);
                ((Function0) second).invoke();
                return unit;
            case 24:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) input, "$this$DisposableEffect");
                Context settingsContext = (Context) first;
                ContentResolver contentResolver = settingsContext.getContentResolver();
                Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                // A main-looper handler makes the observer's change callbacks run on the main
                // thread, where the state in second is updated.
                Handler handler = new Handler(Looper.getMainLooper());
                AnimatorScaleObserver animatorScaleObserver = new AnimatorScaleObserver(settingsContext, (MutableState2) second, handler);
                // Passing false means only this exact setting URI is observed, not URIs beneath
                // it. The returned ChunkUploader keeps the resolver and the observer for the
                // disposal step.
                contentResolver.registerContentObserver(uriFor, false, animatorScaleObserver);
                return new ChunkUploader(11, contentResolver, animatorScaleObserver);
            default:
                LayerScope scaleLayer = (LayerScope) input;
                Intrinsics.checkNotNullParameter(scaleLayer, "$this$graphicsLayer");
                ReadableState scaleState = (ReadableState) first;
                // X and Y scale both read the same state, so the layer always scales evenly, while
                // alpha follows its own state in second.
                scaleLayer.setScaleX(((Number) scaleState.getValue()).floatValue());
                scaleLayer.setScaleY(((Number) scaleState.getValue()).floatValue());
                scaleLayer.setAlpha(((Number) ((ReadableState) second).getValue()).floatValue());
                return unit;
        }
    }
}
