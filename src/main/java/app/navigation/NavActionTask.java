/*
 * Wraps one small action as a Function0 whose invoke switches on branch, casting target and
 * payload to the types that branch needs. Branches cover back-stack trimming, download cleanup, a
 * blocking market request, building a serializer's alternate-name map, and many callbacks that
 * forward a field or set a holder's value. The three fields are fixed by a constructor and only
 * read in invoke, so one instance can be invoked repeatedly. A target or payload of the wrong type
 * for its branch fails with ClassCastException.
 */
package app.navigation;

import T.Y_2;
import T.d0_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.webkit.WebView;

import app.bridge.ConnectedSites;
import app.bridge.DappVisit;

import app.upload2.CollectionFile;
import app.upload2.DownloadHistory;
import app.upload2.UploadSessionRegistry;
import app.upload2.AgentTokenPolicy;
import app.upload2.PolicySorter;
import app.upload2.DownloadTask;
import app.upload2.DownloadRepository;

import io.melredex.wallet.data.CompletedDownload;
import io.melredex.wallet.data.DownloadSession;
import io.melredex.wallet.market.api.MarketApi;
import io.melredex.wallet.market.config.MarketUiAction;
import io.melredex.wallet.wallet.Contact;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.json.JsonNames;

import app.market.client.Outcome;

import app.wallet.ui.MarketSort;
import app.wallet.ui.MarketRenderState;
import app.wallet.ui.MarketFilter;

import app.wallet.ui3.UploadViewModel;
import app.wallet.ui3.DiscoverSite;
import app.wallet.ui3.RefreshJob;
import app.wallet.ui3.ApkUpdater;
import app.wallet.ui3.WalletCalendar;
import app.wallet.ui3.TokenLimitScreens;
import app.wallet.ui3.ThreeDots;

import app.signer.WalletSigner;
import app.melredex.SealToastState;
import app.util2.CommonUtils;
import kotlin.collections.EmptyList;
import app.share.EmptyMap;
import K3.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs one of several small UI and data actions, picked by {@code branch}.
 */
public final class NavActionTask implements Function0 {
    /**
     * Values 0 to 28 each have their own case; any other value falls to the default case.
     */
    public final int branch;

    /**
     * Its meaning depends on branch, for example a NavigatorState for 0, a callback for 6 or a
     * Context for 27.
     */
    public final Object target;
    /**
     * Cast per branch like target; several branches only read one field of it, such as a url or
     * intentId.
     */
    public final Object payload;
    /**
     * Every branch yields Unit.INSTANCE except 3, which yields an Outcome, 4, which yields a
     * descriptor, and 5, which yields a name-to-index map.
     */
    @Override
    public final Object invoke(){ return switch(branch){ case 27-> { DownloadHistory.remove((Context)target, ((CompletedDownload)payload).intentId); yield Unit.INSTANCE; }
            case 0 -> { NavigatorState navigatorState = (NavigatorState)target;
                NavBackStackEntry popUpTo = (NavBackStackEntry)payload;
                // Holding the navigator's lock makes the read of the back stack and the write of
                // the trimmed list one step, so a concurrent update can't be lost between them.
                synchronized (navigatorState.lock) {
                    MutableStateFlow stateFlow = navigatorState.backStack;
                    Iterable iterable = (Iterable) stateFlow.getValue();
                    ArrayList list = new ArrayList();
                    // Keep only the entries that come before popUpTo.
                    for (Object element : iterable) {
                        // The loop stops at the first entry equal to popUpTo, so [A, B, C] with
                        // popUpTo B becomes [A]; if popUpTo is absent, every entry is copied and
                        // the stack is unchanged.
                        if (Intrinsics.areEqual((NavBackStackEntry)element, popUpTo)) {
                            break;
                        }
                        list.add(element);
                    }
                    stateFlow.setValue(list);
                }
                yield Unit.INSTANCE;
            }
            case 1 -> { ((app.navigation2.DialogNavigator)target).popBackStack((NavBackStackEntry)payload, false);
                yield Unit.INSTANCE;
            }
            // Removes a download's files, its repository session and its registry entries.
            case 2 -> { DownloadRepository repo = (DownloadRepository)target;
                String intentId = (String)payload;
                Collection registry = app.upload2.ActiveIntents.activeIntents;
                try {
                    DownloadSession session = repo.findSession(intentId);
                    if (session != null) {
                        // Both files are deleted only when a session is found; the later removals
                        // still run for an unknown intentId.
                        new File(session.tempPath).delete();
                        new File(session.outputPath).delete();
                    }
                    repo.removeSession(intentId);
                    PolicySorter.sortPolicies(repo);
                    UploadSessionRegistry.removeSession(intentId);
                } finally {
                    // Runs even when a delete or removal throws, so the intentId never stays in
                    // the active set after this call.
                    registry.remove(intentId);
                }
                yield Unit.INSTANCE;
            }
            case 3 -> { MarketApi market = (MarketApi)target;
                Outcome outcome;
                // execute blocks the calling thread; an IOException is thrown on unchanged through
                // rethrow, not wrapped.
                okhttp3.Response resp; try { resp = market.client.newCall((okhttp3.Request)payload).execute(); } catch (java.io.IOException e) { throw NavActionTask.<RuntimeException>rethrow(e); }
                int code = resp.code();
                try {
                    // The body is only read for a 200 response.
                    String str = code == 200 ? MarketApi.readBody(market, resp) : null;
                    outcome = new Outcome(code, str);
                } catch(Throwable outcome2){

                    try {
                        throw outcome2;
                    } finally {
                        // On failure the response goes to q2.f_2.s together with the throwable,
                        // which is then rethrown.
                        q2.f_2.s(resp, outcome2);
                    }
                }
                // The success path passes the response with null, so each path hands the response
                // over exactly once.
                q2.f_2.s(resp, null);
                yield outcome;
            }
            case 4 -> { kotlinx.serialization.internal.EnumSerializer enumSerializer = (kotlinx.serialization.internal.EnumSerializer)target;
                // The serializer's own descriptor holds one element per enum constant, by name.
                yield enumSerializer.getDescriptor();
            }
            // Builds the map from alternate JSON names to element indexes for the descriptor in
            // target.
            case 5 -> { LinkedHashMap hashMap = new LinkedHashMap();
                Map namingAlternatives = hashMap;
                kotlinx.serialization.json.Json jsonContext = (kotlinx.serialization.json.Json)payload;

                // Names are lowercased only when decodeEnumsCaseInsensitive is set and the descriptor kind
                // is ENUM.
                boolean equals = jsonContext.getConfiguration().getDecodeEnumsCaseInsensitive() &&
                        Intrinsics.areEqual(((SerialDescriptor)target).getKind(), kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE);
                kotlinx.serialization.json.JsonNamingStrategy strategy = kotlinx.serialization.json.internal.JsonNamesMapKt.namingStrategy((SerialDescriptor)target, jsonContext);

                int elementsCount = ((SerialDescriptor)target).getElementsCount();
                for (int i = 0; i < elementsCount; i++) {
                    List elementAnnotations = ((SerialDescriptor)target).getElementAnnotations(i);

                    ArrayList jsonNamesList = new ArrayList();
                    for (Object annotation : elementAnnotations) {
                        if (annotation instanceof JsonNames) {
                            jsonNamesList.add(annotation);
                        }
                    }
                    // The collected JsonNames annotations go to x3.l_2.s0; if its result is
                    // non-null, each of its names maps to index i.
                    JsonNames jsonNames = (JsonNames) x3.l_2.s0(jsonNamesList);

                    if (jsonNames != null ) {
                        String[] jn = jsonNames.names();

                        if (jn != null) {
                            for (String name : jn) {
                                if (equals) {
                                    String lowercase = name.toLowerCase(Locale.ROOT);
                                    name = lowercase;
                                }
                                namingAlternatives.put(name, i);
                            }
                        }
                    }

                    // The element's own name is added only when names are lowercased or a naming
                    // strategy exists; lowercasing takes precedence over the strategy.
                    if (equals || strategy != null) {
                        String name2 = ((SerialDescriptor)target).getElementName(i);
                        String lowercase_ = equals ? name2.toLowerCase(Locale.ROOT)
                                : strategy.serialNameForJson((SerialDescriptor)target, i, name2);
                        name2 = lowercase_;
                        if (name2 != null) {
                            // A later put replaces an earlier one with the same key; for an enum
                            // element 0 named "Red" with JsonNames("crimson") and case-insensitive
                            // decoding, the map is {crimson=0, red=0}.
                            namingAlternatives.put(name2, i);
                        }
                    }
                }
                // An empty result is returned as EmptyMap.INSTANCE.
                yield namingAlternatives.isEmpty() ? EmptyMap.INSTANCE : namingAlternatives;
            }
            case 6 -> { ((Function1)target).invoke((MarketSort)payload);
                yield Unit.INSTANCE;
            }
            case 7 -> { ((Function1)target).invoke((MarketFilter)payload);
                yield Unit.INSTANCE;
            }
            case 8 -> { Y_2 state2 = (Y_2)target;
                state2.setValue(null);
                d0_2 stateInt = (d0_2)payload;
                // payload's value is set to its h() result plus one, after target is set to null.
                stateInt.i(stateInt.h() + 1);
                yield Unit.INSTANCE;
            }
            // The store file is deleted before the holder in payload is set to null.
            case 9 -> { ((WalletSigner)target).store.file.delete();
                ((Y_2)payload).setValue(null);

                yield Unit.INSTANCE;
            }
            case 10 -> { ((MarketRenderState)target).onAction.invoke((MarketUiAction)payload);
                yield Unit.INSTANCE;
            }
            // The chosen date becomes the epoch second of 23:59:59 on that day in
            // WalletCalendar.ZONE, so the whole selected day is included.
            case 11 -> { ((Function1)target).invoke(Long.valueOf(((LocalDate)payload).atTime(23, 59, 59).atZone(WalletCalendar.ZONE).toEpochSecond()));
                yield Unit.INSTANCE;
            }
            case 12 -> { kotlin.text.Regex addressRegex = TokenLimitScreens.addressRegex;
                ((Y_2)payload).setValue(((AgentTokenPolicy)target));
                yield Unit.INSTANCE;
            }
            // The holder is set to true before the busy check, so it is set even when no refresh
            // starts.
            case 13 -> { ((Y_2)payload).setValue(true);

                ApkUpdater updater = (ApkUpdater)target;
                // A new RefreshJob is launched only when the updater is not busy.
                if (!updater.isBusy()) {
                    V3.B_2.x(updater.getScope(), null, null,
                            new RefreshJob(updater, null),
                            3);
                }
                yield Unit.INSTANCE;
            }
            case 14 -> { Long updatedVersionName = (Long)target;

                // A null target stores nothing.
                if (updatedVersionName != null) {
                    long l = updatedVersionName.longValue();
                    long currentTimeMillis = System.currentTimeMillis();
                    Context context = (Context)payload;
                    // Mode 0 is Context.MODE_PRIVATE; the dismissed code and current time in
                    // milliseconds are written together and apply saves them asynchronously.
                    context.getSharedPreferences("pimu_update", 0).edit()
                            .putLong("dismissed_code", l)
                            .putLong("dismissed_at", currentTimeMillis)
                            .apply();
                }

                yield Unit.INSTANCE;
            }
            case 15 -> { String address = ((Contact)target).address;
                ((Y_2)payload).setValue(address);
                yield Unit.INSTANCE;
            }
            // Passing true also removes the WebView's disk cache files, not just its in-memory
            // cache.
            case 16 -> { ((WebView)target).clearCache(true);

                String message = CommonUtils.localizeText("缓存已清除");
                SealToastState.show((SealToastState)payload, message, false, false, null, null, 30);
                yield Unit.INSTANCE;
            }
            case 17 -> { Context context = (Context)target;
                String url = (String)payload;
                try {
                    Uri uri = Uri.parse(url);
                    // Any throwable from parsing or from startActivity, such as having no app to
                    // handle the VIEW intent, is passed to w3.a_2.b and not propagated.
                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (Throwable th) {
                    w3.a_2.b(th);
                }
                yield Unit.INSTANCE;
            }
            case 18 ->  { ((Y_2)payload).setValue(((CollectionFile)target));
                yield Unit.INSTANCE;
            }
            // Clears the recent-sites list both in memory and in preferences, then sets payload to
            // false.
            case 19 -> { List list2 = EmptyList.INSTANCE;
                MutableStateFlow stateFlow2 = ((ConnectedSites)target).recentState;
                stateFlow2.setValue(list2);
                ((ConnectedSites)target).prefs.edit().remove("recent").apply();
                ((Y_2)payload).setValue(false);
                yield Unit.INSTANCE;
            }
            case 22 -> { String urlToRemove = ((DappVisit)payload).url;
                ConnectedSites connectedSites = (ConnectedSites)target;
                MutableStateFlow stateFlow2 = connectedSites.recentState;
                Iterable iterable2 = (Iterable)stateFlow2.getValue();
                ArrayList list3 = new ArrayList();

                for (Object element2 : iterable2) {
                    // Every visit with a matching url is dropped, so duplicates of that url are
                    // all removed.
                    if (!((DappVisit)element2).url.equals(urlToRemove)) {
                        list3.add(element2);
                    }
                }

                // Only store the list again when a visit was actually removed.
                if (list3.size() != ((List)stateFlow2.getValue()).size()) {
                    // The new list goes to the state flow first, then the same list is encoded
                    // into the "recent" preference.
                    stateFlow2.setValue(list3);
                    SharedPreferences.Editor editVisits = connectedSites.prefs.edit();
                    String visitsString = ConnectedSites.encodeRecent(list3);
                    editVisits.putString("recent", visitsString).apply();
                }

                yield Unit.INSTANCE;
            }
            // Cases 20, 21, 23 and 25 only forward one string field of payload to the callback in
            // target.
            case 20 -> { String url2 = ((DiscoverSite)payload).url;
                ((Function1)target).invoke(url2);
                yield Unit.INSTANCE;
            }
            case 21 -> { String url3 = ((DappVisit)payload).url;
                ((Function1)target).invoke(url3);
                yield Unit.INSTANCE;
            }
            case 23 -> { String intentId2 = ((DownloadTask)payload).intentId;
                ((Function1)target).invoke(intentId2);
                yield Unit.INSTANCE;
            }
            // Cases 24 and 26 pass the intentId to the view model's abandonIntent.
            case 24 -> { String intentId3 = ((DownloadTask)payload).intentId;
                ((UploadViewModel)target).abandonIntent(intentId3);
                yield Unit.INSTANCE;
            }
            case 25 -> { String intentId4 = ((DownloadSession)payload).intentId;
                ((Function1)target).invoke(intentId4);
                yield Unit.INSTANCE;
            }
            case 26 -> { String intentId5 = ((DownloadSession)payload).intentId;
                ((UploadViewModel)target).abandonIntent(intentId5);
                yield Unit.INSTANCE;
            }
            // Each completed download listed in target's value is removed from history with the
            // Context in payload.
            case 28 -> { Iterator iterator = ((List)((Y_2)target).getValue()).iterator();
                while (iterator.hasNext()) { CompletedDownload completed = (CompletedDownload)iterator.next();
                    DownloadHistory.remove((Context)payload, completed.intentId);
                }
                yield Unit.INSTANCE;
            }
            default -> {
                // Sets payload to false before clearing target.
                Y_2 state3 = (Y_2)payload;
                float indicatorWidth = ThreeDots.INDICATOR_WIDTH;
                Boolean bool = false;
                state3.setValue(bool);
                ((d0.r_2)target).clear();
                yield Unit.INSTANCE;
            }
        };
    }public NavActionTask(int branch, Object target, Object payload){this.branch = branch;this.target = target;
        this.payload = payload;}

    /**
     * Fixes branch 0, back-stack trimming; the boolean is not stored.
     */
    public NavActionTask(NavigatorState navigatorState, NavBackStackEntry popUpTo, boolean z) {this.branch = 0;
        this.target = navigatorState;
        this.payload = popUpTo;}

    // The call's IOException reaches the caller as it is, as from the Kotlin original.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable e) throws E { throw (E) e; }
}
