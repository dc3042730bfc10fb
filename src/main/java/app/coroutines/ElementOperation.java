/*
 * Supplies many unrelated two-argument callbacks behind one Function2 type, with the branch picked
 * by an integer fixed at construction. Several branches are fold steps over coroutine context
 * elements: joining their text, merging contexts while keeping any interceptor last, counting
 * elements, and finding thread context elements. Others save navigation controller state into a
 * Bundle, format token limit amounts, build list savers for picked files, and derive keys for file
 * intents, picked files and history rows. Each branch casts its arguments to the types it expects,
 * so a mismatched call fails with ClassCastException.
 */
package app.coroutines;

import errors.NoWhenBranchException;

import kotlin.jvm.functions.Function2;

import intrinsics.Intrinsics;

import kotlin.text.Regex;
import text.StringUtils;

import kotlinx.coroutines.ThreadContextElement;

import kotlin.coroutines.CombinedContext;

import app.navigation.NavBackStackEntry;
import app.navigation.Navigator;
import app.navigation.ReceiptEntry;
import app.navigation.SavedStateHolder;

import app.wallet.nav.BackStackEntryState;
import kotlin.coroutines.CoroutineContext;

import kotlin.collections.ArrayDeque;
import app.share.CollectionUtils2;
import app.share.CollectionsKt;
import kotlin.coroutines.ContinuationInterceptor;
import app.share.MapUtils;

import app.util.AppUtils;

import app.util2.CommonUtils;

import app.wallet.ui3.HistoryEntry;
import app.wallet.ui3.HistoryTxEntry;
import app.wallet.ui3.HistoryUploadEntry;
import app.wallet.ui3.PickedFile;
import app.wallet.ui3.TokenAmountFormat;
import app.wallet.ui3.TokenLimitScreens;

import androidx.compose.runtime.saveable.SaverScope;

import format.EntryFormatter;

import bundles.LayoutSizes;

import android.os.Bundle;

import app.chain.RpcJson;

import kotlin.Result.Failure;
import kotlin.Pair;
import core.ResultKt;
import core.Unit;

import java.math.BigInteger;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Two-argument operations; the one that runs is chosen by {@link #hashCount}.
 */
public final class ElementOperation implements Function2 {
    public final int hashCount;

    /**
     * Values 0 to 16 select a specific branch; any other value, including a negative one, falls to
     * the history-row key branch.
     */
    public ElementOperation(int hashCount) {
        this.hashCount = hashCount;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.hashCount) {
            case 0:
                String acc = (String) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Fold step for text: the first element is written alone and later ones follow a
                // comma and space, so folding elements A then B from an empty string gives "A, B".
                if (acc.length() == 0) {
                    return element.toString();
                }
                return acc + ", " + element;
            case 1:
                CoroutineContext accContext = (CoroutineContext) first;
                CoroutineContext.Element addedElement = (CoroutineContext.Element) second;
                Intrinsics.checkNotNullParameter(accContext, "acc");
                Intrinsics.checkNotNullParameter(addedElement, "element");
                // Fold step for merging: any element already held under the added element's key is
                // removed first, so the added one replaces it instead of duplicating the key; if
                // nothing remains, the added element alone is the result.
                CoroutineContext remaining = accContext.minusKey(addedElement.getKey());
                kotlin.coroutines.EmptyCoroutineContext emptyCoroutineContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                if (remaining != emptyCoroutineContext) {
                    ContinuationInterceptor.Key feeEstimate = ContinuationInterceptor.Key;
                    ContinuationInterceptor agentKeySigner = (ContinuationInterceptor) remaining.get(feeEstimate);
                    if (agentKeySigner == null) {
                        return new CombinedContext(remaining, addedElement);
                    }
                    CoroutineContext remainingWithoutSigner = remaining.minusKey(feeEstimate);
                    // Only the interceptor was left, so the pair is built directly rather than
                    // wrapping an empty context.
                    if (remainingWithoutSigner == emptyCoroutineContext) {
                        return new CombinedContext(addedElement, agentKeySigner);
                    }
                    return new CombinedContext(new CombinedContext(remainingWithoutSigner, addedElement), agentKeySigner);
                }
                return addedElement;
            case 2:
                SaverScope saverScope = (SaverScope) first;
                ReceiptEntry receiptEntry = (ReceiptEntry) second;
                // The output bundle is created lazily by each section below; if every collection
                // is empty and the deep-link flag is false, null is returned and no saved state is
                // written.
                Bundle bundle = null;
                Q1.i_2 hazeState = receiptEntry.b;
                hazeState.getClass();
                ArrayList navigatorNames = new ArrayList();
                Bundle navigatorState = AppUtils.toBundle(Arrays.copyOf(new Pair[0], 0));
                for (Map.Entry navigatorEntry : (Set<Map.Entry>) MapUtils.toMap(hazeState.navigatorProvider.navigators).entrySet()) {
                    String navigatorName = (String) navigatorEntry.getKey();
                    ((Navigator) navigatorEntry.getValue()).getClass();
                }
                if (!navigatorNames.isEmpty()) {
                    bundle = AppUtils.toBundle(Arrays.copyOf(new Pair[0], 0));
                    LayoutSizes.putStringList(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorNames);
                    LayoutSizes.putBundle(bundle, "android-support-nav:controller:navigatorState", navigatorState);
                }
                ArrayDeque backStack = hazeState.backStack;
                if (!backStack.isEmpty()) {
                    if (bundle == null) {
                        bundle = AppUtils.toBundle(Arrays.copyOf(new Pair[0], 0));
                    }
                    ArrayList backStackBundles = new ArrayList();
                    // Each back stack entry becomes its own bundle holding its id, destination id,
                    // arguments and the output of its saved state controller; null arguments
                    // become an empty bundle so the args key is always present.
                    for (NavBackStackEntry navBackStackEntry : (Iterable<NavBackStackEntry>) backStack) {
                        Intrinsics.checkNotNullParameter(navBackStackEntry, "entry");
                        int destinationId = navBackStackEntry.destination.node.id;
                        BackStackEntryState backStackEntryState = navBackStackEntry.savedState;
                        Bundle arguments = backStackEntryState.copyArguments();
                        Bundle savedStateBundle = AppUtils.toBundle(Arrays.copyOf(new Pair[0], 0));
                        backStackEntryState.savedStateController.saveState(savedStateBundle);
                        Bundle entryBundle = AppUtils.toBundle(Arrays.copyOf(new Pair[0], 0));
                        LayoutSizes.putStringValue("nav-entry-state:id", navBackStackEntry.id, entryBundle);
                        entryBundle.putInt("nav-entry-state:destination-id", destinationId);
                        LayoutSizes.putBundle(entryBundle, "nav-entry-state:args", arguments == null ? AppUtils.toBundle(Arrays.copyOf(new Pair[0], 0)) : arguments);
                        LayoutSizes.putBundle(entryBundle, "nav-entry-state:saved-state", savedStateBundle);
                        backStackBundles.add(entryBundle);
                    }
                    bundle.putParcelableArrayList("android-support-nav:controller:backStack", backStackBundles);
                }
                LinkedHashMap destinationIds = hazeState.destinationIds;
                if (!destinationIds.isEmpty()) {
                    if (bundle == null) {
                        bundle = AppUtils.toBundle(Arrays.copyOf(new Pair[0], 0));
                    }
                    // Destination ids and back stack ids are stored as two parallel sequences in
                    // map iteration order, so position i of the int array pairs with position i of
                    // the string list; a null id is stored as an empty string. Example: {5 to "a",
                    // 7 to null} gives [5, 7] and ["a", ""].
                    int[] destIdArray = new int[destinationIds.size()];
                    ArrayList backStackIds = new ArrayList();
                    int index = 0;
                    for (Map.Entry idEntry : (Set<Map.Entry>) destinationIds.entrySet()) {
                        int destId = ((Number) idEntry.getKey()).intValue();
                        String backStackId = (String) idEntry.getValue();
                        destIdArray[index] = destId;
                        if (backStackId == null) {
                            backStackId = "";
                        }
                        backStackIds.add(backStackId);
                        index++;
                    }
                    bundle.putIntArray("android-support-nav:controller:backStackDestIds", destIdArray);
                    LayoutSizes.putStringList(bundle, "android-support-nav:controller:backStackIds", backStackIds);
                }
                LinkedHashMap backStackStates = hazeState.backStackStates;
                if (!backStackStates.isEmpty()) {
                    if (bundle == null) {
                        bundle = AppUtils.toBundle(Arrays.copyOf(new Pair[0], 0));
                    }
                    ArrayList stateIds = new ArrayList();
                    // Each saved back stack is written under the common key prefix plus its id,
                    // and the ids are also listed separately so every prefixed key can be rebuilt
                    // when reading.
                    for (Map.Entry stateEntry : (Set<Map.Entry>) backStackStates.entrySet()) {
                        String stateId = (String) stateEntry.getKey();
                        AbstractList<SavedStateHolder> savedStates = (ArrayDeque) stateEntry.getValue();
                        stateIds.add(stateId);
                        ArrayList stateBundles = new ArrayList();
                        for (SavedStateHolder savedStateHolder : savedStates) {
                            O2.e_2 entryState = savedStateHolder.savedState;
                            entryState.getClass();
                            Bundle stateBundle = AppUtils.toBundle(Arrays.copyOf(new Pair[0], 0));
                            LayoutSizes.putStringValue("nav-entry-state:id", (String) entryState.id, stateBundle);
                            stateBundle.putInt("nav-entry-state:destination-id", entryState.destinationId);
                            Bundle stateArgs = (Bundle) entryState.args;
                            if (stateArgs == null) {
                                stateArgs = AppUtils.toBundle(Arrays.copyOf(new Pair[0], 0));
                            }
                            LayoutSizes.putBundle(stateBundle, "nav-entry-state:args", stateArgs);
                            LayoutSizes.putBundle(stateBundle, "nav-entry-state:saved-state", (Bundle) entryState.savedState);
                            stateBundles.add(stateBundle);
                        }
                        String stateKey = "android-support-nav:controller:backStackStates:" + stateId;
                        Intrinsics.checkNotNullParameter(stateKey, "key");
                        bundle.putParcelableArrayList(stateKey, stateBundles);
                    }
                    LayoutSizes.putStringList(bundle, "android-support-nav:controller:backStackStates", stateIds);
                }
                // The deep-link flag is written only when true; a false value leaves the key
                // absent.
                if (receiptEntry.e) {
                    if (bundle == null) {
                        bundle = AppUtils.toBundle(Arrays.copyOf(new Pair[0], 0));
                    }
                    bundle.putBoolean("android-support-nav:controller:deepLinkHandled", receiptEntry.e);
                }
                return bundle;
            case 3:
                Boolean bool = (Boolean) first;
                // Identity step that returns the Boolean unchanged; unboxing it first makes a null
                // argument fail with NullPointerException.
                bool.booleanValue();
                return bool;
            case 4:
                // Fold step that adds each element to the accumulated context through plus; branch
                // 5 does exactly the same.
                return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
            case 5:
                return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
            case 6:
                int count = ((Integer) first).intValue();
                // Counting step: each visited element adds one, so folding three elements from 0
                // yields 3.
                return Integer.valueOf(count + 1);
            case 7:
                CoroutineContext.Element threadElement = (CoroutineContext.Element) second;
                // Only thread context elements count; others pass the accumulator through. From 0,
                // the first such element is returned itself. A later one finds a non-Integer
                // accumulator, treats it as a count of 1 and returns 2, then 3, and so on. The
                // fold therefore ends with 0, the single element, or the total.
                if (threadElement instanceof ThreadContextElement) {
                    Integer countSoFar = first instanceof Integer ? (Integer) first : null;
                    int threadCount = countSoFar != null ? countSoFar.intValue() : 1;
                    return threadCount == 0 ? threadElement : Integer.valueOf(threadCount + 1);
                }
                return first;
            case 8:
                ThreadContextElement threadContextElement = (ThreadContextElement) first;
                CoroutineContext.Element contextElement = (CoroutineContext.Element) second;
                // Keeps the first thread context element met: a non-null accumulator is kept;
                // otherwise the current element is taken if it is one, else null.
                return threadContextElement == null ? contextElement instanceof ThreadContextElement ? (ThreadContextElement) contextElement : null : threadContextElement;
            case 9:
                // Returns the first argument and ignores the second.
                Object receiptPayload = first;
                return receiptPayload;
            // Both arguments must be non-null Long values, because the cast and getClass calls
            // throw otherwise; the result is always Unit.
            case 10:
                ((Long) first).getClass();
                ((Long) second).getClass();
                return Unit.INSTANCE;
            case 11:
                String limit = (String) first;
                int decimals = ((Integer) second).intValue();
                Intrinsics.checkNotNullParameter(limit, "limit");
                Regex dispatcher = TokenLimitScreens.addressRegex;
                // Surrounding whitespace is trimmed before any check; "-1" and "0" map to fixed
                // localized labels, and any other text is parsed as an integer and formatted with
                // the given decimals.
                String trimmed = StringUtils.trim(limit).toString();
                if (Intrinsics.areEqual(trimmed, "-1")) {
                    return CommonUtils.localizeText("不限");
                }
                if (Intrinsics.areEqual(trimmed, "0")) {
                    return CommonUtils.localizeText("0（冻结支付）");
                }
                Object formatted;
                // Parsing or formatting errors are caught and wrapped as a failure value rather
                // than thrown, so input that BigInteger rejects, such as "1.5" or "abc", comes
                // back as the trimmed text.
                try {
                    formatted = TokenAmountFormat.formatWithDecimals(new BigInteger(trimmed), decimals);
                } catch (Throwable e) {
                    formatted = ResultKt.createFailure(e);
                }
                // Falls back to the trimmed input when formatting failed
                return (String) (formatted instanceof Failure ? trimmed : formatted);
            case 12:
                String used = (String) first;
                int usedDecimals = ((Integer) second).intValue();
                Intrinsics.checkNotNullParameter(used, "used");
                // Formats the used amount with the given decimals through the shared unit
                // formatter.
                return TokenLimitScreens.formatUnits(usedDecimals, used);
            case 13:
                int fileIndex = ((Integer) first).intValue();
                Map intent = (Map) second;
                Intrinsics.checkNotNullParameter(intent, "intent");
                // Key for an intent: its intent_id value as text when present and non-empty;
                // otherwise the index is formatted with the file- prefix.
                Object intentId = intent.get("intent_id");
                String intentIdText = intentId != null ? intentId.toString() : null;
                return intentIdText == null || intentIdText.length() == 0 ? EntryFormatter.format(fileIndex, "file-") : intentIdText;
            case 14:
                SaverScope singleFileSaver = (SaverScope) first;
                PickedFile file = (PickedFile) second;
                Intrinsics.checkNotNullParameter(singleFileSaver, "$this$listSaver");
                // Saver for one picked file: stores the uri text, name and size as a three-item
                // list, or an empty list when there is no file.
                return file != null ? CollectionUtils2.asList(file.uri.toString(), file.name, file.size) : CollectionsKt.EMPTY;
            case 15:
                SaverScope filesSaver = (SaverScope) first;
                Iterable files = (List) second;
                Intrinsics.checkNotNullParameter(filesSaver, "$this$listSaver");
                Intrinsics.checkNotNullParameter(files, "files");
                // Saver for many files: one three-item list per file, in input order; an empty
                // input yields an empty list.
                ArrayList result = new ArrayList();
                Iterator fileIterator = files.iterator();
                while (fileIterator.hasNext()) {
                    PickedFile pickedFile = (PickedFile) fileIterator.next();
                    result.add(CollectionUtils2.asList(pickedFile.uri.toString(), pickedFile.name, pickedFile.size));
                }
                return result;
            case 16:
                int position = ((Integer) first).intValue();
                PickedFile indexedFile = (PickedFile) second;
                Intrinsics.checkNotNullParameter(indexedFile, "file");
                // Key joining position and uri; for example, position 2 gives "2:" followed by the
                // uri text.
                return position + ":" + indexedFile.uri;
            default:
                // History row key: uploads use their key after an upload: prefix, and transaction
                // rows use the event's transaction_hash. When that hash is missing or blank, the
                // row index is formatted with the row- prefix. Any other entry type throws
                // NoWhenBranchException.
                int rowIndex = ((Integer) first).intValue();
                HistoryEntry historyEntry = (HistoryEntry) second;
                Intrinsics.checkNotNullParameter(historyEntry, "entry");
                if (historyEntry instanceof HistoryUploadEntry) {
                    return "upload:" + ((HistoryUploadEntry) historyEntry).key;
                }
                if (!(historyEntry instanceof HistoryTxEntry)) {
                    throw new NoWhenBranchException(0);
                }
                HistoryTxEntry historyTxEntry = (HistoryTxEntry) historyEntry;
                String transactionHash = RpcJson.readString("transaction_hash", historyTxEntry.evt);
                return transactionHash == null || StringUtils.isBlank(transactionHash) ? EntryFormatter.format(rowIndex, "row-") : transactionHash;
        }
    }
}
