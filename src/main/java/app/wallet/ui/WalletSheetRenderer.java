/*
 * Draws the bodies of eleven wallet screens and screen fragments through one three-argument
 * function whose arguments are a layout scope, a composer and a change bitmask. Each constructor
 * fixes `kind` and spreads its six arguments over the shared slots `primary`, `secondary` and
 * `first` to `fourth`. `invoke` switches on `kind`, casts those slots back and emits the matching
 * UI; kinds 4, 6, 7 and 8 go to private helpers. Callbacks built while drawing are cached with
 * `composer.L()`/`composer.g0`, and a cached callback is rebuilt only when a `g`/`i` check reports
 * a change or the slot holds the `T.k_2.a` sentinel. Screen state lives in caller-owned `T.Y_2`
 * holders that this class reads and hands to action objects.
 */
package app.wallet.ui;

import P.p1_2;

import wallet.storage.AgentKeyStore;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import callbacks.ItemCallback;
import callbacks.WalletRenameAction;

import components.Components;
import app.melredex.SealToastState;
import components.TokenSymbols;

import app.chain.NodeSettings;

import app.navigation.ActionBlock;

import app.util2.CommonUtils;

import io.melredex.wallet.wallet.StoredWallet;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.wallet.ui3.AddressFormatter;
import screens.AgentKeyCardEffect;
import app.wallet.ui3.AgentCopyAction;
import app.wallet.ui3.AgentQrTarget;
import app.wallet.ui3.IssuedAgent;
import screens.EmptyStateContent;
import app.wallet.ui3.SettingsContent;
import app.wallet.ui3.WalletScreens2;
import app.wallet.ui3.ClickActionHandler;
import screens.ListController;
import app.wallet.ui3.StateResetAction;
import screens.SaveCardAction;
import screens.ScrollableContent;
import app.wallet.ui3.UiLambda;
import app.wallet.ui3.StateSetter;
import app.wallet.ui3.StateSetter2;
import app.wallet.ui3.TextLabel;
import screens.TagChips;
import app.wallet.ui3.HealthState;
import app.wallet.ui3.WebViewCallbacks;
import app.wallet.ui.StateSetterLambda;
import app.wallet.ui3.TokenAmountFormat;
import app.melredex.TokenIcons;
import app.wallet.ui3.DeferredSubmit;
import screens.WalletCardRow;
import screens.WalletListPlaceholder;
import app.wallet.ui3.WalletRepository;
import screens.WalletWidgets;

import app.biometric.ActionLambda;
import app.biometric.StateCallbackLambda;
import app.biometric.PinStore;
import app.biometric.PinSubmitAction;

import layout.LayoutSizes;

import text.StringJoins;

import theme.Borders;
import theme.Dimens;
import theme.HeaderTints;
import theme.IconSizes;
import theme.Palette;
import theme.Shapes;
import theme.TextStyles;

import app.upload2.Quote;
import app.upload2.TokenMeta;

import app.melredex.WalletCardExporter;
import wallets.WalletGroups;
import wallets.WalletLists;

import widgets.Placeholders;

/** Composable bodies for several wallet screens; {@code kind} selects which one is drawn. */
public final class WalletSheetRenderer implements kotlin.jvm.functions.Function3 {
    /**
     * Set once by the constructor and never changed afterwards. The constructors use the values 0
     * to 10, and `invoke`'s switch sends every value that is not 0 to 9 to its default branch,
     * which draws the wallet-groups screen set up by the kind 10 constructor.
     */
    public final int kind;
    /**
     * The six `Object` slots have no fixed meaning: each constructor puts its arguments into them
     * in its own order, and the matching branch of `invoke` casts them back. A slot must hold the
     * type that the branch for its `kind` casts to, or that branch throws `ClassCastException` on
     * first draw.
     */
    public final Object primary;
    public final Object secondary;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 7 (token import). Whatever the parameter names suggest, `renderTokenImportDialog` reads
     * `first` as the address text, `second` as the error text, `third` as the looked-up
     * `TokenMeta` and `fourth` as the loading flag. `primary` and `secondary` give the scope and
     * repository for the lookup actions.
     */
    public WalletSheetRenderer(T.Y_2 setLoading, T.Y_2 setError, T.Y_2 reload, T.Y_2 items, kotlinx.coroutines.CoroutineScope scope, WalletRepository repo) {
        this.kind = 7;
        this.primary = scope;
        this.secondary = repo;
        this.first = setLoading;
        this.second = setError;
        this.third = reload;
        this.fourth = items;
    }

    /**
     * Kind 0 (paged content with loading and error states). `first` is the loading flag, `second`
     * is a nullable error message, `third` holds the page data and `primary` is the counter that
     * the retry action works on. `secondary` and `fourth` are passed through to the content card.
     */
    public WalletSheetRenderer(T.d0_2 retryCount, T.Y_2 loading, T.Y_2 error, T.Y_2 overview, String title, T.Y_2 selection) {
        this.kind = 0;
        this.primary = retryCount;
        this.first = loading;
        this.second = error;
        this.third = overview;
        this.secondary = title;
        this.fourth = selection;
    }

    /**
     * Kind 1 (PIN unlock). `first`, `second` and `third` hold the PIN text, the PIN error text and
     * the verifying flag. `primary`, `fourth` and `secondary` are the scope, store and unlock
     * callback used to build the submit action.
     */
    public WalletSheetRenderer(kotlinx.coroutines.CoroutineScope scope, PinStore pinStore, kotlin.jvm.functions.Function0 onUnlocked, T.Y_2 pin, T.Y_2 pinError, T.Y_2 verifying) {
        this.kind = 1;
        this.primary = scope;
        this.fourth = pinStore;
        this.secondary = onUnlocked;
        this.first = pin;
        this.second = pinError;
        this.third = verifying;
    }

    /**
     * Kind 4 (sheet shown after a key is issued). `primary` is the dismiss callback and `first` is
     * the sheet state cleared by the close action. `second` is the issued key, and `third`,
     * `fourth` and `secondary` are the context, toast and key store that the copy actions need.
     */
    public WalletSheetRenderer(Context context, IssuedAgent issuedKey, SealToastState toast, AgentKeyStore keyStore, kotlin.jvm.functions.Function0 onDismiss, T.Y_2 sheetState) {
        this.kind = 4;
        this.primary = onDismiss;
        this.first = sheetState;
        this.second = issuedKey;
        this.third = context;
        this.fourth = toast;
        this.secondary = keyStore;
    }

    /**
     * Kind 6 (token price header). `secondary` is the token symbol, `first` the currency code,
     * `second` the loading flag, `third` a nullable price string, `fourth` the info toggle target
     * and `primary` the error text.
     */
    public WalletSheetRenderer(String symbol, T.Y_2 currency, T.Y_2 loading, T.Y_2 price, T.Y_2 infoVisible, T.Y_2 error) {
        this.kind = 6;
        this.secondary = symbol;
        this.first = currency;
        this.second = loading;
        this.third = price;
        this.fourth = infoVisible;
        this.primary = error;
    }

    /**
     * Kind 5 (node settings rows). `secondary` is the currently selected node label and `first`
     * the custom URL shown under it. `second` and `third` are reset together when the custom-node
     * dialog is opened, and `primary` and `fourth` feed the link handler.
     */
    public WalletSheetRenderer(String selectedNode, Context context, SealToastState toast, T.Y_2 customUrl, T.Y_2 dialogVisible, T.Y_2 draftUrl) {
        this.kind = 5;
        this.secondary = selectedNode;
        this.primary = context;
        this.fourth = toast;
        this.first = customUrl;
        this.second = dialogVisible;
        this.third = draftUrl;
    }

    /**
     * Kind 8 (transfer amount card). `secondary` is the symbol and `primary` the display name,
     * with `second` as the address used when the name is blank. `third` is a nullable `Quote`,
     * `fourth` a fallback balance string and `first` the amount being typed.
     */
    public WalletSheetRenderer(String symbol, String name, String address, Quote balance, String fallbackBalance, T.Y_2 amount) {
        this.kind = 8;
        this.secondary = symbol;
        this.primary = name;
        this.second = address;
        this.third = balance;
        this.fourth = fallbackBalance;
        this.first = amount;
    }

    /**
     * Kind 9 (a row of labels and tags). `primary`, `third` and `fourth` may be null, and each
     * one's part of the row is left out or made non-clickable when it is.
     */
    public WalletSheetRenderer(String title, String subtitle, String tag, HealthState tone, String extraTag, kotlin.jvm.functions.Function0 onExtraClick) {
        this.kind = 9;
        this.secondary = title;
        this.primary = subtitle;
        this.first = tag;
        this.second = tone;
        this.third = extraTag;
        this.fourth = onExtraClick;
    }

    /**
     * Kind 2 (agent key card with QR image and save-to-gallery confirmation). `first` is the
     * visibility state closed by the header, and `second` is the saved-state holder handed to the
     * card effect.
     */
    public WalletSheetRenderer(AgentQrTarget target, AgentKeyStore keyStore, T.Y_2 visible, T.Y_2 savedState, Context context, SealToastState toast) {
        this.kind = 2;
        this.primary = target;
        this.third = keyStore;
        this.first = visible;
        this.second = savedState;
        this.fourth = context;
        this.secondary = toast;
    }

    /**
     * Kind 3 (wallet list). `primary` is the repository whose `state.items` picks between the
     * empty layout and the list. `secondary`, `third`, `fourth` and `first` are handed to the list
     * content, and `second` is the refresh callback.
     */
    public WalletSheetRenderer(WalletRepository repository, kotlin.jvm.functions.Function0 onRefresh, kotlin.jvm.functions.Function1 onOpen, ListController controller, List items, T.Y_2 selection) {
        this.kind = 3;
        this.primary = repository;
        this.second = onRefresh;
        this.third = onOpen;
        this.fourth = controller;
        this.secondary = items;
        this.first = selection;
    }

    /**
     * Kind 10, the `default` branch of `invoke` (grouped wallets). `first` holds the expanded
     * group name set by each group's expand action, and `second` is the renaming state shared by
     * the rename and card actions.
     */
    public WalletSheetRenderer(WalletRepository repository, kotlin.jvm.functions.Function1 onAction, SealToastState toast, Context context, T.Y_2 expandedGroup, T.Y_2 renaming) {
        this.kind = 10;
        this.primary = repository;
        this.third = onAction;
        this.fourth = toast;
        this.secondary = context;
        this.first = expandedGroup;
        this.second = renaming;
    }

    /**
     * Draws a header, a QR box for the issued key's agent address, a column with the backup row
     * and warning, and a row with two copy buttons. When the change-bit check passes, the method
     * only calls `composer.R()`. Every node block opened here is closed by `composer.p(true)` in
     * the same order.
     */
    private final Object renderIssuedKeySheet(Object scopeArg, Object composerArg, Object changedArg) {
        B.B_2 scope = (B.B_2) scopeArg;
        T.o_2 composer = (T.o_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // When bit 6 is clear, the scope's contribution is ORed in first: 4 if `composer.g(scope)`
        // is true, else 2. The result is masked with 0x13. Example: `changed` 16 with `g` false
        // gives 18, and 18 & 0x13 == 18, so drawing is skipped if `composer.B()` agrees. With `g`
        // true it becomes 20, 20 & 0x13 == 16, and the sheet is drawn.
        if ((((intValue & 6) == 0 ? intValue | (composer.g(scope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.B()) {
            composer.R();
        } else {
            String title = CommonUtils.localizeText("\u7b7e\u53d1\u6210\u529f");
            composer.W(-185980523);
            kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) primary;
            boolean dismissChanged = composer.g(onDismiss);
            Object rememberedClose = composer.L();
            Object empty = T.k_2.a;
            T.Y_2 sheetState = (T.Y_2) first;
            // The close action is cached and rebuilt only when `onDismiss` changed or nothing was
            // stored yet. `sheetState` is not part of the check, so a new holder passed with the
            // same callback keeps the old action.
            if (dismissChanged || rememberedClose == empty) {
                rememberedClose = new ClearStateAction(onDismiss, sheetState, 8);
                composer.g0(rememberedClose);
            }
            kotlin.jvm.functions.Function0 closeAction = (kotlin.jvm.functions.Function0) rememberedClose;
            composer.p(false);
            Components.SheetHeader(title, closeAction, false, 0L, null, null, composer, 0, 60);
            f0.o_2 emptyModifier = f0.o_2.a;
            float sectionGap = Dimens.sectionGap;
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(emptyModifier, sectionGap));
            // The bordered, shaped and filled modifier chain is built before the box node so that
            // `f0.a_2.d` can materialize it together with the current locals.
            HorizontalAlignElement alignElement = new HorizontalAlignElement();
            I.d_2 cardShape = Shapes.card;
            f0.r_2 backgroundModifier = androidx.compose.foundation.a_2.b(app.ui.C_2.n(Borders.outline(alignElement, cardShape, 0.0F, 2), cardShape), m0.t_2.c,
                    androidcanvas.J_2.a_3);
            float smallGap = Dimens.smallGap;
            f0.r_2 keyBoxModifier = androidx.compose.foundation.layout.a_2.i(backgroundModifier, smallGap);
            C0.H_2 boxPolicy = B.r_2.d(f0.c_2.a, false);
            // Node-block pattern repeated throughout this class: capture `composer.P` and
            // `composer.m()`, materialize the modifier, then call `l(nodeConstructor)` when
            // `composer.O` is true or `j0()` otherwise. Next, apply the measure policy, the
            // locals, the hash (written only when `O` is set or the stored value differs) and the
            // modifier. The block ends at a later `composer.p(true)`.
            int keyBoxHash = composer.P;
            T.j0_2 keyBoxLocals = composer.m();
            f0.r_2 keyBoxMaterialized = f0.a_2.d(composer, keyBoxModifier);
            E0.k_2.i.getClass();
            E0.i_2 nodeConstructor = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            E0.h_2 setMeasurePolicy = E0.j_2.f;
            T.b_2.A(setMeasurePolicy, composer, boxPolicy);
            E0.h_2 setLocals = E0.j_2.e;
            T.b_2.A(setLocals, composer, keyBoxLocals);
            E0.h_2 setKeyHash = E0.j_2.g;
            if (composer.O || !K3.k_2.a(composer.L(), keyBoxHash)) {
                s0.E_2.i(keyBoxHash, composer, keyBoxHash, setKeyHash);
            }
            E0.h_2 setModifier = E0.j_2.d;
            T.b_2.A(setModifier, composer, keyBoxMaterialized);
            IssuedAgent issuedKey = (IssuedAgent) second;
            String keyLabel = CommonUtils.localizeText("Agent Key \u5bc6\u94a5");
            // The QR encodes `issuedKey.agentAddress`, not the export string; the export string is
            // shown only through the backup row below.
            WalletScreens2.showQrCode(200, 3072, composer, null, issuedKey.agentAddress, keyLabel);
            // Closes the QR box opened above. The spacer and column that follow are siblings of
            // the box, not its children.
            composer.p(true);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(emptyModifier, sectionGap));
            f0.r_2 fullWidth = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F);
            float contentPadding = Dimens.contentPadding;
            f0.r_2 columnModifier = androidx.compose.foundation.layout.a_2.k(fullWidth, contentPadding, 0.0F, 2);
            B.A_2 columnPolicy = B.z_2.a(B.k_2.c, f0.c_2.n, composer, 0);
            int columnHash = composer.P;
            T.j0_2 columnLocals = composer.m();
            f0.r_2 columnMaterialized = f0.a_2.d(composer, columnModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            T.b_2.A(setMeasurePolicy, composer, columnPolicy);
            T.b_2.A(setLocals, composer, columnLocals);
            if (composer.O || !K3.k_2.a(composer.L(), columnHash)) {
                s0.E_2.i(columnHash, composer, columnHash, setKeyHash);
            }
            T.b_2.A(setModifier, composer, columnMaterialized);
            String secretLabel = CommonUtils.localizeText("\u5bc6\u94a5\uff08\u542b agent \u79c1\u94a5\uff09");
            composer.W(-872790527);
            Context context = (Context) third;
            // `|` rather than `||` is used so that every `composer.i` call runs each time, keeping
            // the sequence of checks identical between passes. The copy action is rebuilt if any
            // one of the four captured objects changed.
            boolean copyChanged = composer.i(context) | composer.i(issuedKey);
            SealToastState toast = (SealToastState) fourth;
            copyChanged = copyChanged | composer.i(toast);
            AgentKeyStore keyStore = (AgentKeyStore) secondary;
            copyChanged = copyChanged | composer.i(keyStore);
            Object rememberedCopy = composer.L();
            if (copyChanged || rememberedCopy == empty) {
                rememberedCopy = new ActionLambda(context, issuedKey, keyStore, toast, 10);
                composer.g0(rememberedCopy);
            }
            kotlin.jvm.functions.Function0 copyAction = (kotlin.jvm.functions.Function0) rememberedCopy;
            composer.p(false);
            // The backup row shows `issuedKey.export` with the secret label, the constant `60000L`
            // and the copy action from above. Flags 3072 and 36 are the call's trailing integer
            // arguments.
            WalletWidgets.WalletBackupRow(issuedKey.export, secretLabel, null, 60000L, copyAction, null, composer, 3072, 36);
            // `outline.a_2.d` takes the empty modifier, the item gap and the composer and returns
            // the text that is then drawn in the palette's error colour in body style.
            String warning = outline.a_2.d(emptyModifier, Dimens.itemGap, composer,
                    "\u5bc6\u94a5\u542b agent \u79c1\u94a5\uff0c\u7b49\u540c\u8d44\u4ea7\u51ed\u8bc1\uff0c\u53ea\u8d70\u79c1\u6709\u4fe1\u9053\u3002\u672c\u673a\u53ef\u518d\u590d\u5236\u6216\u626b\u7801\uff0c\u4e22\u5931\u53ea\u80fd\u64a4\u9500\u91cd\u7b7e\u3002");
            P0.N_2 bodyStyle = TextStyles.body;
            p1_2.b(warning, null, Palette.current().error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0,
                    65530);
            // Ends the full-width column, so the button row below sits outside it, after a
            // section-gap spacer.
            composer.p(true);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(emptyModifier, sectionGap));
            f0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F),
                    contentPadding, 0.0F, 2);
            B.t0_2 rowPolicy = B.r0_2.a(B.k_2.g(smallGap), f0.c_2.k, composer, 0);
            int rowHash = composer.P;
            T.j0_2 rowLocals = composer.m();
            f0.r_2 rowMaterialized = f0.a_2.d(composer, rowModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            T.b_2.A(setMeasurePolicy, composer, rowPolicy);
            T.b_2.A(setLocals, composer, rowLocals);
            if (composer.O || !K3.k_2.a(composer.L(), rowHash)) {
                s0.E_2.i(rowHash, composer, rowHash, setKeyHash);
            }
            T.b_2.A(setModifier, composer, rowMaterialized);
            String copyForAgentLabel = CommonUtils.localizeText("\u590d\u5236\u7ed9 Agent");
            composer.W(-872761082);
            // Both buttons capture the same five objects and also get `sheetState`. `onDismiss` is
            // checked with `g` while the others use `i`, matching the close action above.
            boolean agentCopyChanged = composer.i(context) | composer.i(issuedKey) | composer.i(toast) | composer.i(keyStore)
                    | composer.g(onDismiss);
            Object rememberedAgentCopy = composer.L();
            if (agentCopyChanged || rememberedAgentCopy == empty) {
                // Both buttons build an `AgentCopyAction` from the same objects, but this call and
                // the one for the primary button pass them in different orders, so they go to
                // different constructors. Keep each argument order as it is when editing.
                rememberedAgentCopy = new AgentCopyAction(context, issuedKey, toast, keyStore, onDismiss, sheetState);
                composer.g0(rememberedAgentCopy);
            }
            kotlin.jvm.functions.Function0 agentCopyAction = (kotlin.jvm.functions.Function0) rememberedAgentCopy;
            composer.p(false);
            Components.SecondaryButton(copyForAgentLabel, agentCopyAction, B.u0_2.a(1.0F), false, 0L, false, null, null, 0.0F, null, composer, 0, 1016);
            String copyKeyLabel = CommonUtils.localizeText("\u590d\u5236\u5bc6\u94a5");
            composer.W(-872716124);
            boolean keyCopyChanged = composer.i(context) | composer.i(issuedKey) | composer.i(toast) | composer.i(keyStore) | composer.g(onDismiss);
            Object rememberedKeyCopy = composer.L();
            if (keyCopyChanged || rememberedKeyCopy == empty) {
                composer.g0(rememberedKeyCopy = new AgentCopyAction(context, issuedKey, keyStore, onDismiss, toast, sheetState));
            }
            kotlin.jvm.functions.Function0 keyCopyAction = (kotlin.jvm.functions.Function0) rememberedKeyCopy;
            composer.p(false);
            Components.PrimaryButton(copyKeyLabel, keyCopyAction, B.u0_2.a(1.0F), false, false, null, false, 0.0F, null, composer, 0, 504);
            // Closes the button row. The method then returns `w3.z_2.a` whether or not it drew.
            composer.p(true);
        }
        return w3.z_2.a;
    }

    /**
     * Draws the token header: a full-width box holding a centred column (symbol icon, then either
     * a placeholder or the price line), a clickable info icon aligned in the box, and an error
     * caption below when the error text is non-empty.
     */
    private final Object renderTokenHeader(Object scopeArg, Object composerArg, Object changedArg) {
        B.B_2 scope = (B.B_2) scopeArg;
        T.o_2 composer = (T.o_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Example: `changed` 0x10 gives 0x10 & 0x11 == 16, so only `composer.R()` runs if
        // `composer.B()` is true. `changed` 0x11 or 0 gives 17 or 0, so the header is always drawn
        // for those.
        if ((intValue & 0x11) == 16 && composer.B()) {
            composer.R();
        } else {
            f0.o_2 emptyModifier = f0.o_2.a;
            f0.r_2 fullWidth = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F);
            C0.H_2 boxPolicy = B.r_2.d(f0.c_2.a, false);
            int boxHash = composer.P;
            T.j0_2 boxLocals = composer.m();
            f0.r_2 boxMaterialized = f0.a_2.d(composer, fullWidth);
            E0.k_2.i.getClass();
            E0.i_2 nodeConstructor = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            E0.h_2 setMeasurePolicy = E0.j_2.f;
            T.b_2.A(setMeasurePolicy, composer, boxPolicy);
            E0.h_2 setLocals = E0.j_2.e;
            T.b_2.A(setLocals, composer, boxLocals);
            E0.h_2 setKeyHash = E0.j_2.g;
            if (composer.O || !K3.k_2.a(composer.L(), boxHash)) {
                s0.E_2.i(boxHash, composer, boxHash, setKeyHash);
            }
            E0.h_2 setModifier = E0.j_2.d;
            T.b_2.A(setModifier, composer, boxMaterialized);
            // `boxScope` is used later to align the info icon inside this box with `f0.c_2.c`,
            // after the inner column has been closed.
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            f0.r_2 columnModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F),
                    0.0F, Dimens.sectionGap, 1);
            f0.h_2 centerHorizontally = f0.c_2.p;
            B.A_2 columnPolicy = B.z_2.a(B.k_2.c, centerHorizontally, composer, 48);
            int columnHash = composer.P;
            T.j0_2 columnLocals = composer.m();
            f0.r_2 columnMaterialized = f0.a_2.d(composer, columnModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            T.b_2.A(setMeasurePolicy, composer, columnPolicy);
            T.b_2.A(setLocals, composer, columnLocals);
            if (composer.O || !K3.k_2.a(composer.L(), columnHash)) {
                s0.E_2.i(columnHash, composer, columnHash, setKeyHash);
            }
            T.b_2.A(setModifier, composer, columnMaterialized);
            T.T0_2 currencyState = (T.Y_2) first;
            String currency = (String) currencyState.getValue();
            // The icon gets both the symbol from `secondary` and the current currency, so it
            // updates when the currency holder changes.
            TokenSymbols.SymbolIcon(56, 384, composer, null, (String) this.secondary, currency);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(emptyModifier, Dimens.itemGap));
            boolean loading = (Boolean) ((T.Y_2) second).getValue();
            T.T0_2 priceState = (T.Y_2) third;
            // The placeholder is shown only while loading and with no price yet. A stale price
            // stays visible during a reload rather than being replaced by the shimmer.
            if (loading && (String) priceState.getValue() == null) {
                composer.W(1785656715);
                Placeholders.shimmer(androidx.compose.foundation.layout.c_2.c(emptyModifier, 0.45F), 0.0F, 0L, 0.0F, false, composer, 6, 30);
                composer.p(false);
            } else {
                composer.W(1785790418);
                // Example: price "1.23" with currency "USD" gives "1.23 USD". With no price,
                // `StringJoins.prefix` gets the dash prefix and "USD". The text is limited to one
                // line with overflow mode 2.
                String priceText = (String) priceState.getValue() != null
                        ? StringJoins.concat((String) priceState.getValue(), " ", (String) currencyState.getValue())
                        : StringJoins.prefix("\u2014 ", (String) currencyState.getValue());
                P0.N_2 titleStyle = TextStyles.title;
                p1_2.b(priceText, null, Palette.current().text, 0L, null, null, null, 0L, null, new a1.k_2(3), 0L, 2, false, 1, 0, null,
                        titleStyle, composer, 0, 3120, 54778);
                composer.p(false);
            }
            composer.p(true);
            // The info target is sized to `Dimens.iconSize` and clipped with `I.e_2.a` before
            // becoming clickable.
            f0.r_2 infoModifier = app.ui.C_2.n(androidx.compose.foundation.layout.c_2.j(boxScope.a(emptyModifier, f0.c_2.c), Dimens.iconSize), I.e_2.a);
            composer.W(694383384);
            // The toggle is built only when the slot holds the sentinel, with no keys, so it keeps
            // the first `fourth` holder for as long as this slot lives.
            Object rememberedToggle = composer.L();
            if (rememberedToggle == T.k_2.a) {
                rememberedToggle = new StateSetter((T.Y_2) fourth, 14);
                composer.g0(rememberedToggle);
            }
            kotlin.jvm.functions.Function0 toggleInfo = (kotlin.jvm.functions.Function0) rememberedToggle;
            composer.p(false);
            f0.r_2 clickableInfo = androidx.compose.foundation.a_2.e(infoModifier, false, null, null, toggleInfo, 7);
            C0.H_2 infoPolicy = B.r_2.d(f0.c_2.e, false);
            int infoHash = composer.P;
            T.j0_2 infoLocals = composer.m();
            f0.r_2 infoMaterialized = f0.a_2.d(composer, clickableInfo);
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            T.b_2.A(setMeasurePolicy, composer, infoPolicy);
            T.b_2.A(setLocals, composer, infoLocals);
            if (composer.O || !K3.k_2.a(composer.L(), infoHash)) {
                s0.E_2.i(infoHash, composer, infoHash, setKeyHash);
            }
            T.b_2.A(setModifier, composer, infoMaterialized);
            Components.IconImage(2131230863, CommonUtils.localizeText("\u4ee3\u5e01\u4fe1\u606f"), null, Palette.current().textSecondary, IconSizes.small, composer, 0, 4);
            // Two closes: the first ends the info icon's box and the second ends the outer
            // full-width box. The error caption therefore sits below the whole header.
            composer.p(true);
            composer.p(true);
            T.T0_2 errorState = (T.Y_2) primary;
            // The error is drawn only for a non-empty string. `errorState`'s value is expected to
            // be a non-null `String`, because `length()` is called on it directly.
            if (((String) errorState.getValue()).length() > 0) {
                String error = (String) errorState.getValue();
                P0.N_2 captionStyle = TextStyles.caption;
                p1_2.b(error, null, Palette.current().error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle,
                        composer, 0, 0, 65530);
            }
        }
        return w3.z_2.a;
    }

    /**
     * Draws the contract-address field, a read button and, once a `TokenMeta` is present, a column
     * of symbol, name, decimals and supply rows. Two `DeferredSubmit` actions, variants 0 and 1,
     * share the same five holders and the repository.
     */
    private final Object renderTokenImportDialog(Object scopeArg, Object composerArg, Object changedArg) {
        B.B_2 scope = (B.B_2) scopeArg;
        T.o_2 composer = (T.o_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if ((intValue & 0x11) == 16 && composer.B()) {
            composer.R();
        } else {
            T.Y_2 addressState = (T.Y_2) first;
            String address = (String) addressState.getValue();
            String placeholder = CommonUtils.localizeText("\u5408\u7ea6\u5730\u5740\uff080x\u2026\uff09");
            T.Y_2 errorState = (T.Y_2) second;
            String error = (String) errorState.getValue();
            composer.W(-15154831);
            // The address-change callback is created once per slot and captures the address, token
            // and error holders. It is never rebuilt, even if this renderer is given new holders.
            Object rememberedChange = composer.L();
            Object empty = T.k_2.a;
            T.Y_2 tokenState = (T.Y_2) third;
            if (rememberedChange == empty) {
                rememberedChange = new WebViewCallbacks(addressState, tokenState, errorState, 3);
                composer.g0(rememberedChange);
            }
            kotlin.jvm.functions.Function1 onAddressChange = (kotlin.jvm.functions.Function1) rememberedChange;
            composer.p(false);
            composer.W(-15146775);
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) primary;
            boolean scopeChanged = composer.i(coroutineScope);
            WalletRepository repository = (WalletRepository) secondary;
            boolean lookupChanged = scopeChanged | composer.i(repository);
            T.Y_2 loadingState = (T.Y_2) fourth;
            Object rememberedSubmit = composer.L();
            // The keyboard submit action is rebuilt when the scope or repository changes.
            // `loadingState` is captured but not checked, so a new loading holder alone does not
            // rebuild it.
            if (lookupChanged || rememberedSubmit == empty) {
                rememberedSubmit = new DeferredSubmit(coroutineScope, addressState, tokenState, errorState, loadingState, repository, 0);
                composer.g0(rememberedSubmit);
            }
            kotlin.jvm.functions.Function0 onSubmit = (kotlin.jvm.functions.Function0) rememberedSubmit;
            composer.p(false);
            // `onSubmit` is passed as the field's action callback together with the current error
            // text.
            Components.TextField(address, onAddressChange, placeholder, null, false, true, 0, false, 0, 7, onSubmit, error, null, null, null, null, null, false,
                    0.0F, null, composer, 805503024, 0, 1044952);
            T.T0_2 loadingValue = (T.Y_2) fourth;
            // The button label switches on the loading flag, so it shows the busy text while a
            // lookup is running.
            String readLabel = CommonUtils.localizeText(((Boolean) loadingValue.getValue()).booleanValue() ? "\u8bfb\u53d6\u4e2d\u2026"
                    : "\u8bfb\u53d6\u5408\u7ea6");
            composer.W(-15142167);
            boolean readChanged = composer.i(coroutineScope) | composer.i(repository);
            Object rememberedRead = composer.L();
            if (readChanged || rememberedRead == empty) {
                // Variant 1 backs the read button, and variant 0 above backs the field's submit
                // callback.
                rememberedRead = new DeferredSubmit(coroutineScope, addressState, tokenState, errorState, loadingState, repository, 1);
                composer.g0(rememberedRead);
            }
            kotlin.jvm.functions.Function0 onRead = (kotlin.jvm.functions.Function0) rememberedRead;
            composer.p(false);
            f0.o_2 emptyModifier = f0.o_2.a;
            // The read button is enabled only when not loading and when `S3.o_2.z0` returns false
            // for the current address. This is evaluated from the holders on each draw.
            Components.SecondaryButton(readLabel, onRead, androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F),
                    !(Boolean) loadingValue.getValue() && !S3.o_2.z0((String) addressState.getValue()), 0L, false, null, null, 0.0F, null,
                    composer, 384, 1008);
            // The detail column appears only after the token holder gets a non-null value, and
            // disappears again if it is reset to null.
            TokenMeta token = (TokenMeta) tokenState.getValue();
            if (token != null) {
                B.A_2 columnPolicy = B.z_2.a(B.k_2.g(Dimens.tinyGap), f0.c_2.n, composer, 6);
                int columnHash = composer.P;
                T.j0_2 columnLocals = composer.m();
                f0.r_2 columnMaterialized = f0.a_2.d(composer, emptyModifier);
                E0.k_2.i.getClass();
                E0.i_2 nodeConstructor = E0.j_2.b;
                composer.Z();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.j0();
                }
                T.b_2.A(E0.j_2.f, composer, columnPolicy);
                T.b_2.A(E0.j_2.e, composer, columnLocals);
                E0.h_2 setKeyHash = E0.j_2.g;
                if (composer.O || !K3.k_2.a(composer.L(), columnHash)) {
                    s0.E_2.i(columnHash, composer, columnHash, setKeyHash);
                }
                T.b_2.A(E0.j_2.d, composer, columnMaterialized);
                Components.KeyValueRow(CommonUtils.localizeText("\u4ee3\u53f7"), token.symbol, false, composer, 0, 4);
                String nameLabel = CommonUtils.localizeText("\u540d\u79f0");
                String name = token.name;
                // An empty name falls back to the symbol, so the row never shows a blank value for
                // a token without a name.
                Components.KeyValueRow(nameLabel, name.length() == 0 ? token.symbol : name, false, composer, 0, 4);
                Components.KeyValueRow(CommonUtils.localizeText("\u7cbe\u5ea6"), String.valueOf(token.decimals), false, composer, 0, 4);
                String supplyLabel = CommonUtils.localizeText("\u603b\u91cf");
                // The supply is formatted from `token.totalSupply`. An empty formatted result
                // shows a dash instead.
                String supply = TokenAmountFormat.formatDecimalString(token.totalSupply, (T.o_2) composer);
                Components.KeyValueRow(supplyLabel, supply.length() == 0 ? "\u2014" : supply, false, composer, 0, 4);
                composer.p(true);
            }
        }
        return w3.z_2.a;
    }

    /**
     * Draws the transfer card. A header row holds the token avatar, a name column and a balance
     * column, each column weighted 1. Below come the amount field with a symbol label and a row of
     * preset chips that fill the amount with a share of the balance.
     */
    private final Object renderTransferAmountCard(Object scopeArg, Object composerArg, Object changedArg) {
        B.B_2 scope = (B.B_2) scopeArg;
        T.o_2 composer = (T.o_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if ((intValue & 0x11) == 16 && composer.B()) {
            composer.R();
        } else {
            f0.i_2 centerVertically = f0.c_2.l;
            f0.o_2 emptyModifier = f0.o_2.a;
            B.t0_2 headerRowPolicy = B.r0_2.a(B.k_2.a, centerVertically, composer, 48);
            int headerRowHash = composer.P;
            T.j0_2 headerRowLocals = composer.m();
            f0.r_2 headerRowMaterialized = f0.a_2.d(composer, emptyModifier);
            E0.k_2.i.getClass();
            E0.i_2 nodeConstructor = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            E0.h_2 setMeasurePolicy = E0.j_2.f;
            T.b_2.A(setMeasurePolicy, composer, headerRowPolicy);
            E0.h_2 setLocals = E0.j_2.e;
            T.b_2.A(setLocals, composer, headerRowLocals);
            E0.h_2 setKeyHash = E0.j_2.g;
            if (composer.O || !K3.k_2.a(composer.L(), headerRowHash)) {
                s0.E_2.i(headerRowHash, composer, headerRowHash, setKeyHash);
            }
            E0.h_2 setModifier = E0.j_2.d;
            T.b_2.A(setModifier, composer, headerRowMaterialized);
            String symbol = (String) this.secondary;
            // The avatar's icon resource comes from `TokenRegistry.iconResForSymbol` using the
            // same symbol that is shown as text.
            Components.TokenAvatar(app.wallet.ui3.TokenRegistry.iconResForSymbol(symbol), symbol, null, Dimens.iconSize, composer, 0);
            float itemGap = Dimens.itemGap;
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(emptyModifier, itemGap));
            f0.r_2 nameColumnModifier = B.u0_2.a(1.0F);
            B.e_2 topArrangement = B.k_2.c;
            B.A_2 nameColumnPolicy = B.z_2.a(topArrangement, f0.c_2.n, composer, 0);
            int nameColumnHash = composer.P;
            T.j0_2 nameColumnLocals = composer.m();
            f0.r_2 nameColumnMaterialized = f0.a_2.d(composer, nameColumnModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            T.b_2.A(setMeasurePolicy, composer, nameColumnPolicy);
            T.b_2.A(setLocals, composer, nameColumnLocals);
            if (composer.O || !K3.k_2.a(composer.L(), nameColumnHash)) {
                s0.E_2.i(nameColumnHash, composer, nameColumnHash, setKeyHash);
            }
            T.b_2.A(setModifier, composer, nameColumnMaterialized);
            // A dash replaces the symbol whenever `S3.o_2.z0` returns true for it.
            boolean symbolBlank = S3.o_2.z0(symbol);
            String balanceText = "\u2014";
            String symbolText = symbolBlank ? "\u2014" : symbol;
            P0.N_2 nameStyle = TextStyles.name;
            p1_2.b(symbolText, null, Palette.current().text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0,
                    65530);
            float tinyGap = Dimens.tinyGap;
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(emptyModifier, tinyGap));
            // The subtitle is the name in `primary` unless `z0` returns true for it. In that case
            // the address in `second` is shortened with `AddressFormatter.compactAddress` instead.
            String subtitle = (String) primary;
            if (S3.o_2.z0(subtitle)) {
                String address = (String) second;
                subtitle = AddressFormatter.compactAddress(address);
            }
            P0.N_2 captionStyle = TextStyles.caption;
            p1_2.b(subtitle, null, Palette.current().textMuted, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, captionStyle, composer, 0,
                    3120, 55290);
            composer.p(true);
            f0.r_2 balanceColumnModifier = B.u0_2.a(1.0F);
            // The balance column uses the `f0.c_2.q` horizontal alignment, unlike the name
            // column's `f0.c_2.n`.
            B.A_2 balanceColumnPolicy = B.z_2.a(topArrangement, f0.c_2.q, composer, 48);
            int balanceColumnHash = composer.P;
            T.j0_2 balanceColumnLocals = composer.m();
            f0.r_2 balanceColumnMaterialized = f0.a_2.d(composer, balanceColumnModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            T.b_2.A(setMeasurePolicy, composer, balanceColumnPolicy);
            T.b_2.A(setLocals, composer, balanceColumnLocals);
            if (composer.O || !K3.k_2.a(composer.L(), balanceColumnHash)) {
                s0.E_2.i(balanceColumnHash, composer, balanceColumnHash, setKeyHash);
            }
            T.b_2.A(setModifier, composer, balanceColumnMaterialized);
            String balanceLabel = CommonUtils.localizeText("\u4f59\u989d");
            P0.N_2 bodyStyle = TextStyles.body;
            p1_2.b(balanceLabel, null, Palette.current().textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0,
                    65530);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(emptyModifier, tinyGap));
            Quote balance = (Quote) third;
            String formatted;
            // Order of choice: a formatted `Quote`, then the fallback string from `fourth`, then
            // the dash. Example: balance null and fallback "12.5" shows "12.5". Balance null and a
            // fallback for which `z0` is true shows "—". A `Quote` whose formatting returns null
            // also falls through to the fallback.
            if (balance == null || (formatted = TokenAmountFormat.formatWithDecimals(balance.balance, balance.decimals)) == null) {
                formatted = (String) fourth;
                if (S3.o_2.z0(formatted)) {
                    formatted = null;
                }
                if (formatted != null) {
                    balanceText = formatted;
                }
            } else {
                balanceText = formatted;
            }
            P0.N_2 amountStyle = TextStyles.amount;
            p1_2.b(balanceText, null, Palette.current().text, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, amountStyle, composer, 0,
                    3120, 55290);
            composer.p(true);
            composer.p(true);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(emptyModifier, itemGap));
            T.Y_2 amountState = (T.Y_2) first;
            String amount = (String) amountState.getValue();
            String amountLabel = CommonUtils.localizeText("\u8f93\u5165\u91d1\u989d");
            composer.W(1855825680);
            Object rememberedAmountChange = composer.L();
            Object empty = T.k_2.a;
            if (rememberedAmountChange == empty) {
                // The amount-change callback is created only once per slot and writes into the
                // amount holder.
                rememberedAmountChange = new StateSetterLambda(amountState, 13);
                composer.g0(rememberedAmountChange);
            }
            kotlin.jvm.functions.Function1 onAmountChange = (kotlin.jvm.functions.Function1) rememberedAmountChange;
            composer.p(false);
            // The trailing label is a composable lambda built from `TextLabel(symbol, 1)`, keyed
            // 1883890005, so the field shows the symbol beside the amount.
            Components.TextField(amount, onAmountChange, "", null, false, false, 0, false, 9, 0, null, null, null, null, null,
                    b0.j_2.d(1883890005, new TextLabel(symbol, 1), composer), amountLabel, true, 0.0F, null, composer, 100663728, 12779520, 818936);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(emptyModifier, itemGap));
            B.t0_2 presetRowPolicy = B.r0_2.a(B.k_2.g(Dimens.smallGap), f0.c_2.k, composer, 0);
            int presetRowHash = composer.P;
            T.j0_2 presetRowLocals = composer.m();
            f0.r_2 presetRowMaterialized = f0.a_2.d(composer, emptyModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            T.b_2.A(setMeasurePolicy, composer, presetRowPolicy);
            T.b_2.A(setLocals, composer, presetRowLocals);
            if (composer.O || !K3.k_2.a(composer.L(), presetRowHash)) {
                s0.E_2.i(presetRowHash, composer, presetRowHash, setKeyHash);
            }
            T.b_2.A(setModifier, composer, presetRowMaterialized);
            // The loop body runs four times inside this one group, and each chip's cached action
            // has its own slot inside the loop.
            composer.W(440539444);
            // Preset chips: label paired with a percentage of the balance.
            kotlin.Pair[] presets = new kotlin.Pair[4];
            String allLabel = CommonUtils.localizeText("\u5168\u90e8");
            // Percentages are integers that are later multiplied into the raw balance. Labels
            // other than the first are literal percent strings.
            Integer all = 100;
            presets[0] = new kotlin.Pair(allLabel, all);
            Integer twenty = 20;
            presets[1] = new kotlin.Pair("20%", twenty);
            Integer fifty = 50;
            presets[2] = new kotlin.Pair("50%", fifty);
            Integer eighty = 80;
            presets[3] = new kotlin.Pair("80%", eighty);
            // `x3.m_2.P` turns the array into the list that is iterated in array order, so the
            // chips appear as the first label, then 20%, 50% and 80%.
            for (kotlin.Pair preset : (List<kotlin.Pair>) x3.m_2.P(presets)) {
                String presetLabel = (String) preset.getFirst();
                int percent = ((Number) preset.getSecond()).intValue();
                String presetAmount;
                // Example: raw balance 1500, 3 decimals, 50%: 1500 × 50 = 75000, and 75000 / 100 =
                // 750 in raw units. `BigInteger.divide` truncates, so 1 raw unit at 20% gives 0.
                if (balance != null) {
                    BigInteger rawBalance = balance.balance;
                    BigInteger percentValue = BigInteger.valueOf(percent);
                    BigInteger scaled = rawBalance.multiply(percentValue);
                    BigInteger hundred = BigInteger.valueOf(100L);
                    BigInteger portion = scaled.divide(hundred);
                    int decimals = balance.decimals;
                    // With no decimals, the raw portion is used as-is, e.g. 750.
                    if (decimals <= 0) {
                        presetAmount = portion.toString();
                    } else {
                        // The last `decimals` characters of `padded` form the fraction and the
                        // rest form the integer part. The dot and fraction are added only when
                        // `S3.o_2.U0` with '0' leaves something of the fraction.
                        String digits = portion.toString();
                        String padded = S3.o_2.E0(decimals + 1, digits);
                        presetAmount = padded.substring(0, padded.length() - decimals);
                        String fraction = padded.substring(padded.length() - decimals);
                        String trimmedFraction = S3.o_2.U0(fraction, '0');
                        if (trimmedFraction.length() != 0) {
                            presetAmount = StringJoins.concat(presetAmount, ".", trimmedFraction);
                        }
                    }
                } else {
                    presetAmount = null;
                }
                // With no `Quote`, every preset amount becomes "". The chips are then neither
                // selected nor enabled.
                if (presetAmount == null) {
                    presetAmount = "";
                }
                // A chip is shown as selected when the typed amount is non-empty and equals its
                // computed amount exactly. A typed value like "0.750" does not match "0.75".
                boolean selected = balance != null && ((String) amountState.getValue()).length() > 0
                        && K3.k_2.a((String) amountState.getValue(), presetAmount);
                // Chips are enabled only for a strictly positive raw balance. A zero balance
                // disables all four.
                boolean enabled = balance != null && balance.balance.signum() > 0;
                composer.W(193117041);
                // The preset action is keyed on the computed amount, so it is rebuilt whenever the
                // balance changes that chip's value.
                boolean presetChanged = composer.g(presetAmount);
                Object rememberedPreset = composer.L();
                if (presetChanged || rememberedPreset == empty) {
                    rememberedPreset = new StateSetter2(presetAmount, amountState, 3);
                    composer.g0(rememberedPreset);
                }
                kotlin.jvm.functions.Function0 applyPreset = (kotlin.jvm.functions.Function0) rememberedPreset;
                composer.p(false);
                Components.ChoiceChip(presetLabel, selected, applyPreset, null, enabled, null, false, false, composer, 0, 232);
            }
            // Closes the preset group opened before the loop, then the preset row node.
            composer.p(false);
            composer.p(true);
        }
        return w3.z_2.a;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        f0.o_2 emptyModifier = f0.o_2.a;
        f0.r_2 modifier = emptyModifier;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object empty = T.k_2.a;
        switch (kind) {
            case 0:
                {
                    D.c_2 itemScope = (D.c_2) scopeArg;
                    T.o_2 composer = (T.o_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else if ((Boolean) ((T.Y_2) first).getValue()) {
                        composer.W(418615287);
                        LayoutSizes.loadingState(0, composer);
                        composer.p(false);
                    } else {
                        T.T0_2 errorState = (T.Y_2) second;
                        // A non-null error, even an empty one, shows the error layout with a retry
                        // action. The content card shows only when the message is null.
                        if ((String) errorState.getValue() != null) {
                            composer.W(418687579);
                            String error = (String) errorState.getValue();
                            K3.k_2.b(error);
                            composer.W(152054887);
                            T.d0_2 retryCount = (T.d0_2) primary;
                            boolean retryChanged = composer.g(retryCount);
                            Object rememberedRetry = composer.L();
                            // The retry action wraps the counter from `primary` and is rebuilt
                            // only when that counter object changes.
                            if (retryChanged || rememberedRetry == empty) {
                                rememberedRetry = new CounterAction(retryCount, 10);
                                composer.g0(rememberedRetry);
                            }
                            kotlin.jvm.functions.Function0 retryAction = (kotlin.jvm.functions.Function0) rememberedRetry;
                            composer.p(false);
                            LayoutSizes.errorState(error, retryAction, composer, 0);
                            composer.p(false);
                        } else {
                            composer.W(418787616);
                            // `third` must hold a `MarketSellerHeaderState`. It is read at draw
                            // time and passed into the card's lambda together with `title` and
                            // `selection`.
                            MarketSellerHeaderState overview = (MarketSellerHeaderState) ((T.Y_2) third).getValue();
                            String title = (String) secondary;
                            T.Y_2 selection = (T.Y_2) fourth;
                            Components.ContentCard(null, null, null, false, false,
                                    b0.j_2.d(-861220594, new WalletPageContent(overview, title, selection, 2), composer), composer, 196608, 31);
                            composer.p(false);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    B.B_2 scope = (B.B_2) scopeArg;
                    T.o_2 composer = (T.o_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        // The PIN body is a text field, an optional error caption, a gap and a
                        // fixed-width unlock button.
                        T.Y_2 pinState = (T.Y_2) first;
                        String pin = (String) pinState.getValue();
                        composer.W(2050610050);
                        Object rememberedPinChange = composer.L();
                        T.Y_2 pinErrorState = (T.Y_2) second;
                        // The change callback is cached once per slot and gets both the PIN holder
                        // and the PIN error holder.
                        if (rememberedPinChange == empty) {
                            rememberedPinChange = new StateCallbackLambda(pinState, pinErrorState, 0);
                            composer.g0(rememberedPinChange);
                        }
                        kotlin.jvm.functions.Function1 onPinChange = (kotlin.jvm.functions.Function1) rememberedPinChange;
                        composer.p(false);
                        // `new U0.s_2()` is created on every draw and passed as one of the field's
                        // arguments. The field also takes keyboard-type 8 and action 7.
                        Components.TextField(pin, onPinChange, CommonUtils.localizeText("PIN \u7801"), null, true, true, 0, false, 8, 7, null, null, null,
                                new U0.s_2(), null, null, null, false, 0.0F, null, composer, 906190896, 0, 1039560);
                        composer.W(2050625734);
                        // The error caption is drawn only for a non-empty error text, limited to
                        // two lines.
                        if (((String) pinErrorState.getValue()).length() > 0) {
                            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, Dimens.smallGap));
                            String pinError = (String) pinErrorState.getValue();
                            P0.N_2 captionStyle = TextStyles.caption;
                            p1_2.b(pinError, null, Palette.current().error, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0,
                                    null, captionStyle, composer, 0, 3120, 55290);
                        }
                        composer.p(false);
                        B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, Dimens.itemGap));
                        T.T0_2 verifyingState = (T.Y_2) third;
                        // The label reflects the verifying flag, and the button below is disabled
                        // while it is true.
                        String unlockLabel = CommonUtils.localizeText(((Boolean) verifyingState.getValue()).booleanValue() ? "\u9a8c\u8bc1\u4e2d\u2026"
                                : "\u89e3\u9501");
                        composer.W(2050643006);
                        // The submit action is rebuilt when the scope, PIN store or unlock
                        // callback changes. The three holders it captures are not checked.
                        boolean submitChanged = composer.i((kotlinx.coroutines.CoroutineScope) primary) | composer.i((PinStore) fourth) | composer.g((kotlin.jvm.functions.Function0) secondary);
                        Object rememberedSubmit = composer.L();
                        if (submitChanged || rememberedSubmit == empty) {
                            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) primary;
                            PinStore pinStore = (PinStore) fourth;
                            kotlin.jvm.functions.Function0 onUnlocked = (kotlin.jvm.functions.Function0) secondary;
                            // Variant 0 of `PinSubmitAction` takes the PIN, error and verifying
                            // holders along with the store and callback.
                            rememberedSubmit = new PinSubmitAction(coroutineScope, pinState, pinErrorState, (T.Y_2) third, pinStore, onUnlocked, 0);
                            composer.g0(rememberedSubmit);
                        }
                        kotlin.jvm.functions.Function0 submitAction = (kotlin.jvm.functions.Function0) rememberedSubmit;
                        composer.p(false);
                        Components.PrimaryButton(unlockLabel, submitAction, androidx.compose.foundation.layout.c_2.n(modifier, Dimens.buttonWidth),
                                !(Boolean) verifyingState.getValue(), false, null, false, 0.0F, null, composer, 0, 496);
                    }
                    return unit;
                }
            case 2:
                {
                    B.B_2 scope = (B.B_2) scopeArg;
                    T.o_2 composer = (T.o_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        composer.W(1025943427);
                        // `confirmState` is a fresh holder created with `FALSE` whenever
                        // `g(target)` reports a new target. Switching targets therefore drops any
                        // pending save confirmation.
                        AgentQrTarget target = (AgentQrTarget) primary;
                        boolean targetChanged = composer.g(target);
                        Object rememberedConfirm = composer.L();
                        if (targetChanged || rememberedConfirm == empty) {
                            rememberedConfirm = T.b_2.v(Boolean.FALSE);
                            composer.g0(rememberedConfirm);
                        }
                        T.Y_2 confirmState = (T.Y_2) rememberedConfirm;
                        composer.p(false);
                        String title = CommonUtils.localizeText("Agent Key \u79c1\u94a5\u5361");
                        composer.W(1025947948);
                        Object rememberedClose = composer.L();
                        T.Y_2 visibleState = (T.Y_2) first;
                        // The close action is built once per slot around the visibility holder in
                        // `first`.
                        if (rememberedClose == empty) {
                            rememberedClose = new StateResetAction(visibleState, 21);
                            composer.g0(rememberedClose);
                        }
                        kotlin.jvm.functions.Function0 closeAction = (kotlin.jvm.functions.Function0) rememberedClose;
                        composer.p(false);
                        Components.SheetHeader(title, closeAction, false, 0L, HeaderTints.accent, null, composer, 48, 44);
                        float sectionGap = Dimens.sectionGap;
                        B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, sectionGap));
                        composer.W(1025954487);
                        // The card bitmap is rendered from the target's export string and label
                        // with a fixed caption. It is redone only when the target changes. A null
                        // result is cached as well and produces the failure caption below.
                        boolean bitmapChanged = composer.g(target);
                        Object rememberedBitmap = composer.L();
                        if (bitmapChanged || rememberedBitmap == empty) {
                            String export = target.export;
                            rememberedBitmap = WalletCardExporter.renderCard(export, target.label, "Agent Key");
                            composer.g0(rememberedBitmap);
                        }
                        Bitmap bitmap = (Bitmap) rememberedBitmap;
                        composer.p(false);
                        composer.W(1025959047);
                        // The effect is set up only when a bitmap exists. It gets the key store,
                        // target and saved-state holder, and is passed to `T.b_2.f` along with the
                        // label.
                        if (bitmap != null) {
                            String label = target.label;
                            composer.W(1025961265);
                            AgentKeyStore keyStore = (AgentKeyStore) third;
                            boolean effectChanged = composer.i(keyStore) | composer.g(target);
                            Object rememberedEffect = composer.L();
                            if (effectChanged || rememberedEffect == empty) {
                                T.Y_2 savedState = (T.Y_2) second;
                                rememberedEffect = new AgentKeyCardEffect(keyStore, target, savedState, null);
                                composer.g0(rememberedEffect);
                            }
                            kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) rememberedEffect;
                            composer.p(false);
                            T.b_2.f(effect, composer, label);
                        }
                        composer.p(false);
                        f0.r_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                        float contentPadding = Dimens.contentPadding;
                        f0.r_2 qrColumnModifier = androidx.compose.foundation.layout.a_2.k(fullWidth, contentPadding, 0.0F, 2);
                        f0.h_2 centerHorizontally = f0.c_2.p;
                        B.e_2 topArrangement = B.k_2.c;
                        B.A_2 qrColumnPolicy = B.z_2.a(topArrangement, centerHorizontally, composer, 48);
                        int qrColumnHash = composer.P;
                        T.j0_2 qrColumnLocals = composer.m();
                        f0.r_2 qrColumnMaterialized = f0.a_2.d(composer, qrColumnModifier);
                        E0.k_2.i.getClass();
                        E0.i_2 nodeConstructor = E0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.j0();
                        }
                        E0.h_2 setMeasurePolicy = E0.j_2.f;
                        T.b_2.A(setMeasurePolicy, composer, qrColumnPolicy);
                        E0.h_2 setLocals = E0.j_2.e;
                        T.b_2.A(setLocals, composer, qrColumnLocals);
                        E0.h_2 setKeyHash = E0.j_2.g;
                        if (composer.O || !K3.k_2.a(composer.L(), qrColumnHash)) {
                            s0.E_2.i(qrColumnHash, composer, qrColumnHash, setKeyHash);
                        }
                        E0.h_2 setModifier = E0.j_2.d;
                        T.b_2.A(setModifier, composer, qrColumnMaterialized);
                        // Without a bitmap, only an error caption is drawn in the QR column, while
                        // the buttons below still appear.
                        if (bitmap == null) {
                            composer.W(1584161595);
                            String failure = CommonUtils.localizeText("\u4e8c\u7ef4\u7801\u751f\u6210\u5931\u8d25");
                            P0.N_2 captionStyle = TextStyles.caption;
                            p1_2.b(failure, null, Palette.current().error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, captionStyle, composer, 0, 0, 65530);
                            composer.p(false);
                        } else {
                            composer.W(1584289005);
                            composer.W(189655022);
                            // The painter wraps the bitmap in `m0.e_2` and `r0.a_2` and is rebuilt
                            // only when the bitmap object changes.
                            boolean painterChanged = composer.g(bitmap);
                            Object rememberedPainter = composer.L();
                            if (painterChanged || rememberedPainter == empty) {
                                m0.e_2 imageBitmap = new m0.e_2(bitmap);
                                rememberedPainter = new r0.a_2(imageBitmap);
                                composer.g0(rememberedPainter);
                            }
                            r0.a_2 painter = (r0.a_2) rememberedPainter;
                            composer.p(false);
                            // The image uses full width and the value 360 as the second size
                            // argument to `c_2.f`, plus content scale `C0.i_2.b`.
                            WalletWidgets.QrImage(painter, CommonUtils.localizeText("Agent Key \u79c1\u94a5\u5361"),
                                    androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.c(modifier,
                                    1.0F), 0.0F, 360, 1), null, C0.i_2.b, 0.0F, null, composer, 24960, 104);
                            composer.p(false);
                        }
                        composer.p(true);
                        B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, sectionGap));
                        composer.W(1025995589);
                        // The question and cloud-sync notice show only while `confirmState` is
                        // true. The button row below switches its pair of buttons on the same
                        // flag.
                        if ((Boolean) confirmState.getValue()) {
                            f0.r_2 confirmModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(modifier,
                                    1.0F), contentPadding, 0.0F, 2);
                            B.A_2 confirmPolicy = B.z_2.a(topArrangement, f0.c_2.n, composer, 0);
                            int confirmHash = composer.P;
                            T.j0_2 confirmLocals = composer.m();
                            f0.r_2 confirmMaterialized = f0.a_2.d(composer, confirmModifier);
                            composer.Z();
                            if (composer.O) {
                                composer.l(nodeConstructor);
                            } else {
                                composer.j0();
                            }
                            T.b_2.A(setMeasurePolicy, composer, confirmPolicy);
                            T.b_2.A(setLocals, composer, confirmLocals);
                            if (composer.O || !K3.k_2.a(composer.L(), confirmHash)) {
                                s0.E_2.i(confirmHash, composer, confirmHash, setKeyHash);
                            }
                            T.b_2.A(setModifier, composer, confirmMaterialized);
                            String question = CommonUtils.localizeText("\u628a\u79c1\u94a5\u5361\u5b58\u8fdb\u76f8\u518c\uff1f");
                            P0.N_2 headlineStyle = TextStyles.headline;
                            p1_2.b(question, null, Palette.current().text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, headlineStyle, composer, 0, 0, 65530);
                            String cloudWarning = outline.a_2.d(emptyModifier, Dimens.tinyGap, composer,
                                    "\u76f8\u518c\u53ef\u80fd\u81ea\u52a8\u540c\u6b65\u5230\u4e91\u7aef\uff0c\u7528\u5b8c\u8bf7\u5220\u9664\u3002");
                            P0.N_2 bodyStyle = TextStyles.body;
                            p1_2.b(cloudWarning, null, Palette.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, bodyStyle, composer, 0, 0, 65530);
                            composer.p(true);
                            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(modifier, Dimens.itemGap));
                        }
                        composer.p(false);
                        // The button row has horizontal content padding and a bottom padding of
                        // `sectionGap`.
                        f0.r_2 buttonRowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(modifier,
                                1.0F), contentPadding, 0.0F, 2), 0.0F, 0.0F, 0.0F, sectionGap, 7);
                        B.t0_2 buttonRowPolicy = B.r0_2.a(B.k_2.g(Dimens.smallGap), f0.c_2.k, composer, 0);
                        int buttonRowHash = composer.P;
                        T.j0_2 buttonRowLocals = composer.m();
                        f0.r_2 buttonRowMaterialized = f0.a_2.d(composer, buttonRowModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.j0();
                        }
                        T.b_2.A(setMeasurePolicy, composer, buttonRowPolicy);
                        T.b_2.A(setLocals, composer, buttonRowLocals);
                        if (composer.O || !K3.k_2.a(composer.L(), buttonRowHash)) {
                            s0.E_2.i(buttonRowHash, composer, buttonRowHash, setKeyHash);
                        }
                        T.b_2.A(setModifier, composer, buttonRowMaterialized);
                        // `confirming` is read once here, so both buttons in the chosen pair agree
                        // with the flag for this draw.
                        boolean confirming = (Boolean) confirmState.getValue();
                        Context context = (Context) fourth;
                        SealToastState toast = (SealToastState) secondary;
                        // In confirm mode, the secondary button uses `StateResetAction` variant 1
                        // on `confirmState`, and the primary one builds a `SaveCardAction` with
                        // the target, context, toast and both holders.
                        if (confirming) {
                            composer.W(1585683571);
                            String cancelLabel = CommonUtils.localizeText("\u53d6\u6d88");
                            composer.W(189700495);
                            boolean cancelChanged = composer.g(confirmState);
                            Object rememberedCancel = composer.L();
                            if (cancelChanged || rememberedCancel == empty) {
                                rememberedCancel = new StateResetAction(confirmState, 1);
                                composer.g0(rememberedCancel);
                            }
                            kotlin.jvm.functions.Function0 cancelAction = (kotlin.jvm.functions.Function0) rememberedCancel;
                            composer.p(false);
                            Components.SecondaryButton(cancelLabel, cancelAction, B.u0_2.a(1.0F), false, 0L, false, null, null, 0.0F, null, composer, 0, 1016);
                            String saveAnywayLabel = CommonUtils.localizeText("\u4ecd\u7136\u4fdd\u5b58");
                            composer.W(189707393);
                            boolean saveChanged = composer.g(target) | composer.i(context) | composer.i(toast) | composer.g(confirmState);
                            Object rememberedSave = composer.L();
                            if (saveChanged || rememberedSave == empty) {
                                rememberedSave = new SaveCardAction(target, context, toast, confirmState, visibleState, 3);
                                composer.g0(rememberedSave);
                            }
                            kotlin.jvm.functions.Function0 saveAction = (kotlin.jvm.functions.Function0) rememberedSave;
                            composer.p(false);
                            // Unlike the other primary buttons here, this call passes `true` in
                            // its fifth argument with flags 24576.
                            Components.PrimaryButton(saveAnywayLabel, saveAction, B.u0_2.a(1.0F), false, true, null, false, 0.0F, null, composer, 24576, 488);
                            composer.p(false);
                        } else {
                            // Outside confirm mode, the secondary button uses `StateResetAction`
                            // variant 2 on `confirmState`. The primary button copies through
                            // `ActionLambda` variant 3, which also gets the visibility holder.
                            composer.W(1586710074);
                            String saveImageLabel = CommonUtils.localizeText("\u4fdd\u5b58\u56fe\u7247");
                            composer.W(189734254);
                            boolean askChanged = composer.g(confirmState);
                            Object rememberedAsk = composer.L();
                            if (askChanged || rememberedAsk == empty) {
                                rememberedAsk = new StateResetAction(confirmState, 2);
                                composer.g0(rememberedAsk);
                            }
                            kotlin.jvm.functions.Function0 askAction = (kotlin.jvm.functions.Function0) rememberedAsk;
                            composer.p(false);
                            Components.SecondaryButton(saveImageLabel, askAction, B.u0_2.a(1.0F), false, 0L, false, null, null, 0.0F, null, composer, 0, 1016);
                            String copyKeyLabel = CommonUtils.localizeText("\u590d\u5236\u5bc6\u94a5");
                            composer.W(189740576);
                            boolean copyChanged = composer.i(context) | composer.g(target) | composer.i(toast);
                            Object rememberedCopy = composer.L();
                            if (copyChanged || rememberedCopy == empty) {
                                rememberedCopy = new ActionLambda(context, target, toast, visibleState, 3);
                                composer.g0(rememberedCopy);
                            }
                            kotlin.jvm.functions.Function0 copyAction = (kotlin.jvm.functions.Function0) rememberedCopy;
                            composer.p(false);
                            Components.PrimaryButton(copyKeyLabel, copyAction, B.u0_2.a(1.0F), false, false, null, false, 0.0F, null, composer, 0, 504);
                            composer.p(false);
                        }
                        composer.p(true);
                    }
                    return unit;
                }
            case 3:
                {
                    B.B_2 scope = (B.B_2) scopeArg;
                    T.o_2 composer = (T.o_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    // Same scope-aware bit test as the issued-key sheet: bit 6 clear means 4 or 2
                    // is ORed in from `composer.g(scope)` before masking with 0x13 and comparing
                    // to 18.
                    if ((((6 & intValue) == 0 ? intValue | (composer.g(scope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.B()) {
                        composer.R();
                    } else {
                        WalletRepository repository = (WalletRepository) primary;
                        // The layout choice depends only on whether `repository.state.items` is
                        // empty, read on each draw.
                        boolean noItems = repository.state.items.isEmpty();
                        f0.h_2 start = f0.c_2.n;
                        if (noItems) {
                            composer.W(-1226425176);
                            f0.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(modifier,
                                    1.0F), Dimens.screenPadding, 0.0F, 2);
                            float sectionGap = Dimens.sectionGap;
                            // The empty layout adds top padding of `sectionGap`, then window-inset
                            // padding from `Placeholders.safeDrawing`.
                            f0.r_2 insetModifier = Placeholders.windowInsetsPadding(androidx.compose.foundation.layout.a_2.m(paddedModifier, 0.0F, sectionGap, 0.0F, 0.0F,
                                    13), Placeholders.safeDrawing(composer));
                            B.A_2 columnPolicy = B.z_2.a(B.k_2.g(sectionGap), start, composer, 0);
                            int columnHash = composer.P;
                            T.j0_2 columnLocals = composer.m();
                            f0.r_2 columnMaterialized = f0.a_2.d(composer, insetModifier);
                            E0.k_2.i.getClass();
                            E0.i_2 nodeConstructor = E0.j_2.b;
                            composer.Z();
                            if (composer.O) {
                                composer.l(nodeConstructor);
                            } else {
                                composer.j0();
                            }
                            T.b_2.A(E0.j_2.f, composer, columnPolicy);
                            T.b_2.A(E0.j_2.e, composer, columnLocals);
                            E0.h_2 setKeyHash = E0.j_2.g;
                            if (composer.O || !K3.k_2.a(composer.L(), columnHash)) {
                                s0.E_2.i(columnHash, composer, columnHash, setKeyHash);
                            }
                            T.b_2.A(E0.j_2.d, composer, columnMaterialized);
                            // Within the empty layout, `isEmptyState()` picks the skeleton list
                            // (arguments 2 and 3). Otherwise it shows the static empty-state card
                            // with zero padding.
                            if (repository.isEmptyState()) {
                                composer.W(-1678250313);
                                Placeholders.skeletonList(2, 3, null, false, composer, 3510, 0);
                                composer.p(false);
                            } else {
                                composer.W(-1678091159);
                                float zero = 0;
                                Components.ContentCard(null, new B.n0_2(zero, zero, zero, zero), null, false, true, EmptyStateContent.content, composer, 221232, 13);
                                composer.p(false);
                            }
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.W(-1225303596);
                            // The list column fills the width and applies `scope.a(..., true)`
                            // with horizontal screen padding.
                            f0.r_2 listModifier = androidx.compose.foundation.layout.a_2.k(scope.a(androidx.compose.foundation.layout.c_2.c(modifier,
                                    1.0F), true), Dimens.screenPadding, 0.0F, 2);
                            B.A_2 columnPolicy = B.z_2.a(B.k_2.c, start, composer, 0);
                            int columnHash = composer.P;
                            T.j0_2 columnLocals = composer.m();
                            f0.r_2 columnMaterialized = f0.a_2.d(composer, listModifier);
                            E0.k_2.i.getClass();
                            E0.i_2 nodeConstructor = E0.j_2.b;
                            composer.Z();
                            if (composer.O) {
                                composer.l(nodeConstructor);
                            } else {
                                composer.j0();
                            }
                            T.b_2.A(E0.j_2.f, composer, columnPolicy);
                            T.b_2.A(E0.j_2.e, composer, columnLocals);
                            E0.h_2 setKeyHash = E0.j_2.g;
                            if (composer.O || !K3.k_2.a(composer.L(), columnHash)) {
                                s0.E_2.i(columnHash, composer, columnHash, setKeyHash);
                            }
                            T.b_2.A(E0.j_2.d, composer, columnMaterialized);
                            if (!(1.0F > 0.0)) {
                                C.a_2.a("invalid weight; must be greater than zero");
                            }
                            // The weight is the constant 1.0, capped at `Float.MAX_VALUE`, so the
                            // weight element always gets 1.0 here.
                            float weight = kotlin.ranges.RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE);
                            LayoutWeightElement weightElement = new LayoutWeightElement(weight, true);
                            List items = (List) secondary;
                            ListController controller = (ListController) fourth;
                            kotlin.jvm.functions.Function1 onOpen = (kotlin.jvm.functions.Function1) third;
                            T.Y_2 selection = (T.Y_2) first;
                            // The list content lambda, keyed 25078178, captures the controller,
                            // items, open callback and selection. It is built on each draw rather
                            // than cached through `composer.L()`.
                            b0.d_2 listContent = b0.j_2.d(25078178, new ScrollableContent(controller, items, onOpen, selection), composer);
                            composer.W(2024134267);
                            // `ItemCallback` variant 4 wraps `onOpen` and is rebuilt only when
                            // `onOpen` changes. Both the wrapper and the raw `onOpen` are passed
                            // to the list.
                            boolean openChanged = composer.g(onOpen);
                            Object rememberedCallback = composer.L();
                            if (openChanged || rememberedCallback == empty) {
                                rememberedCallback = new ItemCallback(4, onOpen);
                                composer.g0(rememberedCallback);
                            }
                            kotlin.jvm.functions.Function1 itemCallback = (kotlin.jvm.functions.Function1) rememberedCallback;
                            composer.p(false);
                            // `second` is passed as the refresh callback. The weight element,
                            // content and repository complete the list's inputs.
                            WalletLists.walletList(weightElement, listContent, repository, (kotlin.jvm.functions.Function0) second, itemCallback, onOpen, composer, 560);
                            composer.p(true);
                            composer.p(false);
                        }
                    }
                    return unit;
                }
            case 4:
                // Kinds 4, 6, 7 and 8 return whatever their helper returns, which is `w3.z_2.a`.
                return renderIssuedKeySheet(scopeArg, composerArg, changedArg);
            case 5:
                {
                    B.B_2 scope = (B.B_2) scopeArg;
                    T.o_2 composer = (T.o_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    // Unlike the other branches, this one keeps the widened bits in `intValue`,
                    // because the link-handler check below reads them again.
                    if ((6 & intValue) == 0) {
                        intValue |= composer.g(scope) ? 4 : 2;
                    }
                    if ((intValue & 0x13) == 18 && composer.B()) {
                        composer.R();
                    } else {
                        String customNodeTitle = CommonUtils.localizeText("\u81ea\u5b9a\u4e49\u8282\u70b9");
                        String customNodeName = CommonUtils.localizeText("\u81ea\u5b9a\u4e49\u8282\u70b9");
                        // The node label is compared with the same localized string used for the
                        // title. Only then is the custom URL from `first` shown as the subtitle;
                        // any other selection shows the hint text.
                        String subtitle = ((String) secondary).equals(customNodeName) ? (String) ((T.Y_2) first).getValue()
                                : CommonUtils.localizeText("\u624b\u52a8\u586b\u5199\u8282\u70b9\u5730\u5740");
                        composer.W(-355055770);
                        // The open action is created once per slot and gets both the
                        // dialog-visibility holder and the draft-URL holder.
                        Object rememberedOpen = composer.L();
                        if (rememberedOpen == empty) {
                            T.Y_2 dialogVisible = (T.Y_2) second;
                            T.Y_2 draftUrl = (T.Y_2) third;
                            rememberedOpen = new ResetAction(dialogVisible, draftUrl, 11);
                            composer.g0(rememberedOpen);
                        }
                        kotlin.jvm.functions.Function0 openDialog = (kotlin.jvm.functions.Function0) rememberedOpen;
                        composer.p(false);
                        Components.TextActionButton(2131230860, customNodeTitle, subtitle, openDialog, null, composer, 3072, 16);
                        WalletWidgets.SectionDivider(0, composer);
                        String defaultUrl = NodeSettings.defaultEvmUrl();
                        composer.W(-355047691);
                        // With the bits widened above, (intValue & 0xe) == 4 holds when the scope
                        // check set 4 and bit 8 is clear. Example: 4 & 0xe == 4, so the link
                        // handler is rebuilt, while 2 & 0xe == 2 leaves it alone unless the
                        // context or toast changed.
                        boolean scopeChanged = (intValue & 0xe) == 4;
                        Context context = (Context) primary;
                        boolean linkChanged = composer.i(context) | scopeChanged;
                        SealToastState toast = (SealToastState) fourth;
                        linkChanged = linkChanged | composer.i(toast);
                        Object rememberedLink = composer.L();
                        if (linkChanged || rememberedLink == empty) {
                            rememberedLink = new ClickActionHandler(context, toast, 2);
                            composer.g0(rememberedLink);
                        }
                        kotlin.jvm.functions.Function1 onLink = (kotlin.jvm.functions.Function1) rememberedLink;
                        composer.p(false);
                        WalletWidgets.LinkCard(defaultUrl, onLink, composer, 0);
                    }
                    return unit;
                }
            case 6:
                return renderTokenHeader(scopeArg, composerArg, changedArg);
            case 7:
                return renderTokenImportDialog(scopeArg, composerArg, changedArg);
            case 8:
                return renderTransferAmountCard(scopeArg, composerArg, changedArg);
            case 9:
                {
                    // The scope argument here is a `B.X_2` instead of the `B.B_2` the other
                    // branches cast to, so this kind must be invoked with that scope type.
                    B.X_2 flowRowScope = (B.X_2) scopeArg;
                    T.o_2 composer = (T.o_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        P0.N_2 labelStyle = TextStyles.label;
                        long titleColor = Palette.current().textSecondary;
                        p1_2.b((String) secondary, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                                composer, 0, 0, 65530);
                        composer.W(1715155641);
                        // The subtitle in `primary` is optional: null skips it, while an empty
                        // string is still drawn.
                        if ((String) primary != null) {
                            long subtitleColor = Palette.current().textSecondary;
                            p1_2.b((String) primary, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, labelStyle, composer, 0, 0, 65530);
                        }
                        composer.p(false);
                        HealthState tone = (HealthState) second;
                        // The main tag always uses the tone from `second`. The extra tag always
                        // uses `HealthState.Mute`.
                        TagChips.Tag((String) first, tone, null, false, composer, 0, 12);
                        if ((String) third != null) {
                            HealthState mutedTone = HealthState.Mute;
                            kotlin.jvm.functions.Function0 onExtraClick = (kotlin.jvm.functions.Function0) fourth;
                            // The tag's clickable flag and its modifier both depend on whether
                            // `onExtraClick` is null, so a non-clickable extra tag keeps the plain
                            // empty modifier.
                            boolean clickable = onExtraClick != null;
                            composer.W(1715167398);
                            if (onExtraClick != null) {
                                f0.r_2 clickableModifier = androidx.compose.foundation.a_2.e(app.ui.C_2.n(modifier, Shapes.chip), false, null,
                                        null, (kotlin.jvm.functions.Function0) fourth, 7);
                                composer.W(1715173061);
                                Object rememberedSemantics = composer.L();
                                // The semantics lambda, `UiLambda` variant 27, is created once per
                                // slot and applied over the chip-shaped, clickable modifier
                                // through `M0.k_2.a`.
                                if (rememberedSemantics == empty) {
                                    rememberedSemantics = new UiLambda(27);
                                    composer.g0(rememberedSemantics);
                                }
                                kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) rememberedSemantics;
                                composer.p(false);
                                modifier = M0.k_2.a(clickableModifier, false, semantics);
                            }
                            composer.p(false);
                            TagChips.Tag((String) third, mutedTone, modifier, clickable, composer, 48, 0);
                        }
                    }
                    return unit;
                }
            default:
                {
                    B.B_2 scope = (B.B_2) scopeArg;
                    T.o_2 composer = (T.o_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        B.A_2 columnPolicy = B.z_2.a(B.k_2.g(Dimens.sectionGap), f0.c_2.n, composer, 6);
                        int columnHash = composer.P;
                        T.j0_2 columnLocals = composer.m();
                        f0.r_2 columnMaterialized = f0.a_2.d(composer, modifier);
                        E0.k_2.i.getClass();
                        E0.i_2 nodeConstructor = E0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.j0();
                        }
                        T.b_2.A(E0.j_2.f, composer, columnPolicy);
                        T.b_2.A(E0.j_2.e, composer, columnLocals);
                        E0.h_2 setKeyHash = E0.j_2.g;
                        if (composer.O || !K3.k_2.a(composer.L(), columnHash)) {
                            s0.E_2.i(columnHash, composer, columnHash, setKeyHash);
                        }
                        T.b_2.A(E0.j_2.d, composer, columnMaterialized);
                        float cardPadding = Dimens.cardPadding;
                        B.n0_2 headerPadding = new B.n0_2(cardPadding, cardPadding, cardPadding, cardPadding);
                        kotlin.jvm.functions.Function1 onAction = (kotlin.jvm.functions.Function1) third;
                        // The settings card gets the full card padding and a `SettingsContent`
                        // variant 6 lambda around `onAction` from `third`.
                        Components.ContentCard(null, headerPadding, null, false, false, b0.j_2.d(1652166822, new SettingsContent(6, onAction), composer), composer, 196656, 29);
                        WalletRepository repository = (WalletRepository) primary;
                        // The groups are read from `repository.state.items.g().c` on each draw. An
                        // empty result shows `WalletListPlaceholder.content` instead of any rows.
                        X.c_2 groups = repository.state.items.g().c;
                        if (!groups.isEmpty()) {
                            composer.W(-724723000);
                            // `groupCandidates` holds name-to-wallet-list pairs, each drawn as a
                            // group row. `remainder` holds single `StoredWallet` entries, each
                            // drawn as its own card after all groups.
                            ArrayList groupCandidates = WalletLists.filterByGroupCandidates(groups);
                            ArrayList remainder = WalletLists.filterByGroupRemainder(groups);
                            composer.W(-716111257);
                            Iterator iterator = groupCandidates.iterator();
                            int index = 0;
                            SealToastState toast;
                            Context context;
                            T.Y_2 renamingState;
                            while (true) {
                                boolean hasNext = iterator.hasNext();
                                // `toast`, `context` and `renamingState` are re-read at the top of
                                // each pass, so they are set even when the loop breaks at once.
                                // The remainder loop uses them after the loop ends.
                                toast = (SealToastState) fourth;
                                context = (Context) secondary;
                                renamingState = (T.Y_2) second;
                                if (!hasNext) {
                                    break;
                                }
                                Object next = iterator.next();
                                int nextIndex = index + 1;
                                // `index` counts up from 0, so it goes negative only after more
                                // than `Integer.MAX_VALUE` passes. That case ends in `x3.m_2.T()`
                                // and a thrown null.
                                if (index < 0) {
                                    x3.m_2.T();
                                    throw null;
                                }
                                kotlin.Pair group = (kotlin.Pair) next;
                                String groupName = (String) group.getFirst();
                                List groupWallets = (List) group.getSecond();
                                // The selected wallet's address is read from `repository.selected`
                                // on every pass. A null selection passes a null address to each
                                // row.
                                StoredWallet selected = (StoredWallet) repository.selected.getValue();
                                String selectedAddress = selected != null ? selected.address : null;
                                composer.W(-157793783);
                                // Each group's expand action is keyed on the group name and writes
                                // that name into the expanded-group holder through `StateSetter2`
                                // variant 7.
                                boolean groupChanged = composer.g(groupName);
                                Object rememberedExpand = composer.L();
                                if (groupChanged || rememberedExpand == empty) {
                                    T.Y_2 expandedGroup = (T.Y_2) first;
                                    rememberedExpand = new StateSetter2(groupName, expandedGroup, 7);
                                    composer.g0(rememberedExpand);
                                }
                                kotlin.jvm.functions.Function0 onExpand = (kotlin.jvm.functions.Function0) rememberedExpand;
                                composer.p(false);
                                composer.W(-157791538);
                                // The action and rename callbacks are keyed on repository and
                                // toast, and the link handler on context and toast.
                                // `renamingState` is captured but not checked.
                                boolean actionChanged = composer.i(repository) | composer.i(toast);
                                Object rememberedAction = composer.L();
                                if (actionChanged || rememberedAction == empty) {
                                    rememberedAction = new ActionBlock(21, repository, toast);
                                    composer.g0(rememberedAction);
                                }
                                kotlin.jvm.functions.Function1 walletAction = (kotlin.jvm.functions.Function1) rememberedAction;
                                composer.p(false);
                                composer.W(-157785336);
                                boolean linkChanged = composer.i(context) | composer.i(toast);
                                Object rememberedLink = composer.L();
                                if (linkChanged || rememberedLink == empty) {
                                    rememberedLink = new ClickActionHandler(context, toast, 5);
                                    composer.g0(rememberedLink);
                                }
                                kotlin.jvm.functions.Function1 onLink = (kotlin.jvm.functions.Function1) rememberedLink;
                                composer.p(false);
                                composer.W(-157781918);
                                boolean renameChanged = composer.i(repository) | composer.i(toast);
                                Object rememberedRename = composer.L();
                                if (renameChanged || rememberedRename == empty) {
                                    rememberedRename = new WalletRenameAction(repository, toast, renamingState, 2);
                                    composer.g0(rememberedRename);
                                }
                                kotlin.jvm.functions.Function2 onRename = (kotlin.jvm.functions.Function2) rememberedRename;
                                composer.p(false);
                                // The spacing index is capped at 6 for display only. `index` is
                                // then reset from `nextIndex`, so counting goes on. Example: with
                                // ten groups, the rows get 0, 1, 2, 3, 4, 5, 6, 6, 6, 6.
                                if (index > 6) {
                                    index = 6;
                                }
                                // Each row gets the group name, its wallets, the selected address,
                                // the four callbacks and a modifier from
                                // `WalletWidgets.spacingFor(index, 6, ...)`.
                                WalletGroups.walletGroupRow(groupName, groupWallets, selectedAddress, onExpand, walletAction, onLink, onRename,
                                        WalletWidgets.spacingFor(index, 6, composer, modifier), composer, 0);
                                index = nextIndex;
                            }
                            composer.p(false);
                            int remainderIndex = 0;
                            for (Object item : remainder) {
                                int nextIndex = remainderIndex + 1;
                                if (remainderIndex < 0) {
                                    x3.m_2.T();
                                    throw null;
                                }
                                StoredWallet wallet = (StoredWallet) item;
                                float zero = 0;
                                B.n0_2 noPadding = new B.n0_2(zero, zero, zero, zero);
                                // Remainder cards continue the count after the groups, capped at
                                // 8. Example: 3 groups and remainder index 7 give 10, which is
                                // capped to 8.
                                int position = groupCandidates.size() + remainderIndex;
                                if (position > 8) {
                                    position = 8;
                                }
                                // Each remainder wallet gets a zero-padding content card whose
                                // lambda is `WalletCardRow` variant 5, capturing the wallet,
                                // repository, toast, context and renaming holder.
                                Components.ContentCard(WalletWidgets.spacingFor(position, 6, composer, modifier), noPadding, null, false, false,
                                        b0.j_2.d(-1450728016, new WalletCardRow(wallet, repository, toast, context, renamingState, 5), composer), composer,
                                        196656, 28);
                                remainderIndex = nextIndex;
                            }
                            composer.p(false);
                        } else {
                            // Shown only when the groups object is empty, in place of both loops.
                            composer.W(-725094287);
                            Components.ContentCard(null, null, null, false, false, WalletListPlaceholder.content, composer, 196608, 31);
                            composer.p(false);
                        }
                        // Closes the outer column that holds the settings card and the group
                        // content.
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }
}
