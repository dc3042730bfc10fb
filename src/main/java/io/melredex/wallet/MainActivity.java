/*
 * Hosts fragments inside a Compose-based activity and starts the wallet UI. The constructor builds
 * the fragment host, the lifecycle registry and two lazily created view models. Each activity
 * lifecycle callback forwards a matching state change to the fragment manager and an event to the
 * registry, in a fixed order around the super call. onCreate runs app-level setup in order:
 * settings, cache, stale upload cleanup, scheduling of the upload drain, word-list loading, theme
 * and locale. It then installs the Compose content. An "upload_route" intent extra is checked,
 * removed from the intent and published through uploadRouteFlow, both at creation and for each new
 * intent.
 */
package io.melredex.wallet;

import fragment.Fragment;
import fragment.FragmentManager;
import fragment.HostAttachListener;
import fragment.HostCallbacks;
import fragment.ReceiptEntry;
import fragment.StateNotSavedListener;
import fragment.ViewModelFactory;

import platform.ComposeView;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import runtime.SnapshotState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.P_2;
import androidx.lifecycle.ViewModelStore;

import activity.BarStyle;
import activity.ComponentActivity;
import activity.DarkModeDetection;
import activity.EdgeToEdge;
import activity.EdgeToEdgeApi28;
import activity.EdgeToEdgeApi29;
import activity.EdgeToEdgeApi30;
import activity.EdgeToEdgeCompat;

import app.upload2.DownloadHistory;
import app.upload2.JsonPrefsCache;

import app.webbridge.WebBridgeHandler;

import viewmodels.ViewModelLazy;

import workimpl.WorkDefaults;
import androidx.work.impl.WorkManagerImpl;

import androidx.work.Constraints;
import androidx.work.OneTimeWorkRequest;

import work.WorkRequestBuilder;

import app.nav.MainActivityInit;
import app.nav.MainScreenContent;

import app.chain.NodeSettings;

import lambdas.ComposableLambdaImpl;

import app.wallet.ui3.UploadViewModel;
import app.wallet.ui3.WalletViewModel;

import compat.PermissionRequestCallback;

import app.routes.UploadRoutes;

import io.melredex.wallet.data.UploadDraft;
import io.melredex.wallet.data.UploadDraftStore;
import io.melredex.wallet.data.UploadManager;
import io.melredex.wallet.data.UploadSession;
import io.melredex.wallet.data.UploadSessionStore;
import io.melredex.wallet.worker.UploadDrainWorker;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import settings.AppLanguage;
import settings.AppSettings;
import settings.ThemeMode;

import common.SavedStateRegistry;
import common.ViewModelProviderImpl;
import common.ViewTreeOwners;
import androidx.work.impl.model.WorkSpec;

import collection.SparseArrayCompat;

import theme.Palette;
import theme.PaletteState;
import theme.Palettes;

import i18n.LocaleState;

import loader.LoaderViewModel;

import extras.EmptyCreationExtras;

import contextaware.ContextAwareHelper;

import content.ActivityContent;

import kotlin.jvm.functions.Function1;

import kotlin.text.Charsets;
import text.StringUtils;

import app.support.ComposeHelpers;

import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;

import app.crypto.Secp256k1Utils;

public final class MainActivity extends ComponentActivity implements PermissionRequestCallback {
    /**
     * Wraps the HostCallbacks whose fragmentManager every lifecycle method reaches through target.
     */
    public final WebBridgeHandler fragmentController;
    /**
     * Separate from the activity's own lifecycle; it receives ON_CREATE through ON_DESTROY from
     * the callbacks below.
     */
    public final LifecycleRegistry lifecycleRegistry;
    public final ViewModelLazy primaryViewModel;
    public final ViewModelLazy secondaryViewModel;
    /**
     * Holds the last valid upload route taken from an intent; null until one arrives, and never
     * reset here.
     */
    public final MutableStateFlow uploadRouteFlow;
    /**
     * Set once, on the first onStart, so the one-time fragment dispatch there runs only once per
     * instance.
     */
    public boolean created;
    public boolean resumed;
    /**
     * Starts true in the constructor and is cleared in onStart, so dump reports stopped before the
     * first start.
     */
    public boolean stopped;

    // Pushes every fragment at STARTED or above back to CREATED, recursing into child managers.
    public static boolean moveFragmentsToCreated(FragmentManager fragmentManager) {
        // True when any fragment at any depth was lowered; onStop repeats the call until a full
        // pass changes nothing.
        boolean dispatched = false;
        Lifecycle.State state = Lifecycle.State.CREATED;
        for (Fragment f : fragmentManager.mFragmentStore.getFragments()) {
            if (f != null) {
                // Child managers are visited only for hosted fragments, and before the parent
                // fragment itself is lowered.
                if ((f.mHost == null ? null : f.mHost.f) != null) {
                    dispatched |= moveFragmentsToCreated(f.getChildFragmentManager());
                }
                // Only states at STARTED or above are lowered, so CREATED or earlier fragments are
                // left alone and do not count as dispatched.
                if (f.mLifecycleRegistry.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                    f.mLifecycleRegistry.setCurrentState(state);
                    dispatched = true;
                }
            }
        }
        return dispatched;
    }

    public MainActivity() {
        HostCallbacks target = new HostCallbacks(this);
        this.fragmentController = new WebBridgeHandler(7, target);
        this.lifecycleRegistry = new LifecycleRegistry(this);
        // The activity counts as stopped until onStart clears this flag.
        this.stopped = true;
        ((SavedStateRegistry) this.savedStateRegistryController.savedStateRegistry).registerSavedStateProvider("android:support:lifecycle", new ReceiptEntry(this, 0));
        addOnConfigurationChangedListener(new StateNotSavedListener(this, 0));
        StateNotSavedListener listener = new StateNotSavedListener(this, 1);
        this.onNewIntentListeners.add(listener);
        HostAttachListener listener2 = new HostAttachListener(this, 0);
        ContextAwareHelper helper = this.contextAwareHelper;
        helper.getClass();
        ComponentActivity context = helper.context;
        // If a context is already attached, the listener gets it at once; it is also added to the
        // list, so later contexts reach it too.
        if (context != null) {
            listener2.onContextAvailable(context);
        }
        helper.listeners.add(listener2);
        MainActivityInit init = new MainActivityInit(this, 0);
        MainActivityInit init2 = new MainActivityInit(this, 1);
        // The view model is created on first access from the three init callbacks, not here.
        this.primaryViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WalletViewModel.class), init2, init, new MainActivityInit(this, 2));
        MainActivityInit init4 = new MainActivityInit(this, 3);
        MainActivityInit init5 = new MainActivityInit(this, 4);
        this.secondaryViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(UploadViewModel.class), init5, init4, new MainActivityInit(this, 5));
        // Starts empty; onCreate and onNewIntent write only routes that UploadRoutes.isValid
        // accepts.
        this.uploadRouteFlow = StateFlowKt.MutableStateFlow(null);
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
        boolean dumped = false;
        // Non-empty args are matched by hash and then by equals, so a hash collision cannot select
        // a branch.
        if (args != null && args.length != 0) {
            String str = args[0];
            switch (str.hashCode()) {
                case -645125871:
                    if (str.equals("--translation")) {
                        // On SDK 31 and later the translation dump ends here after super.dump, and
                        // the activity adds nothing.
                        if (Build.VERSION.SDK_INT >= 31) {
                            return;
                        }
                    }
                    break;
                case 100470631:
                    if (str.equals("--dump-dumpable")) {
                        dumped = true;
                        break;
                    }
                    break;
                case 472614934:
                    if (str.equals("--list-dumpables")) {
                        dumped = true;
                        break;
                    }
                    break;
                case 1159329357:
                    if (str.equals("--contentcapture")) {
                        if (Build.VERSION.SDK_INT >= 29) {
                            return;
                        }
                    }
                    break;
                case 1455016274:
                    // The autofill argument always returns after super.dump, on every SDK level.
                    if (str.equals("--autofill")) {
                        return;
                    }
                    break;
            }
            // Both dumpable arguments skip the local dump only on SDK 33 and later; on older
            // releases the full dump below runs.
            if (dumped && Build.VERSION.SDK_INT >= 33) {
                return;
            }
        }
        writer.print(prefix);
        writer.print("Local FragmentActivity ");
        writer.print(Integer.toHexString(System.identityHashCode(this)));
        writer.println(" State:");
        String innerPrefix = prefix + "  ";
        writer.print(innerPrefix);
        writer.print("mCreated=");
        writer.print(this.created);
        writer.print(" mResumed=");
        writer.print(this.resumed);
        writer.print(" mStopped=");
        writer.print(this.stopped);
        // The loader view model is looked up in this activity's store under the provider's default
        // key plus the class name.
        if (getApplication() != null) {
            ViewModelStore store = getViewModelStore();
            ViewModelFactory factory = LoaderViewModel.FACTORY;
            Intrinsics.checkNotNullParameter(store, "store");
            EmptyCreationExtras creationExtras = EmptyCreationExtras.INSTANCE;
            Intrinsics.checkNotNullParameter(creationExtras, "defaultCreationExtras");
            ViewModelProviderImpl provider = new ViewModelProviderImpl(store, factory, creationExtras);
            KClass modelClass = Reflection.getOrCreateKotlinClass(LoaderViewModel.class);
            String key = modelClass.getQualifiedName();
            if (key == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // A class without a qualified name (local or anonymous) has already failed above, so
            // key is non-null here.
            SparseArrayCompat loaders = ((LoaderViewModel) provider.getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(key))).mLoaders;
            if (loaders.size() > 0) {
                writer.print(innerPrefix);
                writer.println("Loaders:");
                if (loaders.size() > 0) {
                    if (loaders.valueAt(0) == null) {
                        writer.print(innerPrefix);
                        writer.print("  #");
                        writer.print(loaders.keyAt(0));
                        writer.print(": ");
                        throw null;
                    }
                    throw new ClassCastException();
                }
            }
        }
        // The fragment manager dump always runs last, whenever the method has not returned early.
        FragmentManager fragmentManager = ((HostCallbacks) this.fragmentController.target).fragmentManager;
        fragmentManager.dump(prefix, fd, writer, args);
    }

    @Override
    public final View onCreateView(View view, String name, Context context, AttributeSet attrs) {
        // The fragment manager's inflater factory gets the first chance to build the view; the
        // platform inflates only when it returns null.
        View inflated = ((HostCallbacks) this.fragmentController.target).fragmentManager.mLayoutInflaterFactory.onCreateView(view, name, context, attrs);
        return inflated == null ? super.onCreateView(view, name, context, attrs) : inflated;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pending fragment state is refreshed before super, so results reach fragments whose state
        // is up to date.
        this.fragmentController.refreshEditor();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String uploadRoute = null;
        // Lifecycle and fragments must be in the created state before the intent is read or
        // content is set.
        performCreate(savedInstanceState);
        String routeName = getIntent() != null ? getIntent().getStringExtra("upload_route") : null;
        // A route is accepted only when the extra is present and UploadRoutes.isValid passes;
        // otherwise uploadRoute stays null.
        if (routeName != null && UploadRoutes.isValid(routeName)) {
            uploadRoute = routeName;
        }
        // The extra is removed even when invalid, so later reads of getIntent no longer see it.
        if (getIntent() != null) {
            Intent intent = getIntent();
            intent.removeExtra("upload_route");
        }
        if (uploadRoute != null) {
            MutableStateFlow flow = this.uploadRouteFlow;
            flow.setValue(uploadRoute);
        }
        // One dark-mode detector is applied to the decor view's resources for both the status bar
        // and the navigation bar flag.
        Function1 target = DarkModeDetection.detectDarkMode;
        BarStyle circle = new BarStyle(0, 0, target);
        int i = EdgeToEdge.DefaultLightScrim;
        BarStyle light = new BarStyle(i, EdgeToEdge.DefaultDarkScrim, target);
        View view = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(view, "window.decorView");
        Resources resources = view.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        boolean darkStatusBarBackground2 = (Boolean) target.invoke(resources);
        Resources resources2 = view.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "view.resources");
        boolean darkNavigationBarBackground2 = (Boolean) target.invoke(resources2);
        // The newest available implementation is picked by SDK level: 30, then 29, then 28,
        // otherwise the base class.
        EdgeToEdgeCompat impl = Build.VERSION.SDK_INT >= 30 ? new EdgeToEdgeApi30() : Build.VERSION.SDK_INT >= 29 ? new EdgeToEdgeApi29() : Build.VERSION.SDK_INT >= 28 ? new EdgeToEdgeApi28() : new EdgeToEdgeCompat();
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        impl.setUp(circle, light, window, view, darkStatusBarBackground2, darkNavigationBarBackground2);
        Window window2 = getWindow();
        Intrinsics.checkNotNullExpressionValue(window2, "window");
        impl.adjustLayoutInDisplayCutoutMode(window2);
        JsonPrefsCache cache = JsonPrefsCache.instance;
        SharedPreferences prefs = JsonPrefsCache.prefs;
        // Double-checked initialisation: the null test is repeated under the cache lock, so only
        // one thread creates the shared preferences; mode 0 is private to the app.
        if (prefs == null) {
            synchronized (cache) {
                SharedPreferences prefs2 = JsonPrefsCache.prefs;
                if (prefs2 == null) {
                    Context appContext = getApplicationContext();
                    prefs2 = appContext.getSharedPreferences("pimu_api_cache", 0);
                    JsonPrefsCache.prefs = prefs2;
                }
            }
        }
        MutableStateFlow defaultNode = NodeSettings.defaultNode;
        NodeSettings.loadNodeUrl(this);
        // Settings are loaded here because theme mode and language are read from AppSettings
        // further down.
        AppSettings.load(this);
        UploadManager manager = UploadManager.INSTANCE;
        Context appContext2 = getApplicationContext();
        Intrinsics.checkNotNull(appContext2);
        // Stale files are removed before sessions and drafts are checked for pending work.
        UploadManager.deleteStaleFiles(appContext2);
        // Schedule the drain worker when an upload session or draft is still pending.
        List<UploadSession> activeSessions = UploadSessionStore.getAllSessions(appContext2);
        boolean isNeedDrain = false;
        // Sessions are checked first; drafts are read only when no session has a status in
        // activeStatuses, and the first match ends the search.
        Iterator it = activeSessions.iterator();
        while (true) {
            if (!it.hasNext()) {
                List<UploadDraft> drafts = UploadDraftStore.getAllDrafts(appContext2);
                Iterator it2 = drafts.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    UploadDraft draft = (UploadDraft) it2.next();
                    // Only drafts whose status is exactly "waiting" or "creating" require a drain.
                    if (Intrinsics.areEqual(draft.status, "waiting") || Intrinsics.areEqual(draft.status, "creating")) {
                        isNeedDrain = true;
                        break;
                    }
                }
                break;
            } else if (UploadSession.activeStatuses.contains(((UploadSession) it.next()).status)) {
                isNeedDrain = true;
                break;
            }
        }
        if (isNeedDrain) {
            Context context = appContext2.getApplicationContext();
            // The worker request uses the default constraints and an initial delay, and is
            // enqueued as unique work under "upload-drain-v2".
            WorkRequestBuilder builder = new WorkRequestBuilder(UploadDrainWorker.class);
            Constraints constraints = WorkDefaults.defaultConstraints();
            ((WorkSpec) builder.workSpec).constraints = constraints;
            builder.setInitialDelay(TimeUnit.SECONDS);
            OneTimeWorkRequest request = builder.build();
            Intrinsics.checkNotNull(context);
            WorkManagerImpl.getInstance(context).enqueueUniqueWork("upload-drain-v2", 4, request);
            UploadManager manager2 = UploadManager.INSTANCE;
            // A drain is also started directly, in addition to the queued worker.
            UploadManager.startDrain(context);
        }
        DownloadHistory.load(this);
        // Load the BIP39 word list; a failure is swallowed.
        try {
            InputStream open = getAssets().open("bip39_english.txt");
            Intrinsics.checkNotNullExpressionValue(open, "open(...)");
            InputStreamReader inputStreamReader = new InputStreamReader(open, Charsets.UTF_8);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            List<String> lines = kotlin.io.TextStreamsKt.readLines(bufferedReader);
            // Lines are trimmed and empty ones dropped before counting; for example, 2048 words
            // plus one trailing blank line give 2049 lines but 2048 words.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(lines, 10));
            Iterator it3 = lines.iterator();
            while (it3.hasNext()) {
                arrayList2.add(StringUtils.trim((String) it3.next()).toString());
            }
            ArrayList arrayList3 = new ArrayList();
            Iterator it4 = arrayList2.iterator();
            while (true) {
                if (!it4.hasNext()) {
                    break;
                }
                String word = (String) it4.next();
                if (word.length() > 0) {
                    arrayList3.add(word);
                }
            }
            // With any count other than 2048 the exception is caught below, and
            // Secp256k1Utils.wordList keeps its previous value.
            if (arrayList3.size() != 2048) {
                throw new IllegalArgumentException("BIP39 wordlist must have 2048 entries");
            }
            Secp256k1Utils.wordList = arrayList3;
        } catch (Throwable t) {
            ResultKt.createFailure(t);
        }
        Palette palette = Palettes.light;
        ThemeMode themeMode = (ThemeMode) ((MutableStateFlow) AppSettings.themeMode).getValue();
        // The system night flag is the default: mask 48 selects the night bits of uiMode, and 32
        // means night mode is on.
        boolean dark = (getResources().getConfiguration().uiMode & 48) == 32;
        // Ordinal 1 forces light and ordinal 2 forces dark; every other ordinal keeps the system
        // value.
        switch (themeMode.ordinal()) {
            case 1:
                dark = false;
                break;
            case 2:
                dark = true;
                break;
            default:
                break;
        }
        androidx.compose.runtime.MutableState paletteState = PaletteState.current;
        if (dark) {
            palette = Palettes.dark;
        }
        Intrinsics.checkNotNullParameter(palette, "palette");
        // The shared palette state is written only when the palette changes, so readers of it are
        // not notified of an identical value.
        if (PaletteState.getCurrent() != palette) {
            PaletteState.current.setValue(palette);
        }
        androidx.compose.runtime.MutableState localeState = LocaleState.current;
        AppLanguage language = (AppLanguage) ((MutableStateFlow) AppSettings.language).getValue();
        LocaleState.setLanguage(language);
        ComposableLambdaImpl composable = new b0.d_2(1779219076, new MainScreenContent(this, 2), true);
        ViewGroup.LayoutParams layoutParams = ActivityContent.defaultLayoutParams;
        View root = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        // If content already holds a ComposeView, it is reused with the new composable and the
        // method returns without tagging owners.
        ComposeView composeView = root instanceof ComposeView ? (ComposeView) root : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(composable);
            return;
        }
        ComposeView composeView2 = new ComposeView(this);
        composeView2.setParentCompositionContext(null);
        composeView2.setContent(composable);
        View decorView = getWindow().getDecorView();
        // Lifecycle, view-model-store and saved-state owners are set on the decor view only where
        // none is already present.
        if (P_2.d(decorView) == null) {
            P_2.h(decorView, this);
        }
        if (P_2.e(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeOwners.findSavedStateRegistryOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeView2, ActivityContent.defaultLayoutParams);
    }

    @Override
    public final void onDestroy() {
        // Teardown runs after super: the fragments are destroyed first, and only then does the
        // registry receive ON_DESTROY.
        super.onDestroy();
        FragmentManager fragmentManager = ((HostCallbacks) this.fragmentController.target).fragmentManager;
        fragmentManager.dispatchDestroy();
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (!super.onMenuItemSelected(featureId, item)) {
            // The fragment manager is asked only when super did not handle the item and featureId
            // is 6; in every other case the result is false.
            if (featureId == 6) {
                FragmentManager fragmentManager = ((HostCallbacks) this.fragmentController.target).fragmentManager;
                return fragmentManager.j();
            }
            return false;
        }
        return true;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        String routeName = intent.getStringExtra("upload_route");
        String uploadRoute = null;
        if (routeName != null) {
            // Same validation as onCreate: an invalid route is dropped without touching
            // uploadRouteFlow.
            uploadRoute = UploadRoutes.isValid(routeName) ? routeName : null;
        }
        intent.removeExtra("upload_route");
        // The stripped intent becomes the activity's intent, so getIntent no longer returns the
        // route.
        setIntent(intent);
        if (uploadRoute != null) {
            MutableStateFlow flow = this.uploadRouteFlow;
            flow.setValue(uploadRoute);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // resumed is cleared and fragments are lowered before the registry receives ON_PAUSE.
        this.resumed = false;
        FragmentManager fragmentManager = ((HostCallbacks) this.fragmentController.target).fragmentManager;
        fragmentManager.dispatchStateChange(5);
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        // The registry receives ON_RESUME before the fragments are resumed; the flag resets let
        // the fragment manager move state again.
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        FragmentManager fragmentManager = ((HostCallbacks) this.fragmentController.target).fragmentManager;
        fragmentManager.mStateSaved = false;
        fragmentManager.mStopped = false;
        fragmentManager.mNonConfig.mIsStateSaved = false;
        fragmentManager.dispatchStateChange(7);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        this.fragmentController.refreshEditor();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        // resumed is set here, but the fragment resume dispatch waits until onPostResume.
        this.fragmentController.refreshEditor();
        super.onResume();
        this.resumed = true;
        FragmentManager fragmentManager = ((HostCallbacks) this.fragmentController.target).fragmentManager;
        fragmentManager.execPendingActions(true);
    }

    @Override
    public final void onStart() {
        this.fragmentController.refreshEditor();
        super.onStart();
        this.stopped = false;
        // The first start also dispatches state 4 to fragments, which follows the create dispatch
        // in performCreate.
        if (!this.created) {
            this.created = true;
            FragmentManager fragmentManager = ((HostCallbacks) this.fragmentController.target).fragmentManager;
            fragmentManager.mStateSaved = false;
            fragmentManager.mStopped = false;
            fragmentManager.mNonConfig.mIsStateSaved = false;
            fragmentManager.dispatchStateChange(4);
        }
        FragmentManager fragmentManager2 = ((HostCallbacks) this.fragmentController.target).fragmentManager;
        // Queued fragment transactions run before the registry receives ON_START and before
        // fragments move to state 5.
        fragmentManager2.execPendingActions(true);
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        FragmentManager fragmentManager3 = ((HostCallbacks) this.fragmentController.target).fragmentManager;
        fragmentManager3.mStateSaved = false;
        fragmentManager3.mStopped = false;
        fragmentManager3.mNonConfig.mIsStateSaved = false;
        fragmentManager3.dispatchStateChange(5);
    }

    @Override
    public final void onStateNotSaved() {
        this.fragmentController.refreshEditor();
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.stopped = true;
        // Runs until a full pass finds no fragment at STARTED or above, including those in nested
        // child managers.
        do {
        } while (moveFragmentsToCreated(((HostCallbacks) this.fragmentController.target).fragmentManager));
        FragmentManager fragmentManager = ((HostCallbacks) this.fragmentController.target).fragmentManager;
        fragmentManager.mStopped = true;
        // Fragments are flagged stopped and state-saved before they are lowered, and the registry
        // receives ON_STOP last.
        fragmentManager.mNonConfig.mIsStateSaved = true;
        fragmentManager.dispatchStateChange(4);
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    @Override
    public final View onCreateView(String name, Context context, AttributeSet attrs) {
        // The overload without a parent passes null to the fragment factory and otherwise falls
        // back to super in the same way.
        View inflated = ((HostCallbacks) this.fragmentController.target).fragmentManager.mLayoutInflaterFactory.onCreateView(null, name, context, attrs);
        return inflated == null ? super.onCreateView(name, context, attrs) : inflated;
    }

    /**
     * Shared by onCreate: the super call, then ON_CREATE, then cleared saved flags before the
     * fragment dispatch.
     */
    public final void performCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        FragmentManager fragmentManager = ((HostCallbacks) this.fragmentController.target).fragmentManager;
        fragmentManager.mStateSaved = false;
        fragmentManager.mStopped = false;
        fragmentManager.mNonConfig.mIsStateSaved = false;
        fragmentManager.dispatchStateChange(1);
    }
}
