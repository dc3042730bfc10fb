/*
 * Carries ten screen callbacks in one class, chosen by kind and fed by three stored objects whose
 * meaning changes per kind. Three branches are disposable effect bodies that register state and
 * return a cleanup object, and two fill a LazyColumn. The other five react to a value from the UI:
 * a trade result, an exported string, an upload intent id, a chosen string, or a message that
 * marks a wallet family. Each branch casts p and the stored objects to the types it needs, so a
 * kind paired with the wrong objects throws ClassCastException.
 */
package app.navigation2;

import android.content.Context;
import app.biometric.PinStore;
import app.biometric.SigningPolicy;
import app.chain.ChainClient;
import app.share.CollectionSizes;
import app.compose.ComposableLambda;
import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.Dispatchers;
import app.lazy.LazyListScope;
import app.lists.IndexedKeyProvider;
import app.market.ui.KeyAccessor;
import app.wallet.ui.WalletPageContent;
import app.wallet.ui.MarketItemContent;
import app.wallet.ui.TradeOutcome;
import app.navigation.NavBackStackEntry;
import kotlinx.coroutines.MainCoroutineDispatcher;
import app.melredex.SealToastState;
import androidx.compose.runtime.DisposableEffectScope;
import app.wallet.operation.MutableIntState;
import app.wallet.operation.MutableState;
import app.wallet.ui3.AgentBackupTarget;
import app.wallet.ui3.AgentQrTarget;
import app.wallet.ui3.UploadState;
import app.wallet.ui3.DispatchStateChange;
import app.wallet.ui3.PayStateSupplier;
import app.wallet.ui3.RequesterReset;
import app.wallet.ui3.UploadViewModel;
import app.wallet.ui3.WalletRepository;
import app.wallet.ui3.UnlockPromptAwait;
import io.melredex.wallet.wallet.StoredWallet;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import wallet.storage.AgentKeyStore;
import wallet.storage.WalletStore;

public final class ScreenEffectLambda implements Function1 {
    /**
     * Branch selector. Values 0 to 8 name cases; any other value runs the wallet family branch.
     */
    public final int kind;
    /**
     * Stored objects cast per kind. For example, first is the callback in case 2 but the coroutine
     * scope in case 6.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ScreenEffectLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 0: {
                DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope)p;
                final NavBackStackEntry navBackStackEntry = (NavBackStackEntry)this.second;
                final d0.r_2 dialogHolder = (d0.r_2)this.first;
                // The entry is added to the holder as soon as the effect runs, before the
                // ScheduledCleanup is built from the navigator, entry and holder.
                dialogHolder.add(navBackStackEntry);
                final DialogNavigator dialogNavigator = (DialogNavigator)this.third;
                return new ScheduledCleanup(dialogNavigator, navBackStackEntry, dialogHolder, 0);
            }
            case 1: {
                final LazyListScope scope = (LazyListScope)p;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                final MutableState state = (MutableState)this.second;
                final Function1 function = (Function1)this.third;
                final MutableIntState index = (MutableIntState)this.first;
                WalletPageContent item = new WalletPageContent((Object)index, (Object)state, (Object)function, 0);
                // Adds a single item with no key, whose content is the WalletPageContent built
                // from index, state and function.
                LazyListScope.item$default(scope, null, new b0.d_2(-1333125681, item, true), 3);
                return Unit.INSTANCE;
            }
            case 2: {
                final TradeOutcome result = (TradeOutcome)p;
                // Second is set to false and the result stored in third before first is invoked,
                // so the callback runs with both states already updated.
                Intrinsics.checkNotNullParameter(result, "result");
                ((MutableState)this.second).setValue(Boolean.FALSE);
                ((MutableState)this.third).setValue(result);
                ((Function0)this.first).invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                final String str = (String)p;
                Intrinsics.checkNotNullParameter(str, "export");
                ((MutableState)this.second).setValue(null);
                // Second has already been set to null. The QR target combines the backup target's
                // agentAddress and label with the exported string from p.
                final AgentBackupTarget target = (AgentBackupTarget)this.first;
                final String agentAddress = target.agentAddress;
                final String label = target.label;
                AgentQrTarget qrTarget = new AgentQrTarget(agentAddress, str, label);
                ((MutableState)this.third).setValue(qrTarget);
                return Unit.INSTANCE;
            }
            case 4: {
                final String intentId = (String)p;
                Intrinsics.checkNotNullParameter(intentId, "intentId");
                final WalletRepository repo = (WalletRepository)this.first;
                final StoredWallet storedWallet = (StoredWallet)repo.state.currentWallet.getValue();
                // Does nothing unless a current wallet exists and the view model is non-null. Both
                // checks run before any key store or context is touched.
                if (storedWallet != null) {
                    final UploadViewModel vm = (UploadViewModel)this.second;
                    if (vm != null) {
                        final ChainClient client = repo.selectedWallet();
                        final Context ctx = (Context)this.third;
                        final Context applicationContext = ctx.getApplicationContext();
                        // A new AgentKeyStore is made from the application context on every call,
                        // while the cache directory comes from the given context.
                        final AgentKeyStore keyStore = new AgentKeyStore(applicationContext);
                        final File cacheDir = ctx.getCacheDir();
                        vm.startUpload(client, repo.store, keyStore, storedWallet, intentId, cacheDir);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Intrinsics.checkNotNullParameter((DisposableEffectScope)p, "$this$DisposableEffect");
                final PinStore pinStore = (PinStore)this.first;
                final Context context = (Context)this.second;
                // These are static fields, so each run of this effect replaces whatever was
                // installed before. The two suppliers share pinStore and context and differ only
                // in their last argument.
                SigningPolicy.requester = new PayStateSupplier(pinStore, context, 0);
                SigningPolicy.alternateRequester = new PayStateSupplier(pinStore, context, 1);
                final MutableState state = (MutableState)this.third;
                SigningPolicy.resultHandler = new UnlockPromptAwait(state, null);
                return new RequesterReset();
            }
            case 6: {
                String chosen = (String)p;
                Intrinsics.checkNotNullParameter(chosen, "chosen");
                final MainCoroutineDispatcher main = Dispatchers.Main;
                final PinStore pinStore = (PinStore)this.second;
                final Function0 function0 = (Function0)this.third;
                DispatchStateChange dispatchStateChange = new DispatchStateChange(pinStore, chosen, function0, null);
                // The work is handed to a coroutine in the scope stored as first, on
                // Dispatchers.Main, along with pinStore, the chosen string and the callback.
                CoroutineBuilders.launch((CoroutineScope)this.first, main, null, dispatchStateChange, 2);
                return Unit.INSTANCE;
            }
            case 7: {
                Intrinsics.checkNotNullParameter((DisposableEffectScope)p, "$this$DisposableEffect");
                final UploadState model = (UploadState)this.second;
                final Context context = (Context)this.third;
                final UploadViewModel vm = (UploadViewModel)this.first;
                return new ScheduledCleanup(vm, model, context, 2);
            }
            case 8: {
                final LazyListScope scope = (LazyListScope)p;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                final app.wallet.ui3.V2_2 keySelector = new app.wallet.ui3.V2_2(23);
                final List rows = (List)this.first;
                // The item count is read from rows once here. The key provider, the content-type
                // accessor and the item content all use the same rows list.
                final int size = rows.size();
                final IndexedKeyProvider keys = new IndexedKeyProvider(15, keySelector, rows);
                final KeyAccessor contentTypes = new KeyAccessor(rows, 8);
                final MutableState state = (MutableState)this.second;
                final MutableState state2 = (MutableState)this.third;
                // The two states are cast to T.Y_2, which throws if they are not that type.
                final MarketItemContent content = new MarketItemContent(rows, (T.Y_2) state, (T.Y_2) state2);
                scope.items(size, keys, contentTypes, new b0.d_2(-1091073711, content, true));
                return Unit.INSTANCE;
            }
            default: {
                final String message = (String)p;
                Intrinsics.checkNotNullParameter(message, "it");
                final WalletRepository repo = (WalletRepository)this.first;
                final WalletStore store = repo.store;
                final StoredWallet wallet = (StoredWallet)this.second;
                // A null wallet in second fails here, before the store is read.
                Intrinsics.checkNotNullParameter(wallet, "<this>");
                final String address = wallet.address;
                String family = wallet.groupId;
                // Family of the wallet from second: groupId if set, otherwise address. The
                // encryptedMnemonic test does not change the result, because both of its outcomes
                // end at address.
                if (family == null) {
                    if (wallet.encryptedMnemonic != null) {
                        family = address;
                    } else {
                        family = null;
                    }
                }
                if (family == null) {
                    family = address;
                }
                Intrinsics.checkNotNullParameter(family, "family");
                final Iterable iterable = (Iterable)store.getWallets();
                Intrinsics.checkNotNullParameter(iterable, "wallets");
                final ArrayList list = new ArrayList<>(CollectionSizes.sizeOf(iterable, 10));
                // Marks every wallet of the same family.
                for (StoredWallet other : (Iterable<StoredWallet>)iterable) {
                    Intrinsics.checkNotNullParameter(other, "<this>");
                    // Other wallets get no fallback to address. With groupId null and no
                    // encryptedMnemonic, their family is null and never equals the non-null
                    // family, so such wallets stay unmarked. Example: family A matches a wallet
                    // whose groupId is A, or one with no groupId, a mnemonic and address A.
                    String otherFamily = other.groupId;
                    if (otherFamily == null) {
                        if (other.encryptedMnemonic != null) {
                            otherFamily = other.address;
                        } else {
                            otherFamily = null;
                        }
                    }
                    if (Intrinsics.areEqual(otherFamily, family)) {
                        // Matching wallets are replaced by a copy, while non-matching ones are
                        // kept as they are. The list keeps the order returned by getWallets.
                        other = StoredWallet.copy$default(other, null, true, 511);
                    }
                    list.add(other);
                }
                // The whole list is saved first. The wallet is then looked up again by address and
                // selected, so the selection uses what findWallet returns after the save. Only
                // then is the toast shown with the message from p.
                store.saveWallets((List)list);
                repo.selectWallet(repo.findWallet(address));
                SealToastState.show((SealToastState)this.third, message, false, false, null, null, 30);
                return Unit.INSTANCE;
            }
        }
    }
}
