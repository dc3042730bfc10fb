/*
 * Builds the body of several wallet Compose screens from one function object. Each constructor
 * fixes a variant number and parks its captured values in seven untyped slots, and invoke switches
 * on that variant, casts the slots back to their real types and emits that screen's widgets into
 * the column scope it is handed. Every branch talks to the composer in the same order: test the
 * change flags and skip when allowed; otherwise open groups and layout nodes, emit children, and
 * close each group and node it opened. Click handlers are built once, cached in the composer's
 * remembered slots, and rebuilt only when one of their listed keys changes.
 */
package app.wallet.ui3;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlinx.coroutines.CoroutineScope;
import app.chain.EthClient;
import checks.PreconditionCheck;
import app.melredex.ComposeComponentsKt;
import app.melredex.SealToastState;
import components.TokenIconKt;
import composables.ComposableLambdas;
import composehelpers.ComposeGroups;
import wallet.storage.ContactStore;
import app.crypto.EnvelopeCrypto;
import app.wallet.ui.MarketComposables;
import app.wallet.ui.WalletOperationTask;
import graphics.BasicShapes;
import groups.CompositionGroupHelper;
import app.util2.CommonUtils;
import layout.Arrangements;
import layout.ColumnLayout;
import layout.ColumnMeasure;
import layout.ColumnReceiver;
import layout.ContentPadding;
import layout.DividerBox;
import layout.HorizontalSpacing;
import layout.PlainBox;
import layout.RowLayout;
import layout.RowMeasure;
import layout.VerticalSpacing;
import material.ButtonComposable;
import material.RadioToggle;
import material.TextLabel;
import app.navigation.ActionBlock;
import node.ComposeNodeCompanion;
import node.ComposeNodeLambdas;
import node.ComposeNodeSetter;
import node.NodeFactory;
import node.StateListIterator;
import app.upload2.OwnerNameResolver;
import app.wallet.operation.ComposeUtils;
import app.wallet.operation.ComposerDefaults;
import app.wallet.operation.ComposerEmpty;
import runtime.CompositionWriter;
import runtime.LocalsMap;
import app.wallet.operation.MutableState2;
import runtime.StateValue;
import shapes.RoundShapes;
import app.share.ShareScreens;
import sizing.LayoutSizes;
import snapshots.StateMap;
import snapshot.DialogHolder;
import kotlin.text.Regex;
import strings.StringUtils;
import support.BoxContent;
import app.share.CollectionUtils2;
import text.TextStyleSpec;
import theme.AppColors;
import theme.AppDimens;
import theme.AppIcons;
import theme.AppTextStyles;
import ui.Alignments;
import ui.BaseModifier;
import ui.HorizontalAlign;
import ui.ModifierFactory;
import ui.UiModifier;
import ui.VerticalAlign;
import units.DpValue;
import app.wallet.ui2.WalletScreens;
import app.wallet.ui2.WalletUiHelpers;

import io.melredex.wallet.wallet.StoredWallet;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// Composable content of several wallet screens; the variant chooses which one and what the captured values mean.
public final class WalletScreenContent implements Function3 {
    /**
     * Picks the branch inside invoke. The dedicated constructors set 1 through 7. Variant 0, and
     * any number that no case names, can only come from the generic constructor; 0 draws the
     * token-read error card, and every unmatched number falls to the default branch that lists
     * wallets.
     */
    public final int variant;
    /**
     * The first slot holds different things per variant: the checked URL state (5), the sheet
     * visibility state (6), the error text state (7 and 0), the resolving flag state (2), the
     * selected intent id state (4), the recipient key state (3), the loading flag state (1), and
     * in the default branch the address string compared against each wallet.
     */
    public final Object first;
    /**
     * The second slot holds the current URL state (5), the symbol state (6), the token state (7),
     * the chain client (2), the advanced-options flag state (4), the nullable registered flag
     * state (3), the refreshing flag state (1), a state handed to the retry action (0), and the
     * per-wallet open callback in the default branch.
     */
    public final Object second;
    /**
     * The third slot holds the status text state (5), the token name state (6), the stored wallet
     * (7), the contact store (2), the type input state (4), the busy flag state (3), the error
     * text state (1), another state handed to the retry action (0), and the per-wallet
     * more-actions callback in the default branch.
     */
    public final Object third;
    /**
     * The fourth slot holds the checking flag state (5), the decimals state (6), the chain client
     * (7), the contact list holder (2), the path input state (4), the state used by the re-read
     * action (3), the refresh callback (1), a string state that drives the retry button's fourth
     * argument (0), and the two-argument rename callback in the default branch.
     */
    public final Object fourth;
    /**
     * The fifth slot holds the healthy flag state (5), the toast state (6), the view model (7 and
     * 2), the file name map (4), the register callback (3), the visible item list (1), the
     * repository (0), and the callback for the derive-address row in the default branch.
     */
    public final Object fifth;
    /**
     * The sixth slot holds the coroutine scope (5, 7, 2 and 0), the Android context (6), the
     * intents holder (4), the description text (3), the loaded items holder (1), and the list of
     * stored wallets in the default branch.
     */
    public final Object sixth;
    /**
     * The seventh slot holds the card title (5 and 3), the contract address (6), the token address
     * (7 and 0), the toast state (2), the owner name resolver (4), the item select callback (1),
     * and in the default branch the address compared against each wallet for the third card flag.
     */
    public final Object seventh;

    /**
     * Variant 5, the network card. The status text is shown only while checkedUrl and currentUrl
     * hold equal strings, so switching the current URL hides a stale result. scope is the only key
     * of the check action, and title heads the card.
     */
    public WalletScreenContent(MutableState2 checkedUrl, MutableState2 currentUrl, MutableState2 statusText, MutableState2 checking, MutableState2 healthy, CoroutineScope scope, String title) {
        this.variant = 5;
        this.first = checkedUrl;
        this.second = currentUrl;
        this.third = statusText;
        this.fourth = checking;
        this.fifth = healthy;
        this.sixth = scope;
        this.seventh = title;
    }

    /**
     * Variant 6, the token info sheet. The contract address is stored as a plain String rather
     * than a state, so the icon, the address text and the copy action all use the value fixed at
     * construction. The symbol, name and decimals states are read again on each composition.
     */
    public WalletScreenContent(MutableState2 sheetVisible, String contractAddress, MutableState2 symbol, MutableState2 name, Context context, SealToastState toast, MutableState2 decimals) {
        this.variant = 6;
        this.first = sheetVisible;
        this.seventh = contractAddress;
        this.second = symbol;
        this.third = name;
        this.sixth = context;
        this.fifth = toast;
        this.fourth = decimals;
    }

    /**
     * Variant 7, the token read error banner. All seven values go to the reload task. scope,
     * wallet, client, token address and view model are also its remember keys; the two states are
     * not.
     */
    public WalletScreenContent(MutableState2 errorState, MutableState2 tokenState, CoroutineScope scope, EthClient client, StoredWallet wallet, String tokenAddress, WalletRepository viewModel) {
        this.variant = 7;
        this.sixth = scope;
        this.third = wallet;
        this.fifth = viewModel;
        this.fourth = client;
        this.seventh = tokenAddress;
        this.first = errorState;
        this.second = tokenState;
    }

    /**
     * Variant 2, the add-contact form. The toast, scope, client, store and view model are both
     * passed to the add action and used as its remember keys. The resolving state and contact list
     * holder are passed to the action but are not keys.
     */
    public WalletScreenContent(SealToastState toast, CoroutineScope scope, EthClient client, ContactStore contacts, WalletViewModel viewModel, MutableState2 resolving, DialogHolder contactList) {
        this.variant = 2;
        this.seventh = toast;
        this.sixth = scope;
        this.second = client;
        this.third = contacts;
        this.fifth = viewModel;
        this.first = resolving;
        this.fourth = contactList;
    }

    /**
     * Variant 4, the finalized-file picker. intents supplies the rows, selectedId marks the chosen
     * row, and fileNames plus the optional resolver supply display names. The remaining three
     * states back the collapsible advanced fields.
     */
    public WalletScreenContent(DialogHolder intents, MutableState2 selectedId, StateMap fileNames, OwnerNameResolver resolver, MutableState2 advancedOpen, MutableState2 typeInput, MutableState2 pathInput) {
        this.variant = 4;
        this.sixth = intents;
        this.first = selectedId;
        this.fifth = fileNames;
        this.seventh = resolver;
        this.second = advancedOpen;
        this.third = typeInput;
        this.fourth = pathInput;
    }

    /**
     * Variant 3, the recipient key card. onRegister is called directly by the register button with
     * no wrapping. reloadTrigger is only handed to a remembered action that is built once.
     */
    public WalletScreenContent(String title, String description, Function0 onRegister, MutableState2 recipientKey, MutableState2 registered, MutableState2 busy, MutableState2 reloadTrigger) {
        this.variant = 3;
        this.seventh = title;
        this.sixth = description;
        this.fifth = onRegister;
        this.first = recipientKey;
        this.second = registered;
        this.third = busy;
        this.fourth = reloadTrigger;
    }

    /**
     * Generic constructor. Its argument order differs from the slot order (sixth, fifth, seventh,
     * then first to fourth), and the variant comes last. It is the only way to build variant 0 or
     * the default wallet list, and the seventh value is typed String, which both of those branches
     * cast it to.
     */
    public WalletScreenContent(Object sixthValue, Object fifthValue, String seventhValue, Object firstValue, Object secondValue, Object thirdValue, Object fourthValue, int variant) {
        this.variant = variant;
        this.sixth = sixthValue;
        this.fifth = fifthValue;
        this.seventh = seventhValue;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
        this.fourth = fourthValue;
    }

    /**
     * Variant 1, the assets section. loadedItems decides whether the loading placeholder may show.
     * visibleItems decides which card appears and feeds the list card, onSelect drives both the
     * list card and the management header, and onRefresh is shared by the title trailing content
     * and the error card.
     */
    public WalletScreenContent(DialogHolder loadedItems, List visibleItems, Function1 onSelect, Function0 onRefresh, MutableState2 loading, MutableState2 refreshing, MutableState2 errorText) {
        this.variant = 1;
        this.sixth = loadedItems;
        this.fifth = visibleItems;
        this.seventh = onSelect;
        this.fourth = onRefresh;
        this.first = loading;
        this.second = refreshing;
        this.third = errorText;
    }

    /**
     * Called by the composition with the column receiver, the composer and an int of change flags.
     * Each case reads its slots in its own order and returns Unit, because the Function3 contract
     * needs an Object result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // companion is the empty base modifier that every modifier chain below starts from.
        BaseModifier companion = BaseModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                ColumnReceiver columnScope = (ColumnReceiver) obj;
                CompositionWriter composer = (CompositionWriter) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$SurfaceCard");
                // The body runs unless the flags, masked with 17, equal exactly 16 and the
                // composer also reports that it may skip. For example, flags 16 on a skipping
                // composer jump to skipToGroupEnd, while flags 0 or 17 always redraw. Every case
                // repeats this test.
                if ((iIntValue & 17) != 16 || !composer.isSkipping()) {
                    // Headline of the token allowance error card ("can't read token allowance"),
                    // drawn in the theme's error colour with the emphasis style.
                    TextLabel.text(CommonUtils.localized("读不到代币额度"), null, AppColors.current().error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.emphasis, composer, 0, 0, 65530);
                    DividerBox.space(composer, androidx.compose.foundation.layout.c_2.d(companion, AppDimens.spaceTiny));
                    Regex dispatcher = UploadErrorMessages.networkErrorRegex;
                    // toUserMessage turns the raw error string held by the first slot into display
                    // text. When that text is empty, the localized "Please retry." line replaces
                    // it, so the card never shows a blank second line.
                    String strA = UploadErrorMessages.toUserMessage((String) ((MutableState2) this.first).getValue());
                    if (strA.length() == 0) {
                        strA = CommonUtils.localized("请重试。");
                    }
                    String str = strA;
                    TextStyleSpec textStyleSpec = AppTextStyles.body;
                    TextLabel.text(str, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleSpec, composer, 0, 0, 65530);
                    String strC = outline.a_2.C(companion, AppDimens.spaceSmall, composer, "重试");
                    // The retry action is remembered in its own group. Its keys are the scope and
                    // the repository, compared by instance, and the seventh-slot string, compared
                    // by value. The three states passed along are not keys, so a new instance that
                    // has other states but equal keys reuses the earlier action.
                    composer.startGroup(395725137);
                    boolean zI = composer.changedInstance((CoroutineScope) this.sixth);
                    WalletRepository walletViewModel = (WalletRepository) this.fifth;
                    boolean zI2 = zI | composer.changedInstance(walletViewModel);
                    String str2 = (String) this.seventh;
                    boolean zG = zI2 | composer.changed(str2);
                    Object objL = composer.rememberedValue();
                    // The action is rebuilt when any key reports a change, or when the slot still
                    // holds ComposerDefaults.EMPTY, which happens on the first composition.
                    if (zG || objL == ComposerDefaults.EMPTY) {
                        objL = new RunBatchAction((CoroutineScope) this.sixth, walletViewModel, str2, (T.Y_2) this.second, (T.Y_2) this.third, (T.Y_2) this.first, 1);
                        composer.updateRememberedValue(objL);
                    }
                    Function0 function0 = (Function0) objL;
                    composer.endGroup(false);
                    // The button's fourth argument is true only while the fourth slot's string
                    // state is empty. An empty string gives true, and "x" gives false.
                    ComposeComponentsKt.TextActionButton(strC, function0, null, ((String) ((MutableState2) this.fourth).getValue()).length() == 0, 0L, false, null, null, 0.0f, null, composer, 0, 1012);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ColumnReceiver columnScope2 = (ColumnReceiver) obj;
                T.o_2 composer2 = (T.o_2) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                // checkNotNullParameter throws at once when the receiver is null. The string only
                // names the receiver in that error message.
                Intrinsics.checkNotNullParameter(columnScope2, "$this$PageColumn");
                if ((iIntValue2 & 17) != 16 || !composer2.isSkipping()) {
                    HorizontalSpacing arrangement = Arrangements.start;
                    // The outer column spaces its children by AppDimens.spaceLarge, so the title,
                    // the chosen card, the stale-data caption and the header get even gaps without
                    // explicit spacers.
                    ColumnMeasure columnMeasureA = ColumnLayout.measurePolicy(Arrangements.spacedBy(AppDimens.spaceLarge), Alignments.start, composer2, 6);
                    // Each layout node in this file is emitted the same way. The code reads the
                    // compound key hash and current locals, builds the modifier, calls startNode,
                    // and then calls createNode on insertion or useNode to reuse the existing
                    // node. It then passes the measure policy, locals, key hash and modifier
                    // through their setters. Each startNode is matched by a later endGroup(true),
                    // so everything emitted between the two lands inside that node.
                    int i = composer2.compoundKeyHash;
                    LocalsMap localsMap = composer2.currentLocals();
                    UiModifier modifierD = ModifierFactory.materialize(composer2, companion);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    NodeFactory nodeFactory = ComposeNodeLambdas.factory;
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUtils.update(ComposeNodeLambdas.setMeasurePolicy, composer2, columnMeasureA);
                    ComposeUtils.update(ComposeNodeLambdas.setLocals, composer2, localsMap);
                    ComposeNodeSetter composeNodeSetterG = ComposeNodeLambdas.setKeyHash;
                    // The key hash is written only when inserting, or when the remembered value
                    // differs from the current hash. An unchanged hash on recomposition costs no
                    // update.
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(i))) {
                        CompositionGroupHelper.applyKeyHash(i, composer2, i, composeNodeSetterG);
                    }
                    ComposeUtils.update(ComposeNodeLambdas.setModifier, composer2, modifierD);
                    String strX = CommonUtils.localized("资产");
                    Function0 function0 = (Function0) this.fourth;
                    MutableState2 mutableState2 = (MutableState2) this.first;
                    // Section title "Assets". Its trailing content is a composable lambda built
                    // from the refresh callback and the loading state, under a fixed group key.
                    ComposeComponentsKt.SectionTitle(strX, null, null, 0L, ComposableLambdas.lambda(-412906104, new PasteButtonContent(function0, (T.Y_2) mutableState2, 0), composer2), composer2, 24576, 14);
                    boolean booleanValue = ((Boolean) mutableState2.getValue()).booleanValue();
                    List list = (List) this.fifth;
                    Function1 function1 = (Function1) this.seventh;
                    MutableState2 errorState = (MutableState2) this.third;
                    // The loading placeholder (three items of placeholderSize) shows only when
                    // loading is true, the loaded holder is empty and no refresh is running. With
                    // loading true but refreshing also true, the code falls through to the error,
                    // empty or list branches, so a pull-to-refresh keeps the current content in
                    // place.
                    if (booleanValue && ((DialogHolder) this.sixth).isEmpty() && !((Boolean) ((MutableState2) this.second).getValue()).booleanValue()) {
                        composer2.startGroup(-11682950);
                        float placeholderSize = AppDimens.placeholderSize;
                        BoxContent.loadingPlaceholder(3, new DpValue(placeholderSize), false, false, composer2, 54, 12);
                        composer2.endGroup(false);
                    } else if (((String) errorState.getValue()).length() > 0 && list.isEmpty()) {
                        composer2.startGroup(-362035296);
                        float f1 = 0;
                        ComposeComponentsKt.ContentCard(null, new ContentPadding(f1, f1, f1, f1), null, false, true, ComposableLambdas.lambda(-1902104211, new SurfaceCardContent3(function0, (T.Y_2) errorState, 1), composer2), composer2, 221232, 13);
                        composer2.endGroup(false);
                    } else if (list.isEmpty()) {
                        composer2.startGroup(-361485170);
                        float f1 = 0;
                        ComposeComponentsKt.ContentCard(null, new ContentPadding(f1, f1, f1, f1), null, false, true, WalletContentSlots.noCurrencyCard, composer2, 221232, 13);
                        composer2.endGroup(false);
                    } else {
                        composer2.startGroup(-360997292);
                        float f1 = 0;
                        ComposeComponentsKt.ContentCard(null, new ContentPadding(f1, f1, f1, f1), null, false, true, ComposableLambdas.lambda(893154253, new MarketComposables(8, list, function1), composer2), composer2, 221232, 13);
                        composer2.endGroup(false);
                    }
                    // This group is opened even when the caption is skipped, so the group layout
                    // stays the same. The caption ("refresh failed, showing the last loaded
                    // results") appears only when an error coexists with visible items. This is
                    // the exact case the error card above excludes.
                    composer2.startGroup(-11602614);
                    if (((String) errorState.getValue()).length() > 0 && !list.isEmpty()) {
                        String str3 = CommonUtils.localized("刷新失败，下面显示的是上次读取的结果");
                        TextStyleSpec textStyleSpec2 = AppTextStyles.caption;
                        TextLabel.text(str3, null, AppColors.current().error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleSpec2, composer2, 0, 1572864, 65530);
                    }
                    composer2.endGroup(false);
                    composer2.startGroup(-11593739);
                    // The currency management header is drawn only when there are items. Its click
                    // action wraps onSelect and is rebuilt only when that callback changes.
                    if (!list.isEmpty()) {
                        composer2.startGroup(-11591680);
                        boolean zG2 = composer2.changed(function1);
                        Object objL2 = composer2.rememberedValue();
                        if (zG2 || objL2 == ComposerDefaults.EMPTY) {
                            objL2 = new LaunchCallback(1, function1);
                            composer2.updateRememberedValue(objL2);
                        }
                        Function0 function02 = (Function0) objL2;
                        composer2.endGroup(false);
                        WalletScreens.CurrencyManagementHeader(function02, composer2, 0);
                    }
                    composer2.endGroup(false);
                    // Closes the column node opened at the top of this case.
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ColumnReceiver columnScope3 = (ColumnReceiver) obj;
                CompositionWriter composer3 = (CompositionWriter) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope3, "$this$SurfaceCard");
                if ((iIntValue3 & 17) != 16 || !composer3.isSkipping()) {
                    // Both input states are remembered with no key. They are created only while
                    // the slot still holds EMPTY, so later recompositions reuse the same state
                    // objects and typed text survives redraws.
                    composer3.startGroup(-2146215226);
                    Object objL3 = composer3.rememberedValue();
                    Object composerEmpty = ComposerDefaults.EMPTY;
                    if (objL3 == composerEmpty) {
                        objL3 = ComposeUtils.stateOf("");
                        composer3.updateRememberedValue(objL3);
                    }
                    MutableState2 nameState = (MutableState2) objL3;
                    Object objL4 = ComposeGroups.nextRemembered(-2146213562, composer3, false);
                    if (objL4 == composerEmpty) {
                        objL4 = ComposeUtils.stateOf("");
                        composer3.updateRememberedValue(objL4);
                    }
                    MutableState2 addressState = (MutableState2) objL4;
                    composer3.endGroup(false);
                    String str4 = (String) nameState.getValue();
                    composer3.startGroup(-2146201964);
                    Object objL5 = composer3.rememberedValue();
                    if (objL5 == composerEmpty) {
                        // The setters are remembered without keys. They capture only the two
                        // remembered states, and those states never change after they are created.
                        objL5 = new StateSetter(nameState, 1);
                        composer3.updateRememberedValue(objL5);
                    }
                    Function1 function1 = (Function1) objL5;
                    composer3.endGroup(false);
                    // Name/note field, bound to nameState through the remembered setter.
                    ComposeComponentsKt.LabeledTextField(str4, function1, CommonUtils.localized("姓名/备注"), null, false, false, 0, false, 0, 0, null, null, null, null, null, null, null, false, 0.0f, null, composer3, 48, 0, 1048568);
                    float fieldGap = AppDimens.fieldGap;
                    DividerBox.space(composer3, androidx.compose.foundation.layout.c_2.d(companion, fieldGap));
                    String str5 = (String) addressState.getValue();
                    composer3.startGroup(-2146197484);
                    Object objL6 = composer3.rememberedValue();
                    if (objL6 == composerEmpty) {
                        objL6 = new StateSetter(addressState, 2);
                        composer3.updateRememberedValue(objL6);
                    }
                    Function1 function12 = (Function1) objL6;
                    composer3.endGroup(false);
                    // Address field, which accepts a raw address or a ".pimu" name. Apart from the
                    // state and setter, it differs from the name field only in its sixth argument
                    // and its flag values.
                    ComposeComponentsKt.LabeledTextField(str5, function12, CommonUtils.localized("地址或 .pimu 名字"), null, false, true, 0, false, 0, 0, null, null, null, null, null, null, null, false, 0.0f, null, composer3, 196656, 0, 1048536);
                    DividerBox.space(composer3, androidx.compose.foundation.layout.c_2.d(companion, fieldGap));
                    StateValue resolving = (MutableState2) this.first;
                    // The button label switches between "resolving name…" and "add contact" on the
                    // same flag that disables the button below, so the label and the enabled state
                    // change together.
                    String strX = CommonUtils.localized(((Boolean) resolving.getValue()).booleanValue() ? "正在解析名字…" : "添加联系人");
                    composer3.startGroup(-2146190365);
                    // The add action's keys are the five service objects, compared by instance.
                    // The field states, the resolving state and the contact list holder are
                    // captured but are not keys.
                    boolean zI3 = composer3.changedInstance((SealToastState) this.seventh) | composer3.changedInstance((CoroutineScope) this.sixth) | composer3.changedInstance((EthClient) this.second) | composer3.changedInstance((ContactStore) this.third) | composer3.changedInstance((WalletViewModel) this.fifth);
                    Object objL7 = composer3.rememberedValue();
                    if (zI3 || objL7 == composerEmpty) {
                        // The action receives both field states and the resolving state. It can
                        // therefore read the typed name and address at click time instead of the
                        // values from when it was built.
                        objL7 = new WalletOperationTask((SealToastState) this.seventh, (CoroutineScope) this.sixth, addressState, nameState, (EthClient) this.second, (MutableState2) this.first, (ContactStore) this.third, (DialogHolder) this.fourth, (WalletViewModel) this.fifth);
                        composer3.updateRememberedValue(objL7);
                    }
                    Function0 function0 = (Function0) objL7;
                    composer3.endGroup(false);
                    // The fourth argument is the negation of the resolving flag, so the button is
                    // passed false for as long as a name is being resolved.
                    ComposeComponentsKt.PrimaryButton(strX, function0, androidx.compose.foundation.layout.c_2.c(companion, 1.0f), !((Boolean) resolving.getValue()).booleanValue(), false, null, false, 0.0f, null, composer3, 384, 496);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ColumnReceiver columnScope4 = (ColumnReceiver) obj;
                CompositionWriter composer4 = (CompositionWriter) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope4, "$this$SurfaceCard");
                if ((iIntValue4 & 17) != 16 || !composer4.isSkipping()) {
                    // The card is a plain top-arranged, start-aligned column. It holds the title,
                    // a spacer, the description and at most one button.
                    ColumnMeasure columnMeasureA2 = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer4, 0);
                    int i2 = composer4.compoundKeyHash;
                    LocalsMap localsMap2 = composer4.currentLocals();
                    UiModifier modifierD2 = ModifierFactory.materialize(composer4, companion);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    NodeFactory nodeFactory2 = ComposeNodeLambdas.factory;
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeFactory2);
                    } else {
                        composer4.useNode();
                    }
                    ComposeUtils.update(ComposeNodeLambdas.setMeasurePolicy, composer4, columnMeasureA2);
                    ComposeUtils.update(ComposeNodeLambdas.setLocals, composer4, localsMap2);
                    ComposeNodeSetter composeNodeSetterG2 = ComposeNodeLambdas.setKeyHash;
                    if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(i2))) {
                        CompositionGroupHelper.applyKeyHash(i2, composer4, i2, composeNodeSetterG2);
                    }
                    ComposeUtils.update(ComposeNodeLambdas.setModifier, composer4, modifierD2);
                    TextStyleSpec textStyleSpec3 = AppTextStyles.sectionTitle;
                    long titleColor = AppColors.current().textPrimary;
                    // The seventh slot is the title string, drawn with sectionTitle in the primary
                    // text colour.
                    TextLabel.text((String) this.seventh, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleSpec3, composer4, 0, 0, 65530);
                    DividerBox.space(composer4, androidx.compose.foundation.layout.c_2.d(companion, AppDimens.spaceTiny));
                    TextStyleSpec textStyleSpec4 = AppTextStyles.body;
                    StateValue recipientKey = (MutableState2) this.first;
                    int length = ((String) recipientKey.getValue()).length();
                    StateValue registered = (MutableState2) this.second;
                    // The description turns the error colour only when a recipient key exists and
                    // the registered flag is still null. For example, key "abc" with null gives
                    // the error colour. Key "abc" with false, or an empty key, gives the secondary
                    // colour.
                    long j = length > 0 && (Boolean) registered.getValue() == null ? AppColors.current().error : AppColors.current().textSecondary;
                    TextLabel.text((String) this.sixth, null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleSpec4, composer4, 0, 0, 65530);
                    // An explicit false means the key is not registered yet. The register button
                    // then calls the fifth-slot callback directly and is enabled only while the
                    // busy flag is false.
                    if (Intrinsics.areEqual((Boolean) registered.getValue(), Boolean.FALSE)) {
                        composer4.startGroup(1474303321);
                        String strC2 = outline.a_2.C(companion, AppDimens.spaceMedium, composer4, "登记收件公钥");
                        boolean enabled = !((Boolean) ((MutableState2) this.third).getValue()).booleanValue();
                        ComposeComponentsKt.PrimaryButton(strC2, (Function0) this.fifth, null, enabled, false, null, false, 0.0f, null, composer4, 0, 500);
                        composer4.endGroup(false);
                    } else if (((String) recipientKey.getValue()).length() > 0 && (Boolean) registered.getValue() == null) {
                        composer4.startGroup(1474493568);
                        String strC3 = outline.a_2.C(companion, AppDimens.spaceMedium, composer4, "重新读取收件公钥");
                        composer4.startGroup(1571588202);
                        Object objL8 = composer4.rememberedValue();
                        if (objL8 == ComposerDefaults.EMPTY) {
                            // The re-read action wraps the fourth slot with selector 25. It is
                            // remembered with no key, so it is built once per slot lifetime.
                            objL8 = new StateSetter3((T.Y_2) this.fourth, 25);
                            composer4.updateRememberedValue(objL8);
                        }
                        Function0 function0 = (Function0) objL8;
                        composer4.endGroup(false);
                        ComposeComponentsKt.TextActionButton(strC3, function0, null, false, 0L, false, null, null, 0.0f, null, composer4, 48, 1020);
                        composer4.endGroup(false);
                    } else {
                        // When registered is true, or the key is empty, no button is drawn. An
                        // empty group is still opened and closed, so each of the three outcomes
                        // has its own group.
                        composer4.startGroup(1474621381);
                        composer4.endGroup(false);
                    }
                    // Closes the card's column node.
                    composer4.endGroup(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ColumnReceiver columnScope5 = (ColumnReceiver) obj;
                CompositionWriter composer5 = (CompositionWriter) obj2;
                int iIntValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope5, "$this$PimuDialog");
                if ((iIntValue5 & 17) != 16 || !composer5.isSkipping()) {
                    // The file list column gets a scroll modifier backed by remembered scroll
                    // state. Long intent lists scroll inside this column while the advanced toggle
                    // below stays in place.
                    UiModifier modifierD3 = BoxContent.scrollable(androidx.compose.foundation.layout.c_2.f(companion, 0.0f, 220, 1), BoxContent.rememberScroll(composer5));
                    VerticalSpacing top = Arrangements.top;
                    HorizontalAlign horizontalAlignment = Alignments.start;
                    ColumnMeasure columnMeasureA3 = ColumnLayout.measurePolicy(top, horizontalAlignment, composer5, 0);
                    int i3 = composer5.compoundKeyHash;
                    LocalsMap localsMap3 = composer5.currentLocals();
                    UiModifier modifierD4 = ModifierFactory.materialize(composer5, modifierD3);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    NodeFactory nodeFactory3 = ComposeNodeLambdas.factory;
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(nodeFactory3);
                    } else {
                        composer5.useNode();
                    }
                    ComposeUtils.update(ComposeNodeLambdas.setMeasurePolicy, composer5, columnMeasureA3);
                    ComposeUtils.update(ComposeNodeLambdas.setLocals, composer5, localsMap3);
                    ComposeNodeSetter composeNodeSetterG3 = ComposeNodeLambdas.setKeyHash;
                    if (composer5.inserting || !Intrinsics.areEqual(composer5.rememberedValue(), Integer.valueOf(i3))) {
                        CompositionGroupHelper.applyKeyHash(i3, composer5, i3, composeNodeSetterG3);
                    }
                    ComposeUtils.update(ComposeNodeLambdas.setModifier, composer5, modifierD4);
                    // Shown only when the intents holder is empty ("no finalized files yet"). The
                    // group is opened either way.
                    composer5.startGroup(83253953);
                    DialogHolder dialogHolder = (DialogHolder) this.sixth;
                    if (dialogHolder.isEmpty()) {
                        String emptyText = CommonUtils.localized("还没有已定稿的文件。");
                        TextStyleSpec bodyStyle = AppTextStyles.body;
                        TextLabel.text(emptyText, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer5, 0, 1572864, 65530);
                    }
                    composer5.endGroup(false);
                    composer5.startGroup(83264538);
                    // The loop reads composerEmpty on every pass, including the final one that
                    // finds no element. The variable is therefore definitely assigned even for an
                    // empty list, and the advanced toggle below relies on it for its remember
                    // checks.
                    ListIterator listIterator = dialogHolder.listIterator();
                    Object composerEmpty;
                    while (true) {
                        StateListIterator cursor = (StateListIterator) listIterator;
                        boolean hasNext = cursor.hasNext();
                        composerEmpty = ComposerDefaults.EMPTY;
                        if (!hasNext) {
                            break;
                        }
                        Map map = (Map) cursor.next();
                        // Rows whose map has no "intent_id" entry, or whose id renders as null,
                        // are skipped entirely. They produce no row and no groups.
                        Object obj4 = map.get("intent_id");
                        if (obj4 != null) {
                            String string = obj4.toString();
                            if (string != null) {
                                Object obj5 = map.get("status");
                                String fileName = null;
                                // Only the exact status string "finalized" makes a row clickable.
                                // A missing status compares as null and counts as not finalized.
                                boolean zA = Intrinsics.areEqual(obj5 != null ? obj5.toString() : null, "finalized");
                                MutableState2 mutableState24 = (MutableState2) this.first;
                                // The radio is selected when the selected id state equals this
                                // row's id by string equality.
                                boolean zA2 = Intrinsics.areEqual((String) mutableState24.getValue(), string);
                                UiModifier modifierK = androidx.compose.foundation.layout.c_2.c(companion, 1.0f).then(androidx.compose.foundation.layout.a_2.k(companion, 0.0f, AppDimens.spaceTiny, 1));
                                composer5.startGroup(83278158);
                                UiModifier modifierE;
                                // Finalized rows get a clickable modifier whose action is keyed on
                                // the id. Other rows keep the bare base modifier, so tapping them
                                // does nothing. The radio toggle below is still built for every
                                // row.
                                if (zA) {
                                    composer5.startGroup(-1752474403);
                                    boolean zG = composer5.changed(string);
                                    Object objL9 = composer5.rememberedValue();
                                    if (zG || objL9 == composerEmpty) {
                                        objL9 = new StateSetter2(string, (T.Y_2) mutableState24, 1);
                                        composer5.updateRememberedValue(objL9);
                                    }
                                    Function0 onSelect = (Function0) objL9;
                                    composer5.endGroup(false);
                                    modifierE = androidx.compose.foundation.a_2.e(companion, false, null, null, onSelect, 7);
                                } else {
                                    modifierE = companion;
                                }
                                composer5.endGroup(false);
                                // The row modifier is full-width with vertical spacing, followed
                                // by the optional click modifier. The order puts the click area
                                // after the spacing.
                                UiModifier modifierC = modifierK.then(modifierE);
                                VerticalAlign centerVertically = Alignments.centerVertically;
                                RowMeasure rowMeasure = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer5, 48);
                                int i4 = composer5.compoundKeyHash;
                                LocalsMap localsMap4 = composer5.currentLocals();
                                UiModifier modifierD5 = ModifierFactory.materialize(composer5, modifierC);
                                ComposeNodeCompanion.INSTANCE.getClass();
                                NodeFactory nodeFactory4 = ComposeNodeLambdas.factory;
                                composer5.startNode();
                                if (composer5.inserting) {
                                    composer5.createNode(nodeFactory4);
                                } else {
                                    composer5.useNode();
                                }
                                ComposeNodeSetter setMeasurePolicy = ComposeNodeLambdas.setMeasurePolicy;
                                ComposeUtils.update(setMeasurePolicy, composer5, rowMeasure);
                                ComposeNodeSetter setLocals = ComposeNodeLambdas.setLocals;
                                ComposeUtils.update(setLocals, composer5, localsMap4);
                                ComposeNodeSetter composeNodeSetterG4 = ComposeNodeLambdas.setKeyHash;
                                if (composer5.inserting || !Intrinsics.areEqual(composer5.rememberedValue(), Integer.valueOf(i4))) {
                                    CompositionGroupHelper.applyKeyHash(i4, composer5, i4, composeNodeSetterG4);
                                }
                                ComposeNodeSetter setModifier = ComposeNodeLambdas.setModifier;
                                ComposeUtils.update(setModifier, composer5, modifierD5);
                                composer5.startGroup(-1607872021);
                                // The toggle action is keyed on both the finalized flag and the
                                // id. A row that becomes finalized, or gets another id, rebuilds
                                // it.
                                boolean zH = composer5.changedFlag(zA) | composer5.changed(string);
                                Object objL10 = composer5.rememberedValue();
                                if (zH || objL10 == composerEmpty) {
                                    objL10 = new UploadStateSetter(zA, string, (T.Y_2) mutableState24, 1);
                                    composer5.updateRememberedValue(objL10);
                                }
                                Function0 onToggle = (Function0) objL10;
                                composer5.endGroup(false);
                                RadioToggle.radio(zA2, onToggle, null, false, null, null, composer5, 0);
                                if (1.0f <= 0.0d) {
                                    PreconditionCheck.fail("invalid weight; must be greater than zero");
                                }
                                // Weight 1 with the fill flag true gives the text column all the
                                // row width left after the radio. The positive-weight check before
                                // it guards the constructor's precondition.
                                LayoutWeightElement layoutWeightElement = new LayoutWeightElement(LayoutSizes.clampMax(1.0f, Float.MAX_VALUE), true);
                                ColumnMeasure columnMeasureA4 = ColumnLayout.measurePolicy(Arrangements.top, horizontalAlignment, composer5, 0);
                                int i5 = composer5.compoundKeyHash;
                                LocalsMap localsMap5 = composer5.currentLocals();
                                UiModifier modifierD6 = ModifierFactory.materialize(composer5, layoutWeightElement);
                                composer5.startNode();
                                if (composer5.inserting) {
                                    composer5.createNode(nodeFactory4);
                                } else {
                                    composer5.useNode();
                                }
                                ComposeUtils.update(setMeasurePolicy, composer5, columnMeasureA4);
                                ComposeUtils.update(setLocals, composer5, localsMap5);
                                if (composer5.inserting || !Intrinsics.areEqual(composer5.rememberedValue(), Integer.valueOf(i5))) {
                                    CompositionGroupHelper.applyKeyHash(i5, composer5, i5, composeNodeSetterG4);
                                }
                                ComposeUtils.update(setModifier, composer5, modifierD6);
                                // The display name is resolved in order. The code tries the
                                // fileNames map first, then the resolver if one is present, then
                                // the map's "file_name" entry, and finally the raw id. The
                                // resolver is optional; a null resolver skips straight to the map
                                // entry.
                                String str7 = (String) ((StateMap) this.fifth).get(string);
                                if (str7 == null) {
                                    OwnerNameResolver resolver = (OwnerNameResolver) this.seventh;
                                    if (resolver != null) {
                                        str7 = resolver.names.lookup(resolver.owner, string);
                                    } else {
                                        str7 = null;
                                    }
                                    if (str7 == null) {
                                        Object obj6 = map.get("file_name");
                                        String string3;
                                        if (obj6 == null || (string3 = obj6.toString()) == null) {
                                            string3 = "";
                                        }
                                        Object cryptoInstance = EnvelopeCrypto.INSTANCE;
                                        // A file name that EnvelopeCrypto flags as sealed is
                                        // discarded, and so is a blank one, so neither is shown.
                                        // For example, a sealed name with no mapped or resolved
                                        // name makes the row show the intent id.
                                        if (EnvelopeCrypto.isSealedName(string3)) {
                                            string3 = null;
                                        }
                                        if (string3 != null && !StringUtils.isBlank(string3)) {
                                            fileName = string3;
                                        }
                                        if (fileName == null) {
                                            str7 = string;
                                        } else {
                                            str7 = fileName;
                                        }
                                    }
                                }
                                TextLabel.text(str7, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.body, composer5, 0, 1572864, 65534);
                                // The caption reads status, then " · ", then the compacted id. A
                                // row with a null status and id "abc" shows the dash, the
                                // separator and the compact form of "abc".
                                Object obj7 = map.get("status");
                                if (obj7 == null) {
                                    obj7 = "—";
                                }
                                String shortId = AddressFormatter.compactAddress(string);
                                String statusLine = obj7 + " · " + shortId;
                                TextStyleSpec captionStyle = AppTextStyles.caption;
                                TextLabel.text(statusLine, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer5, 0, 1572864, 65530);
                                // The first call closes the weighted text column and the second
                                // closes the row node.
                                composer5.endGroup(true);
                                composer5.endGroup(true);
                            }
                        }
                    }
                    // Closes the loop group, then the scrollable column node. The advanced toggle
                    // is therefore emitted outside the scrolled area.
                    composer5.endGroup(false);
                    composer5.endGroup(true);
                    // The toggle label switches between "advanced options" and "hide advanced
                    // options" on the second slot's flag.
                    MutableState2 advancedOpen = (MutableState2) this.second;
                    String strX2 = CommonUtils.localized(((Boolean) advancedOpen.getValue()).booleanValue() ? "收起高级选项" : "高级选项");
                    composer5.startGroup(706134446);
                    Object objL11 = composer5.rememberedValue();
                    // The toggle action wraps the advanced state with selector 27 and has no key,
                    // so it is built once.
                    if (objL11 == composerEmpty) {
                        objL11 = new StateSetter3((T.Y_2) advancedOpen, 27);
                        composer5.updateRememberedValue(objL11);
                    }
                    Function0 function02 = (Function0) objL11;
                    composer5.endGroup(false);
                    // The toggle is a full-width text button with the sixth argument true, unlike
                    // the other text buttons in this file.
                    ComposeComponentsKt.TextActionButton(strX2, function02, androidx.compose.foundation.layout.c_2.c(companion, 1.0f), false, 0L, true, null, null, 0.0f, null, composer5, 197040, 984);
                    // The type field ("type, default file") and the path field ("path within
                    // collection, optional") exist only while the advanced flag is true. Their
                    // setters use selectors 16 and 17 and are each remembered once.
                    if ((Boolean) advancedOpen.getValue()) {
                        MutableState2 typeInput = (MutableState2) this.third;
                        String str8 = (String) typeInput.getValue();
                        composer5.startGroup(706143420);
                        Object objL12 = composer5.rememberedValue();
                        if (objL12 == composerEmpty) {
                            objL12 = new StateSetter(typeInput, 16);
                            composer5.updateRememberedValue(objL12);
                        }
                        Function1 function1 = (Function1) objL12;
                        composer5.endGroup(false);
                        ComposeComponentsKt.LabeledTextField(str8, function1, CommonUtils.localized("类型（默认 file）"), null, false, false, 0, false, 0, 0, null, null, null, null, null, null, null, false, 0.0f, null, composer5, 48, 0, 1048568);
                        MutableState2 pathInput = (MutableState2) this.fourth;
                        String str9 = (String) pathInput.getValue();
                        composer5.startGroup(706147355);
                        Object objL13 = composer5.rememberedValue();
                        if (objL13 == composerEmpty) {
                            objL13 = new StateSetter(pathInput, 17);
                            composer5.updateRememberedValue(objL13);
                        }
                        Function1 function12 = (Function1) objL13;
                        composer5.endGroup(false);
                        ComposeComponentsKt.LabeledTextField(str9, function12, CommonUtils.localized("集合内路径（可选）"), null, false, false, 0, false, 0, 0, null, null, null, null, null, null, null, false, 0.0f, null, composer5, 48, 0, 1048568);
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ColumnReceiver columnScope6 = (ColumnReceiver) obj;
                CompositionWriter composer6 = (CompositionWriter) obj2;
                int iIntValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope6, "$this$SurfaceCard");
                if ((iIntValue6 & 17) != 16 || !composer6.isSkipping()) {
                    ComposeComponentsKt.SectionTitle(CommonUtils.localized("当前网络"), null, null, 0L, null, composer6, 0, 30);
                    float spaceSmall = AppDimens.spaceSmall;
                    DividerBox.space(composer6, androidx.compose.foundation.layout.c_2.d(companion, spaceSmall));
                    // The check result belongs to the current URL only if the two URL strings
                    // match and the status text is non-empty. i6 is 1 in that case and 0
                    // otherwise.
                    String checkedUrl = (String) ((MutableState2) this.first).getValue();
                    MutableState2 currentUrl = (MutableState2) this.second;
                    boolean sameUrl = Intrinsics.areEqual(checkedUrl, (String) currentUrl.getValue());
                    StateValue statusText = (MutableState2) this.third;
                    int i6;
                    if (sameUrl && ((String) statusText.getValue()).length() > 0) {
                        i6 = 1;
                    } else {
                        i6 = 0;
                    }
                    MutableState2 checking = (MutableState2) this.fourth;
                    // The status text shows "checking…" while a check runs. Otherwise it shows the
                    // stored status if it matches the current URL, and "not yet checked" if not.
                    String strX3 = DappBrowserKt.getFlagValue(checking) ? CommonUtils.localized("正在检测…")
                            : i6 != 0 ? (String) statusText.getValue() : CommonUtils.localized("尚未检测");
                    // The dot colour is idle while checking, the accent for a matching healthy
                    // result, the error colour for a matching unhealthy result, and idle again
                    // when there is no matching result. For example, equal URLs, status "ok",
                    // healthy true and not checking give the accent colour. Changing the current
                    // URL then gives idle.
                    long j2 = ((Boolean) checking.getValue()).booleanValue() ? AppColors.current().idle
                            : i6 != 0 && ((Boolean) ((MutableState2) this.fifth).getValue()).booleanValue() ? AppColors.current().accent
                            : i6 != 0 ? AppColors.current().error : AppColors.current().idle;
                    UiModifier modifierC2 = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
                    VerticalAlign centerVertically = Alignments.centerVertically;
                    HorizontalSpacing start = Arrangements.start;
                    // The first row holds a weighted column with the title and URL, a spacer, and
                    // the check button.
                    RowMeasure rowMeasureA5 = RowLayout.measurePolicy(start, centerVertically, composer6, 48);
                    int i7 = composer6.compoundKeyHash;
                    LocalsMap localsMap6 = composer6.currentLocals();
                    UiModifier modifierD7 = ModifierFactory.materialize(composer6, modifierC2);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    NodeFactory nodeFactory5 = ComposeNodeLambdas.factory;
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(nodeFactory5);
                    } else {
                        composer6.useNode();
                    }
                    ComposeNodeSetter setMeasurePolicy = ComposeNodeLambdas.setMeasurePolicy;
                    ComposeUtils.update(setMeasurePolicy, composer6, rowMeasureA5);
                    ComposeNodeSetter setLocals = ComposeNodeLambdas.setLocals;
                    ComposeUtils.update(setLocals, composer6, localsMap6);
                    ComposeNodeSetter composeNodeSetterG5 = ComposeNodeLambdas.setKeyHash;
                    if (composer6.inserting || !Intrinsics.areEqual(composer6.rememberedValue(), Integer.valueOf(i7))) {
                        CompositionGroupHelper.applyKeyHash(i7, composer6, i7, composeNodeSetterG5);
                    }
                    ComposeNodeSetter setModifier = ComposeNodeLambdas.setModifier;
                    ComposeUtils.update(setModifier, composer6, modifierD7);
                    if (1.0f <= 0.0d) {
                        PreconditionCheck.fail("invalid weight; must be greater than zero");
                    }
                    // Weight 1 lets the title and URL column take all the width the spacer and
                    // button leave over.
                    float weight = LayoutSizes.clampMax(1.0f, Float.MAX_VALUE);
                    LayoutWeightElement layoutWeightElement2 = new LayoutWeightElement(weight, true);
                    ColumnMeasure columnMeasureA6 = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer6, 0);
                    int i8 = composer6.compoundKeyHash;
                    LocalsMap localsMap7 = composer6.currentLocals();
                    UiModifier modifierD8 = ModifierFactory.materialize(composer6, layoutWeightElement2);
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(nodeFactory5);
                    } else {
                        composer6.useNode();
                    }
                    ComposeUtils.update(setMeasurePolicy, composer6, columnMeasureA6);
                    ComposeUtils.update(setLocals, composer6, localsMap7);
                    if (composer6.inserting || !Intrinsics.areEqual(composer6.rememberedValue(), Integer.valueOf(i8))) {
                        CompositionGroupHelper.applyKeyHash(i8, composer6, i8, composeNodeSetterG5);
                    }
                    ComposeUtils.update(setModifier, composer6, modifierD8);
                    TextStyleSpec cardTitle = AppTextStyles.cardTitle;
                    long titleColor = AppColors.current().textPrimary;
                    TextLabel.text((String) this.seventh, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, cardTitle, composer6, 0, 0, 65530);
                    DividerBox.space(composer6, androidx.compose.foundation.layout.c_2.d(companion, AppDimens.spaceTiny));
                    String urlText = (String) currentUrl.getValue();
                    TextStyleSpec mono = AppTextStyles.mono;
                    // The current URL is drawn in the mono style. The integer arguments passed as
                    // 2 and the flags differ from the other text calls here, to control how a long
                    // URL is laid out.
                    TextLabel.text(urlText, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, mono, composer6, 0, 3120, 55290);
                    // Closes the weighted column; the spacer and button that follow belong to the
                    // outer row.
                    composer6.endGroup(true);
                    DividerBox.space(composer6, androidx.compose.foundation.layout.c_2.n(companion, spaceSmall));
                    composer6.startGroup(-703297324);
                    // The check action captures five states and the scope but is keyed on the
                    // scope alone. A new card instance with the same scope but other state objects
                    // keeps the old action.
                    CoroutineScope scope = (CoroutineScope) this.sixth;
                    boolean zI4 = composer6.changedInstance(scope);
                    Object objL13 = composer6.rememberedValue();
                    MutableState2 checkingState = (MutableState2) this.fourth;
                    if (zI4 || objL13 == ComposerDefaults.EMPTY) {
                        MutableState2 checkedState = (MutableState2) this.first;
                        MutableState2 statusState = (MutableState2) this.third;
                        MutableState2 healthyState = (MutableState2) this.fifth;
                        objL13 = new StateGuardAction((T.Y_2) checkingState, scope, (T.Y_2) statusState, (T.Y_2) currentUrl, (T.Y_2) healthyState, (T.Y_2) checkedState, 0);
                        composer6.updateRememberedValue(objL13);
                    }
                    Function0 onDetect = (Function0) objL13;
                    composer6.endGroup(false);
                    // The button's third argument is false while getFlagValue reports the checking
                    // state set. Its label is a composable lambda built from the checking state
                    // with selector 12.
                    ButtonComposable.textButton(onDetect, null, !DappBrowserKt.getFlagValue(checkingState), null, null, null, null, null, null, ComposableLambdas.lambda(1367818290, new SectionContentLambda(checkingState, 12), composer6), composer6, 805306368, 506);
                    // Closes the first row.
                    composer6.endGroup(true);
                    DividerBox.space(composer6, androidx.compose.foundation.layout.c_2.d(companion, spaceSmall));
                    // The second row holds a small circle filled with the same colour j2 as the
                    // status text, so the dot and the label always agree.
                    UiModifier modifierC3 = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
                    RowMeasure rowMeasureA7 = RowLayout.measurePolicy(start, centerVertically, composer6, 48);
                    int i9 = composer6.compoundKeyHash;
                    LocalsMap localsMap8 = composer6.currentLocals();
                    UiModifier modifierD9 = ModifierFactory.materialize(composer6, modifierC3);
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(nodeFactory5);
                    } else {
                        composer6.useNode();
                    }
                    ComposeUtils.update(setMeasurePolicy, composer6, rowMeasureA7);
                    ComposeUtils.update(setLocals, composer6, localsMap8);
                    if (composer6.inserting || !Intrinsics.areEqual(composer6.rememberedValue(), Integer.valueOf(i9))) {
                        CompositionGroupHelper.applyKeyHash(i9, composer6, i9, composeNodeSetterG5);
                    }
                    ComposeUtils.update(setModifier, composer6, modifierD9);
                    // A small box clipped to a circle and painted with j2 over a rectangle shape
                    // acts as the status dot.
                    PlainBox.box(androidx.compose.foundation.a_2.b(ShareScreens.clip(androidx.compose.foundation.layout.c_2.j(companion, 6), RoundShapes.CIRCLE), j2, BasicShapes.RECTANGLE), composer6, 0);
                    DividerBox.space(composer6, androidx.compose.foundation.layout.c_2.n(companion, spaceSmall));
                    // The status line uses the caption style in the dot's colour.
                    TextLabel.text(strX3, null, j2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.caption, composer6, 0, 0, 65530);
                    // Closes the status row, ending the card body.
                    composer6.endGroup(true);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ColumnReceiver columnScope7 = (ColumnReceiver) obj;
                CompositionWriter composer7 = (CompositionWriter) obj2;
                int iIntValue7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope7, "$this$PimuSheet");
                if ((iIntValue7 & 17) != 16 || !composer7.isSkipping()) {
                    // The sheet header ("on-chain info") gets an action built once from the sheet
                    // visibility state with selector 15. It has no key, so it always acts on the
                    // first state it saw.
                    String str10 = CommonUtils.localized("链上信息");
                    composer7.startGroup(-256180162);
                    Object objL14 = composer7.rememberedValue();
                    Object composerEmpty = ComposerDefaults.EMPTY;
                    if (objL14 == composerEmpty) {
                        objL14 = new StateSetter3((T.Y_2) this.first, 15);
                        composer7.updateRememberedValue(objL14);
                    }
                    Function0 function03 = (Function0) objL14;
                    composer7.endGroup(false);
                    ComposeComponentsKt.SectionHeader(str10, function03, false, 0L, null, null, composer7, 48, 60);
                    UiModifier modifierC = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
                    float sheetPadding = AppDimens.sheetPadding;
                    // Both inner columns start from a full-width modifier combined with
                    // sheetPadding and the same trailing arguments, so the centred summary block
                    // and the details block share the same side insets.
                    UiModifier modifierK2 = androidx.compose.foundation.layout.a_2.k(modifierC, sheetPadding, 0.0f, 2);
                    HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
                    VerticalSpacing top = Arrangements.top;
                    ColumnMeasure columnMeasureA7 = ColumnLayout.measurePolicy(top, centerHorizontally, composer7, 48);
                    int i10 = composer7.compoundKeyHash;
                    LocalsMap localsMap10 = composer7.currentLocals();
                    UiModifier modifierD10 = ModifierFactory.materialize(composer7, modifierK2);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    NodeFactory nodeFactory6 = ComposeNodeLambdas.factory;
                    composer7.startNode();
                    if (composer7.inserting) {
                        composer7.createNode(nodeFactory6);
                    } else {
                        composer7.useNode();
                    }
                    ComposeNodeSetter setMeasurePolicy = ComposeNodeLambdas.setMeasurePolicy;
                    ComposeUtils.update(setMeasurePolicy, composer7, columnMeasureA7);
                    ComposeNodeSetter setLocals = ComposeNodeLambdas.setLocals;
                    ComposeUtils.update(setLocals, composer7, localsMap10);
                    ComposeNodeSetter composeNodeSetterG7 = ComposeNodeLambdas.setKeyHash;
                    if (composer7.inserting || !Intrinsics.areEqual(composer7.rememberedValue(), Integer.valueOf(i10))) {
                        CompositionGroupHelper.applyKeyHash(i10, composer7, i10, composeNodeSetterG7);
                    }
                    ComposeNodeSetter setModifier = ComposeNodeLambdas.setModifier;
                    ComposeUtils.update(setModifier, composer7, modifierD10);
                    float spaceLarge = AppDimens.spaceLarge;
                    DividerBox.space(composer7, androidx.compose.foundation.layout.c_2.d(companion, spaceLarge));
                    StateValue symbolState = (MutableState2) this.second;
                    String symbol = (String) symbolState.getValue();
                    String contractAddress = (String) this.seventh;
                    // The token icon receives the contract address and the current symbol. A
                    // symbol change redraws it with the same address.
                    TokenIconKt.TokenIcon(72, 384, composer7, null, contractAddress, symbol);
                    float spaceMedium = AppDimens.spaceMedium;
                    DividerBox.space(composer7, androidx.compose.foundation.layout.c_2.d(companion, spaceMedium));
                    String name = (String) ((MutableState2) this.third).getValue();
                    // The heading shows the token name, or the symbol when the name is blank. The
                    // line below shows the symbol, or a dash when the symbol is blank. A token
                    // with a blank name and symbol "ABC" therefore shows "ABC" twice.
                    String str11 = StringUtils.isBlank(name) ? (String) symbolState.getValue() : name;
                    TextStyleSpec textStyleSpec5 = AppTextStyles.heading;
                    TextLabel.text(str11, null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleSpec5, composer7, 0, 0, 65530);
                    String symbolValue = (String) symbolState.getValue();
                    String str12 = StringUtils.isBlank(symbolValue) ? "—" : symbolValue;
                    TextStyleSpec textStyleSpec6 = AppTextStyles.body;
                    TextLabel.text(str12, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleSpec6, composer7, 0, 0, 65530);
                    // Closes the centred summary column.
                    composer7.endGroup(true);
                    DividerBox.space(composer7, androidx.compose.foundation.layout.c_2.d(companion, spaceLarge));
                    UiModifier modifierK3 = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(companion, 1.0f), sheetPadding, 0.0f, 2);
                    ColumnMeasure columnMeasureA8 = ColumnLayout.measurePolicy(top, Alignments.start, composer7, 0);
                    int i11 = composer7.compoundKeyHash;
                    LocalsMap localsMap11 = composer7.currentLocals();
                    UiModifier modifierD11 = ModifierFactory.materialize(composer7, modifierK3);
                    composer7.startNode();
                    if (composer7.inserting) {
                        composer7.createNode(nodeFactory6);
                    } else {
                        composer7.useNode();
                    }
                    ComposeUtils.update(setMeasurePolicy, composer7, columnMeasureA8);
                    ComposeUtils.update(setLocals, composer7, localsMap11);
                    if (composer7.inserting || !Intrinsics.areEqual(composer7.rememberedValue(), Integer.valueOf(i11))) {
                        CompositionGroupHelper.applyKeyHash(i11, composer7, i11, composeNodeSetterG7);
                    }
                    ComposeUtils.update(setModifier, composer7, modifierD11);
                    String strX4 = CommonUtils.localized("符号");
                    String symbolValue2 = (String) symbolState.getValue();
                    // The symbol row repeats the same blank-to-dash fallback as the summary line.
                    ComposeComponentsKt.KeyValueRow(strX4, StringUtils.isBlank(symbolValue2) ? "—" : symbolValue2, false, composer7, 0, 4);
                    String strD = outline.a_2.d(companion, AppDimens.spaceSmall, composer7, "精度");
                    // Decimals are nullable. A value of 6 renders through localizedFormat as "6
                    // decimal places", and null renders as a dash.
                    Number num = (Integer) ((MutableState2) this.fourth).getValue();
                    ComposeComponentsKt.KeyValueRow(strD,
                            num != null ? CommonUtils.localizedFormat("{0} 位小数", Integer.valueOf(num.intValue())) : "—",
                            false, composer7, 0, 4);
                    // The "contract address" label uses the body style in the secondary colour.
                    // The full address follows in mono in the primary colour.
                    TextLabel.text(outline.a_2.d(companion, spaceMedium, composer7, "合约地址"), null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleSpec6, composer7, 0, 0, 65530);
                    DividerBox.space(composer7, androidx.compose.foundation.layout.c_2.d(companion, AppDimens.spaceTiny));
                    TextStyleSpec mono = AppTextStyles.mono;
                    TextLabel.text(contractAddress, null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, mono, composer7, 0, 0, 65530);
                    DividerBox.space(composer7, androidx.compose.foundation.layout.c_2.d(companion, spaceMedium));
                    String str14 = CommonUtils.localized("复制合约地址");
                    composer7.startGroup(1996794107);
                    Context context = (Context) this.sixth;
                    // The copy action is keyed on the context and the toast, compared by instance,
                    // and on the address, compared by value. It receives all three along with
                    // selector 3.
                    boolean zI5 = composer7.changedInstance(context) | composer7.changed(contractAddress);
                    SealToastState sealToastState = (SealToastState) this.fifth;
                    boolean zI6 = zI5 | composer7.changedInstance(sealToastState);
                    Object objL15 = composer7.rememberedValue();
                    if (zI6 || objL15 == composerEmpty) {
                        objL15 = new DialogAction(context, contractAddress, sealToastState, 3);
                        composer7.updateRememberedValue(objL15);
                    }
                    Function0 function04 = (Function0) objL15;
                    composer7.endGroup(false);
                    // The copy button spans the full width. A large spacer follows, and then the
                    // details column closes.
                    ComposeComponentsKt.TextActionButton(str14, function04, androidx.compose.foundation.layout.c_2.c(companion, 1.0f), false, 0L, false, null, null, 0.0f, null, composer7, 384, 1016);
                    DividerBox.space(composer7, androidx.compose.foundation.layout.c_2.d(companion, spaceLarge));
                    composer7.endGroup(true);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                ColumnReceiver columnScope9 = (ColumnReceiver) obj;
                CompositionWriter composer9 = (CompositionWriter) obj2;
                int iIntValue9 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope9, "$this$SurfaceCard");
                if ((iIntValue9 & 17) != 16 || !composer9.isSkipping()) {
                    String strTitle = CommonUtils.localized("读不到这个代币");
                    // Unlike variant 0, an empty mapped message is passed through without a
                    // fallback text.
                    String strMessage = UploadErrorMessages.toUserMessage((String) ((MutableState2) this.first).getValue());
                    String strAction = CommonUtils.localized("重新读取");
                    composer9.startGroup(838706173);
                    // The wallet is compared with changed rather than changedInstance, unlike the
                    // other keys here. The reload task is also rebuilt when the token address
                    // string changes.
                    boolean z1 = composer9.changedInstance((CoroutineScope) this.sixth) | composer9.changed((StoredWallet) this.third);
                    WalletRepository walletViewModel = (WalletRepository) this.fifth;
                    boolean z2 = z1 | composer9.changedInstance(walletViewModel) | composer9.changedInstance((EthClient) this.fourth);
                    String tokenAddress = (String) this.seventh;
                    boolean z3 = z2 | composer9.changed(tokenAddress);
                    Object objL = composer9.rememberedValue();
                    if (z3 || objL == ComposerDefaults.EMPTY) {
                        EthClient client = (EthClient) this.fourth;
                        CoroutineScope scope = (CoroutineScope) this.sixth;
                        StoredWallet wallet = (StoredWallet) this.third;
                        MutableState2 errorState = (MutableState2) this.first;
                        MutableState2 tokenState = (MutableState2) this.second;
                        // The task gets both states along with the services, so it can clear the
                        // error and store the reloaded token when it runs.
                        objL = new WalletActionTask3(errorState, tokenState, scope, client, wallet, tokenAddress, walletViewModel);
                        composer9.updateRememberedValue(objL);
                    }
                    Function0 onReload = (Function0) objL;
                    composer9.endGroup(false);
                    // The banner gets the title "can't read this token", the mapped message, the
                    // reload label and action, and the accent colours, plus an integer resource id
                    // passed straight through.
                    ComposeComponentsKt.ErrorBanner(2131230885, strTitle, strMessage, strAction, onReload, AppColors.current().accent, AppColors.current().accentContainer, 0.0f, null, false, false, composer9, 0, 0, 1920);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ColumnReceiver columnScope8 = (ColumnReceiver) obj;
                T.o_2 composer8 = (T.o_2) obj2;
                int iIntValue8 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope8, "$this$SurfaceCard");
                if ((iIntValue8 & 17) != 16 || !composer8.isSkipping()) {
                    composer8.startGroup(210910160);
                    // Walks the wallet list in the sixth slot with a manual index, so that only
                    // the first entry can carry the backup warning.
                    Iterator it = ((List) this.sixth).iterator();
                    int i12 = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i14 = i12 + 1;
                        // The index turns negative only after int overflow. The helper then
                        // throws, and the throw null after it only satisfies the compiler's flow
                        // analysis.
                        if (i12 < 0) {
                            CollectionUtils2.throwIndexOverflow();
                            throw null;
                        }
                        StoredWallet storedWallet = (StoredWallet) next;
                        String str15;
                        // Only index 0 can get the "not backed up" badge. The wallet must hold an
                        // encrypted mnemonic or a group id, be backup-eligible, and not yet be
                        // backed up. For example, with two such wallets only the first shows the
                        // badge, and the second gets null.
                        if (i12 == 0) {
                            Intrinsics.checkNotNullParameter(storedWallet, "wallet");
                            if ((storedWallet.encryptedMnemonic != null || storedWallet.groupId != null) && storedWallet.isBackupEligible() && !storedWallet.isBackedUp) {
                                str15 = CommonUtils.localized("未备份");
                            } else {
                                str15 = null;
                            }
                        } else {
                            str15 = null;
                        }
                        boolean z;
                        // The warning flag uses the same test as the badge, so the badge text is
                        // non-null exactly when this flag is true.
                        if (i12 == 0) {
                            Intrinsics.checkNotNullParameter(storedWallet, "wallet");
                            if ((storedWallet.encryptedMnemonic != null || storedWallet.groupId != null) && storedWallet.isBackupEligible() && !storedWallet.isBackedUp) {
                                z = true;
                            } else {
                                z = false;
                            }
                        } else {
                            z = false;
                        }
                        String str16 = storedWallet.address;
                        // The card gets two separate address matches: one against the seventh slot
                        // and one against the first slot.
                        boolean zA3 = Intrinsics.areEqual((String) this.seventh, str16);
                        boolean zA4 = Intrinsics.areEqual(storedWallet.address, (String) this.first);
                        composer8.startGroup(-1655461916);
                        Function1 onOpen = (Function1) this.second;
                        // Each wallet's three callbacks are remembered inside its own small group.
                        // They are keyed on the callback and the wallet, so they are rebuilt only
                        // when either changes for that wallet.
                        boolean zG2 = composer8.changed(onOpen) | composer8.changed(storedWallet);
                        Object objL16 = composer8.rememberedValue();
                        if (zG2 || objL16 == ComposerDefaults.EMPTY) {
                            objL16 = new InvokeWalletAction(onOpen, storedWallet, 0);
                            composer8.updateRememberedValue(objL16);
                        }
                        Function0 function04 = (Function0) objL16;
                        composer8.endGroup(false);
                        composer8.startGroup(-1655460574);
                        Function1 onMore = (Function1) this.third;
                        boolean zG3 = composer8.changed(onMore) | composer8.changed(storedWallet);
                        Object objL17 = composer8.rememberedValue();
                        if (zG3 || objL17 == ComposerDefaults.EMPTY) {
                            objL17 = new InvokeWalletAction(onMore, storedWallet, 1);
                            composer8.updateRememberedValue(objL17);
                        }
                        Function0 function05 = (Function0) objL17;
                        composer8.endGroup(false);
                        composer8.startGroup(-1655459210);
                        Function2 onRename = (Function2) this.fourth;
                        boolean zG4 = composer8.changed(onRename) | composer8.changed(storedWallet);
                        Object objL18 = composer8.rememberedValue();
                        if (zG4 || objL18 == ComposerDefaults.EMPTY) {
                            // The rename callback is adapted through ActionBlock with selector 20
                            // and the wallet. The card receives it as a one-argument function,
                            // while the slot holds a two-argument one.
                            objL18 = new ActionBlock(20, onRename, storedWallet);
                            composer8.updateRememberedValue(objL18);
                        }
                        Function1 function13 = (Function1) objL18;
                        composer8.endGroup(false);
                        // The card receives the wallet, the badge text, both match flags, the
                        // three adapted callbacks and the warning flag.
                        WalletUiHelpers.WalletCard(storedWallet, str15, zA3, zA4, function04, function05, function13, z, composer8, 0, 0);
                        i12 = i14;
                    }
                    // Closes the loop group. The divider and action row that follow appear once,
                    // even when the wallet list is empty.
                    composer8.endGroup(false);
                    long dividerColor = AppColors.current().divider;
                    float edgePadding = AppDimens.edgePadding;
                    // The divider uses the theme's divider colour and the horizontal edge padding.
                    ButtonComposable.divider(androidx.compose.foundation.layout.a_2.k(companion, edgePadding, 0.0f, 2), 0.0f, dividerColor, composer8, 6, 2);
                    // The whole row is clickable and runs the fifth-slot callback. Padding is
                    // applied after the click modifier, so taps on the padded edges also trigger
                    // it.
                    UiModifier modifierJ = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.c(companion, 1.0f), false, null, null, (Function0) this.fifth, 7), edgePadding, AppDimens.spaceMedium);
                    VerticalAlign centerVertically = Alignments.centerVertically;
                    RowMeasure rowMeasureA8 = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer8, 48);
                    int i13 = composer8.compoundKeyHash;
                    LocalsMap localsMap12 = composer8.currentLocals();
                    UiModifier modifierD12 = ModifierFactory.materialize(composer8, modifierJ);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    NodeFactory nodeFactory7 = ComposeNodeLambdas.factory;
                    composer8.startNode();
                    if (composer8.inserting) {
                        composer8.createNode(nodeFactory7);
                    } else {
                        composer8.useNode();
                    }
                    ComposeUtils.update(ComposeNodeLambdas.setMeasurePolicy, composer8, rowMeasureA8);
                    ComposeUtils.update(ComposeNodeLambdas.setLocals, composer8, localsMap12);
                    ComposeNodeSetter composeNodeSetterG8 = ComposeNodeLambdas.setKeyHash;
                    if (composer8.inserting || !Intrinsics.areEqual(composer8.rememberedValue(), Integer.valueOf(i13))) {
                        CompositionGroupHelper.applyKeyHash(i13, composer8, i13, composeNodeSetterG8);
                    }
                    ComposeUtils.update(ComposeNodeLambdas.setModifier, composer8, modifierD12);
                    // The action row shows the accent-coloured icon, a small spacer and the
                    // "derive sub-address" label in the same accent colour.
                    ComposeComponentsKt.IconImage(2131230876, null, null, AppColors.current().accent, AppIcons.smallSize, composer8, 24624, 4);
                    DividerBox.space(composer8, androidx.compose.foundation.layout.c_2.n(companion, AppDimens.spaceSmall));
                    String strX5 = CommonUtils.localized("派生子地址");
                    TextStyleSpec actionLabel = AppTextStyles.actionLabel;
                    TextLabel.text(strX5, null, AppColors.current().accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, actionLabel, composer8, 0, 1572864, 65530);
                    // Closes the action row node, ending the wallet list body.
                    composer8.endGroup(true);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
