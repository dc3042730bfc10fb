/*
 * Applies a single argument to state tied to a Context. Kinds 3 to 5 and the default each write an
 * enum name to the pimu_prefs file and then set the matching AppSettings value, so stored and
 * in-memory settings change together. Kind 2 encodes with DownloadRepository.instanceLazy into the
 * same preferences key that ContextAction kind 1 decodes. Every kind except 0 returns
 * kotlin.Unit.INSTANCE.
 */
package app.navigation2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;

import settings.AppLanguage;
import settings.HapticsMode;
import settings.RailMode;
import settings.AppSettings;
import settings.ThemeMode;
import app.share.ShareScreens;
import app.upload2.DownloadRepository;
import app.upload2.DownloadRepositoryCompanion;

import io.melredex.wallet.data.DownloadSession;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Context-bound callback chosen by kind. 0 builds app.navigation.ReceiptEntry and restores it from a saved Bundle, 1
 * opens a URL, 2 saves download sessions, 3 to 5 store theme, language and haptics, and any other
 * kind stores rail mode.
 */
public final class ContextCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Context context;

    public ContextCallback(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    /**
     * The t.j_2 scope is not kept and kind is fixed at 1, so an instance built this way only opens
     * URLs.
     */
    public ContextCallback(t.j_2 scope, Context context) {
        this.kind = 1;
        this.context = context;
    }

    @Override
    public final Object invoke(Object o) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Context context = this.context;

        switch (this.kind) {
            case 0: {
                // Kind 0 accepts a Bundle or null; with null, the ReceiptEntry from u4.d_2.w is
                // returned with nothing restored and its e field untouched.
                Bundle savedInstanceState = (Bundle) o;

                app.navigation.ReceiptEntry z2 = u4.d_2.w(context);

                if (savedInstanceState != null) {
                    // The class loader from z2.a is set on the Bundle before any entry is read, so
                    // Parcelable values inside it are unparceled with that loader.
                    ClassLoader loader = z2.a.getClassLoader();
                    savedInstanceState.setClassLoader(loader);
                }

                Q1.i_2 impl = z2.b;
                impl.getClass();
                Boolean deepLinkFlag = null;
                // restores navigator state, back stack and saved back stack states
                if (savedInstanceState != null) {
                    // Each of these keys is optional, and an absent key sets the field to null
                    // rather than leaving its earlier value.
                    impl.d = savedInstanceState.containsKey("android-support-nav:controller:navigatorState")
                            ? a.a_2.e0("android-support-nav:controller:navigatorState", savedInstanceState) : null;
                    impl.e = savedInstanceState.containsKey("android-support-nav:controller:backStack")
                            ? (Bundle[]) a.a_2.f0("android-support-nav:controller:backStack", savedInstanceState)
                            .toArray(new Bundle[0]) : null;
                    LinkedHashMap backStackStates = impl.m;
                    // The saved-states map is cleared before it is refilled, so states from an
                    // earlier restore do not survive even when this Bundle holds none.
                    backStackStates.clear();
                    // Ids are restored only when both the destination-id array and the id list are
                    // present.
                    if (savedInstanceState.containsKey("android-support-nav:controller:backStackDestIds")
                            && savedInstanceState.containsKey("android-support-nav:controller:backStackIds")) {
                        int[] destIds = savedInstanceState.getIntArray("android-support-nav:controller:backStackDestIds");
                        // A key that is present but yields no array reports the key through
                        // app.ui.C_2.G and then throws a NullPointerException through throw null.
                        if (destIds == null) {
                            app.ui.C_2.G("android-support-nav:controller:backStackDestIds");
                            throw null;
                        }
                        List stackIds = savedInstanceState.getStringArrayList("android-support-nav:controller:backStackIds");
                        if (stackIds == null) {
                            app.ui.C_2.G("android-support-nav:controller:backStackIds");
                            throw null;
                        }
                        // Pairs entries by position: destIds [7, 9] with stackIds ["a", ""] puts 7
                        // to "a" and 9 to null, since an empty string is stored as null; stackIds
                        // must have at least as many entries as destIds or get throws.
                        int index = 0;
                        for (int destId : destIds) {
                            int next = index + 1;
                            Integer destKey = destId;
                            impl.l.put(destKey,
                                    !K3.k_2.a(stackIds.get(index), "") ? (String) stackIds.get(index) : null);
                            index = next;
                        }
                    }
                    if (savedInstanceState.containsKey("android-support-nav:controller:backStackStates")) {
                        Iterable stateIds = savedInstanceState.getStringArrayList("android-support-nav:controller:backStackStates");
                        if (stateIds == null) {
                            app.ui.C_2.G("android-support-nav:controller:backStackStates");
                            throw null;
                        }
                        for (String stateId : (Iterable<String>) stateIds) {
                            // Each listed id has its own list of Bundles under the prefix plus the
                            // id; an id whose key is missing is skipped and gets no entry in the
                            // map.
                            String stateKey = "android-support-nav:controller:backStackStates:" + stateId;
                            if (savedInstanceState.containsKey(stateKey)) {
                                List stateBundles = a.a_2.f0("android-support-nav:controller:backStackStates:" + stateId, savedInstanceState);
                                int size = stateBundles.size();
                                // Sized to the number of saved entries. An empty list uses the
                                // capacity 0.
                                kotlin.collections.ArrayDeque deque = new kotlin.collections.ArrayDeque(0);
                                Object[] elements;
                                if (size == 0) {
                                    elements = new Object[0];
                                } else {
                                    if (size <= 0) {
                                        String message = f.e_2.g(size, "Illegal Capacity: ");
                                        throw new IllegalArgumentException(message);
                                    }
                                    elements = new Object[size];
                                }
                                deque = new kotlin.collections.ArrayDeque(elements.length);
                                for (Bundle entryState : (List<Bundle>) stateBundles) {
                                    // Each saved Bundle is wrapped in a SavedStateHolder and
                                    // appended, keeping the list order in the deque.
                                    deque.addLast(new app.navigation.SavedStateHolder(entryState));
                                }
                                backStackStates.put(stateId, deque);
                            }
                        }
                    }
                }

                if (savedInstanceState != null) {
                    boolean deepLinkhandled = false;
                    // Reading the key once with default false and once with default true separates
                    // a stored false from an absent key: stored true gives true, stored false
                    // gives false, and absent gives null, which falls back to false, so e is true
                    // only when true was stored.
                    boolean handled_2 = savedInstanceState.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                    if (handled_2 || !savedInstanceState.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                        deepLinkFlag = handled_2;
                    }
                    z2.e = deepLinkFlag != null ? deepLinkFlag.booleanValue() : deepLinkhandled;
                }

                // This kind returns the ReceiptEntry itself; the other kinds return Unit.
                return z2;
            }

            case 1: {
                String url = (String) o;
                // K3.k_2.e gets the url and the label "url" before the Intent is built; any
                // exception from parsing or startActivity is caught and the result of w3.a_2.b is
                // discarded.
                K3.k_2.e(url, "url");
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    this.context.startActivity(intent);
                } catch (Throwable e) {
                    w3.a_2.b(e);
                }
                return unit;
            }
            case 2: {
                List sessions = (List) o;
                K3.k_2.e(sessions, "sessions");
                SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("pimu_downloads", 0);
                SharedPreferences.Editor editor_2 = prefs.edit();
                DownloadRepositoryCompanion d = DownloadRepository.Companion;
                d.getClass();

                Object valueFromObject;
                try {
                    kotlinx.serialization.json.Json config = DownloadRepository.instanceLazy;
                    config.getClass();
                    i4.c_2 listSerializer = new i4.c_2(DownloadSession.Companion.serializer(), 0);
                    valueFromObject = config.encodeToString(listSerializer, sessions);
                } catch (Throwable e) {
                    valueFromObject = w3.a_2.b(e);
                }

                // When encoding fails, the string "[]" is written instead, so a later read decodes
                // an empty list rather than finding the old sessions.
                if (valueFromObject instanceof kotlin.Result.Failure) {
                    valueFromObject = "[]";
                }
                SharedPreferences.Editor editor = editor_2.putString("sessions", (String) valueFromObject);
                // apply() writes in the background and reports no error, so this callback cannot
                // tell whether the write reached disk.
                editor.apply();
                return unit;
            }
            case 3: {
                int themeOrdinal = (Integer) o;
                // The Integer is an ordinal into ThemeMode.entries; a negative value, or one equal
                // to or greater than entries.size(), makes get throw before anything is stored.
                ThemeMode themeMode = (ThemeMode) ThemeMode.entries.get(themeOrdinal);
                K3.k_2.e(context, "context");
                K3.k_2.e(themeMode, "mode");
                SharedPreferences p3 = context.getSharedPreferences("pimu_prefs", 0);
                // The enum name, not the ordinal, is saved under theme_mode.
                p3.edit().putString("theme_mode", themeMode.name()).apply();
                AppSettings.setThemeMode(themeMode);
                return unit;
            }

            case 4: {
                int langOrdinal = (Integer) o;
                // The lookup works as in kind 3, against AppLanguage.entries, and the name is
                // stored under lang.
                AppLanguage language = (AppLanguage) AppLanguage.entries.get(langOrdinal);
                K3.k_2.e(context, "context");
                K3.k_2.e(language, "lang");
                SharedPreferences langPrefs = context.getSharedPreferences("pimu_prefs", 0);
                langPrefs.edit().putString("lang", language.name()).apply();
                AppSettings.setAppLanguage(language);
                return unit;
            }

            case 5: {
                int value = (Integer) o;
                HapticsMode hapticMode;
                // Only 0 selects ON; every other value, including 1 and negatives, selects OFF.
                if (value == 0) {
                    hapticMode = HapticsMode.ON;
                } else {
                    hapticMode = HapticsMode.OFF;
                }
                K3.k_2.e(context, "context");
                SharedPreferences prefs2 = context.getSharedPreferences("pimu_prefs", 0);
                prefs2.edit().putString("haptics", hapticMode.name()).apply();
                AppSettings.haptics.setValue(hapticMode);
                // short confirmation buzz when haptics are switched on
                if (value == 0) {
                    Vibrator vibrator = ShareScreens.getVibrator(context);
                    if (vibrator != null) {
                        // A 50 ms one-shot at amplitude -1, which is
                        // VibrationEffect.DEFAULT_AMPLITUDE; nothing vibrates when getVibrator
                        // returns null.
                        vibrator.vibrate(VibrationEffect.createOneShot(50L, -1));
                    }
                }

                return unit;
            }
            default: {
                int rh = (Integer) o;
                RailMode railMode;
                // Uses the same mapping as haptics, 0 for ON and any other value for OFF, stored
                // under rail_mode and with no vibration.
                if (rh == 0) {
                    railMode = RailMode.ON;
                } else {
                    railMode = RailMode.OFF;
                }
                K3.k_2.e(context, "context");
                SharedPreferences prefs3 = context.getSharedPreferences("pimu_prefs", 0);
                prefs3.edit().putString("rail_mode", railMode.name()).apply();
                AppSettings.railMode.setValue(railMode);
                return unit;
            }
        }
    }
}
