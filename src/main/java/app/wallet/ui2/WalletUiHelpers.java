/*
 * Static helpers for the wallet app's Jetpack Compose screens, plus a few unrelated utilities.
 * Each composable follows one pattern. It reads a stored value with composer.L() and builds a
 * state holder, callback or effect object only when that value is still the empty marker T.k_2.a
 * or a listed change check returns true. It then stores the new object with composer.g0 and, at
 * the end, hands an object built from its own arguments to the scope returned by composer.t().
 * Within one screen, the dialogs, effects and progress overlays talk only through shared Y_2
 * holders, which are passed to content lambdas and action objects built elsewhere. The non-UI
 * helpers wrap okio sockets and parse HTTP status lines, replay key dispatch below SDK 28, compare
 * and print array ranges, decode Base64, and save a download to MediaStore with file fallbacks.
 */
package app.wallet.ui2;

import B.n0_2;
import B.r0_2;
import B.t0_2;
import B.u0_2;
import B.v0_2;

import app.navigation.ActionBlock;

import app.navigation2.ScreenEffectLambda;

import P.p1_2;

import P0.N_2;

import T.T0_2;
import T.T_2;
import T.Y_2;
import T.j0_2;
import T.p0_2;

import app.nav.WalletAction;

import app.chain.ChainClient;
import app.chain.RpcJson;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.crypto.Secp256k1Utils;

import app.upload2.CollectionFile;
import app.upload2.OwnerNameResolver;

import io.melredex.wallet.MainActivity;
import io.melredex.wallet.wallet.StoredWallet;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.ProtocolException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.logging.Logger;

import app.wallet.ui.ComposeRestartUpdater;
import app.wallet.ui.OrderActionCommand;
import app.wallet.ui3.FlowStep;
import app.wallet.ui.PimuScreens;
import app.wallet.ui.WalletSectionRenderer;
import app.wallet.ui.WalletSheetRenderer;

import org.bouncycastle.jce.spec.ECNamedCurveParameterSpec;

import app.biometric.PaymentRequest;
import app.biometric.PinLockScreens;
import app.biometric.PinStore;
import app.biometric.StateCallbackLambda;

import app.wallet.ui3.AccountStateContinuation;
import app.wallet.ui3.AddressFormatter;
import app.wallet.ui3.AttachFileAction;
import app.wallet.ui3.ClearPendingFilesJob;
import app.wallet.ui3.ContentSlotLambdas;
import app.wallet.ui3.CollectionCache;
import app.wallet.ui3.SurfaceCardContent;
import app.wallet.ui3.UploadStages;
import app.wallet.ui3.CollectionsLoader;
import app.wallet.ui3.WalletMatchCheck;
import app.wallet.ui3.ComposableContentLambda;
import app.wallet.ui3.ComposableRouter;
import app.wallet.ui3.ComposeHelper;
import app.wallet.ui3.DeferredScreenAction;
import app.wallet.ui3.DeleteWalletAction;
import app.wallet.ui3.TokenRegistry;
import app.wallet.ui3.OwnerNamesEffect;
import app.wallet.ui3.ResetAction;
import app.wallet.ui3.PayVerifyAction;
import app.wallet.ui3.PaymentRequestEffect;
import app.wallet.ui3.InputHolder;
import app.wallet.ui3.RecordFetcher;
import app.wallet.ui3.PageColumnContent;
import app.wallet.ui3.RetryAction;
import app.wallet.ui3.SurfaceCardContent3;
import app.wallet.ui3.ScreenRestartLambda;
import app.wallet.ui3.ScreenContent3;
import app.wallet.ui3.ShowMessageAction;
import app.wallet.ui3.StateSetterAction;
import app.wallet.ui3.SectionContentLambda;
import app.wallet.ui3.TokenBalanceEffect;
import app.wallet.ui3.ShareCardContent;
import app.wallet.ui3.TokenHistoryEffect;
import app.wallet.ui3.KnownToken;
import app.wallet.ui3.TokenScreenRestart;
import app.wallet.ui3.UploadFileSaver;
import app.wallet.ui3.UploadViewModel;
import app.wallet.ui3.FileUploadQueue;
import app.wallet.ui3.DelegatingAction;
import app.wallet.ui3.SemanticsBlock;
import app.wallet.ui3.PairInvokeCoroutine;
import app.wallet.ui3.WalletDialogAction;
import app.wallet.ui3.WalletScreens2;
import app.wallet.ui3.WalletSheetContent;
import app.wallet.ui3.WalletMenuRestart;
import app.wallet.ui3.WalletRepository;
import app.wallet.ui3.WalletScreensKt;
import app.wallet.ui3.WalletViewModel;

import app.melredex.AddressAvatar;
import app.melredex.ComposeComponentsKt;
import app.melredex.SealToastHost;
import app.melredex.SealToastState;

import theme.AppColors;
import theme.AppDimens;
import theme.AppTextStyles;
import theme.IconSizes;
import theme.ShapeTokens;

import wallet.storage.AgentKeyStore;
import wallet.storage.WalletStore;

import app.upload3.DownloadedFile;

import app.util2.CommonUtils;
import okhttp3.Protocol;
import okhttp3.internal.http.StatusLine;
import okio.Okio;
import okio.Sink;
import okio.Source;

/**
 * Abstract only as a holder. Every member is static except the three empty instance callbacks at
 * the end, which a subclass may override.
 */
public abstract class WalletUiHelpers {
    /**
     * Set once the reflective lookup of onMenuKeyEvent has been tried, whether or not it found the
     * method, so dispatchKeyEventFallback never repeats a failed lookup.
     */
    public static boolean menuMethodLookedUp;
    /**
     * Result of that lookup, taken from the class of the first action bar seen. Null means no
     * public onMenuKeyEvent(KeyEvent) was found, and the menu-key shortcut is then skipped.
     */
    public static Method onMenuKeyEventMethod;
    /**
     * One-time guard for the reflective read of the private Dialog field mOnKeyListener, set even
     * when the field is missing.
     */
    public static boolean onKeyListenerLookedUp;
    /**
     * The field after setAccessible(true), or null when Dialog has no such field; a null here
     * makes dispatchKeyEventFallback treat every dialog as having no key listener.
     */
    public static Field onKeyListenerField;

    /**
     * Returns Okio's sink for the socket. Okio.sink(Socket) writes to the socket's output stream
     * under a timeout that closes the socket when it fires.
     */
    public static final Sink newSocketSink(Socket socket) throws IOException {
        Logger logger = Logger.getLogger("okio.Okio");
        // okio keeps its socket timeout and stream sink internal; Okio.sink(socket) builds the same pair.
        return Okio.sink(socket);
    }

    /**
     * Read-side counterpart of newSocketSink: Okio.source(socket) reads from the socket's input
     * stream under the same close-on-timeout handling.
     */
    public static final Source newSocketSource(Socket socket) throws IOException {
        Logger logger = Logger.getLogger("okio.Okio");
        return Okio.source(socket);
    }

    /**
     * Composable that runs one store-related effect whose inputs are the lifecycle started state,
     * the PIN-lock local, the pending wallets, the store, the context and the toast host. It keeps
     * a Boolean holder seeded from whether the lifecycle owner is at least STARTED. It hands an
     * ActionBlock built from the owner and that holder to T.b_2.c, keyed by the owner. Finally it
     * passes the started and locked Booleans as keys to T.b_2.g together with an
     * AccountStateContinuation that captures all of these inputs.
     */
    public static final void ObserveStore(PinStore store, T.o_2 composer, int changed) {
        K3.k_2.e(store, "store");
        composer.X(-351735623);
        // When changed & 6 is zero, the store is compared and 4 (changed) or 2 (same) is ORed in.
        // If the result & 3 is exactly 2 and composer.B() is true, composer.R() runs instead of
        // the body. Example: changed 0 with an unchanged store gives 2, and 2 & 3 == 2.
        if ((((changed & 6) == 0 ? (composer.i(store) ? 4 : 2) | changed : changed) & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            // Context and toast host are read from composition locals through composer.k; both
            // later become keys of the effect.
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            SealToastState toast = (SealToastState) composer.k(SealToastHost.LocalSealToast);
            // Only the view model's state is kept here; its pendingWalletState is read further
            // down as one of the effect's inputs.
            WalletViewModel state = WalletScreensKt.rememberWalletViewModel(composer, 0).state;
            T.A_2 pinLockLocal = PinLockScreens.pinLockLocal;
            composer.W(1596282847);
            androidx.lifecycle.u_2 lifecycleOwner = (androidx.lifecycle.u_2) composer
                    .k(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            composer.W(-614367277);
            Object startedSlot = composer.L();
            Object empty = T.k_2.a;
            if (startedSlot == empty) {
                // Seeded only while the stored value is still empty, from whether the owner's
                // current state compares at or above STARTED. A later change of lifecycle owner
                // does not reseed this holder; only the observer below is rebuilt.
                startedSlot = T.b_2.v(lifecycleOwner.h().c.compareTo(androidx.lifecycle.p_2.STARTED) >= 0);
                composer.g0(startedSlot);
            }
            T0_2 started = (Y_2) startedSlot;
            composer.p(false);
            composer.W(-614363140);
            boolean ownerChanged = composer.i(lifecycleOwner);
            Object observerSlot = composer.L();
            // The observer is rebuilt whenever composer.i reports a different lifecycle owner, so
            // it always captures the current owner together with the same started holder.
            if (ownerChanged || observerSlot == empty) {
                observerSlot = new ActionBlock(13, lifecycleOwner, started);
                composer.g0(observerSlot);
            }
            kotlin.jvm.functions.Function1 observer = (kotlin.jvm.functions.Function1) observerSlot;
            composer.p(false);
            T.b_2.c(lifecycleOwner, observer, composer);
            // The current started value is used twice: as a key for T.b_2.g and as an argument
            // captured by AccountStateContinuation.
            Boolean startedValue = (Boolean) started.getValue();
            boolean isStarted = startedValue;
            composer.p(false);
            // The lock flag is read from the PinLockScreens.pinLockLocal composition local through
            // composer.k and unboxed. Like started, it is both an effect key and a captured
            // argument.
            Boolean lockedValue = (Boolean) composer.k(PinLockScreens.pinLockLocal);
            boolean isLocked = lockedValue;
            composer.W(280249314);
            // The non-short-circuit | makes every change check run on every pass, so none is
            // skipped by an earlier true. Any one of them reporting a change forces a new
            // AccountStateContinuation.
            boolean inputsChanged = composer.h(isStarted) | composer.h(isLocked) | composer.i(store) | composer.i(context);
            d0.r_2 wallets = state.pendingWalletState;
            // The wallets holder is compared with composer.g and the toast host with composer.i;
            // swapping either one also produces a new effect object.
            boolean effectChanged = composer.g(wallets) | inputsChanged | composer.i(toast);
            Object effectSlot = composer.L();
            if (effectChanged || effectSlot == empty) {
                composer.g0(effectSlot = new AccountStateContinuation(isStarted, isLocked, store, wallets, toast, context, null));
            }
            kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) effectSlot;
            composer.p(false);
            // Keys are the boxed started and locked values, in that order; the effect body is the
            // object stored just above.
            T.b_2.g(startedValue, lockedValue, effect, composer);
        }
        // The object set on scope.d is a ComposeHelper with last argument 0, holding the same
        // store and the caller's original changed value.
        p0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposeHelper(store, changed, 0);
        }
    }

    /**
     * Composable screen listing the records of one collection and confirming the removal of a
     * single record. Holders keyed on collectionId (records, loading, error text, reload counter
     * and pending removal) are replaced when the id changes. The removing flag, stage and auth
     * holders keep their values across id changes. Records are fetched by a RecordFetcher effect
     * keyed on the id and the reload counter. A non-null pendingRemoval opens a confirm dialog
     * whose OrderActionCommand carries out the removal.
     */
    public static final void CollectionRemovalScreen(String collectionId, T.o_2 composer, int changed) {
        composer.X(-640913362);
        int dirty;
        // Example: with changed 0, an equal collectionId sets dirty to 2 and a different one sets
        // 4. That value 4 in bits 1-3 is what every idBits == 4 test below looks for.
        if ((changed & 6) == 0) {
            dirty = (composer.g(collectionId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            // The repository returned here supplies the selected wallet, the chain client and the
            // wallet store used below.
            WalletRepository repository = WalletScreensKt.rememberWalletViewModel(composer, 0);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            SealToastState toast = (SealToastState) composer.k(SealToastHost.LocalSealToast);
            // The upload view model comes from viewModelOwnerLocal and may be null; each use below
            // either checks for null or passes it on as is.
            UploadViewModel uploads = (UploadViewModel) composer.k(WalletScreensKt.viewModelOwnerLocal);
            StoredWallet selected = (StoredWallet) repository.state.selectedWalletState.getValue();
            // Null when no wallet is selected. The address and the chain client together are the
            // keys for rebuilding the owner-name resolver.
            String address = selected != null ? selected.address : null;
            Object scopeSlot = composer.L();
            Object empty = T.k_2.a;
            // The coroutine scope from T.b_2.o is created only while the stored value is empty and
            // reused afterward; the removal action launches its work through it.
            if (scopeSlot == empty) {
                scopeSlot = T.b_2.o(composer);
                composer.g0(scopeSlot);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeSlot;
            ChainClient client = repository.chainClient();
            composer.W(322804790);
            boolean resolverChanged = composer.g(address) | composer.g(client);
            Object resolverSlot = composer.L();
            T.g0_2 selectedState = repository.state.selectedWalletState;
            // A new resolver is built when the address or the client changes. It reads the wallet
            // again from selectedState rather than reusing the address captured above, and it
            // stays null without a selection. RecordFetcher receives the null as is.
            if (resolverChanged || resolverSlot == empty) {
                StoredWallet current = (StoredWallet) selectedState.getValue();
                if (current != null) {
                    ChainClient currentClient = repository.chainClient();
                    Context applicationContext = context.getApplicationContext();
                    K3.k_2.d(applicationContext, "getApplicationContext(...)");
                    // Each new resolver gets a fresh AgentKeyStore over the application context
                    // rather than the screen's context.
                    AgentKeyStore keyStore = new AgentKeyStore(applicationContext);
                    WalletStore walletStore = repository.store;
                    String currentAddress = current.address;
                    resolverSlot = new OwnerNameResolver(currentClient, walletStore, keyStore, currentAddress);
                } else {
                    resolverSlot = null;
                }
                composer.g0(resolverSlot);
            }
            OwnerNameResolver resolver = (OwnerNameResolver) resolverSlot;
            composer.p(false);
            composer.W(322814182);
            // Bits 1-3 of dirty hold collectionId's change flag, and 4 means changed. Every holder
            // below that tests this is therefore replaced when the screen is shown for another
            // collection.
            int idBits = dirty & 0xe;
            int recordsKeyChanged = idBits == 4 ? 1 : 0;
            Object recordsSlot = composer.L();
            if (recordsKeyChanged != 0 || recordsSlot == empty) {
                // A new empty list for each collection id. RecordFetcher, PageColumnContent and
                // the removal action all share this one instance.
                recordsSlot = new d0.r_2();
                composer.g0(recordsSlot);
            }
            d0.r_2 records = (d0.r_2) recordsSlot;
            composer.p(false);
            composer.W(322817194);
            int loadingKeyChanged = idBits == 4 ? 1 : 0;
            Object loadingSlot = composer.L();
            if (loadingKeyChanged != 0 || loadingSlot == empty) {
                // Loading starts true for each new id, before the fetch effect for that id has
                // run.
                loadingSlot = T.b_2.v(Boolean.TRUE);
                composer.g0(loadingSlot);
            }
            Y_2 loading = (Y_2) loadingSlot;
            composer.p(false);
            composer.W(322819272);
            int errorKeyChanged = idBits == 4 ? 1 : 0;
            Object errorSlot = composer.L();
            if (errorKeyChanged != 0 || errorSlot == empty) {
                errorSlot = T.b_2.v("");
                composer.g0(errorSlot);
            }
            Y_2 errorText = (Y_2) errorSlot;
            composer.p(false);
            composer.W(322821255);
            int reloadKeyChanged = idBits == 4 ? 1 : 0;
            Object reloadSlot = composer.L();
            // Counter holder created through B4.a_2.e with 0 and keyed on collectionId. Its int
            // value is a key of the fetch effect below, so any new value changes that effect's
            // key. PageColumnContent and the removal action both receive the holder.
            Y_2 reloadKey = (Y_2) (reloadKeyChanged != 0 || reloadSlot == empty ? B4.a_2.e(0, composer) : reloadSlot);
            composer.p(false);
            composer.W(322823399);
            int pendingKeyChanged = idBits == 4 ? 1 : 0;
            Object pendingSlot = composer.L();
            if (pendingKeyChanged != 0 || pendingSlot == empty) {
                // Holds the CollectionFile awaiting confirmation; while it is null the confirm
                // dialog below is not composed.
                pendingSlot = T.b_2.v(null);
                composer.g0(pendingSlot);
            }
            Y_2 pendingRemoval = (Y_2) pendingSlot;
            // removing, removeStage, authMessage and authReady are created only while their stored
            // value is empty and have no collectionId key, so they keep their values when the
            // collection changes.
            Object removingSlot = B4.a_2.f(322826429, composer, false);
            if (removingSlot == empty) {
                removingSlot = T.b_2.v(Boolean.FALSE);
                composer.g0(removingSlot);
            }
            Y_2 removing = (Y_2) removingSlot;
            Object stageSlot = B4.a_2.f(322828314, composer, false);
            if (stageSlot == empty) {
                stageSlot = T.b_2.v("");
                composer.g0(stageSlot);
            }
            Y_2 removeStage = (Y_2) stageSlot;
            Object authMessageSlot = B4.a_2.f(322829946, composer, false);
            if (authMessageSlot == empty) {
                authMessageSlot = T.b_2.v("");
                composer.g0(authMessageSlot);
            }
            Y_2 authMessage = (Y_2) authMessageSlot;
            Object authReadySlot = B4.a_2.f(322831644, composer, false);
            if (authReadySlot == empty) {
                // authReady starts true. The two StateCallbackLambda objects below, with last
                // arguments 4 and 5, both receive authReady and authMessage and are handed to the
                // auth gate.
                authReadySlot = T.b_2.v(Boolean.TRUE);
                composer.g0(authReadySlot);
            }
            Y_2 authReady = (Y_2) authReadySlot;
            composer.p(false);
            // The shared transfer status holder. A non-empty text in it overrides the stage-based
            // label and step of the progress overlay further down.
            InputHolder progress = app.prompts.StatusHolders.rememberTransferStatus(composer);
            boolean locked;
            // locked is true while a removal is running or the upload view model reports busy; a
            // missing view model counts as not busy.
            if (!(Boolean) removing.getValue() && (uploads == null || !uploads.getBusy())) {
                locked = false;
            } else {
                locked = true;
            }
            composer.W(322837333);
            Object grantedSlot = composer.L();
            if (grantedSlot == empty) {
                grantedSlot = new StateCallbackLambda(authReady, authMessage, 4);
                composer.g0(grantedSlot);
            }
            kotlin.jvm.functions.Function1 onGranted = (kotlin.jvm.functions.Function1) grantedSlot;
            Object deniedSlot = B4.a_2.f(322839964, composer, false);
            if (deniedSlot == empty) {
                deniedSlot = new StateCallbackLambda(authReady, authMessage, 5);
                composer.g0(deniedSlot);
            }
            kotlin.jvm.functions.Function1 onDenied = (kotlin.jvm.functions.Function1) deniedSlot;
            composer.p(false);
            // The gate returned here is passed to UploadFileSaver and ClearPendingFilesJob, so
            // both upload effects work with the granted and denied callbacks above.
            FileUploadQueue gate = WalletScreensKt.rememberWalletAuthGate(onGranted, onDenied, composer, 54);
            // pendingFile is the only key of the saver effect and is null when there is no view
            // model.
            kotlin.Pair pendingFile = uploads != null ? uploads.pendingFile() : null;
            composer.W(322843691);
            boolean saverChanged = composer.i(uploads) | composer.i(gate);
            Object saverSlot = composer.L();
            if (saverChanged || saverSlot == empty) {
                saverSlot = new UploadFileSaver(uploads, gate, null);
                composer.g0(saverSlot);
            }
            kotlin.jvm.functions.Function2 saverEffect = (kotlin.jvm.functions.Function2) saverSlot;
            composer.p(false);
            // Keyed only by pendingFile, so a new pending pair from the view model gives the saver
            // effect a new key.
            T.b_2.f(saverEffect, composer, pendingFile);
            // Same pattern for the last upload result list, which is the only key of
            // ClearPendingFilesJob.
            List lastResult = uploads != null ? (List) uploads.lastResult.getValue() : null;
            composer.W(322849706);
            boolean clearChanged = composer.i(uploads) | composer.i(gate);
            Object clearSlot = composer.L();
            if (clearChanged || clearSlot == empty) {
                clearSlot = new ClearPendingFilesJob(uploads, gate, null);
                composer.g0(clearSlot);
            }
            kotlin.jvm.functions.Function2 clearEffect = (kotlin.jvm.functions.Function2) clearSlot;
            composer.p(false);
            T.b_2.f(clearEffect, composer, lastResult);
            // The reload counter is unboxed on every pass and becomes the second key of the fetch
            // effect.
            Integer reloadValue = ((Number) reloadKey.getValue()).intValue();
            composer.W(322856851);
            // The fetcher is rebuilt when any shared holder instance, the repository, the
            // collection id (through idBits) or the resolver changes.
            boolean fetchChanged = composer.g(loading) | composer.g(errorText) | composer.g(records) | composer.i(repository)
                    | idBits == 4 | composer.i(resolver);
            Object fetchSlot = composer.L();
            if (fetchChanged || fetchSlot == empty) {
                RecordFetcher fetcher = new RecordFetcher(records, repository, collectionId, loading, errorText, resolver, null);
                composer.g0(fetcher);
                fetchSlot = fetcher;
            }
            kotlin.jvm.functions.Function2 fetchEffect = (kotlin.jvm.functions.Function2) fetchSlot;
            composer.p(false);
            // Keys are the collection id and the current reload counter value, so a change in
            // either one gives the fetch a new key.
            T.b_2.g(collectionId, reloadValue, fetchEffect, composer);
            // The body is a column laid out with the modifier from outline.a_2.a and the policy
            // from B.z_2.a. The node setup after this line is the pattern used throughout this
            // class. composer.Z() runs first, then composer.l(factory) when composer.O is true or
            // composer.j0() otherwise. Next come the E0.j_2 setters for policy, locals and
            // modifier, with the hash setter applied only when composer.O is true or the stored
            // value differs from the hash.
            f0.r_2 screenModifier = outline.a_2.a(composer,
                    androidx.compose.foundation.layout.c_2.c, composer, 3);
            B.A_2 columnPolicy = B.z_2.a(B.k_2.c, f0.c_2.n, composer, 0);
            int columnHash = composer.P;
            j0_2 columnLocals = composer.m();
            f0.r_2 columnModifier = f0.a_2.d(composer, screenModifier);
            E0.k_2.i.getClass();
            E0.i_2 factory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            T.b_2.A(E0.j_2.f, composer, columnPolicy);
            T.b_2.A(E0.j_2.e, composer, columnLocals);
            E0.h_2 setHash = E0.j_2.g;
            if (composer.O || !K3.k_2.a(composer.L(), columnHash)) {
                s0.E_2.i(columnHash, composer, columnHash, setHash);
            }
            T.b_2.A(E0.j_2.d, composer, columnModifier);
            // ScreenScaffold's content is PageColumnContent. It receives every holder the record
            // list needs, including pendingRemoval, the holder whose non-null value opens the
            // confirm dialog below.
            ComposeComponentsKt.ScreenScaffold(null, false,
                    b0.j_2.d(-1289838444, new PageColumnContent(records, authMessage, authReady, loading, errorText,
                            reloadKey, locked, repository, uploads, context, pendingRemoval), composer),
                    composer, 384, 3);
            composer.p(true);
            int hasMessage;
            // A non-empty transfer status text takes precedence over the stage label and forces
            // the step index to 0.
            if (progress.getText().length() > 0) {
                hasMessage = 1;
            } else {
                hasMessage = 0;
            }
            // The overlay shows only when removing is true and no upload is busy. While an upload
            // is busy, locked is true but this overlay stays hidden.
            boolean showProgress = (Boolean) removing.getValue() && (uploads == null || !uploads.getBusy());
            String progressText = hasMessage != 0 ? progress.getText()
                    : CommonUtils.localizeText("\u6b63\u5728\u79fb\u9664\u8bb0\u5f55");
            Iterable steps = UploadStages.collectionStepLabels();
            // The result of x3.n_2.U with 10 sizes the label list, which is then filled with each
            // FlowStep's title in order.
            int stepCount = x3.n_2.U(steps, 10);
            ArrayList stepLabels = new ArrayList<>(stepCount);
            for (FlowStep step : (Iterable<FlowStep>) steps) {
                stepLabels.add(step.title);
            }
            int stepIndex;
            if (hasMessage != 0) {
                stepIndex = 0;
            } else {
                // Without a status message, the step is whatever UploadStages.stageIndex returns
                // for the current removeStage text, including its empty start value.
                stepIndex = UploadStages.stageIndex((String) removeStage.getValue());
            }
            ComposeComponentsKt.ProgressOverlay(showProgress, progressText, null, null, null, stepIndex, 0, stepLabels,
                    composer, 0, 92);
            CollectionFile pending = (CollectionFile) pendingRemoval.getValue();
            if (pending != null) {
                String title = CommonUtils.localizeText("\u4ece\u96c6\u5408\u79fb\u9664");
                String confirmLabel = CommonUtils.localizeText("\u79fb\u9664");
                StoredWallet signer;
                boolean canRemove;
                // Removal is allowed only when nothing is locked and the selected wallet exists
                // and can sign. Otherwise the dialog still opens, but canRemove is false.
                if (!locked && (signer = (StoredWallet) selectedState.getValue()) != null && signer.canSign()) {
                    canRemove = true;
                } else {
                    canRemove = false;
                }
                composer.W(1410268220);
                boolean pendingChanged = composer.g(pendingRemoval);
                Object dismissSlot = composer.L();
                if (pendingChanged || dismissSlot == empty) {
                    // The dismiss object is a ResetAction with last argument 8 that receives
                    // removing and pendingRemoval. It is rebuilt only if the pendingRemoval holder
                    // itself changes.
                    dismissSlot = new app.wallet.ui.ResetAction(removing, pendingRemoval, 8);
                    composer.g0(dismissSlot);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissSlot;
                composer.p(false);
                composer.W(1410276043);
                // The confirm action captures the pending file itself. A different pending record,
                // a new collection id or any changed holder, repository, scope or toast host
                // yields a new OrderActionCommand.
                boolean confirmChanged = composer.i(repository) | composer.i(coroutineScope) | composer.i(progress)
                        | idBits == 4 | composer.g(pending) | composer.g(pendingRemoval) | composer.g(records)
                        | composer.g(reloadKey) | composer.i(toast);
                Object confirmSlot = composer.L();
                if (confirmChanged || confirmSlot == empty) {
                    OrderActionCommand action = new OrderActionCommand(repository, coroutineScope, progress, toast,
                            removing, removeStage, collectionId, pending, records, authReady, authMessage,
                            pendingRemoval, reloadKey);
                    composer.g0(action);
                    confirmSlot = action;
                }
                kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) confirmSlot;
                composer.p(false);
                // The dialog body is a WalletSectionRenderer with 7 as its first argument, built
                // around the pending CollectionFile.
                ComposeComponentsKt.ConfirmDialog(onDismiss, title, confirmLabel, onConfirm, canRemove, false, false,
                        false, null, null, null, false, 0.0F, null, false,
                        b0.j_2.d(-2089116923, new WalletSectionRenderer(7, pending), composer), composer, 0, 196608, 32736);
            }
        }
        p0_2 scope = composer.t();
        if (scope != null) {
            // A ComposableRouter with last argument 4 receives the collection id and the caller's
            // changed value.
            scope.d = new ComposableRouter(collectionId, changed, 4);
        }
    }

    /**
     * Composable listing the selected wallet's collections, with dialogs to create a collection
     * and to attach a file to one. The list is seeded from CollectionCache for the current address
     * and refreshed by CollectionsLoader. A PairInvokeCoroutine effect keyed by the selected
     * address runs that loader together with the files loader, and an OwnerNamesEffect fills the
     * owner names for the attach dialog. Shared holders such as working, operation, stage and
     * notice go to OrderActionCommand and AttachFileAction, and are read back here to pick the
     * status card and the progress overlay.
     */
    public static final void CollectionsScreen(WalletRepository ctx, int refreshKey, kotlin.jvm.functions.Function0 onChanged,
            kotlin.jvm.functions.Function2 onOpenCollection, T.o_2 composer, int changed) {
        K3.k_2.e(ctx, "ctx");
        K3.k_2.e(onOpenCollection, "onOpenCollection");
        composer.X(1546767069);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(ctx) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each parameter owns three bits of dirty. The groups are 0x30 (16 same, 32 changed) for
        // refreshKey, 0x180 (128 or 256) for onChanged and 0xc00 (1024 or 2048) for
        // onOpenCollection. Each group is filled only when the caller left it clear.
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(refreshKey) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onChanged) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onOpenCollection) ? 2048 : 1024;
        }
        // 0x493 picks the low bit plus each group's same bit, and 1170 is 2+16+128+1024, meaning
        // every argument was reported same. Only then, with composer.B() also true, does the outer
        // else call composer.R().
        if ((dirty & 0x493) != 1170 || !composer.B()) {
            Object empty = T.k_2.a;
            Object scopeSlot = composer.L();
            if (scopeSlot == empty) {
                scopeSlot = T.b_2.o(composer);
                composer.g0(scopeSlot);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeSlot;
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            SealToastState toast = (SealToastState) composer.k(SealToastHost.LocalSealToast);
            WalletViewModel state = ctx.state;
            StoredWallet selected = (StoredWallet) state.selectedWalletState.getValue();
            String address;
            if (selected != null) {
                address = selected.address;
            } else {
                address = null;
            }
            composer.W(619783736);
            boolean addressChanged = composer.g(address);
            Object cachedSlot = composer.L();
            if (addressChanged || cachedSlot == empty) {
                // With no selected wallet nothing is looked up, and the list below starts empty.
                if (address != null) {
                    cachedSlot = CollectionCache.getCollection(address);
                } else {
                    cachedSlot = null;
                }
                composer.g0(cachedSlot);
            }
            List cached = (List) cachedSlot;
            // The collections list and the showingCache flag are rebuilt when outline.a_2.A, given
            // the address, returns true. The new list copies the cached entries for that address.
            boolean listChanged = outline.a_2.A(619788073, composer, address, false);
            Object collectionsSlot = composer.L();
            if (listChanged || collectionsSlot == empty) {
                d0.r_2 list = new d0.r_2();
                collectionsSlot = list;
                if (cached != null) {
                    list.addAll(cached);
                }
                composer.g0(collectionsSlot);
            }
            d0.r_2 collections = (d0.r_2) collectionsSlot;
            boolean cacheChanged = outline.a_2.A(619793039, composer, address, false);
            Object showingCacheSlot = composer.L();
            if (cacheChanged || showingCacheSlot == empty) {
                // showingCache is true exactly when a cached list existed, even an empty one. The
                // status block below uses it to choose between the spinner and the empty card.
                showingCacheSlot = T.b_2.v(cached != null);
                composer.g0(showingCacheSlot);
            }
            Y_2 showingCache = (Y_2) showingCacheSlot;
            // The holders from here to loading have no keys. They are created only while their
            // stored value is empty, so they keep their values across wallet switches.
            Object filesSlot = B4.a_2.f(619795902, composer, false);
            if (filesSlot == empty) {
                filesSlot = new d0.r_2();
                composer.g0(filesSlot);
            }
            d0.r_2 files = (d0.r_2) filesSlot;
            Object loadErrorSlot = B4.a_2.f(619800137, composer, false);
            if (loadErrorSlot == empty) {
                loadErrorSlot = T.b_2.v("");
                composer.g0(loadErrorSlot);
            }
            Y_2 loadError = (Y_2) loadErrorSlot;
            Object newNameSlot = B4.a_2.f(619801769, composer, false);
            if (newNameSlot == empty) {
                newNameSlot = T.b_2.v("");
                composer.g0(newNameSlot);
            }
            Y_2 newName = (Y_2) newNameSlot;
            Object showCreateSlot = B4.a_2.f(619804716, composer, false);
            if (showCreateSlot == empty) {
                showCreateSlot = T.b_2.v(Boolean.FALSE);
                composer.g0(showCreateSlot);
            }
            Y_2 showCreate = (Y_2) showCreateSlot;
            Object openingSlot = B4.a_2.f(619807529, composer, false);
            if (openingSlot == empty) {
                openingSlot = T.b_2.v("");
                composer.g0(openingSlot);
            }
            Y_2 openingId = (Y_2) openingSlot;
            Object attachTargetSlot = B4.a_2.f(619809449, composer, false);
            if (attachTargetSlot == empty) {
                attachTargetSlot = T.b_2.v("");
                composer.g0(attachTargetSlot);
            }
            Y_2 attachTarget = (Y_2) attachTargetSlot;
            Object attachFileSlot = B4.a_2.f(619811273, composer, false);
            if (attachFileSlot == empty) {
                attachFileSlot = T.b_2.v("");
                composer.g0(attachFileSlot);
            }
            Y_2 attachFile = (Y_2) attachFileSlot;
            Object attachSourceSlot = B4.a_2.f(619813037, composer, false);
            if (attachSourceSlot == empty) {
                // The attach source starts as the string file. AttachFileAction and the attach
                // dialog's content both receive this holder.
                attachSourceSlot = T.b_2.v("file");
                composer.g0(attachSourceSlot);
            }
            Y_2 attachSource = (Y_2) attachSourceSlot;
            Object attachTextSlot = B4.a_2.f(619814889, composer, false);
            if (attachTextSlot == empty) {
                attachTextSlot = T.b_2.v("");
                composer.g0(attachTextSlot);
            }
            Y_2 attachText = (Y_2) attachTextSlot;
            Object pickerSlot = B4.a_2.f(619818572, composer, false);
            if (pickerSlot == empty) {
                pickerSlot = T.b_2.v(Boolean.FALSE);
                composer.g0(pickerSlot);
            }
            Y_2 pickerOpen = (Y_2) pickerSlot;
            Object gateMessageSlot = B4.a_2.f(619820297, composer, false);
            if (gateMessageSlot == empty) {
                gateMessageSlot = T.b_2.v("");
                composer.g0(gateMessageSlot);
            }
            Y_2 gateMessage = (Y_2) gateMessageSlot;
            Object gateReadySlot = B4.a_2.f(619821995, composer, false);
            if (gateReadySlot == empty) {
                gateReadySlot = T.b_2.v(Boolean.TRUE);
                composer.g0(gateReadySlot);
            }
            Y_2 gateReady = (Y_2) gateReadySlot;
            Object noticeSlot = B4.a_2.f(619823625, composer, false);
            if (noticeSlot == empty) {
                noticeSlot = T.b_2.v("");
                composer.g0(noticeSlot);
            }
            Y_2 notice = (Y_2) noticeSlot;
            Object workingSlot = B4.a_2.f(619826860, composer, false);
            if (workingSlot == empty) {
                workingSlot = T.b_2.v(Boolean.FALSE);
                composer.g0(workingSlot);
            }
            Y_2 working = (Y_2) workingSlot;
            composer.p(false);
            // The shared transfer status holder. Its non-empty text overrides the operation label
            // and step index in the overlay at the end.
            InputHolder progress = app.prompts.StatusHolders.rememberTransferStatus(composer);
            composer.W(619833257);
            Object operationSlot = composer.L();
            if (operationSlot == empty) {
                operationSlot = T.b_2.v("");
                composer.g0(operationSlot);
            }
            Y_2 operation = (Y_2) operationSlot;
            Object stageSlot = B4.a_2.f(619835049, composer, false);
            if (stageSlot == empty) {
                stageSlot = T.b_2.v("");
                composer.g0(stageSlot);
            }
            Y_2 stage = (Y_2) stageSlot;
            Object loadingSlot = B4.a_2.f(619837836, composer, false);
            if (loadingSlot == empty) {
                loadingSlot = T.b_2.v(Boolean.FALSE);
                composer.g0(loadingSlot);
            }
            Y_2 loading = (Y_2) loadingSlot;
            composer.p(false);
            UploadViewModel uploads = (UploadViewModel) composer.k(WalletScreensKt.viewModelOwnerLocal);
            int busy;
            if (uploads != null && uploads.getBusy()) {
                busy = 1;
            } else {
                busy = 0;
            }
            boolean locked;
            // locked is true while a create or attach is working or the upload view model is busy.
            // It feeds canCreate and canAttach and is one of the inputs that rebuild the refresh
            // effect.
            if (!(Boolean) working.getValue() && busy == 0) {
                locked = false;
            } else {
                locked = true;
            }
            Integer refreshValue = refreshKey;
            composer.W(619845803);
            // (dirty & 0x380) == 256 and (dirty & 0x70) == 32 test whether onChanged and
            // refreshKey were reported changed. Together with locked, ctx and toast, they decide
            // when WalletMatchCheck is rebuilt. refreshKey is its only key.
            boolean refreshChanged = (dirty & 0x380) == 256
                    | ((dirty & 0x70) == 32 | composer.h(locked) | composer.i(ctx) | composer.i(toast));
            Object refreshSlot = composer.L();
            if (refreshChanged || refreshSlot == empty) {
                // Besides onChanged, WalletMatchCheck receives showCreate, the holder whose true
                // value opens the create dialog below.
                WalletMatchCheck effect = new WalletMatchCheck(refreshKey, locked, ctx, toast, onChanged,
                        showCreate, null);
                composer.g0(effect);
                refreshSlot = effect;
            }
            kotlin.jvm.functions.Function2 refreshEffect = (kotlin.jvm.functions.Function2) refreshSlot;
            composer.p(false);
            T.b_2.f(refreshEffect, composer, refreshValue);
            StoredWallet clientWallet = (StoredWallet) state.selectedWalletState.getValue();
            String clientAddress = clientWallet != null ? clientWallet.address : null;
            ChainClient client = ctx.chainClient();
            composer.W(619860147);
            // Same rules as in CollectionRemovalScreen: the resolver is rebuilt when the address
            // or the client changes and is null without a selected wallet.
            boolean resolverChanged = composer.g(clientAddress) | composer.g(client);
            Object resolverSlot = composer.L();
            if (resolverChanged || resolverSlot == empty) {
                StoredWallet current = (StoredWallet) state.selectedWalletState.getValue();
                if (current != null) {
                    ChainClient currentClient = ctx.chainClient();
                    Context applicationContext = context.getApplicationContext();
                    K3.k_2.d(applicationContext, "getApplicationContext(...)");
                    AgentKeyStore keyStore = new AgentKeyStore(applicationContext);
                    WalletStore walletStore = ctx.store;
                    String currentAddress = current.address;
                    resolverSlot = new OwnerNameResolver(currentClient, walletStore, keyStore, currentAddress);
                } else {
                    resolverSlot = null;
                }
                composer.g0(resolverSlot);
            }
            OwnerNameResolver resolver = (OwnerNameResolver) resolverSlot;
            composer.p(false);
            composer.W(619870152);
            boolean resolverInstanceChanged = composer.g(resolver);
            Object ownerNamesSlot = composer.L();
            // A new d0.u_2 holder is created for each resolver instance, so names gathered under
            // an older resolver are not carried over.
            if (resolverInstanceChanged || ownerNamesSlot == empty) {
                ownerNamesSlot = new d0.u_2();
                composer.g0(ownerNamesSlot);
            }
            d0.u_2 ownerNames = (d0.u_2) ownerNamesSlot;
            composer.p(false);
            // The value at files.g().c and the resolver are the two keys of the owner-names
            // effect.
            X.c_2 fileList = files.g().c;
            composer.W(619874272);
            boolean namesChanged = composer.i(resolver) | composer.g(ownerNames);
            Object namesSlot = composer.L();
            if (namesChanged || namesSlot == empty) {
                namesSlot = new OwnerNamesEffect(resolver, files, ownerNames, null);
                composer.g0(namesSlot);
            }
            kotlin.jvm.functions.Function2 namesEffect = (kotlin.jvm.functions.Function2) namesSlot;
            composer.p(false);
            T.b_2.g(fileList, resolver, namesEffect, composer);
            composer.W(619890724);
            Object grantedSlot = composer.L();
            if (grantedSlot == empty) {
                // The StateCallbackLambda objects with last arguments 6 and 7 both receive
                // gateReady and gateMessage, which the gate-message card below displays.
                grantedSlot = new StateCallbackLambda(gateReady, gateMessage, 6);
                composer.g0(grantedSlot);
            }
            kotlin.jvm.functions.Function1 onGranted = (kotlin.jvm.functions.Function1) grantedSlot;
            Object deniedSlot = B4.a_2.f(619893355, composer, false);
            if (deniedSlot == empty) {
                deniedSlot = new StateCallbackLambda(gateReady, gateMessage, 7);
                composer.g0(deniedSlot);
            }
            kotlin.jvm.functions.Function1 onDenied = (kotlin.jvm.functions.Function1) deniedSlot;
            composer.p(false);
            FileUploadQueue gate = WalletScreensKt.rememberWalletAuthGate(onGranted, onDenied, composer, 54);
            kotlin.Pair pendingFile = uploads != null ? uploads.pendingFile() : null;
            composer.W(619897082);
            boolean saverChanged = composer.i(uploads) | composer.i(gate);
            Object saverSlot = composer.L();
            if (saverChanged || saverSlot == empty) {
                saverSlot = new UploadFileSaver(uploads, gate, null);
                composer.g0(saverSlot);
            }
            kotlin.jvm.functions.Function2 saverEffect = (kotlin.jvm.functions.Function2) saverSlot;
            composer.p(false);
            T.b_2.f(saverEffect, composer, pendingFile);
            List lastResult = uploads != null ? (List) uploads.lastResult.getValue() : null;
            composer.W(619903099);
            boolean clearChanged = composer.i(uploads) | composer.i(gate);
            Object clearSlot = composer.L();
            if (clearChanged || clearSlot == empty) {
                clearSlot = new ClearPendingFilesJob(uploads, gate, null);
                composer.g0(clearSlot);
            }
            kotlin.jvm.functions.Function2 clearEffect = (kotlin.jvm.functions.Function2) clearSlot;
            composer.p(false);
            T.b_2.f(clearEffect, composer, lastResult);
            composer.W(619910503);
            boolean loaderChanged = composer.i(coroutineScope) | composer.i(ctx) | composer.g(collections)
                    | composer.g(showingCache);
            Object loaderSlot = composer.L();
            if (loaderChanged || loaderSlot == empty) {
                // The loader receives the list, loading, showingCache and loadError holders, with
                // 1 as its last argument. It is rebuilt when the scope, the repository, the list
                // instance or the showingCache instance changes, and both instances are replaced
                // on an address change.
                CollectionsLoader loader = new CollectionsLoader(coroutineScope, ctx, collections, loading, showingCache,
                        loadError, 1);
                composer.g0(loader);
                loaderSlot = loader;
            }
            kotlin.jvm.functions.Function0 reload = (kotlin.jvm.functions.Function0) loaderSlot;
            composer.p(false);
            composer.W(619940493);
            boolean filesLoaderChanged = composer.i(coroutineScope) | composer.i(ctx);
            Object filesLoaderSlot = composer.L();
            if (filesLoaderChanged || filesLoaderSlot == empty) {
                // A WalletAction with last argument 8 loads into the files holder, independently
                // of the collection list.
                filesLoaderSlot = new WalletAction(coroutineScope, ctx, files, 8);
                composer.g0(filesLoaderSlot);
            }
            kotlin.jvm.functions.Function0 loadFiles = (kotlin.jvm.functions.Function0) filesLoaderSlot;
            composer.p(false);
            StoredWallet effectWallet = (StoredWallet) state.selectedWalletState.getValue();
            String effectAddress = effectWallet != null ? effectWallet.address : null;
            composer.W(619957076);
            boolean walletEffectChanged = composer.g(reload) | composer.g(loadFiles);
            Object walletEffectSlot = composer.L();
            if (walletEffectChanged || walletEffectSlot == empty) {
                walletEffectSlot = new PairInvokeCoroutine(reload, loadFiles, null);
                composer.g0(walletEffectSlot);
            }
            kotlin.jvm.functions.Function2 walletEffect = (kotlin.jvm.functions.Function2) walletEffectSlot;
            composer.p(false);
            // The only key is the selected address, so switching wallets gives both loaders a new
            // run; a null address is a key like any other.
            T.b_2.f(walletEffect, composer, effectAddress);
            B.c_2 start = B.k_2.a;
            B.h_2 sectionSpacing = B.k_2.g(AppDimens.sectionGap);
            f0.o_2 modifier = f0.o_2.a;
            f0.h_2 startAlignment = f0.c_2.n;
            // The outer column uses AppDimens.sectionGap spacing and start alignment. The setter
            // objects kept here are reused for the inner list column further down.
            B.A_2 columnPolicy = B.z_2.a(sectionSpacing, startAlignment, composer, 6);
            int columnHash = composer.P;
            j0_2 columnLocals = composer.m();
            f0.r_2 columnModifier = f0.a_2.d(composer, modifier);
            E0.k_2.i.getClass();
            E0.i_2 factory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            E0.h_2 setPolicy = E0.j_2.f;
            T.b_2.A(setPolicy, composer, columnPolicy);
            E0.h_2 setLocals = E0.j_2.e;
            T.b_2.A(setLocals, composer, columnLocals);
            E0.h_2 setHash = E0.j_2.g;
            if (composer.O || !K3.k_2.a(composer.L(), columnHash)) {
                s0.E_2.i(columnHash, composer, columnHash, setHash);
            }
            E0.h_2 setModifier = E0.j_2.d;
            T.b_2.A(setModifier, composer, columnModifier);
            composer.W(-974269007);
            // The gate-message card appears only when the message is non-empty, and its content
            // also gets gateReady.
            if (((String) gateMessage.getValue()).length() > 0) {
                float zero = 0;
                ComposeComponentsKt.SectionCard(null, new n0_2(zero, zero, zero, zero), null, true, true,
                        b0.j_2.d(-1214830577, new PimuScreens(gateMessage, gateReady, 8), composer), composer,
                        224304, 5);
            }
            // The notice card follows the same non-empty rule, reading notice through f.e_2.f.
            if (((String) f.e_2.f(composer, false, -974259337, notice)).length() > 0) {
                float zero = 0;
                ComposeComponentsKt.SectionCard(null, new n0_2(zero, zero, zero, zero), null, true, true,
                        b0.j_2.d(1920384760, new SectionContentLambda(notice, 8), composer), composer, 224304, 5);
            }
            composer.p(false);
            composer.W(-974250529);
            StoredWallet current = (StoredWallet) state.selectedWalletState.getValue();
            // A wallet that cannot sign gets the fixed view-only notice card; no card appears when
            // no wallet is selected.
            if (current != null && !current.canSign()) {
                float zero = 0;
                ComposeComponentsKt.SectionCard(null, new n0_2(zero, zero, zero, zero), null, true, true,
                        ContentSlotLambdas.viewOnlySetNotice, composer, 224304, 5);
            }
            if ((Boolean) f.e_2.f(composer, false, -974236981, showCreate)) {
                String title = CommonUtils.localizeText("\u65b0\u5efa\u96c6\u5408");
                String confirmLabel = CommonUtils.localizeText("\u521b\u5efa");
                // Create is enabled only when nothing is locked and the new name is non-empty
                // after S3.o_2.T0.
                boolean canCreate = !locked && S3.o_2.T0((String) newName.getValue()).toString().length() > 0;
                composer.W(-974237107);
                Object dismissSlot = composer.L();
                if (dismissSlot == empty) {
                    // A ResetAction with last argument 9 receives working and showCreate, and is
                    // created only once.
                    dismissSlot = new app.wallet.ui.ResetAction(working, showCreate, 9);
                    composer.g0(dismissSlot);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissSlot;
                composer.p(false);
                composer.W(-974228305);
                boolean createChanged = composer.i(ctx) | composer.i(toast) | composer.i(coroutineScope)
                        | composer.i(progress) | composer.g(reload);
                Object createSlot = composer.L();
                if (createChanged || createSlot == empty) {
                    // The same OrderActionCommand class as the removal confirm, but with a
                    // thirteen-argument list in a different order. Here it receives the new name,
                    // the gate holders, notice and reload.
                    OrderActionCommand action = new OrderActionCommand(ctx, toast, coroutineScope, working, showCreate,
                            operation, stage, gateMessage, progress, reload, newName, gateReady, notice);
                    composer.g0(action);
                    createSlot = action;
                }
                kotlin.jvm.functions.Function0 onCreate = (kotlin.jvm.functions.Function0) createSlot;
                composer.p(false);
                ComposeComponentsKt.ConfirmDialog(onDismiss, title, confirmLabel, onCreate, canCreate, false, false,
                        false, null, null, null, false, 0.0F, null, false,
                        b0.j_2.d(1122862257, new SectionContentLambda(newName, 9), composer), composer, 6, 196608, 32736);
            }
            composer.p(false);
            // Status branches, checked in order. A spinner shows while an empty list is loading
            // with no cache. An error card shows when loading has finished with an error and
            // nothing to list. An empty card shows when the list is empty and either loading has
            // finished or a cache is shown. Otherwise nothing shows. Example: loading true, an
            // empty list and showingCache true fail the first two tests and show the empty card.
            if ((Boolean) loading.getValue() && collections.isEmpty() && !(Boolean) showingCache.getValue()) {
                composer.W(-974149909);
                app.share.B_2.A(2, 3, null, false, composer, 3510, 0);
                composer.p(false);
            } else if (!(Boolean) loading.getValue() && ((String) loadError.getValue()).length() > 0
                    && collections.isEmpty()) {
                composer.W(-133715959);
                float zero = 0;
                ComposeComponentsKt.SectionCard(null, new n0_2(zero, zero, zero, zero), null, false, true,
                        b0.j_2.d(2121976777, new SurfaceCardContent3(reload, loadError, 4), composer), composer, 221232,
                        13);
                composer.p(false);
            } else if (collections.isEmpty()
                    && (!(Boolean) loading.getValue() || (Boolean) showingCache.getValue())) {
                composer.W(-133194818);
                float zero = 0;
                ComposeComponentsKt.SectionCard(null, new n0_2(zero, zero, zero, zero), null, false, true,
                        ContentSlotLambdas.noSetCard, composer, 221232, 13);
                composer.p(false);
            } else {
                composer.W(-132851431);
                composer.p(false);
            }
            B.A_2 listPolicy = B.z_2.a(B.k_2.g(AppDimens.smallGap), startAlignment, composer, 6);
            int listHash = composer.P;
            j0_2 listLocals = composer.m();
            f0.r_2 listModifier = f0.a_2.d(composer, modifier);
            composer.Z();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            T.b_2.A(setPolicy, composer, listPolicy);
            T.b_2.A(setLocals, composer, listLocals);
            if (composer.O || !K3.k_2.a(composer.L(), listHash)) {
                s0.E_2.i(listHash, composer, listHash, setHash);
            }
            T.b_2.A(setModifier, composer, listModifier);
            composer.W(705868163);
            ListIterator iterator = collections.listIterator();
            while (true) {
                E0.r_2 cursor = (E0.r_2) iterator;
                if (!cursor.hasNext()) {
                    break;
                }
                Map entry = (Map) cursor.next();
                // Entries without collection_id are skipped entirely. The id and the name are
                // taken with toString, so values that are not strings are also accepted.
                Object idValue = entry.get("collection_id");
                if (idValue != null) {
                    String collectionId = idValue.toString();
                    if (collectionId != null) {
                        Object nameValue = entry.get("name");
                        // Falls back to the id when the name is missing or blank.
                        String label = collectionId;
                        if (nameValue != null) {
                            String rawName = nameValue.toString();
                            if (rawName != null) {
                                String trimmed = S3.o_2.T0(rawName).toString();
                                if (trimmed != null && trimmed.length() > 0) {
                                    label = trimmed;
                                }
                            }
                        }
                        float zero = 0;
                        // Each card gets the locked flag, the open callback, the toast host and
                        // the three attach holders. A non-empty attachTarget is what opens the
                        // attach dialog below.
                        ComposeComponentsKt.SectionCard(null, new n0_2(zero, zero, zero, zero), null, false, true,
                                b0.j_2.d(210982511, new SurfaceCardContent(locked, onOpenCollection, collectionId,
                                        label, openingId, ctx, toast, uploads, context, attachTarget, attachFile,
                                        attachText), composer),
                                composer, 221232, 13);
                    }
                }
            }
            composer.p(false);
            composer.p(true);
            composer.W(-973975204);
            // The target id is read once and captured by AttachFileAction; a different target
            // rebuilds that action.
            if (((String) attachTarget.getValue()).length() > 0) {
                String target = (String) attachTarget.getValue();
                String title = CommonUtils.localizeText("\u6302\u6587\u4ef6\u8fdb\u96c6\u5408");
                String confirmLabel = CommonUtils.localizeText("\u786e\u5b9a");
                StoredWallet signer;
                boolean canAttach;
                // Attach needs a chosen file, no lock, and a selected wallet that can sign.
                if (((String) attachFile.getValue()).length() > 0 && !locked
                        && (signer = (StoredWallet) state.selectedWalletState.getValue()) != null && signer.canSign()) {
                    canAttach = true;
                } else {
                    canAttach = false;
                }
                composer.W(-973975216);
                Object dismissSlot = composer.L();
                if (dismissSlot == empty) {
                    // A ResetAction with last argument 7 receives working and attachTarget.
                    dismissSlot = new app.wallet.ui.ResetAction(working, attachTarget, 7);
                    composer.g0(dismissSlot);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissSlot;
                composer.p(false);
                composer.W(-973965473);
                boolean attachChanged = composer.i(ctx) | composer.i(coroutineScope) | composer.i(progress)
                        | composer.g(target) | composer.g(reload);
                Object attachSlot = composer.L();
                if (attachChanged || attachSlot == empty) {
                    AttachFileAction action = new AttachFileAction(ctx, coroutineScope, progress, working, operation,
                            stage, target, reload, attachFile, attachSource, attachText, gateReady, gateMessage,
                            attachTarget, notice);
                    composer.g0(action);
                    attachSlot = action;
                }
                kotlin.jvm.functions.Function0 onAttach = (kotlin.jvm.functions.Function0) attachSlot;
                composer.p(false);
                ComposeComponentsKt.ConfirmDialog(onDismiss, title, confirmLabel, onAttach, canAttach, false, false,
                        false, null, null, null, false, 0.0F, null, false,
                        b0.j_2.d(-1486205104, new ComposableContentLambda(files, attachFile, ownerNames, resolver,
                                pickerOpen, attachSource, attachText), composer),
                        composer, 6, 196608, 32736);
            }
            composer.p(false);
            boolean showProgress = true;
            composer.p(true);
            int hasMessage;
            if (progress.getText().length() > 0) {
                hasMessage = 1;
            } else {
                hasMessage = 0;
            }
            String currentOperation = (String) operation.getValue();
            Iterable steps;
            // Only the create and write operations have step labels and a stage-based step. Any
            // other value, including the empty start value, gets no steps and step 0.
            if (K3.k_2.a(currentOperation, "create")) {
                steps = UploadStages.collectionStepLabels();
            } else if (K3.k_2.a(currentOperation, "write")) {
                steps = UploadStages.collectionStepLabels();
            } else {
                steps = null;
            }
            String stepOperation = (String) operation.getValue();
            int stepIndex;
            if (K3.k_2.a(stepOperation, "create")) {
                stepIndex = UploadStages.stageIndex((String) stage.getValue());
            } else if (K3.k_2.a(stepOperation, "write")) {
                stepIndex = UploadStages.stageIndex((String) stage.getValue());
            } else {
                stepIndex = 0;
            }
            // The overlay ends up shown only when working is true and no upload is busy. A busy
            // upload hides it even during a create or attach.
            if (!(Boolean) working.getValue() || busy != 0) {
                showProgress = false;
            }
            String progressText;
            if (hasMessage != 0) {
                progressText = progress.getText();
            } else {
                String labelOperation = (String) operation.getValue();
                // Text priority: the transfer status text if it is non-empty, otherwise a label
                // chosen by operation, with a third label for any value other than create or
                // write.
                progressText = K3.k_2.a(labelOperation, "create")
                        ? CommonUtils.localizeText("\u6b63\u5728\u521b\u5efa\u96c6\u5408")
                        : K3.k_2.a(labelOperation, "write")
                                ? CommonUtils.localizeText("\u6b63\u5728\u6302\u5165\u96c6\u5408")
                                : CommonUtils.localizeText("\u6b63\u5728\u8bfb\u53d6\u96c6\u5408\u2026");
            }
            ArrayList stepLabels;
            if (steps != null) {
                int stepCount = x3.n_2.U(steps, 10);
                stepLabels = new ArrayList<>(stepCount);
                for (FlowStep step : (Iterable<FlowStep>) steps) {
                    stepLabels.add(step.title);
                }
            } else {
                stepLabels = null;
            }
            // The step index is forced to 0 while a transfer status text is shown.
            ComposeComponentsKt.ProgressOverlay(showProgress, progressText, null, null, null,
                    hasMessage != 0 ? 0 : stepIndex, 0, stepLabels, composer, 0, 92);
        } else {
            composer.R();
        }
        p0_2 scope = composer.t();
        if (scope != null) {
            // A ScreenRestartLambda with last argument 1 receives all four arguments and the
            // caller's changed value.
            scope.d = new ScreenRestartLambda(ctx, refreshKey, onChanged, onOpenCollection, changed, 1);
        }
    }

    /**
     * Composable that turns requests from the PinStore into a PIN confirm dialog. A
     * ScreenEffectLambda listener receives the store, the context and the request holder. When the
     * holder has a Pair, its first element chooses whether the request asks for biometrics, and
     * its second is what clearDialogState and resetPaymentDialog resume. A PaymentRequestEffect
     * keyed by that pair drives the dialog's visibility through the shared holders. The verify,
     * dismiss and cancel actions all work on those same holders.
     */
    public static final void PaymentRequestHandler(PinStore store, T.o_2 composer, int changed) {
        K3.k_2.e(store, "store");
        composer.X(-1553126622);
        if ((((changed & 6) == 0 ? (composer.i(store) ? 4 : 2) | changed : changed) & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            MainActivity activity;
            // activity stays null when the context is not a MainActivity; PaymentRequestEffect
            // receives it either way.
            if (context instanceof MainActivity) {
                activity = (MainActivity) context;
            } else {
                activity = null;
            }
            Object scopeSlot = composer.L();
            Object empty = T.k_2.a;
            if (scopeSlot == empty) {
                scopeSlot = T.b_2.o(composer);
                composer.g0(scopeSlot);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeSlot;
            composer.W(1714889890);
            Object requestSlot = composer.L();
            if (requestSlot == empty) {
                requestSlot = T.b_2.v(null);
                composer.g0(requestSlot);
            }
            Y_2 request = (Y_2) requestSlot;
            Object visibleSlot = B4.a_2.f(1714894190, composer, false);
            if (visibleSlot == empty) {
                visibleSlot = T.b_2.v(Boolean.FALSE);
                composer.g0(visibleSlot);
            }
            Y_2 dialogVisible = (Y_2) visibleSlot;
            Object pinSlot = B4.a_2.f(1714895787, composer, false);
            if (pinSlot == empty) {
                pinSlot = T.b_2.v("");
                composer.g0(pinSlot);
            }
            Y_2 pin = (Y_2) pinSlot;
            Object errorSlot = B4.a_2.f(1714897355, composer, false);
            if (errorSlot == empty) {
                errorSlot = T.b_2.v("");
                composer.g0(errorSlot);
            }
            Y_2 error = (Y_2) errorSlot;
            Object verifyingSlot = B4.a_2.f(1714899022, composer, false);
            if (verifyingSlot == empty) {
                verifyingSlot = T.b_2.v(Boolean.FALSE);
                composer.g0(verifyingSlot);
            }
            Y_2 verifying = (Y_2) verifyingSlot;
            composer.p(false);
            // Unit is the fixed key for the listener registration below.
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            composer.W(1714903496);
            // Because the key never changes, only a rebuilt listener (after a store or context
            // change) changes what T.b_2.c receives.
            boolean listenerChanged = composer.i(store) | composer.i(context);
            Object listenerSlot = composer.L();
            if (listenerChanged || listenerSlot == empty) {
                listenerSlot = new ScreenEffectLambda(store, context, request, 5);
                composer.g0(listenerSlot);
            }
            kotlin.jvm.functions.Function1 listener = (kotlin.jvm.functions.Function1) listenerSlot;
            composer.p(false);
            T.b_2.c(unit, listener, composer);
            // A null request means nothing is pending, so neither the effect nor the dialog is
            // composed.
            kotlin.Pair pending = (kotlin.Pair) request.getValue();
            if (pending != null) {
                // The PaymentRequest is built on each pass and holds true only when the request's
                // first element is UnlockStep.ASK_BIOMETRIC. composer.g compares it with the
                // stored one to decide whether the effect object is rebuilt.
                PaymentRequest paymentRequest = new PaymentRequest(pending.getFirst() == app.biometric.UnlockStep.ASK_BIOMETRIC);
                composer.W(1714952409);
                boolean requestChanged = composer.g(paymentRequest) | composer.i(context) | composer.i(activity)
                        | composer.i(store);
                Object effectSlot = composer.L();
                if (requestChanged || effectSlot == empty) {
                    PaymentRequestEffect effect = new PaymentRequestEffect(paymentRequest, context, activity, store,
                            request, dialogVisible, pin, error, verifying, null);
                    composer.g0(effect);
                    effectSlot = effect;
                }
                kotlin.jvm.functions.Function2 requestEffect = (kotlin.jvm.functions.Function2) effectSlot;
                composer.p(false);
                // The pending pair itself is the effect's key, so each new request gets a new key.
                T.b_2.f(requestEffect, composer, pending);
                if ((Boolean) dialogVisible.getValue()) {
                    String title = CommonUtils.localizeText("\u652f\u4ed8\u9a8c\u8bc1");
                    // While verifying is true, the confirm label switches to its verifying text
                    // and canConfirm is false.
                    String confirmLabel = CommonUtils.localizeText(((Boolean) verifying.getValue()).booleanValue()
                            ? "\u9a8c\u8bc1\u4e2d\u2026"
                            : "\u9a8c\u8bc1");
                    boolean canConfirm = !(Boolean) verifying.getValue();
                    String cancelLabel = CommonUtils.localizeText("\u53d6\u6d88");
                    composer.W(1714981292);
                    Object dismissSlot = composer.L();
                    if (dismissSlot == empty) {
                        // A ResetAction with last argument 0 receives verifying, request,
                        // dialogVisible, pin and error, and is created only once.
                        dismissSlot = new ResetAction(verifying, request, dialogVisible, pin, error, 0);
                        composer.g0(dismissSlot);
                    }
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissSlot;
                    composer.p(false);
                    composer.W(1714992443);
                    boolean verifyChanged = composer.i(coroutineScope) | composer.i(store);
                    Object verifySlot = composer.L();
                    if (verifyChanged || verifySlot == empty) {
                        // PayVerifyAction is rebuilt only for a new scope or store. It holds the
                        // error, pin, verifying, request and dialogVisible holders.
                        PayVerifyAction action = new PayVerifyAction(coroutineScope, error, pin, verifying, store,
                                request, dialogVisible);
                        composer.g0(action);
                        verifySlot = action;
                    }
                    kotlin.jvm.functions.Function0 onVerify = (kotlin.jvm.functions.Function0) verifySlot;
                    Object cancelSlot = B4.a_2.f(1715047724, composer, false);
                    if (cancelSlot == empty) {
                        // Cancel uses the same ResetAction as dismiss; only the last argument
                        // differs.
                        cancelSlot = new ResetAction(verifying, request, dialogVisible, pin, error, 1);
                        composer.g0(cancelSlot);
                    }
                    kotlin.jvm.functions.Function0 onCancel = (kotlin.jvm.functions.Function0) cancelSlot;
                    composer.p(false);
                    // Unlike the other dialogs in this class, this one passes a cancel label and
                    // cancel callback. Its body is a PimuScreens with last argument 10 over the
                    // pin and error holders.
                    ComposeComponentsKt.ConfirmDialog(onDismiss, title, confirmLabel, onVerify, canConfirm, false,
                            false, false, null, cancelLabel, onCancel, false, 0.0F, null, true,
                            b0.j_2.d(-1141917622, new PimuScreens(pin, error, 10), composer), composer, 6,
                            221190, 14816);
                }
            }
        }
        p0_2 scope = composer.t();
        if (scope != null) {
            // A ComposeHelper with last argument 1 receives the store and the caller's changed
            // value.
            scope.d = new ComposeHelper(store, changed, 1);
        }
    }

    /**
     * Ends the pending payment prompt: the waiting continuation gets approved, and the request,
     * dialog, PIN, error and verifying states go back to their start values.
     */
    public static final void clearDialogState(Y_2 request, Y_2 dialogVisible, Y_2 pin, Y_2 error, Y_2 verifying,
            boolean approved) {
        // The pending value is read before request is cleared, so the waiting continuation can
        // still be reached after the holders are reset.
        Object pending = request.getValue();
        request.setValue(null);
        dialogVisible.setValue(Boolean.FALSE);
        pin.setValue("");
        error.setValue("");
        verifying.setValue(Boolean.FALSE);
        // Resumes only when the request is a Pair whose second element is a Continuation, passing
        // approved as the Boolean result. A null request or any other value resumes nothing. By
        // this point every holder already has its start value.
        if (pending instanceof kotlin.Pair && ((kotlin.Pair) pending).getSecond() instanceof kotlin.coroutines.Continuation) {
            ((kotlin.coroutines.Continuation) ((kotlin.Pair) pending).getSecond()).resumeWith(Boolean.valueOf(approved));
        }
    }

    /**
     * Counterpart of clearDialogState that resumes first and resets afterwards. The second element
     * of a non-null request is cast to CancellableContinuation and resumed with approved only
     * while isActive() is true, so a continuation that was already cancelled or resumed is left
     * alone. The five holders are reset in every case, including a null request.
     */
    public static final void resetPaymentDialog(Y_2 request, Y_2 dialogVisible, Y_2 pin, Y_2 error, Y_2 verifying,
            boolean approved) {
        kotlin.Pair pending = (kotlin.Pair) request.getValue();
        if (pending != null) {
            kotlinx.coroutines.CancellableContinuation continuation = (kotlinx.coroutines.CancellableContinuation) pending.getSecond();
            if (continuation != null && continuation.isActive()) {
                continuation.resumeWith(approved);
            }
        }
        request.setValue(null);
        Boolean no = Boolean.FALSE;
        dialogVisible.setValue(no);
        pin.setValue("");
        error.setValue("");
        verifying.setValue(no);
    }

    /**
     * Composable token detail page for one contract, showing the balance, token metadata and
     * transfer history with an in/out filter. Name and symbol come from TokenRegistry when the
     * contract is known and from the defaults otherwise, and every per-token holder is replaced
     * when contract changes. Two effects keyed by contract, address and a refresh counter load the
     * balance and the event history. The history is cut down to this token's transfers and then to
     * the chosen direction. Both lists and every holder go to ShareCardContent inside q2.u_2.j,
     * together with the refresh action.
     */
    public static final void TokenDetailScreen(String contract, String defaultSymbol, String defaultName,
            String initialText, kotlin.jvm.functions.Function1 onNavigate, T.o_2 composer, int changed) {
        K3.k_2.e(onNavigate, "onNavigate");
        composer.X(1276442891);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(contract) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(defaultSymbol) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(defaultName) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(initialText) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onNavigate) ? 16384 : 8192;
        }
        // 0x2493 against 9362 (2+16+128+1024+8192) means all five arguments were reported same.
        if ((dirty & 0x2493) == 9362 && composer.B()) {
            composer.R();
        } else {
            WalletRepository repository = WalletScreensKt.rememberWalletViewModel(composer, 0);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            SealToastState toast = (SealToastState) composer.k(SealToastHost.LocalSealToast);
            // Address of the selected wallet or null. It is a key of the checksum below and of
            // both loading effects.
            StoredWallet selected = (StoredWallet) repository.state.selectedWalletState.getValue();
            String address;
            if (selected != null) {
                address = selected.address;
            } else {
                address = null;
            }
            composer.W(91156870);
            boolean addressChanged = composer.g(address);
            Object checksumSlot = composer.L();
            Object empty = T.k_2.a;
            // The checksum address is recomputed only when the address changes; with no wallet the
            // empty string is passed in.
            if (addressChanged || checksumSlot == empty) {
                ECNamedCurveParameterSpec curve = Secp256k1Utils.curveSpec;
                checksumSlot = Secp256k1Utils.toSafeChecksumAddress(address == null ? "" : address);
                composer.g0(checksumSlot);
            }
            String checksumAddress = (String) checksumSlot;
            composer.p(false);
            composer.W(91159356);
            // contract's change flag. Every holder from here to the events list is keyed on it,
            // while the direction filter and the sheet flag persist across contracts.
            int contractBits = dirty & 0xe;
            int tokenKeyChanged = contractBits == 4 ? 1 : 0;
            Object tokenSlot = composer.L();
            if (tokenKeyChanged != 0 || tokenSlot == empty) {
                // Linear search for the first registry token whose contractAddress matches
                // contract under S3.v_2.f0 with true as its third argument; no match leaves token
                // null.
                Iterator iterator = TokenRegistry.tokens.iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!S3.v_2.f0(((KnownToken) match).contractAddress, contract, true));
                tokenSlot = (KnownToken) match;
                composer.g0(tokenSlot);
            }
            KnownToken token = (KnownToken) tokenSlot;
            composer.p(false);
            composer.W(91163502);
            int nameKeyChanged = contractBits == 4 ? 1 : 0;
            Object nameSlot = composer.L();
            if (nameKeyChanged != 0 || nameSlot == empty) {
                String name;
                // The registry name wins; a missing token or a null tokenName falls back to
                // defaultName.
                if (token == null || (name = token.tokenName) == null) {
                    name = defaultName;
                }
                nameSlot = T.b_2.v(name);
                composer.g0(nameSlot);
            }
            Y_2 tokenName = (Y_2) nameSlot;
            composer.p(false);
            composer.W(91166154);
            int symbolKeyChanged = contractBits == 4 ? 1 : 0;
            Object symbolSlot = composer.L();
            if (symbolKeyChanged != 0 || symbolSlot == empty) {
                String symbol;
                // Same fallback for the symbol: the registry symbol if present, else
                // defaultSymbol.
                if (token == null || (symbol = token.symbol) == null) {
                    symbol = defaultSymbol;
                }
                symbolSlot = T.b_2.v(symbol);
                composer.g0(symbolSlot);
            }
            Y_2 tokenSymbol = (Y_2) symbolSlot;
            composer.p(false);
            composer.W(91168797);
            int detailsKeyChanged = contractBits == 4 ? 1 : 0;
            Object detailsSlot = composer.L();
            if (detailsKeyChanged != 0 || detailsSlot == empty) {
                detailsSlot = T.b_2.v(null);
                composer.g0(detailsSlot);
            }
            Y_2 tokenDetails = (Y_2) detailsSlot;
            composer.p(false);
            composer.W(91172761);
            int textKeyChanged = contractBits == 4 ? 1 : 0;
            Object textSlot = composer.L();
            if (textKeyChanged != 0 || textSlot == empty) {
                // initialText seeds the balance text only when S3.o_2.z0 returns false for it;
                // otherwise the holder starts null.
                textSlot = T.b_2.v(!S3.o_2.z0(initialText) ? initialText : null);
                composer.g0(textSlot);
            }
            Y_2 balanceText = (Y_2) textSlot;
            composer.p(false);
            composer.W(91175893);
            int statusKeyChanged = contractBits == 4 ? 1 : 0;
            Object statusSlot = composer.L();
            if (statusKeyChanged != 0 || statusSlot == empty) {
                statusSlot = T.b_2.v("");
                composer.g0(statusSlot);
            }
            Y_2 statusText = (Y_2) statusSlot;
            composer.p(false);
            composer.W(91177847);
            int loadingKeyChanged = contractBits == 4 ? 1 : 0;
            Object loadingSlot = composer.L();
            if (loadingKeyChanged != 0 || loadingSlot == empty) {
                loadingSlot = T.b_2.v(Boolean.TRUE);
                composer.g0(loadingSlot);
            }
            Y_2 loading = (Y_2) loadingSlot;
            composer.p(false);
            composer.W(91180980);
            int refreshKeyChanged = contractBits == 4 ? 1 : 0;
            Object refreshSlot = composer.L();
            Y_2 refreshKey = (Y_2) (refreshKeyChanged != 0 || refreshSlot == empty ? B4.a_2.e(0, composer)
                    : refreshSlot);
            composer.p(false);
            composer.W(91182859);
            int eventsKeyChanged = contractBits == 4 ? 1 : 0;
            Object eventsSlot = composer.L();
            if (eventsKeyChanged != 0 || eventsSlot == empty) {
                // The events holder starts from x3.t_2.a and is handed to TokenHistoryEffect.
                eventsSlot = T.b_2.v(x3.t_2.a);
                composer.g0(eventsSlot);
            }
            Y_2 events = (Y_2) eventsSlot;
            // The direction filter and the sheet flag have no contract key, so they keep their
            // values when another token is opened.
            Object directionSlot = B4.a_2.f(91186539, composer, false);
            if (directionSlot == empty) {
                directionSlot = T.b_2.v("");
                composer.g0(directionSlot);
            }
            Y_2 directionFilter = (Y_2) directionSlot;
            Object sheetSlot = B4.a_2.f(91188206, composer, false);
            if (sheetSlot == empty) {
                sheetSlot = T.b_2.v(Boolean.FALSE);
                composer.g0(sheetSlot);
            }
            Y_2 sheetOpen = (Y_2) sheetSlot;
            composer.p(false);
            // The two effects each read the counter's current value on their own; both values come
            // from the same holder on the same pass.
            Integer refreshValue = ((Number) refreshKey.getValue()).intValue();
            composer.W(91192928);
            // contractBits == 4 folds contract into the key set, so a new contract always yields a
            // new TokenBalanceEffect.
            boolean balanceChanged = contractBits == 4 | (composer.g(loading) | composer.g(statusText))
                    | composer.g(tokenDetails) | composer.g(tokenName) | composer.g(address) | composer.g(balanceText);
            Object balanceSlot = composer.L();
            if (balanceChanged || balanceSlot == empty) {
                balanceSlot = new TokenBalanceEffect(address, loading, statusText, contract, tokenDetails, tokenName,
                        balanceText, null);
                composer.g0(balanceSlot);
            }
            kotlin.jvm.functions.Function2 balanceEffect = (kotlin.jvm.functions.Function2) balanceSlot;
            composer.p(false);
            // Keys are contract, address and the refresh counter value; the history effect below
            // uses the same three.
            T.b_2.h(contract, address, refreshValue, balanceEffect, composer);
            Integer historyRefreshValue = ((Number) refreshKey.getValue()).intValue();
            composer.W(91221100);
            boolean historyChanged = composer.g(address) | composer.i(repository) | composer.g(events);
            Object historySlot = composer.L();
            if (historyChanged || historySlot == empty) {
                historySlot = new TokenHistoryEffect(address, repository, events, null);
                composer.g0(historySlot);
            }
            kotlin.jvm.functions.Function2 historyEffect = (kotlin.jvm.functions.Function2) historySlot;
            composer.p(false);
            T.b_2.h(contract, address, historyRefreshValue, historyEffect, composer);
            List eventList = (List) events.getValue();
            composer.W(91238848);
            // The transfer list is recomputed when the events list object changes or the contract
            // changes.
            boolean transfersChanged = composer.g(eventList) | contractBits == 4;
            Object transfersSlot = composer.L();
            if (transfersChanged || transfersSlot == empty) {
                Iterable allEvents = (List) events.getValue();
                ArrayList matching = new ArrayList<>();
                transfersSlot = matching;
                // Keeps only transfer events of this token.
                for (Object item : allEvents) {
                    kotlinx.serialization.json.JsonObject json = (kotlinx.serialization.json.JsonObject) item;
                    // Example: an event with event_type token_transfer and token_contract 0xAB
                    // matches contract 0xab. An event with no token_contract compares as empty and
                    // matches only an empty contract.
                    if (K3.k_2.a(RpcJson.readString("event_type", json), "token_transfer")) {
                        String tokenContract = RpcJson.readString("token_contract", json);
                        if (tokenContract == null) {
                            tokenContract = "";
                        }
                        if (tokenContract.equalsIgnoreCase(contract)) {
                            matching.add(item);
                        }
                    }
                }
                composer.g0(transfersSlot);
            }
            List transfers = (List) transfersSlot;
            composer.p(false);
            // direction serves only as the recompute key; the loop itself reads directionFilter's
            // value for each item.
            String direction = (String) directionFilter.getValue();
            composer.W(91246226);
            boolean transfersInstanceChanged = composer.g(transfers);
            boolean filteredChanged = composer.g(direction) | transfersInstanceChanged;
            Object filteredSlot = composer.L();
            if (filteredChanged || filteredSlot == empty) {
                ArrayList filtered = new ArrayList<>();
                filteredSlot = filtered;
                Iterator iterator = transfers.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    kotlinx.serialization.json.JsonObject json = (kotlinx.serialization.json.JsonObject) item;
                    String currentDirection = (String) directionFilter.getValue();
                    // A filter value of in keeps transfers whose direction is in, and out keeps
                    // those whose direction is out. Any other value, such as the initial empty
                    // string, keeps every transfer.
                    if (K3.k_2.a(currentDirection, "in") ? K3.k_2.a(RpcJson.readString("direction", json), "in")
                            : K3.k_2.a(currentDirection, "out")
                                    ? K3.k_2.a(RpcJson.readString("direction", json), "out")
                                    : true) {
                        filtered.add(item);
                    }
                }
                composer.g0(filteredSlot);
            }
            List filteredTransfers = (List) filteredSlot;
            composer.p(false);
            boolean isLoading = (Boolean) loading.getValue();
            composer.W(91256566);
            // A RetryAction with last argument 9 receives the refreshKey holder. It is the
            // onRefresh passed to q2.u_2.j along with isLoading.
            boolean refreshStateChanged = composer.g(refreshKey);
            Object refreshActionSlot = composer.L();
            if (refreshStateChanged || refreshActionSlot == empty) {
                refreshActionSlot = new RetryAction(refreshKey, 9);
                composer.g0(refreshActionSlot);
            }
            kotlin.jvm.functions.Function0 onRefresh = (kotlin.jvm.functions.Function0) refreshActionSlot;
            composer.p(false);
            // ShareCardContent receives both the unfiltered and the filtered transfer lists, every
            // holder, the checksum address and the navigation callback.
            q2.u_2.j(isLoading, onRefresh, androidx.compose.foundation.layout.c_2.c,
                    b0.j_2.d(1155654554,
                            new ShareCardContent(contract, tokenSymbol, loading, balanceText, sheetOpen, statusText,
                                    directionFilter, transfers, filteredTransfers, checksumAddress, onNavigate,
                                    tokenName, tokenDetails, repository, context, toast),
                            composer),
                    composer, 3456);
        }
        p0_2 scope = composer.t();
        if (scope != null) {
            // A TokenScreenRestart with last argument 3 receives all five arguments and the
            // caller's changed value.
            scope.d = new TokenScreenRestart(contract, defaultSymbol, defaultName, initialText, onNavigate, changed, 3);
        }
    }

    /**
     * Composable full-width row that shows text in the body style and the primary text colour,
     * with onClick on the whole row. Its change mask test (dirty & 0x13) == 18 means both
     * arguments were reported same (2 + 16).
     */
    public static final void StatusText(String text, kotlin.jvm.functions.Function0 onClick, T.o_2 composer, int changed) {
        composer.X(803643634);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.R();
        } else {
            f0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.c(f0.o_2.a, 1.0F), false,
                            null, null, onClick, 7),
                    AppDimens.itemPadding, AppDimens.contentPadding);
            f0.i_2 centerVertically = f0.c_2.l;
            t0_2 rowPolicy = r0_2.a(B.k_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            j0_2 rowLocals = composer.m();
            f0.r_2 nodeModifier = f0.a_2.d(composer, rowModifier);
            E0.k_2.i.getClass();
            E0.i_2 factory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            T.b_2.A(E0.j_2.f, composer, rowPolicy);
            T.b_2.A(E0.j_2.e, composer, rowLocals);
            E0.h_2 setHash = E0.j_2.g;
            if (composer.O || !K3.k_2.a(composer.L(), rowHash)) {
                s0.E_2.i(rowHash, composer, rowHash, setHash);
            }
            T.b_2.A(E0.j_2.d, composer, nodeModifier);
            N_2 style = AppTextStyles.body;
            // dirty & 0xe passes text's change flags on as the first flag group of p1_2.b, where
            // text is also the first argument.
            p1_2.b(text, null, AppColors.colors().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, style, composer, dirty & 0xe, 1572864, 65530);
            composer.p(true);
        }
        p0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new app.wallet.ui.ScreenActionLambda(text, onClick, changed, 6);
        }
    }

    /**
     * Composable that wraps a SectionCard around a ComposableContentLambda with last argument 8,
     * holding the entries, callbacks, selection and title. It only computes change flags for its
     * eight arguments and passes the modifier through. Its mask target 4793490 is
     * 2+16+128+1024+8192+65536+524288+4194304, meaning all eight arguments were reported same.
     */
    public static final void ScrollableContent(String title, List entries, String selection, kotlin.jvm.functions.Function0 onClose,
            kotlin.jvm.functions.Function1 onPick, kotlin.jvm.functions.Function1 onLabel, kotlin.jvm.functions.Function2 onAction, f0.r_2 modifier, T.o_2 composer, int changed) {
        composer.X(185738696);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(entries) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(selection) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onClose) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onPick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(onLabel) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.i(onAction) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.g(modifier) ? 8388608 : 4194304;
        }
        if ((0x492493 & dirty) == 4793490 && composer.B()) {
            composer.R();
        } else {
            float zero = 0;
            // dirty >> 21 & 0xe moves the modifier's flags from bits 22-24 down to bits 1-3,
            // SectionCard's first parameter group, and ORs in the constant 0x30030.
            ComposeComponentsKt.SectionCard(modifier, new n0_2(zero, zero, zero, zero), null, false, false,
                    b0.j_2.d(-1839657237,
                            new ComposableContentLambda(entries, onClose, selection, title, onPick, onLabel, onAction, 8),
                            composer),
                    composer, dirty >> 21 & 0xe | 0x30030, 28);
        }
        p0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenContent3(title, entries, selection, onClose, onPick, onLabel, onAction,
                    modifier, changed);
        }
    }

    /**
     * Composable row for one stored wallet. It shows an avatar, the label with a current tag and
     * an optional badge, the shortened address with a copy icon, and a trailing menu button. The
     * row can be tapped to select only when the wallet is not current. Bit 0x80 of defaults means
     * badgeHighlighted was not supplied, and the body then uses false.
     */
    public static final void WalletCard(StoredWallet wallet, String badge, boolean isCurrent,
            boolean showFamilyActions, kotlin.jvm.functions.Function0 onSelect, kotlin.jvm.functions.Function0 onCopy, kotlin.jvm.functions.Function1 onAction, boolean badgeHighlighted,
            T.o_2 composer, int changed, int defaults) {
        composer.X(-1011411350);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(wallet) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(badge) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(isCurrent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(showFamilyActions) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onSelect) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(onCopy) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.i(onAction) ? 1048576 : 524288;
        }
        // With the default bit set, badgeHighlighted's group is filled with 0xc00000 without
        // comparing the argument. Under the 0x492493 mask this leaves 0x400000, the same value an
        // unchanged argument gives.
        int highlightDefault = defaults & 0x80;
        if (highlightDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(badgeHighlighted) ? 8388608 : 4194304;
        }
        // Same eight-group mask and target as in ScrollableContent; when it matches and
        // composer.B() is true, composer.R() replaces the body.
        if ((0x492493 & dirty) == 4793490 && composer.B()) {
            composer.R();
        } else {
            if (highlightDefault != 0) {
                badgeHighlighted = false;
            }
            f0.o_2 modifier = f0.o_2.a;
            f0.r_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            // The current wallet's row is not clickable, so selecting it again is not possible
            // from here.
            boolean clickable = !isCurrent;
            composer.W(1757788096);
            // The select wrapper, a DelegatingAction with last argument 16, is rebuilt only when
            // onSelect's group reads 16384, its changed value.
            int selectChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object selectSlot = composer.L();
            Object empty = T.k_2.a;
            if (selectChanged != 0 || selectSlot == empty) {
                selectSlot = new DelegatingAction(onSelect, 16);
                composer.g0(selectSlot);
            }
            kotlin.jvm.functions.Function0 selectAction = (kotlin.jvm.functions.Function0) selectSlot;
            composer.p(false);
            f0.r_2 clickModifier = androidx.compose.foundation.a_2.e(fillWidth, clickable, null, null, selectAction, 6);
            float contentPadding = AppDimens.contentPadding;
            float itemGap = AppDimens.itemGap;
            f0.r_2 padded = androidx.compose.foundation.layout.a_2.j(clickModifier, contentPadding, itemGap);
            f0.i_2 centerVertically = f0.c_2.l;
            B.c_2 start = B.k_2.a;
            t0_2 rowPolicy = r0_2.a(start, centerVertically, composer, 48);
            int rowHash = composer.P;
            j0_2 rowLocals = composer.m();
            f0.r_2 rowModifier = f0.a_2.d(composer, padded);
            E0.k_2.i.getClass();
            E0.i_2 factory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            E0.h_2 setPolicy = E0.j_2.f;
            T.b_2.A(setPolicy, composer, rowPolicy);
            E0.h_2 setLocals = E0.j_2.e;
            T.b_2.A(setLocals, composer, rowLocals);
            E0.h_2 setHash = E0.j_2.g;
            if (composer.O || !K3.k_2.a(composer.L(), rowHash)) {
                s0.E_2.i(rowHash, composer, rowHash, setHash);
            }
            E0.h_2 setModifier = E0.j_2.d;
            T.b_2.A(setModifier, composer, rowModifier);
            v0_2 rowScope = v0_2.a;
            AddressAvatar.addressAvatar(wallet.address, AddressAvatar.avatarSize, null, composer, 48);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifier, itemGap));
            f0.r_2 weight = u0_2.a(1.0F);
            B.A_2 columnPolicy = B.z_2.a(B.k_2.c, f0.c_2.n, composer, 0);
            int columnHash = composer.P;
            j0_2 columnLocals = composer.m();
            f0.r_2 columnModifier = f0.a_2.d(composer, weight);
            composer.Z();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            T.b_2.A(setPolicy, composer, columnPolicy);
            T.b_2.A(setLocals, composer, columnLocals);
            if (composer.O || !K3.k_2.a(composer.L(), columnHash)) {
                s0.E_2.i(columnHash, composer, columnHash, setHash);
            }
            T.b_2.A(setModifier, composer, columnModifier);
            float smallGap = AppDimens.smallGap;
            t0_2 titleRowPolicy = r0_2.a(B.k_2.g(smallGap), centerVertically, composer, 54);
            int titleRowHash = composer.P;
            j0_2 titleRowLocals = composer.m();
            f0.r_2 titleRowModifier = f0.a_2.d(composer, modifier);
            composer.Z();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            T.b_2.A(setPolicy, composer, titleRowPolicy);
            T.b_2.A(setLocals, composer, titleRowLocals);
            if (composer.O || !K3.k_2.a(composer.L(), titleRowHash)) {
                s0.E_2.i(titleRowHash, composer, titleRowHash, setHash);
            }
            T.b_2.A(setModifier, composer, titleRowModifier);
            N_2 titleStyle = AppTextStyles.title;
            long titleColor = AppColors.colors().textPrimary;
            f0.r_2 nameModifier = rowScope.b(1.0F, false);
            p1_2.b(wallet.label, nameModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, titleStyle, composer, 0, 1575984, 55288);
            composer.W(-748517187);
            // The current tag appears only on the current wallet's row.
            if (isCurrent) {
                ComposeComponentsKt.Tag(CommonUtils.localizeText("\u5f53\u524d"), AppColors.colors().primary,
                        AppColors.colors().primaryContainer, composer, 0, 0);
            }
            composer.p(false);
            composer.W(-748513912);
            // A null badge shows no tag, and badgeHighlighted only chooses success colours over
            // secondary ones. dirty >> 3 & 0xe moves the badge's flags from bits 4-6 to the Tag's
            // first group.
            if (badge != null) {
                ComposeComponentsKt.Tag(badge,
                        badgeHighlighted ? AppColors.colors().success : AppColors.colors().textSecondary,
                        badgeHighlighted ? AppColors.colors().successContainer : AppColors.colors().surfaceVariant,
                        composer, dirty >> 3 & 0xe, 0);
            }
            composer.p(false);
            composer.p(true);
            float tinyGap = AppDimens.tinyGap;
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, tinyGap));
            t0_2 addressRowPolicy = r0_2.a(start, centerVertically, composer, 48);
            int addressRowHash = composer.P;
            j0_2 addressRowLocals = composer.m();
            f0.r_2 addressRowModifier = f0.a_2.d(composer, modifier);
            composer.Z();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            T.b_2.A(setPolicy, composer, addressRowPolicy);
            T.b_2.A(setLocals, composer, addressRowLocals);
            if (composer.O || !K3.k_2.a(composer.L(), addressRowHash)) {
                s0.E_2.i(addressRowHash, composer, addressRowHash, setHash);
            }
            T.b_2.A(setModifier, composer, addressRowModifier);
            String shortAddress = AddressFormatter.formatAddress(wallet.address);
            N_2 captionStyle = AppTextStyles.caption;
            p1_2.b(shortAddress, null, AppColors.colors().primary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    1, 0, null, captionStyle, composer, 0, 1575936, 57338);
            f0.r_2 clipped = app.ui.C_2.n(modifier, ShapeTokens.rounded);
            composer.W(-748488773);
            // The copy wrapper, a DelegatingAction with last argument 17, is rebuilt only when
            // onCopy's group reads 131072, its changed value.
            int copyChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object copySlot = composer.L();
            if (copyChanged != 0 || copySlot == empty) {
                copySlot = new DelegatingAction(onCopy, 17);
                composer.g0(copySlot);
            }
            kotlin.jvm.functions.Function0 copyAction = (kotlin.jvm.functions.Function0) copySlot;
            composer.p(false);
            // The copy target is clipped to the rounded shape, and a SemanticsBlock with argument
            // 1 is then applied through M0.k_2.a.
            f0.r_2 copyClick = androidx.compose.foundation.a_2.e(clipped, false, null, null, copyAction, 7);
            composer.W(-748487215);
            Object semanticsSlot = composer.L();
            if (semanticsSlot == empty) {
                semanticsSlot = new SemanticsBlock(1);
                composer.g0(semanticsSlot);
            }
            kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) semanticsSlot;
            composer.p(false);
            f0.r_2 copyModifier = androidx.compose.foundation.layout.a_2.i(M0.k_2.a(copyClick, false, semantics),
                    tinyGap);
            C0.H_2 boxPolicy = B.r_2.d(f0.c_2.e, false);
            int boxHash = composer.P;
            j0_2 boxLocals = composer.m();
            f0.r_2 boxModifier = f0.a_2.d(composer, copyModifier);
            composer.Z();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            T.b_2.A(setPolicy, composer, boxPolicy);
            T.b_2.A(setLocals, composer, boxLocals);
            if (composer.O || !K3.k_2.a(composer.L(), boxHash)) {
                s0.E_2.i(boxHash, composer, boxHash, setHash);
            }
            T.b_2.A(setModifier, composer, boxModifier);
            ComposeComponentsKt.IconImage(2131230841, null, null, AppColors.colors().textSecondary, IconSizes.small,
                    composer, 24624, 4);
            B4.a_2.s(composer, true, true, true);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifier, smallGap));
            int shifted = dirty >> 3;
            // Flags are repacked into WalletActionButton's four groups. Wallet keeps bits 1-3, and
            // isCurrent and showFamilyActions move down by 3 from bits 7-9 and 10-12. onAction
            // moves down by 9, from bits 19-21 into bits 10-12.
            WalletActionButton(wallet, isCurrent, showFamilyActions, onAction, composer,
                    dirty & 0xe | shifted & 0x70 | shifted & 0x380 | dirty >> 9 & 0x1c00);
            composer.p(true);
        }
        p0_2 scope = composer.t();
        if (scope != null) {
            // DeferredScreenAction receives all eight arguments plus the caller's changed and
            // defaults values.
            scope.d = new DeferredScreenAction(wallet, badge, isCurrent, showFamilyActions, onSelect, onCopy,
                    onAction, badgeHighlighted, changed, defaults);
        }
    }

    /**
     * Composable wallet management screen. The sheet content gets two holders, pendingMessage and
     * pendingAction, and this function opens the dialog matching whichever one is set. A non-null
     * message opens the derive-address dialog. A Pair of action name and wallet opens the backup
     * words, delete, family delete, rename or key export dialog. Each of these is dismissed by a
     * StateSetterAction on the holder it came from.
     */
    public static final void WalletActions(kotlin.jvm.functions.Function1 onNavigate, T.o_2 composer, int changed) {
        K3.k_2.e(onNavigate, "onNavigate");
        composer.X(433042003);
        if ((((changed & 6) == 0 ? (composer.i(onNavigate) ? 4 : 2) | changed : changed) & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            WalletRepository repository = WalletScreensKt.rememberWalletViewModel(composer, 0);
            SealToastState toast = (SealToastState) composer.k(SealToastHost.LocalSealToast);
            composer.W(107136050);
            Object actionSlot = composer.L();
            Object empty = T.k_2.a;
            if (actionSlot == empty) {
                actionSlot = T.b_2.v(null);
                composer.g0(actionSlot);
            }
            Y_2 pendingAction = (Y_2) actionSlot;
            Object messageSlot = B4.a_2.f(107138814, composer, false);
            if (messageSlot == empty) {
                messageSlot = T.b_2.v(null);
                composer.g0(messageSlot);
            }
            Y_2 pendingMessage = (Y_2) messageSlot;
            composer.p(false);
            f0.r_2 screenModifier = outline.a_2.a(composer,
                    androidx.compose.foundation.layout.c_2.c, composer, 3);
            B.A_2 columnPolicy = B.z_2.a(B.k_2.c, f0.c_2.n, composer, 0);
            int columnHash = composer.P;
            j0_2 columnLocals = composer.m();
            f0.r_2 columnModifier = f0.a_2.d(composer, screenModifier);
            E0.k_2.i.getClass();
            E0.i_2 factory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            T.b_2.A(E0.j_2.f, composer, columnPolicy);
            T.b_2.A(E0.j_2.e, composer, columnLocals);
            E0.h_2 setHash = E0.j_2.g;
            if (composer.O || !K3.k_2.a(composer.L(), columnHash)) {
                s0.E_2.i(columnHash, composer, columnHash, setHash);
            }
            T.b_2.A(E0.j_2.d, composer, columnModifier);
            ComposeComponentsKt.ScreenScaffold(null, false,
                    b0.j_2.d(692394809,
                            new WalletSheetRenderer(repository, onNavigate, toast, context, pendingMessage, pendingAction),
                            composer),
                    composer, 384, 3);
            composer.p(true);
            // The message holder starts null, and nothing is shown until a non-null string is
            // placed in it.
            String message = (String) pendingMessage.getValue();
            composer.W(107269859);
            // Message dialog: a StateSetterAction with last argument 19 on pendingMessage
            // dismisses it, and the done and message callbacks report through the toast host.
            if (message != null) {
                composer.W(297652426);
                Object dismissSlot = composer.L();
                if (dismissSlot == empty) {
                    dismissSlot = new StateSetterAction(pendingMessage, 19);
                    composer.g0(dismissSlot);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissSlot;
                composer.p(false);
                composer.W(297654014);
                boolean toastChanged = composer.i(toast);
                Object doneSlot = composer.L();
                if (toastChanged || doneSlot == empty) {
                    doneSlot = new WalletDialogAction(toast, 1);
                    composer.g0(doneSlot);
                }
                kotlin.jvm.functions.Function0 onDone = (kotlin.jvm.functions.Function0) doneSlot;
                composer.p(false);
                composer.W(297656165);
                boolean messageToastChanged = composer.i(toast);
                Object showSlot = composer.L();
                if (messageToastChanged || showSlot == empty) {
                    showSlot = new ShowMessageAction(toast, 21);
                    composer.g0(showSlot);
                }
                kotlin.jvm.functions.Function1 onMessage = (kotlin.jvm.functions.Function1) showSlot;
                composer.p(false);
                WalletScreens2.showDeriveAddressDialog(message, repository, onDismiss, onDone, onMessage, composer, 384);
            }
            composer.p(false);
            // pendingAction pairs an action name with the wallet it applies to; a null value shows
            // no action dialog.
            kotlin.Pair action = (kotlin.Pair) pendingAction.getValue();
            if (action != null) {
                String actionName = (String) action.getFirst();
                StoredWallet wallet = (StoredWallet) action.getSecond();
                // Dispatches on the name's hashCode, and each case also checks equals so a
                // different string with the same hash is not taken. A mismatch or an unknown name
                // opens an empty group and shows nothing.
                switch (actionName.hashCode()) {
                    case -1470420798:
                        {
                            if (!actionName.equals("mnemonic")) {
                                composer.W(639323503);
                                composer.p(false);
                                break;
                            }
                            composer.W(297661242);
                            composer.W(297662634);
                            Object dismissSlot = composer.L();
                            if (dismissSlot == empty) {
                                dismissSlot = new StateSetterAction(pendingAction, 23);
                                composer.g0(dismissSlot);
                            }
                            kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissSlot;
                            composer.p(false);
                            composer.W(297664576);
                            // The backup-words result handler is rebuilt for a new repository,
                            // wallet or toast host.
                            boolean mnemonicChanged = composer.i(repository) | composer.g(wallet) | composer.i(toast);
                            Object resultSlot = composer.L();
                            if (mnemonicChanged || resultSlot == empty) {
                                resultSlot = new ScreenEffectLambda(repository, wallet, toast, 9);
                                composer.g0(resultSlot);
                            }
                            kotlin.jvm.functions.Function1 onResult = (kotlin.jvm.functions.Function1) resultSlot;
                            composer.p(false);
                            WalletScreens2.showBackupWords(wallet, repository, onDismiss, onResult, composer, 384);
                            composer.p(false);
                            break;
                        }
                    case -1335458389:
                        {
                            if (!actionName.equals("delete")) {
                                composer.W(639323503);
                                composer.p(false);
                                break;
                            }
                            composer.W(638396510);
                            composer.W(297691850);
                            Object dismissSlot = composer.L();
                            if (dismissSlot == empty) {
                                dismissSlot = new StateSetterAction(pendingAction, 18);
                                composer.g0(dismissSlot);
                            }
                            kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissSlot;
                            composer.p(false);
                            composer.W(297693709);
                            boolean deleteChanged = composer.i(toast) | composer.g(wallet);
                            Object deletedSlot = composer.L();
                            if (deleteChanged || deletedSlot == empty) {
                                deletedSlot = new DeleteWalletAction(toast, wallet, 0);
                                composer.g0(deletedSlot);
                            }
                            kotlin.jvm.functions.Function0 onDeleted = (kotlin.jvm.functions.Function0) deletedSlot;
                            composer.p(false);
                            // A single-wallet delete passes an empty list of other addresses,
                            // unlike deleteFamily below.
                            WalletScreens2.showDeleteWalletDialog(wallet, repository, onDismiss, onDeleted, java.util.Collections.emptyList(), composer,
                                    384, 16);
                            composer.p(false);
                            break;
                        }
                    case -1149918993:
                        {
                            if (!actionName.equals("deleteFamily")) {
                                composer.W(639323503);
                                composer.p(false);
                                break;
                            }
                            composer.W(638709114);
                            // Groups come from mnemonicWalletGroups over the list at
                            // pendingWalletState.g().c. Each group is a Pair of a family key and
                            // its member list.
                            Iterator iterator = grouping.WalletGroupsKt
                                    .mnemonicWalletGroups((List) repository.state.pendingWalletState.g().c).iterator();
                            Object familyKey;
                            String walletFamily;
                            Object match;
                            // Finds the family group the wallet belongs to.
                            do {
                                if (!iterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                Object next = iterator.next();
                                match = next;
                                familyKey = ((kotlin.Pair) next).getFirst();
                                K3.k_2.e(wallet, "<this>");
                                // The wallet's family key is its groupId, else its own address
                                // when it holds an encrypted mnemonic, else null. Example: a
                                // wallet at address A with no groupId but with a mnemonic matches
                                // the group keyed A.
                                walletFamily = wallet.groupId;
                                if (walletFamily == null) {
                                    if (wallet.encryptedMnemonic != null) {
                                        walletFamily = wallet.address;
                                    } else {
                                        walletFamily = null;
                                    }
                                }
                            } while (!K3.k_2.a(familyKey, walletFamily));
                            kotlin.Pair family = (kotlin.Pair) match;
                            Iterable members;
                            List otherAddresses;
                            // otherAddresses holds the group's member addresses minus this
                            // wallet's, in member order; with no matching group it is x3.t_2.a.
                            // Example: members A, B and C with B being deleted give [A, C].
                            if (family != null && (members = (List) family.getSecond()) != null) {
                                ArrayList addresses = new ArrayList<>(x3.n_2.U(members, 10));
                                for (StoredWallet member : (Iterable<StoredWallet>) members) {
                                    addresses.add(member.address);
                                }
                                ArrayList others = new ArrayList<>();
                                otherAddresses = others;
                                for (Object memberAddress : addresses) {
                                    if (!K3.k_2.a((String) memberAddress, wallet.address)) {
                                        others.add(memberAddress);
                                    }
                                }
                            } else {
                                otherAddresses = x3.t_2.a;
                            }
                            composer.W(297711274);
                            Object dismissSlot = composer.L();
                            if (dismissSlot == empty) {
                                dismissSlot = new StateSetterAction(pendingAction, 22);
                                composer.g0(dismissSlot);
                            }
                            kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissSlot;
                            composer.p(false);
                            composer.W(297713133);
                            boolean deleteChanged = composer.i(toast) | composer.g(wallet);
                            Object deletedSlot = composer.L();
                            if (deleteChanged || deletedSlot == empty) {
                                deletedSlot = new DeleteWalletAction(toast, wallet, 1);
                                composer.g0(deletedSlot);
                            }
                            kotlin.jvm.functions.Function0 onDeleted = (kotlin.jvm.functions.Function0) deletedSlot;
                            composer.p(false);
                            WalletScreens2.showDeleteWalletDialog(wallet, repository, onDismiss, onDeleted, otherAddresses,
                                    composer, 384, 0);
                            composer.p(false);
                            break;
                        }
                    case -934594754:
                        {
                            if (!actionName.equals("rename")) {
                                composer.W(639323503);
                                composer.p(false);
                                break;
                            }
                            composer.W(297682005);
                            composer.W(297683594);
                            Object dismissSlot = composer.L();
                            if (dismissSlot == empty) {
                                dismissSlot = new StateSetterAction(pendingAction, 17);
                                composer.g0(dismissSlot);
                            }
                            kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissSlot;
                            composer.p(false);
                            composer.W(297685308);
                            boolean toastChanged = composer.i(toast);
                            Object renamedSlot = composer.L();
                            if (toastChanged || renamedSlot == empty) {
                                renamedSlot = new WalletDialogAction(toast, 0);
                                composer.g0(renamedSlot);
                            }
                            kotlin.jvm.functions.Function0 onRenamed = (kotlin.jvm.functions.Function0) renamedSlot;
                            composer.p(false);
                            WalletScreens2.showRenameWalletDialog(wallet, repository, onDismiss, onRenamed, composer, 384);
                            composer.p(false);
                            break;
                        }
                    case -314497661:
                        {
                            if (!actionName.equals("private")) {
                                composer.W(639323503);
                                composer.p(false);
                                break;
                            }
                            composer.W(297675370);
                            composer.W(297677066);
                            Object dismissSlot = composer.L();
                            if (dismissSlot == empty) {
                                dismissSlot = new StateSetterAction(pendingAction, 16);
                                composer.g0(dismissSlot);
                            }
                            kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissSlot;
                            composer.p(false);
                            composer.W(297678766);
                            boolean toastChanged = composer.i(toast);
                            Object messageActionSlot = composer.L();
                            if (toastChanged || messageActionSlot == empty) {
                                messageActionSlot = new ShowMessageAction(toast, 20);
                                composer.g0(messageActionSlot);
                            }
                            kotlin.jvm.functions.Function1 onMessage = (kotlin.jvm.functions.Function1) messageActionSlot;
                            composer.p(false);
                            // Key export is dismissed by a StateSetterAction with last argument 16
                            // and reports messages through a ShowMessageAction with last argument
                            // 20.
                            WalletScreens2.showExportKey(wallet, repository, onDismiss, onMessage, composer, 384);
                            composer.p(false);
                            break;
                        }
                    default:
                        composer.W(639323503);
                        composer.p(false);
                        break;
                }
            }
        }
        p0_2 scope = composer.t();
        if (scope != null) {
            // A ComposeRestartUpdater receives the caller's changed value, 14 and onNavigate.
            scope.d = new ComposeRestartUpdater(changed, 14, onNavigate);
        }
    }

    /**
     * Composable 40-unit rounded icon button that opens a popup menu of wallet actions. An
     * expanded Boolean holder is created once. It is handed to a StateSetterAction with last
     * argument 20 as the tap action and to one with 21 as the popup's close callback.
     * WalletSheetContent inside the popup receives the same holder, the wallet, both flags and
     * onAction.
     */
    public static final void WalletActionButton(StoredWallet wallet, boolean isCurrent, boolean showFamilyActions,
            kotlin.jvm.functions.Function1 onAction, T.o_2 composer, int changed) {
        composer.X(1546515211);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(wallet) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(isCurrent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(showFamilyActions) ? 256 : 128;
        }
        // The fourth group's flags are computed inline inside the mask test; 0x493 against 1170
        // again means all four arguments were reported same.
        if ((((changed & 0xc00) == 0 ? dirty | (composer.i(onAction) ? 2048 : 1024) : dirty) & 0x493) == 1170
                && composer.B()) {
            composer.R();
        } else {
            composer.W(1374184966);
            Object expandedSlot = composer.L();
            Object empty = T.k_2.a;
            if (expandedSlot == empty) {
                expandedSlot = T.b_2.v(Boolean.FALSE);
                composer.g0(expandedSlot);
            }
            Y_2 expanded = (Y_2) expandedSlot;
            composer.p(false);
            // The 40 size is applied first and the result is clipped to ShapeTokens.rounded before
            // the click handler and a SemanticsBlock with argument 2 are added.
            f0.r_2 buttonModifier = app.ui.C_2.n(androidx.compose.foundation.layout.c_2.j(f0.o_2.a, 40),
                    ShapeTokens.rounded);
            composer.W(1374192055);
            Object openSlot = composer.L();
            if (openSlot == empty) {
                openSlot = new StateSetterAction(expanded, 20);
                composer.g0(openSlot);
            }
            kotlin.jvm.functions.Function0 onOpen = (kotlin.jvm.functions.Function0) openSlot;
            composer.p(false);
            f0.r_2 clickModifier = androidx.compose.foundation.a_2.e(buttonModifier, false, null, null, onOpen, 7);
            composer.W(1374193444);
            Object semanticsSlot = composer.L();
            if (semanticsSlot == empty) {
                semanticsSlot = new SemanticsBlock(2);
                composer.g0(semanticsSlot);
            }
            kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) semanticsSlot;
            composer.p(false);
            f0.r_2 semanticsModifier = M0.k_2.a(clickModifier, false, semantics);
            C0.H_2 boxPolicy = B.r_2.d(f0.c_2.e, false);
            int boxHash = composer.P;
            j0_2 boxLocals = composer.m();
            f0.r_2 boxModifier = f0.a_2.d(composer, semanticsModifier);
            E0.k_2.i.getClass();
            E0.i_2 factory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            T.b_2.A(E0.j_2.f, composer, boxPolicy);
            T.b_2.A(E0.j_2.e, composer, boxLocals);
            E0.h_2 setHash = E0.j_2.g;
            if (composer.O || !K3.k_2.a(composer.L(), boxHash)) {
                s0.E_2.i(boxHash, composer, boxHash, setHash);
            }
            T.b_2.A(E0.j_2.d, composer, boxModifier);
            ComposeComponentsKt.IconImage(2131230870, null, null, AppColors.colors().textSecondary, IconSizes.medium,
                    composer, 24624, 4);
            composer.p(true);
            // The popup is composed only while expanded is true, and closing it goes through the
            // same holder.
            if ((Boolean) expanded.getValue()) {
                composer.W(1374201240);
                Object closeSlot = composer.L();
                if (closeSlot == empty) {
                    closeSlot = new StateSetterAction(expanded, 21);
                    composer.g0(closeSlot);
                }
                kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) closeSlot;
                composer.p(false);
                ComposeComponentsKt.PopupMenu(onClose, null, false, null,
                        b0.j_2.d(-290104283,
                                new WalletSheetContent(wallet, isCurrent, onAction, showFamilyActions, expanded),
                                composer),
                        composer, 24582, 14);
            }
        }
        p0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new WalletMenuRestart(wallet, isCurrent, showFamilyActions, onAction, changed, 2);
        }
    }

    /**
     * Stores the Boolean into the holder through setValue; this is the only way the flag changes
     * here.
     */
    public static final void setFlag(Y_2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * Compares length elements of array, starting at offset, with the whole list, element by
     * element with K3.k_2.a. A length different from the list size returns false at once, and
     * length 0 with an empty list returns true. Example: array [a, b, c], offset 1, length 2 and
     * list [b, c] give true. The caller must keep offset + length within the array.
     */
    public static final boolean rangeEquals(Object[] array, int offset, int length, List other) {
        int size = other.size();
        if (length == size) {
            for (int index = 0; index < length; index++) {
                if (!K3.k_2.a(array[offset + index], other.get(index))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Renders length elements of array, starting at offset, as a bracketed, comma-separated list.
     * An element that is the owner itself prints as (this Collection), so a collection that
     * contains itself does not recurse. The builder starts with room for length * 3 + 2
     * characters. Example: elements 1 and 2 give [1, 2], and length 0 gives [].
     */
    public static final String collectionToString(Object[] array, int offset, int length, java.util.Collection owner) {
        StringBuilder builder = new StringBuilder(length * 3 + 2);
        builder.append("[");
        for (int index = 0; index < length; index++) {
            if (index > 0) {
                builder.append(", ");
            }
            Object element = array[offset + index];
            if (element == owner) {
                builder.append("(this Collection)");
            } else {
                builder.append(element);
            }
        }
        String result = builder.append("]").toString();
        K3.k_2.d(result, "toString(...)");
        return result;
    }

    /**
     * Decodes with flag 2, which is Base64.NO_WRAP on Android; malformed input makes Base64.decode
     * throw IllegalArgumentException rather than return a partial result.
     */
    public static final byte[] decodeBase64(String b64) {
        K3.k_2.e(b64, "b64");
        byte[] bytes = Base64.decode(b64, 2);
        K3.k_2.d(bytes, "decode(...)");
        return bytes;
    }

    /**
     * Key dispatch step that acts only below SDK 28 and returns false on 28 and above. For each
     * view it keeps a tag record whose field c weakly holds the last event seen and whose field b
     * maps key codes to weak view references. The same event object is never processed twice for a
     * view. The result is true whenever a mapping for the key code existed.
     */
    public static boolean dispatchKeyEventForView(View view, KeyEvent event) {
        WeakHashMap listeners = t1.w_2.a;
        int sdk = Build.VERSION.SDK_INT;
        boolean handled = false;
        if (sdk < 28) {
            ArrayList roots = t1.v_2.d;
            t1.v_2 tag = (t1.v_2) view.getTag(2131361964);
            Reference target = null;
            if (tag == null) {
                tag = new t1.v_2();
                tag.a = null;
                tag.b = null;
                tag.c = null;
                view.setTag(2131361964, tag);
            }
            Reference lastEvent = tag.c;
            // Each event is handled only once per view.
            if (lastEvent == null || lastEvent.get() != event) {
                tag.c = new WeakReference<>(event);
                if (tag.b == null) {
                    tag.b = new SparseArray<>();
                }
                SparseArray capturedViews = tag.b;
                // Action 1 is KeyEvent.ACTION_UP. Taking the entry out here means the view
                // captured for a key is used one last time, on release.
                if (event.getAction() == 1) {
                    int indexOfKey = capturedViews.indexOfKey(event.getKeyCode());
                    if (indexOfKey >= 0) {
                        target = (WeakReference) capturedViews.valueAt(indexOfKey);
                        capturedViews.removeAt(indexOfKey);
                    }
                }
                if (target == null) {
                    target = (WeakReference) capturedViews.get(event.getKeyCode());
                }
                if (target != null) {
                    View targetView = (View) target.get();
                    if (targetView != null && targetView.isAttachedToWindow()) {
                        ArrayList unhandledListeners = (ArrayList) targetView.getTag(2131361965);
                        if (unhandledListeners != null) {
                            int last = unhandledListeners.size() - 1;
                            if (last >= 0) {
                                unhandledListeners.get(last).getClass();
                                throw new ClassCastException();
                            }
                        }
                    }
                    // handled becomes true whenever a captured reference existed, even if its view
                    // has been collected or detached.
                    handled = true;
                }
            }
        }
        return handled;
    }

    /**
     * Full key-event dispatch for a window callback. A null component returns false, and on SDK 28
     * and above the result of component.c(event) is returned directly. Below 28 an Activity tries
     * the menu-key shortcut through its action bar, then its window, then t1.w_2.b on the decor
     * view, then KeyEvent.dispatch. A Dialog is first offered to its own OnKeyListener and then
     * follows the same chain. Any other callback is tried through the view and component.c.
     */
    public static boolean dispatchKeyEventFallback(t1.f_2 component, View view, Window.Callback callback,
            KeyEvent event) {
        boolean menuHandled = false;
        if (component == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return component.c(event);
        }
        boolean isActivity = callback instanceof Activity;
        KeyEvent.DispatcherState noState = null;
        boolean handled = true;
        if (isActivity) {
            Activity activity = (Activity) callback;
            // onUserInteraction is called before any dispatch, as Activity's own key dispatch
            // does.
            activity.onUserInteraction();
            Window window = activity.getWindow();
            // Feature 8 is Window.FEATURE_ACTION_BAR and key code 82 is KeyEvent.KEYCODE_MENU;
            // only that combination reaches the action bar's onMenuKeyEvent.
            if (window.hasFeature(8)) {
                ActionBar actionBar = activity.getActionBar();
                if (event.getKeyCode() == 82 && actionBar != null) {
                    if (!menuMethodLookedUp) {
                        try {
                            onMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                        } catch (NoSuchMethodException ignored) {}
                        // The flag is set after the attempt, so a missing method is recorded as
                        // null and not looked up again.
                        menuMethodLookedUp = true;
                    }
                    Method method = onMenuKeyEventMethod;
                    if (method != null) {
                        try {
                            Object result = method.invoke(actionBar, event);
                            if (result != null) {
                                menuHandled = (Boolean) result;
                            }
                        } catch (IllegalAccessException | InvocationTargetException ignored) {}
                    }
                    // A consumed menu key returns true. A false or null result, or a failed
                    // invoke, falls through to normal window dispatch.
                    if (menuHandled) {
                        return handled;
                    }
                }
            }
            if (!window.superDispatchKeyEvent(event)) {
                View decorView = window.getDecorView();
                if (!t1.w_2.b(decorView, event)) {
                    // KeyEvent.dispatch calls the activity's key callbacks with the decor view's
                    // dispatcher state, or with a null state when there is no decor view.
                    handled = event.dispatch(activity, decorView != null ? decorView.getKeyDispatcherState() : noState,
                            activity);
                }
            }
            return handled;
        }
        if (callback instanceof Dialog) {
            Dialog dialog = (Dialog) callback;
            if (!onKeyListenerLookedUp) {
                // mOnKeyListener is a private Dialog field, so it is opened with setAccessible. If
                // the field is missing, the lookup is still marked as done.
                try {
                    (onKeyListenerField = Dialog.class.getDeclaredField("mOnKeyListener")).setAccessible(true);
                } catch (NoSuchFieldException ignored) {}
                onKeyListenerLookedUp = true;
            }
            Field field = onKeyListenerField;
            DialogInterface.OnKeyListener listener;
            if (field != null) {
                try {
                    listener = (DialogInterface.OnKeyListener) field.get(dialog);
                } catch (IllegalAccessException ignored) {
                    listener = null;
                }
            } else {
                listener = null;
            }
            // A listener returning true ends dispatch as handled. Otherwise the dialog's window,
            // then the decor view, then KeyEvent.dispatch are tried in turn.
            if (listener == null || !listener.onKey(dialog, event.getKeyCode(), event)) {
                Window window = dialog.getWindow();
                if (!window.superDispatchKeyEvent(event)) {
                    View decorView = window.getDecorView();
                    if (!t1.w_2.b(decorView, event)) {
                        handled = event.dispatch(dialog, decorView != null ? decorView.getKeyDispatcherState() : noState,
                                dialog);
                    }
                }
            }
            return handled;
        }
        // For other callbacks, the result is true if the view is non-null and t1.w_2.b accepts the
        // event, or if component.c does. Otherwise it is menuHandled, which is still false at this
        // point.
        return view != null && t1.w_2.b(view, event) || component.c(event) ? true : menuHandled;
    }

    public static final boolean intsEqual(int first, int second) {
        return first == second;
    }

    /**
     * True only when the error has a cause and S3.o_2.p0 accepts the error's own message, not the
     * cause's, against getsockname failed with false as the flag. A null message or a missing
     * cause gives false.
     */
    public static final boolean isSockNameFailure(AssertionError error) {
        Logger logger = Logger.getLogger("okio.Okio");
        Throwable cause = error.getCause();
        boolean matches = false;
        if (cause != null) {
            String message = error.getMessage();
            if (message != null ? S3.o_2.p0(message, "getsockname failed", false) : false) {
                matches = true;
            }
        }
        return matches;
    }

    /**
     * Parses an HTTP/1.x or ICY status line into protocol, code and message, and throws
     * ProtocolException with the whole line for any deviation. Example: in HTTP/1.1 200 OK, index
     * 8 is a space and index 7 holds the minor digit 1, so the protocol is HTTP_1_1. The code is
     * read from indices 9-11 and the message from index 13 on, giving OK. ICY 200 OK keeps
     * HTTP_1_0, with the code at indices 4-6 and the message from index 8.
     */
    public static StatusLine parseStatusLine(String statusLine) throws ProtocolException {
        K3.k_2.e(statusLine, "statusLine");
        boolean isHttp1 = S3.v_2.m0(statusLine, "HTTP/1.", false);
        Protocol protocol = Protocol.HTTP_1_0;
        int codeStart;
        if (isHttp1) {
            int length = statusLine.length();
            codeStart = 9;
            if (length < 9 || statusLine.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            // charAt(7) minus 48 is the minor version digit. Only 0 and 1 are accepted, so
            // HTTP/1.2 is rejected.
            int minorVersion = statusLine.charAt(7) - 48;
            if (minorVersion != 0) {
                if (minorVersion != 1) {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                protocol = Protocol.HTTP_1_1;
            }
        } else {
            if (!S3.v_2.m0(statusLine, "ICY ", false)) {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            codeStart = 4;
        }
        int length = statusLine.length();
        // The code is exactly three characters, so HTTP/1.1 20, with length 11 against codeEnd 12,
        // fails this check.
        int codeEnd = codeStart + 3;
        if (length < codeEnd) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        int code;
        try {
            String codeText = statusLine.substring(codeStart, codeEnd);
            K3.k_2.d(codeText, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            code = Integer.parseInt(codeText);
        } catch (NumberFormatException e) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        String message;
        // A line that ends right after the code is valid, with an empty message. Anything longer
        // needs a space after the code, so HTTP/1.1 200OK is rejected.
        if (statusLine.length() > codeEnd) {
            if (statusLine.charAt(codeEnd) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            // codeStart + 4 equals codeEnd + 1, the first character after that space.
            message = statusLine.substring(codeStart + 4);
            K3.k_2.d(message, "this as java.lang.String).substring(startIndex)");
        } else {
            message = "";
        }
        return new StatusLine(protocol, code, message);
    }

    /**
     * Sets indices fromIndex up to, but not including, toIndex to null; when fromIndex is not
     * below toIndex nothing changes. Keeping both bounds inside the array is the caller's job.
     */
    public static final void clearRange(Object[] array, int fromIndex, int toIndex) {
        K3.k_2.e(array, "<this>");
        for (; fromIndex < toIndex; fromIndex++) {
            array[fromIndex] = null;
        }
    }

    /**
     * Saves a copy of source as a download and describes where it went. The display name is first
     * cleaned and capped at 96 characters. On SDK 29 and above MediaStore Downloads is tried
     * first. Next comes the app's external Downloads files directory, then a downloads folder
     * under internal files, and each earlier failure falls through to the next.
     */
    public static DownloadedFile saveDownload(Context context, File source, String displayName) throws IOException {
        K3.k_2.e(context, "context");
        K3.k_2.e(source, "source");
        K3.k_2.e(displayName, "displayName");
        // Both path separators, backslash and slash, are passed to S3.v_2.j0 with an underscore
        // before control characters are dropped below.
        String replaced = S3.v_2.j0(S3.v_2.j0(displayName, '\\', '_'), '/', '_');
        StringBuilder builder = new StringBuilder();
        int length = replaced.length();
        // Drops control characters from the file name.
        for (int index = 0; index < length; index++) {
            char charAt = replaced.charAt(index);
            // Keeps characters from the space upward except DEL (0x7F), so newlines and tabs are
            // removed as well.
            if (charAt >= ' ' && charAt != '\u007f') {
                ((Appendable) builder).append(charAt);
            }
        }
        String fileName = S3.o_2.W0(S3.o_2.T0(builder.toString()).toString(), '.');
        boolean blank = S3.o_2.z0(fileName);
        String fallbackName = "download.bin";
        // A name that S3.o_2.z0 reports blank after cleaning becomes download.bin.
        if (blank) {
            fileName = "download.bin";
        }
        // Names over 96 characters are cut down while keeping an extension of at most 12
        // characters, starting at the dot index B0 returns, as long as that index is above 0.
        // Example: a 120-character name whose dot is at index 116 keeps a 4-character extension.
        // keep is then 92, and the base is cut to that before the extension is appended. keep
        // never goes below 1.
        if (fileName.length() > 96) {
            int dotIndex = S3.o_2.B0(fileName, '.', 0, 6);
            String extension;
            if (dotIndex > 0 && fileName.length() - dotIndex <= 12) {
                extension = fileName.substring(dotIndex);
                K3.k_2.d(extension, "substring(...)");
            } else {
                extension = "";
            }
            String baseName = S3.o_2.H0(fileName, extension);
            int keep = 96 - extension.length();
            String shortened = S3.o_2.Q0(keep < 1 ? 1 : keep, baseName).concat(extension);
            // If the shortened name comes out blank, download.bin is used instead.
            fileName = !S3.o_2.z0(shortened) ? shortened : fallbackName;
        }
        if (Build.VERSION.SDK_INT >= 29) {
            Object result;
            try {
                // Any Throwable from the MediaStore attempt is caught, so a failure there only
                // moves on to the file-based targets; only a result that is not a
                // kotlin.Result.Failure is returned.
                result = saveToMediaStore(context, source, fileName);
            } catch (Throwable error) {
                result = w3.a_2.b(error);
            }
            DownloadedFile saved = (DownloadedFile) (result instanceof kotlin.Result.Failure ? null : result);
            if (saved != null) {
                return saved;
            }
        }
        File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (externalFilesDir != null) {
            // The directory is created before the copy. A failed copy falls through to internal
            // storage instead of returning.
            File file = new File(externalFilesDir, fileName);
            Object result;
            try {
                externalFilesDir.mkdirs();
                H3.d_2.g0(source, file);
                result = file;
            } catch (Throwable error) {
                result = w3.a_2.b(error);
            }
            if (!(result instanceof kotlin.Result.Failure)) {
                // The returned uri is a file: URI labelled external-files. The last flag is true
                // for both file-based targets and false for the MediaStore one.
                String uri = file.toURI().toString();
                K3.k_2.d(uri, "toString(...)");
                return new DownloadedFile(fileName, uri, "external-files", true);
            }
        }
        // Last resort. It is not inside a try, so any error here reaches the caller.
        File filesDir = context.getFilesDir();
        File downloadsDir = new File(filesDir, "downloads");
        downloadsDir.mkdirs();
        File target = new File(downloadsDir, fileName);
        H3.d_2.g0(source, target);
        String uri = target.toURI().toString();
        K3.k_2.d(uri, "toString(...)");
        return new DownloadedFile(fileName, uri, "app-files", true);
    }

    /**
     * Inserts a pending entry into MediaStore.Downloads with the given display name and the
     * generic application/octet-stream type. It streams the file into that entry and then clears
     * is_pending. Any Exception after the insert deletes the entry before being rethrown. The
     * result carries the content URI and the downloads label.
     */
    public static DownloadedFile saveToMediaStore(Context context, File file, String displayName) throws IOException {
        ContentResolver contentResolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put("_display_name", displayName);
        values.put("mime_type", "application/octet-stream");
        // is_pending set to 1 keeps the entry hidden from other apps while its bytes are being
        // written.
        values.put("is_pending", Integer.valueOf(1));
        Uri collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
        K3.k_2.d(collection, "EXTERNAL_CONTENT_URI");
        Uri item = contentResolver.insert(collection, values);
        // insert returning null means no entry was created, so there is nothing to delete before
        // throwing.
        if (item == null) {
            throw new IOException("downloads collection is not writable");
        }
        try {
            OutputStream output = contentResolver.openOutputStream(item);
            if (output == null) {
                throw new IOException("no output stream for inserted download");
            }
            try {
                FileInputStream input = new FileInputStream(file);
                try {
                    // The input and output streams go to i2.t_2.J with 8192. On both paths
                    // q2.f_2.s is then called for the input and afterwards for the output,
                    // receiving the thrown error on failure and null on success.
                    i2.t_2.J(input, output, 8192);
                } catch (Throwable error) {
                    q2.f_2.s(input, error);
                    throw error;
                }
                q2.f_2.s(input, null);
            } catch (Throwable error) {
                q2.f_2.s(output, error);
                throw error;
            }
            q2.f_2.s(output, null);
            // values is reused: it is cleared first so the update changes only is_pending.
            values.clear();
            values.put("is_pending", Integer.valueOf(0));
            contentResolver.update(item, values, null, null);
        } catch (Exception error) {
            // Removes the half-written entry before rethrowing.
            try {
                contentResolver.delete(item, null, null);
            } catch (Throwable deleteError) {
                w3.a_2.b(deleteError);
            }
            throw error;
        }
        String uri = item.toString();
        K3.k_2.d(uri, "toString(...)");
        return new DownloadedFile(displayName, uri, "downloads", false);
    }

    /**
     * These three instance callbacks are empty, so a subclass overrides only the ones it needs and
     * the rest do nothing.
     */
    public void onText(CharSequence text) {}

    public void onReset() {}

    public void onEvent(Object event) {}
}
