/*
 * Implements a Kotlin Function1 whose invoke runs one of six bodies, chosen by the mode fixed at
 * construction, on the fields captured by the constructor. Mode 0 builds a t.z_2 value from three
 * captured functions and a per-entry float kept in a map. Mode 1 writes string entries into an
 * OrderedEntries map. Modes 2 and 3 add items to a LazyColumn scope. Mode 4 launches a
 * CreateWalletTask on a coroutine scope, and the remaining mode sets states from a Boolean
 * argument. Modes 1 to 5 return Unit; mode 0 returns the built value.
 */
package app.navigation2;

import app.util.WalletComposables;
import app.biometric.PinStore;
import app.melredex.SealToastState;
import app.util2.CommonUtils;
import app.upload2.CollectionClient;
import app.upload2.ResultMapper;
import app.crypto.OrderedEntries;
import app.crypto.TxCodec;
import app.lists.ItemsDescriptor;
import app.wallet.ui.DialogComposables;
import app.wallet.ui.HeaderComposables;
import app.wallet.ui.ListIndexAccessor;
import app.wallet.ui.MarketComposables;
import app.wallet.ui.MarketRowItemContent;
import app.wallet.ui.OrderListContent;
import app.wallet.ui.WalletSheetRenderer;
import app.wallet.ui3.CreateWalletTask;
import app.wallet.ui3.WalletRepository;
import app.wallet.ui3.WalletScreens2;

import b0.d_2;
import D.i_2;
import r.D_2;
import T.T0_2;
import T.Y_2;
import T.d0_2;
import V3.B_2;
import kotlin.Pair;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import t.M_2;
import t.N_2;
import t.V_2;
import t.o_2;

/**
 * One-argument lambda whose body is chosen by {@code mode}; the captured values are held in the fields.
 */
public final class ScreenLambda implements Function1 {

    /**
     * Each field's type and role change with mode, and invoke casts it to what its branch expects,
     * so a value of the wrong type for the chosen mode fails with ClassCastException at call time.
     */
    public final Object isLoading;
    public final Object itemBuilder;
    public final Object firstItems;
    public final Object subtitleState;
    public final int mode;
    public final Object stateHolder;
    public final Object secondItems;
    public final Object titleState;


    /**
     * Generic form: the mode comes last and the seven values go to the fields in this slot order,
     * so a caller must place each value where that mode's branch of invoke reads it.
     */
    public ScreenLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, int i) {
        mode = i;
        titleState = obj;
        stateHolder = obj2;
        itemBuilder = obj3;
        firstItems = obj4;
        subtitleState = obj5;
        secondItems = obj6;
        isLoading = obj7;
    }

    /**
     * Fixes mode 2; the parameter order differs from the field order, with isLoading first and
     * itemBuilder fifth.
     */
    public ScreenLambda(final Y_2 isLoading, final Y_2 titleState, final d0_2 stateHolder, final Y_2 firstItems, final Function1 itemBuilder, final Y_2 subtitleState, final Y_2 secondItems) {
        this.mode = 2;
        this.isLoading = isLoading;
        this.titleState = titleState;
        this.stateHolder = stateHolder;
        this.firstItems = firstItems;
        this.itemBuilder = itemBuilder;
        this.subtitleState = subtitleState;
        this.secondItems = secondItems;
    }

    /**
     * Fixes mode 3; here subtitleState is a plain String rather than a state, and invoke passes it
     * unchanged to WalletSheetRenderer.
     */
    public ScreenLambda(final d0_2 titleState, final Y_2 isLoading, final Y_2 stateHolder, final Y_2 firstItems, final String subtitleState, final Y_2 secondItems, final Function1 itemBuilder) {
        this.mode = 3;
        this.titleState = titleState;
        this.isLoading = isLoading;
        this.stateHolder = stateHolder;
        this.firstItems = firstItems;
        this.subtitleState = subtitleState;
        this.secondItems = secondItems;
        this.itemBuilder = itemBuilder;
    }

    /**
     * Generic form that types the third to fifth arguments as Y_2 and stores them in isLoading,
     * itemBuilder and firstItems, a different slot order from the first generic constructor.
     */
    public ScreenLambda(Object obj, Object obj2, Y_2 state, Y_2 state2, Y_2 state3, Object obj3, Object obj4, int i) {
        mode = i;
        titleState = obj;
        stateHolder = obj2;
        isLoading = state;
        itemBuilder = state2;
        firstItems = state3;
        subtitleState = obj3;
        secondItems = obj4;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(final Object obj) {
        final t.z_2 contentTransform;
        switch (this.mode) {
            case 0:
                final o_2 animatedContentScope = (o_2) obj;
                // Only when the entry returned by a() appears in the secondItems list is the value
                // built with a float; any other entry gets the fixed value from M_2.b and N_2.b.
                if (((List) ((T0_2) this.secondItems).getValue()).contains(animatedContentScope.a())) {
                    final String id = ((app.navigation.NavBackStackEntry) animatedContentScope.a()).f;
                    final D_2 animatedFloatMap = (D_2) this.titleState;
                    // The float is looked up by the entry's f key; a negative index means the key
                    // is absent, so 0 is stored under it and used.
                    int index = animatedFloatMap.c(id);
                    float f2;
                    if (index >= 0) {
                        f2 = animatedFloatMap.c[index];
                    } else {
                        animatedFloatMap.e(id, 0.0f);
                        f2 = 0.0f;
                    }
                    // When the keys of the c() and a() entries differ, the float moves by one: it
                    // rises unless isExpanded or isLoading holds true, in which case it falls.
                    // With 2.0 stored and both false, the result is 3.0; with either true, it is
                    // 1.0.
                    if (!Intrinsics.areEqual(((app.navigation.NavBackStackEntry) animatedContentScope.c()).f, ((app.navigation.NavBackStackEntry) animatedContentScope.a()).f)) {
                        f2 = (!((Boolean) ((HazeState) this.stateHolder).isExpanded.getValue()).booleanValue() && !((Boolean) ((Y_2) this.isLoading).getValue()).booleanValue()) ? f2 + 1.0f : f2 - 1.0f;
                    }
                    // Storing the result under the c() entry's key means a later call that reads
                    // that key starts from it, so repeated steps accumulate.
                    animatedFloatMap.e(((app.navigation.NavBackStackEntry) animatedContentScope.c()).f, f2);
                    // Each of the three captured functions receives the same scope; the float goes
                    // in as the third constructor argument.
                    contentTransform = new t.z_2((M_2) ((Function1) this.itemBuilder).invoke(animatedContentScope), (N_2) ((Function1) this.firstItems).invoke(animatedContentScope), f2, (V_2) ((Function1) this.subtitleState).invoke(animatedContentScope));
                } else {
                    contentTransform = androidx.compose.animation.a_2.d(M_2.b, N_2.b);
                }
                return contentTransform;
            case 1:
                OrderedEntries orderedEntries = (OrderedEntries) obj;
                Intrinsics.checkNotNullParameter(orderedEntries, "$this$obj");
                // Keys are written in this fixed order; signer passes through TxCodec, the two ids
                // and the optional values are Base64-encoded by CollectionClient, and kind and key
                // go in unchanged.
                orderedEntries.entries.put("signer", TxCodec.toCosmosAddress((String) this.titleState));
                orderedEntries.entries.put("collection_id", CollectionClient.encodeBase64((String) this.stateHolder));
                orderedEntries.entries.put("intent_id", CollectionClient.encodeBase64((String) this.itemBuilder));
                orderedEntries.entries.put("kind", (String) this.firstItems);
                orderedEntries.entries.put("key", (String) this.subtitleState);
                final String str = (String) this.secondItems;
                // An empty string omits the key rather than writing an empty value; for example,
                // secondItems of "" gives no parent_record entry. Both optional values must be
                // non-null Strings, since length() is called on them.
                if (str.length() > 0) {
                    orderedEntries.entries.put("parent_record", CollectionClient.encodeBase64(str));
                }
                final String str2 = (String) this.isLoading;
                if (str2.length() > 0) {
                    orderedEntries.entries.put("manifest_root", CollectionClient.encodeBase64(str2));
                }
                return Unit.INSTANCE;
            case 2:
                i_2 lazyListScope = (i_2) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                // The first section header always comes first; the loading content follows only
                // while isLoading holds true.
                i_2.o(lazyListScope, null, DialogComposables.myOrdersItemContent, 3);
                if (((Boolean) ((Y_2) this.isLoading).getValue()).booleanValue()) {
                    i_2.o(lazyListScope, null, DialogComposables.myOrdersSectionContent, 3);
                }
                // A non-null titleState string takes precedence over loading and the list,
                // replacing the first section's rows with MarketComposables. When it is null,
                // nothing is added while loading, and an empty list adds the create-listing
                // content.
                if (((String) ((Y_2) this.titleState).getValue()) != null) {
                    i_2.o(lazyListScope, null, new d_2(-244296374, new MarketComposables(1, (Y_2) this.titleState, (d0_2) this.stateHolder), true), 3);
                } else if (!((Boolean) ((Y_2) this.isLoading).getValue()).booleanValue()) {
                    if (((List) ((Y_2) this.firstItems).getValue()).isEmpty()) {
                        i_2.o(lazyListScope, null, DialogComposables.createListingButtonContent, 3);
                    } else {
                        final List list = (List) ((Y_2) this.firstItems).getValue();
                        final ResultMapper resultMapper = new ResultMapper(23);
                        // Both sections share itemBuilder. The last MarketRowItemContent argument (0
                        // or 1) and the ItemsDescriptor and ResultMapper numbers tell them apart.
                        lazyListScope.p(list.size(), new ItemsDescriptor(7, resultMapper, list), new ListIndexAccessor(list, 1), new d_2(-632812321, new MarketRowItemContent(list, (Function1) this.itemBuilder, 0), true));
                    }
                }
                // The second section repeats the same pattern with subtitleState, secondItems and
                // an OrderListContent built on stateHolder; its empty case adds
                // serviceErrorCardContent.
                i_2.o(lazyListScope, null, DialogComposables.marketOutcomeCardContent, 3);
                if (((String) ((Y_2) this.subtitleState).getValue()) != null) {
                    i_2.o(lazyListScope, null, new d_2(-946892213, new OrderListContent((d0_2) this.stateHolder, 3), true), 3);
                } else if (!((Boolean) ((Y_2) this.isLoading).getValue()).booleanValue()) {
                    if (((List) ((Y_2) this.secondItems).getValue()).isEmpty()) {
                        i_2.o(lazyListScope, null, DialogComposables.serviceErrorCardContent, 3);
                    } else {
                        final List list2 = (List) ((Y_2) this.secondItems).getValue();
                        final ResultMapper resultMapper2 = new ResultMapper(24);
                        lazyListScope.p(list2.size(), new ItemsDescriptor(8, resultMapper2, list2), new ListIndexAccessor(list2, 2), new d_2(-632812321, new MarketRowItemContent(list2, (Function1) this.itemBuilder, 1), true));
                    }
                }
                return Unit.INSTANCE;
            case 3:
                i_2 lazyListScope2 = (i_2) obj;
                Intrinsics.checkNotNullParameter(lazyListScope2, "$this$LazyColumn");
                // The WalletSheetRenderer item is always added first; the rows below it appear
                // only when not loading and the stateHolder string is null.
                i_2.o(lazyListScope2, null, new d_2(1747746447, new WalletSheetRenderer((d0_2) this.titleState, (Y_2) this.isLoading, (Y_2) this.stateHolder, (Y_2) this.firstItems, (String) this.subtitleState, (Y_2) this.secondItems), true), 3);
                if (!((Boolean) ((Y_2) this.isLoading).getValue()).booleanValue() && ((String) ((Y_2) this.stateHolder).getValue()) == null) {
                    if (((List) ((Y_2) this.secondItems).getValue()).isEmpty()) {
                        i_2.o(lazyListScope2, null, HeaderComposables.content, 3);
                    } else {
                        final List list3 = (List) ((Y_2) this.secondItems).getValue();
                        lazyListScope2.p(list3.size(), new ItemsDescriptor(9, new ResultMapper(25), list3), new ListIndexAccessor(list3, 3), new d_2(-632812321, new MarketRowItemContent(list3, (Function1) this.itemBuilder, 2), true));
                    }
                }
                return Unit.INSTANCE;
            case 4:
                boolean enabled = ((Boolean) obj).booleanValue();
                Y_2 mutableState2 = (Y_2) this.isLoading;
                // Nothing happens unless the isLoading state holds a Pair; with null, the call
                // returns Unit without touching any state.
                final Pair pending = (Pair) mutableState2.getValue();
                if (pending != null) {
                    final Y_2 mutableState22 = (Y_2) this.itemBuilder;
                    // The itemBuilder flag is set to true and the firstItems text is cleared
                    // before the task is launched, and the task receives both states so it can
                    // update them itself.
                    if (!WalletScreens2.isFlagSet(mutableState22)) {
                        mutableState22.setValue(Boolean.TRUE);
                        Y_2 mutableState23 = (Y_2) this.firstItems;
                        mutableState23.setValue("");
                        // The number is one above the current wallet count; for example, two
                        // existing wallets give 3, which fills the {0} placeholder of the name
                        // text.
                        int size = ((WalletRepository) this.titleState).state.wallets.size() + 1;
                        final String walletName = CommonUtils.formatText("\u94b1\u5305 {0}", new Object[]{size});
                        final WalletRepository walletRepository = (WalletRepository) this.titleState;
                        final SealToastState sealToastState = (SealToastState) this.subtitleState;
                        final Function0 function0 = (Function0) this.secondItems;
                        // The Boolean argument goes into the task together with the pending Pair,
                        // the view model, toast state, callback, generated name and the three
                        // states.
                        B_2.x((kotlinx.coroutines.CoroutineScope) this.stateHolder, null, null, new CreateWalletTask(pending, walletRepository.viewModel, sealToastState, enabled, function0, walletName, mutableState2, mutableState23, mutableState22, null), 3);
                    }
                }
                return Unit.INSTANCE;
            default:
                // A true argument takes one of two paths, chosen by the flag in isLoading. When it
                // is set, launch verification is turned on, itemBuilder becomes true and a toast
                // is shown. Otherwise firstItems becomes true and the subtitleState flag is set. A
                // false argument only sets secondItems to true.
                if (((Boolean) obj).booleanValue()) {
                    if (WalletComposables.getFlag((Y_2) this.isLoading)) {
                        final PinStore pinStore = (PinStore) this.titleState;
                        pinStore.setLaunchVerify(true);
                        ((Y_2) this.itemBuilder).setValue(Boolean.TRUE);
                        SealToastState.show((SealToastState) this.stateHolder, CommonUtils.localizeText("\u5df2\u5f00\u542f\u542f\u52a8\u9a8c\u8bc1"), false, true, null, null, 26);
                    } else {
                        ((Y_2) this.firstItems).setValue(Boolean.TRUE);
                        WalletComposables.setFlag((Y_2) this.subtitleState, true);
                    }
                } else {
                    ((Y_2) this.secondItems).setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }

}
