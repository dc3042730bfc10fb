/*
 * Renders one of many pieces of UI content behind a single Function3, chosen by the kind field
 * fixed at construction: kinds 0 to 6 and the default bar are built inline in invoke, while kinds
 * 7 to 17 are forwarded to private helper methods. Every branch reads state, extra and value
 * through casts that suit that kind, so the caller must construct the instance with matching
 * argument types and order, or a ClassCastException is thrown when invoke runs. Most branches
 * first test the changed bits and, when that test holds, only call composer.R(). Otherwise they
 * emit layout nodes in one repeated sequence. Click and change actions are stored with g0 and
 * reused on later calls unless a key check reports true or the stored object is the T.k_2.a
 * marker.
 */
package app.wallet.ui;

import P.p1_2;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.biometric.PinLockScreens;
import app.biometric.PinStore;
import biometric.SiteDisconnectAction;
import app.biometric.StateCallbackLambda;

import io.melredex.wallet.wallet.StoredWallet;
import app.bridge.ConnectedSites;
import app.bridge.DappVisit;
import app.bridge.TypedDataSummary;
import app.bridge.TypedDataWarning;
import app.bridge.Field2;
import app.bridge.UrlNormalizer;

import app.melredex.ComposeComponentsKt;
import app.melredex.SealToastState;

import io.melredex.wallet.market.api.MarketRowDto;
import io.melredex.wallet.wallet.Contact;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import app.market.ui.BaseEncoder;

import app.nav.WalletAction;

import app.navigation.ActionBlock;
import app.navigation.NavActionTask;

import screens.AccountPicker;
import app.wallet.ui3.ActionDispatcher;
import app.wallet.ui3.AddressFormatter;
import app.wallet.ui3.HomeScreenKt;
import screens.CollectionFilter;
import screens.CollectionNames;
import screens.DappSingletons;
import screens.EmptyStateSingletons;
import app.wallet.ui3.IntStateSetter;
import app.nav.InvokeAction;
import app.wallet.ui3.KnownToken;
import app.wallet.ui3.SurfaceCardContent3;
import screens.ScreenParts;
import screens.SelectAction;
import app.wallet.ui3.SemanticsAction;
import screens.StateClearAction;
import app.wallet.ui3.UploadFinishedCounts;
import app.wallet.ui3.WalletRepository;

import app.share.ShareScreens;

import app.actions.StateToggle;

import app.util2.CommonUtils;

import theme.AppColors;
import theme.AppDimens;
import theme.AppIcons;
import theme.AppTextStyles;
import theme.ShapeTokens;

import app.util.AppUtils;

import app.wallet.ui2.WalletScreens;

/**
 * Composable content lambdas; {@code kind} selects which content is emitted.
 */
public final class WalletPageContent implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the branch in invoke. 0 to 17 have their own content; any other value, negatives
     * included, falls to the default title bar. The first constructor always sets 9, and the
     * others take kind as their last argument.
     */
    public final int kind;
    /**
     * Held as Object because each kind reinterprets it. For example, kind 9 reads state as a T.Y_2
     * wrapping a List of DappVisit, kind 4 reads it as an android Context, kind 12 as a plain List
     * of Contact, and kind 17 as a Function0.
     */
    public final Object state;
    /**
     * Read as a Function1 callback in kinds 0, 4, 9, 10, 12 and 16, as a Function0 in kinds 7 and
     * 17, as a SealToastState in kinds 5 and 13, and as plain data elsewhere: a String in kinds 2,
     * 6 and the default, an Integer in kind 3, a List of Map in kind 14.
     */
    public final Object extra;
    /**
     * Read as a Function0 click or close callback in kinds 12, 15, 16 and the default bar, and as
     * an f0.r_2 modifier in kinds 7 and 8. Elsewhere it is the main data object, for example the
     * TypedDataSummary in kind 6 or the WalletRepository in kind 17.
     */
    public final Object value;

    /**
     * The only constructor with a fixed kind. Its parameter types match exactly what bookmarkCard
     * casts: state is the T.Y_2 holding the DappVisit list, extra is the open callback and value
     * is the ConnectedSites used by the remove action.
     */
    public WalletPageContent(T.Y_2 state, kotlin.jvm.functions.Function1 extra, ConnectedSites value) {
        kind = 9;
        this.state = state;
        this.extra = extra;
        this.value = value;
    }

    /**
     * Argument order here is state, value, extra. Java picks this overload over the all-Object one
     * when the first argument is statically a T.Y_2. If the first and third arguments are both
     * statically T.Y_2, this overload and the next are equally specific and the call does not
     * compile unless one argument is cast.
     */
    public WalletPageContent(T.Y_2 state, Object value, Object extra, int kind) {
        this.kind = kind;
        this.state = state;
        this.value = value;
        this.extra = extra;
    }

    /**
     * Argument order here is value, extra, state. It is chosen when only the third argument is
     * statically a T.Y_2. A caller that passes a modifier, a callback and a holder in that order
     * gets value, extra and state in the slots where sectionItem reads them.
     */
    public WalletPageContent(Object value, Object extra, T.Y_2 state, int kind) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
        this.state = state;
    }

    /**
     * Fallback with order value, state, extra, used when no argument is statically a T.Y_2. A kind
     * 4 instance built here would pass the private key String first, then the Context, then the
     * copy callback.
     */
    public WalletPageContent(Object value, Object state, Object extra, int kind) {
        this.kind = kind;
        this.value = value;
        this.state = state;
        this.extra = extra;
    }

    /**
     * This is kind 7. The modifier passed as value wraps the content, and the extra callback and
     * state go to SurfaceCardContent3 case 2.
     */
    private final Object sectionItem(Object scopeArg, Object composerArg, Object changedArg) {
        D.c_2 scope = (D.c_2) scopeArg;
        T.o_2 composer = (T.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        K3.k_2.e(scope, "$this$item");
        // Skip test used by most branches. With changed = 16, the masked value 16 & 0x11 is 16, so
        // if composer.B() also returns true only composer.R() runs. With changed = 17 or 0 the
        // mask test fails and the content is emitted.
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.R();
        } else {
            // The node setup from here to the p(true) at the end follows a fixed sequence. It
            // reads composer.P and composer.m(), passes the modifier through f0.a_2.d, opens with
            // Z(), and takes l(factory) or j0() depending on composer.O. It then applies E0.j_2.f,
            // E0.j_2.e, E0.j_2.g (only when needed) and E0.j_2.d. Every layout block in this class
            // repeats this order.
            C0.H_2 measurePolicy = B.r_2.d(f0.c_2.a, false);
            int compositeKeyHash = composer.P;
            T.j0_2 localMap = composer.m();
            // value must be an f0.r_2 here. A wrong type fails at this cast only when the item is
            // emitted, not when the instance is constructed.
            f0.r_2 materialized = f0.a_2.d(composer, (f0.r_2) value);
            E0.k_2.i.getClass();
            E0.i_2 factory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            T.b_2.A(E0.j_2.f, composer, measurePolicy);
            T.b_2.A(E0.j_2.e, composer, localMap);
            E0.h_2 setCompositeKeyHash = E0.j_2.g;
            // The key hash is written when composer.O is true, or when the object read from
            // composer.L() does not match compositeKeyHash under K3.k_2.a. Otherwise it is left as
            // it is.
            if (composer.O || !K3.k_2.a(composer.L(), compositeKeyHash)) {
                s0.E_2.i(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            T.b_2.A(E0.j_2.d, composer, materialized);
            float zero = 0;
            // Padding is zero on all four sides. The card body is the SurfaceCardContent3 wrapper
            // built with mode 2 from the extra callback and the state holder.
            ComposeComponentsKt.lazyContent(null, new B.n0_2(zero, zero, zero, zero), null, false, true,
                    b0.j_2.d(311567490, new SurfaceCardContent3((kotlin.jvm.functions.Function0) extra, (T.Y_2) this.state, 2), composer), composer,
                    221232, 13);
            // Closes the node opened by Z() above. The skip branch opens nothing and so closes
            // nothing.
            composer.p(true);
        }
        return w3.z_2.a;
    }

    /**
     * This is kind 8, the same layout as kind 7. It uses PimuScreens variant 5 with state
     * and extra, where both must be T.Y_2.
     */
    private final Object marketSectionItem(Object scopeArg, Object composerArg, Object changedArg) {
        D.c_2 scope = (D.c_2) scopeArg;
        T.o_2 composer = (T.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        K3.k_2.e(scope, "$this$item");
        // Same skip test as sectionItem: changed & 0x11 must equal 16 and composer.B() must be
        // true.
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.R();
        } else {
            C0.H_2 measurePolicy = B.r_2.d(f0.c_2.a, false);
            int compositeKeyHash = composer.P;
            T.j0_2 localMap = composer.m();
            // Same modifier rule as kind 7: value must be an f0.r_2.
            f0.r_2 materialized = f0.a_2.d(composer, (f0.r_2) value);
            E0.k_2.i.getClass();
            E0.i_2 factory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            T.b_2.A(E0.j_2.f, composer, measurePolicy);
            T.b_2.A(E0.j_2.e, composer, localMap);
            E0.h_2 setCompositeKeyHash = E0.j_2.g;
            if (composer.O || !K3.k_2.a(composer.L(), compositeKeyHash)) {
                s0.E_2.i(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            T.b_2.A(E0.j_2.d, composer, materialized);
            float zero = 0;
            B.n0_2 padding = new B.n0_2(zero, zero, zero, zero);
            // Both casts happen before the PimuScreens call, so a wrong type in extra or state
            // fails here even though the objects are only forwarded.
            T.Y_2 extraState = (T.Y_2) extra;
            T.Y_2 mainState = (T.Y_2) this.state;
            ComposeComponentsKt.lazyContent(null, padding, null, false, true,
                    b0.j_2.d(-1624354368, new PimuScreens(mainState, extraState, 5), composer), composer,
                    221232, 13);
            composer.p(true);
        }
        return w3.z_2.a;
    }

    /**
     * Kind 9: draws one BookmarkRow per DappVisit in the list held by state, with a divider before
     * every row except the first, so three visits give two dividers. Each row gets two actions:
     * NavActionTask mode 21 wraps the open callback from extra with the visit, and mode 22 wraps
     * the ConnectedSites from value with the visit for removal. An empty list draws nothing, with
     * no placeholder.
     */
    private final Object bookmarkCard(Object scopeArg, Object composerArg, Object changedArg) {
        B.B_2 scope = (B.B_2) scopeArg;
        T.o_2 composer = (T.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        K3.k_2.e(scope, "$this$SurfaceCard");
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.R();
        } else {
            float rowPadding = HomeScreenKt.CardWidth;
            // getValue() is read once per invocation. Every element must be a DappVisit, or the
            // cast inside the loop fails.
            Iterator iterator = ((List) ((T.Y_2) state).getValue()).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index can only go negative after more than Integer.MAX_VALUE increments wrap it.
                // In that case x3.m_2.T() is called, and throw null then raises a
                // NullPointerException.
                if (index < 0) {
                    x3.m_2.T();
                    throw null;
                }
                DappVisit visit = (DappVisit) item;
                // The W(371207646) group around the divider is closed by the p(false) just after
                // it, whether or not a divider was drawn.
                composer.W(371207646);
                if (index > 0) {
                    P.S0_2.b(null, 0.0F, AppColors.current().divider, composer, 0, 3);
                }
                composer.p(false);
                composer.W(-1079051506);
                kotlin.jvm.functions.Function1 onOpen = (kotlin.jvm.functions.Function1) extra;
                // The two key checks are joined with | rather than ||, so both calls on composer
                // run on every row even when the first already returns true.
                boolean openChanged = composer.g(onOpen) | composer.g(visit);
                Object openAction = composer.L();
                Object empty = T.k_2.a;
                // A new NavActionTask is built when a key check is true or the object read back is
                // the T.k_2.a marker. Otherwise the stored one is reused.
                if (openChanged || openAction == empty) {
                    openAction = new NavActionTask(21, onOpen, visit);
                    composer.g0(openAction);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) openAction;
                composer.p(false);
                composer.W(-1079049255);
                ConnectedSites sites = (ConnectedSites) value;
                // The ConnectedSites is checked with i while the visit uses g. The remove action
                // is rebuilt when either check is true.
                boolean removeChanged = composer.i(sites) | composer.g(visit);
                Object removeAction = composer.L();
                if (removeChanged || removeAction == empty) {
                    removeAction = new NavActionTask(22, sites, visit);
                    composer.g0(removeAction);
                }
                kotlin.jvm.functions.Function0 onRemove = (kotlin.jvm.functions.Function0) removeAction;
                composer.p(false);
                HomeScreenKt.BookmarkRow(visit, onClick, onRemove, composer, 0);
                index = nextIndex;
            }
        }
        return w3.z_2.a;
    }

    /**
     * Kind 10: a row of three localized filter tabs above a list. A tab is marked selected when
     * its position equals the Number in state, and tab n gets an IntStateSetter built from n and
     * that holder with mode 0. value is an ArrayList: when it is empty, the fixed
     * EmptyStateSingletons.emptyList content is shown; otherwise MarketComposables mode 14 renders
     * the items with the extra callback. A sectionGap spacer sits above and below the list.
     */
    private final Object notificationPage(Object scopeArg, Object composerArg, Object changedArg) {
        B.B_2 scope = (B.B_2) scopeArg;
        T.o_2 composer = (T.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        K3.k_2.e(scope, "$this$PageColumn");
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.R();
        } else {
            f0.o_2 base = f0.o_2.a;
            f0.r_2 fillWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            B.c_2 start = B.k_2.a;
            // Tabs are spaced by AppDimens.smallGap. The row node set up below uses this policy
            // with the fillWidth modifier.
            B.t0_2 rowPolicy = B.r0_2.a(B.k_2.g(AppDimens.smallGap), f0.c_2.k, composer, 6);
            int compositeKeyHash = composer.P;
            T.j0_2 localMap = composer.m();
            f0.r_2 materialized = f0.a_2.d(composer, fillWidth);
            E0.k_2.i.getClass();
            E0.i_2 factory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            T.b_2.A(E0.j_2.f, composer, rowPolicy);
            T.b_2.A(E0.j_2.e, composer, localMap);
            E0.h_2 setCompositeKeyHash = E0.j_2.g;
            if (composer.O || !K3.k_2.a(composer.L(), compositeKeyHash)) {
                s0.E_2.i(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            T.b_2.A(E0.j_2.d, composer, materialized);
            composer.W(106192423);
            // The order of these labels fixes the index-to-tab mapping. The first label is index
            // 0, so a state value of 2 selects the third label, and a value outside 0 to 2 leaves
            // no tab selected.
            Iterator iterator = x3.m_2.P(new String[]{CommonUtils.localizeText("\u5168\u90e8"),
                    CommonUtils.localizeText("\u4ea4\u6613\u901a\u77e5"),
                    CommonUtils.localizeText("\u6570\u636e\u901a\u77e5")}).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    x3.m_2.T();
                    throw null;
                }
                String label = (String) item;
                T.Y_2 tabState = (T.Y_2) this.state;
                // state must hold a Number. intValue() truncates, so a Double of 1.9 would select
                // index 1.
                boolean selected = ((Number) tabState.getValue()).intValue() == index;
                composer.W(1780062485);
                // Keyed on both the holder and the loop index, so each tab keeps its own setter,
                // and a setter is rebuilt when either check is true.
                boolean keyChanged = composer.g(tabState) | composer.e(index);
                Object selectAction = composer.L();
                if (keyChanged || selectAction == T.k_2.a) {
                    selectAction = new IntStateSetter(index, tabState, 0);
                    composer.g0(selectAction);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) selectAction;
                composer.p(false);
                ShareScreens.actionRow(0, onClick, composer, label, selected);
                index = nextIndex;
            }
            // This p(false) closes the W(106192423) group opened before the loop, and the p(true)
            // after it closes the row node. They must stay in this inner-first order.
            composer.p(false);
            composer.p(true);
            float gap = AppDimens.sectionGap;
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(base, gap));
            ArrayList items = (ArrayList) value;
            // value must be an ArrayList specifically, not just any List, or this cast fails.
            if (items.isEmpty()) {
                composer.W(998080559);
                float zero = 0;
                ComposeComponentsKt.lazyContent(null, new B.n0_2(zero, zero, zero, zero), null, false, false,
                        EmptyStateSingletons.emptyList, composer, 196656, 29);
                composer.p(false);
            } else {
                // Both list branches open their own W group and close it with p(false), so the
                // group keys differ between the empty and non-empty cases.
                composer.W(998512606);
                float zero = 0;
                ComposeComponentsKt.lazyContent(null, new B.n0_2(zero, zero, zero, zero), null, false, false,
                        b0.j_2.d(-380599948, new MarketComposables(14, items, (kotlin.jvm.functions.Function1) extra), composer), composer,
                        196656, 29);
                composer.p(false);
            }
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(base, gap));
        }
        return w3.z_2.a;
    }

    /**
     * Kind 11: body of a password prompt. It shows an optional message from the String in value, a
     * password field bound to the String in the state holder, and an error line taken from the
     * holder in extra when that String is non-empty. The change handler is StateCallbackLambda
     * mode 10, which receives both holders.
     */
    private final Object passwordDialog(Object scopeArg, Object composerArg, Object changedArg) {
        B.B_2 scope = (B.B_2) scopeArg;
        T.o_2 composer = (T.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        K3.k_2.e(scope, "$this$PimuDialog");
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.R();
        } else {
            composer.W(1202792487);
            // A null value skips the message entirely. The W(1202792487) group is still opened and
            // closed, so the group structure is the same in both cases.
            if ((String) value != null) {
                P0.N_2 body = AppTextStyles.body;
                long color = AppColors.current().secondaryText;
                p1_2.b((String) value, null, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null,
                        body, composer, 0, 1575984, 55290);
            }
            composer.p(false);
            String label = CommonUtils.localizeText("\u94b1\u5305\u5bc6\u7801");
            T.Y_2 passwordState = (T.Y_2) this.state;
            String password = (String) passwordState.getValue();
            composer.W(1202800614);
            Object changeAction = composer.L();
            Object empty = T.k_2.a;
            T.Y_2 errorState = (T.Y_2) extra;
            // There is no key check here: the action is built only when the object read back is
            // the T.k_2.a marker. It therefore keeps the holders captured on the first run, even
            // if a later call passes different ones.
            if (changeAction == empty) {
                changeAction = new StateCallbackLambda(passwordState, errorState, 10);
                composer.g0(changeAction);
            }
            kotlin.jvm.functions.Function1 onPasswordChange = (kotlin.jvm.functions.Function1) changeAction;
            composer.p(false);
            WalletScreens.TopBarTitle(label, password, onPasswordChange, composer, 384);
            // extra must hold a non-null String, since a null would throw NullPointerException at
            // length(). An empty string hides the error line.
            if (((String) errorState.getValue()).length() > 0) {
                String error = (String) errorState.getValue();
                P0.N_2 body = AppTextStyles.body;
                p1_2.b(error, null, AppColors.current().error, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2,
                        0, null, body, composer, 0, 1575984, 55290);
            }
        }
        return w3.z_2.a;
    }

    /**
     * Kind 12: an address-book sheet. value is the close callback for the header, state is a plain
     * List of Contact rather than a holder, and extra is the Function1 wrapped with each contact
     * by ActionDispatcher mode 1. An empty list shows a localized placeholder text. Otherwise each
     * contact becomes a SettingsEntry with its name and compact address inside its own padded
     * node.
     */
    private final Object contactSheet(Object scopeArg, Object composerArg, Object changedArg) {
        B.B_2 scope = (B.B_2) scopeArg;
        T.o_2 composer = (T.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        K3.k_2.e(scope, "$this$PimuSheet");
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.R();
        } else {
            ComposeComponentsKt.SectionHeader(CommonUtils.localizeText("\u5730\u5740\u7c3f"), (kotlin.jvm.functions.Function0) value, false,
                    0L, null, null, composer, 0, 60);
            f0.o_2 base = f0.o_2.a;
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(base, AppDimens.smallGap));
            composer.W(-706831450);
            List contacts = (List) this.state;
            // The placeholder and the rows never both appear: when the list is empty, the loop
            // below runs zero times.
            if (contacts.isEmpty()) {
                String text = CommonUtils.localizeText("\u8fd8\u6ca1\u6709\u8054\u7cfb\u4eba");
                P0.N_2 body = AppTextStyles.body;
                long color = AppColors.current().secondaryText;
                p1_2.b(text, androidx.compose.foundation.layout.a_2.j(base, AppDimens.pagePadding,
                        AppDimens.itemPadding), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        body, composer, 48, 1572864, 65528);
            }
            composer.p(false);
            composer.W(-706821778);
            Iterator iterator = contacts.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // Same overflow guard as in bookmarkCard: index only goes negative after wrapping
                // past Integer.MAX_VALUE.
                if (index < 0) {
                    x3.m_2.T();
                    throw null;
                }
                Contact contact = (Contact) item;
                f0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.k(base, AppDimens.pagePadding, 0.0F, 2);
                C0.H_2 measurePolicy = B.r_2.d(f0.c_2.a, false);
                int compositeKeyHash = composer.P;
                T.j0_2 localMap = composer.m();
                f0.r_2 materialized = f0.a_2.d(composer, rowModifier);
                E0.k_2.i.getClass();
                E0.i_2 factory = E0.j_2.b;
                composer.Z();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.j0();
                }
                T.b_2.A(E0.j_2.f, composer, measurePolicy);
                T.b_2.A(E0.j_2.e, composer, localMap);
                E0.h_2 setCompositeKeyHash = E0.j_2.g;
                if (composer.O || !K3.k_2.a(composer.L(), compositeKeyHash)) {
                    s0.E_2.i(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                T.b_2.A(E0.j_2.d, composer, materialized);
                String name = contact.name;
                // The compact form is used only for display. The action below receives the whole
                // Contact object.
                String shortAddress = AddressFormatter.compactAddress(contact.address);
                composer.W(1764272254);
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) extra;
                // Keyed on the callback and the contact, both checked with g and joined with |, so
                // both checks run for every contact.
                boolean keyChanged = composer.g(onSelect) | composer.g(contact);
                Object selectAction = composer.L();
                if (keyChanged || selectAction == T.k_2.a) {
                    selectAction = new ActionDispatcher(1, onSelect, contact);
                    composer.g0(selectAction);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) selectAction;
                composer.p(false);
                // index > 0 is passed as the last flag, so the first row gets false and each later
                // row true. Three contacts give false, true, true.
                ComposeComponentsKt.SettingsEntry(0, onClick, composer, name, shortAddress, index > 0);
                // Closes the per-contact node opened by Z() in this iteration, before the next
                // contact starts its own.
                composer.p(true);
                index = nextIndex;
            }
            // Closes the W(-706821778) group that wraps the whole loop, and is reached even when
            // the list is empty.
            composer.p(false);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(base, AppDimens.smallGap));
        }
        return w3.z_2.a;
    }

    /**
     * Kind 13: one TokenDeleteRow per KnownToken in the list held by state, with a divider before
     * every row except the first. Each row's action is WalletAction mode 13, built from the
     * Context in value, the token and the SealToastState in extra. An empty list draws nothing.
     */
    private final Object tokenCard(Object scopeArg, Object composerArg, Object changedArg) {
        B.B_2 scope = (B.B_2) scopeArg;
        T.o_2 composer = (T.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        K3.k_2.e(scope, "$this$SurfaceCard");
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.R();
        } else {
            Iterator iterator = ((List) ((T.Y_2) state).getValue()).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // Same overflow guard on index as the other list loops in this class.
                if (index < 0) {
                    x3.m_2.T();
                    throw null;
                }
                KnownToken token = (KnownToken) item;
                composer.W(417793720);
                if (index > 0) {
                    P.S0_2.b(null, 0.0F, AppColors.current().divider, composer, 0, 3);
                }
                composer.p(false);
                composer.W(1224065350);
                Context context = (Context) value;
                // Three checks (i on the context, g on the token, i on the toast) are joined with
                // |, so all three run on every row, and any true result rebuilds the action.
                boolean contextChanged = composer.i(context) | composer.g(token);
                SealToastState toast = (SealToastState) extra;
                boolean keyChanged = contextChanged | composer.i(toast);
                Object deleteAction = composer.L();
                if (keyChanged || deleteAction == T.k_2.a) {
                    deleteAction = new WalletAction(context, token, toast, 13);
                    composer.g0(deleteAction);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) deleteAction;
                composer.p(false);
                WalletScreens.TokenDeleteRow(token, onClick, composer, 0);
                index = nextIndex;
            }
        }
        return w3.z_2.a;
    }

    /**
     * Kind 14: filter chips in a flow row. When the List in value is empty, a leading chip is
     * shown; it is selected while the holder in state holds null, and its action is
     * StateClearAction mode 5 on that holder. Each Map in extra then yields a chip for its
     * "collection_id" entry. The chip's title is cut by AddressFormatter.truncate(14, ...), and
     * its action is SelectAction mode 5 carrying the id and the holder.
     */
    private final Object collectionChips(Object scopeArg, Object composerArg, Object changedArg) {
        B.X_2 scope = (B.X_2) scopeArg;
        T.o_2 composer = (T.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        K3.k_2.e(scope, "$this$FlowRow");
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.R();
        } else {
            composer.W(1956927570);
            // Whether the leading chip appears depends on value, while the chips come from extra.
            // These are two separate inputs and can differ in size.
            boolean noItems = ((List) value).isEmpty();
            Object empty = T.k_2.a;
            T.Y_2 selectedState = (T.Y_2) this.state;
            if (noItems) {
                float spacing = CollectionFilter.chipSpacing;
                // Selected only while the holder holds null, so choosing any collection id
                // deselects it.
                boolean selected = (String) selectedState.getValue() == null;
                String label = CommonUtils.localizeText("\u4e0d\u6302\u5165");
                composer.W(1956931060);
                boolean stateChanged = composer.g(selectedState);
                Object clearAction = composer.L();
                if (stateChanged || clearAction == empty) {
                    clearAction = new StateClearAction(selectedState, 5);
                    composer.g0(clearAction);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) clearAction;
                composer.p(false);
                ComposeComponentsKt.filterChip(label, selected, onClick, null, false, null, false, false, composer, 0,
                        248);
            }
            composer.p(false);
            // extra must be a List of Map. An entry without a "collection_id" key, or with null
            // stored under it, produces no chip.
            for (Map collection : (List<Map>) extra) {
                Object id = collection.get("collection_id");
                if (id != null) {
                    // The id can be any object and is turned into its string form, so an Integer
                    // 42 becomes "42" and selection is compared against that string.
                    String collectionId = id.toString();
                    if (collectionId != null) {
                        float spacing = CollectionFilter.chipSpacing;
                        // The holder's String is compared to the id string with K3.k_2.a, and the
                        // chip is marked selected when that returns true.
                        boolean selected = K3.k_2.a((String) selectedState.getValue(), collectionId);
                        String label = AddressFormatter.truncate(14, CollectionNames.title(collection));
                        composer.W(-511690350);
                        // Keyed on the holder and the id string, so each chip's SelectAction is
                        // rebuilt when either check is true.
                        boolean keyChanged = composer.g(selectedState) | composer.g(collectionId);
                        Object selectAction = composer.L();
                        if (keyChanged || selectAction == empty) {
                            selectAction = new SelectAction(collectionId, selectedState, 5);
                            composer.g0(selectAction);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) selectAction;
                        composer.p(false);
                        ComposeComponentsKt.filterChip(label, selected, onClick, null, false, null, false, false,
                                composer, 0, 248);
                    }
                }
            }
        }
        return w3.z_2.a;
    }

    /**
     * Kind 15: a full-width clickable summary row that runs the Function0 in value on click. A
     * column weighted to take the leftover width holds a title with the size of the ArrayList in
     * state and a caption with the completed and terminated counts from the UploadFinishedCounts
     * in extra. A fixed icon ends the row.
     */
    private final Object finishedTasksCard(Object scopeArg, Object composerArg, Object changedArg) {
        B.B_2 scope = (B.B_2) scopeArg;
        T.o_2 composer = (T.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        K3.k_2.e(scope, "$this$SurfaceCard");
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.R();
        } else {
            f0.o_2 base = f0.o_2.a;
            // The full-width modifier is clipped to ShapeTokens.card before the click handler is
            // added, and row padding is applied after both.
            f0.r_2 clickable = androidx.compose.foundation.a_2.e(app.ui.C_2.n(
                    androidx.compose.foundation.layout.c_2.c(base, 1.0F), ShapeTokens.card), false, null,
                    new M0.g_2(0), (kotlin.jvm.functions.Function0) value, 3);
            float rowPadding = AppDimens.rowPadding;
            f0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.k(clickable, 0.0F, rowPadding, 1);
            f0.i_2 centerVertically = f0.c_2.l;
            B.t0_2 rowPolicy = B.r0_2.a(B.k_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            T.j0_2 rowLocalMap = composer.m();
            f0.r_2 rowMaterialized = f0.a_2.d(composer, rowModifier);
            E0.k_2.i.getClass();
            E0.i_2 factory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            E0.h_2 setMeasurePolicy = E0.j_2.f;
            T.b_2.A(setMeasurePolicy, composer, rowPolicy);
            E0.h_2 setLocalMap = E0.j_2.e;
            T.b_2.A(setLocalMap, composer, rowLocalMap);
            E0.h_2 setCompositeKeyHash = E0.j_2.g;
            if (composer.O || !K3.k_2.a(composer.L(), rowKeyHash)) {
                s0.E_2.i(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            E0.h_2 setModifier = E0.j_2.d;
            T.b_2.A(setModifier, composer, rowMaterialized);
            // With the literal weight 1.0 this check passes. A weight of zero or less would
            // instead reach C.a_2.a with the message shown.
            if (!(1.0F > 0.0)) {
                C.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with the fill flag true makes the column take all the width left after the
            // icon, which keeps the icon at the row's end.
            LayoutWeightElement element = new LayoutWeightElement(i2.t_2.B(1.0F, Float.MAX_VALUE), true);
            B.A_2 columnPolicy = B.z_2.a(B.k_2.c, f0.c_2.n, composer, 0);
            int columnKeyHash = composer.P;
            T.j0_2 columnLocalMap = composer.m();
            f0.r_2 columnMaterialized = f0.a_2.d(composer, element);
            composer.Z();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            T.b_2.A(setMeasurePolicy, composer, columnPolicy);
            T.b_2.A(setLocalMap, composer, columnLocalMap);
            if (composer.O || !K3.k_2.a(composer.L(), columnKeyHash)) {
                s0.E_2.i(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            T.b_2.A(setModifier, composer, columnMaterialized);
            // state must be an ArrayList. With four entries, "4" is passed for the {0} slot of the
            // localized pattern.
            String title = CommonUtils.formatText("{0} \u4e2a\u5df2\u7ed3\u675f\u4efb\u52a1",
                    String.valueOf(((ArrayList) this.state).size()));
            P0.N_2 titleStyle = AppTextStyles.title;
            p1_2.b(title, null, AppColors.current().primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, titleStyle, composer, 0, 0, 65530);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(base, rowPadding));
            // Each count is turned into a String first. With completed 5 and terminated 2, "5" and
            // "2" fill {0} and {1}.
            Object[] args = new Object[2];
            UploadFinishedCounts counts = (UploadFinishedCounts) extra;
            args[0] = String.valueOf(counts.completed);
            args[1] = String.valueOf(counts.terminated);
            String summary = CommonUtils.formatText("\u5df2\u5b8c\u6210 {0} \u00b7 \u5df2\u7ec8\u6b62 {1}", args);
            P0.N_2 captionStyle = AppTextStyles.caption;
            p1_2.b(summary, null, AppColors.current().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
            // This p(true) closes the weighted column, and the one after the icon closes the row.
            // The icon is therefore a sibling of the column, not inside it.
            composer.p(true);
            ComposeComponentsKt.IconImage(2131230834, null, null, AppColors.current().accent, AppIcons.small, composer,
                    48, 4);
            composer.p(true);
        }
        return w3.z_2.a;
    }

    /**
     * Kind 16: an account-switch sheet. The Function0 in value is used both as the header's close
     * action and, together with the Function1 in extra, inside ActionBlock mode 22. That
     * ActionBlock is passed to AccountPicker.AccountList as the selection callback for the
     * WalletRepository in state.
     */
    private final Object switchAccountSheet(Object scopeArg, Object composerArg, Object changedArg) {
        B.B_2 scope = (B.B_2) scopeArg;
        T.o_2 composer = (T.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        K3.k_2.e(scope, "$this$PimuSheet");
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.R();
        } else {
            ComposeComponentsKt.SectionHeader(CommonUtils.localizeText("\u5207\u6362\u8d26\u6237"), (kotlin.jvm.functions.Function0) value,
                    false, 0L, null, null, composer, 0, 60);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(f0.o_2.a, AppDimens.smallGap));
            composer.W(-766448885);
            kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) value;
            boolean closeChanged = composer.g(onClose);
            kotlin.jvm.functions.Function1 onSwitch = (kotlin.jvm.functions.Function1) extra;
            // The two callback checks are joined with |, so both run, and the ActionBlock is
            // rebuilt when either is true.
            boolean keyChanged = closeChanged | composer.g(onSwitch);
            Object selectAction = composer.L();
            if (keyChanged || selectAction == T.k_2.a) {
                selectAction = new ActionBlock(22, onClose, onSwitch);
                composer.g0(selectAction);
            }
            kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) selectAction;
            composer.p(false);
            AccountPicker.AccountList((WalletRepository) state, 0.0F, onSelect, composer, 0, 2);
        }
        return w3.z_2.a;
    }

    /**
     * Kind 17: a page with two sections. The first lists accounts from the WalletRepository in
     * value, with ActionBlock mode 23 (repository plus the Function0 in state) as the selection
     * callback. The second section, offset by sectionGap, is a clickable text line whose click
     * goes through InvokeAction mode 19, wrapping the Function0 in extra.
     */
    private final Object walletPage(Object scopeArg, Object composerArg, Object changedArg) {
        B.B_2 scope = (B.B_2) scopeArg;
        T.o_2 composer = (T.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        K3.k_2.e(scope, "$this$PageColumn");
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.R();
        } else {
            f0.o_2 base = f0.o_2.a;
            // pageSection gets 0 for the first section and 1 for the second. Both calls pass 54.
            f0.r_2 sectionModifier = ScreenParts.pageSection(0, 54, composer, base);
            B.e_2 top = B.k_2.c;
            f0.h_2 start = f0.c_2.n;
            B.A_2 columnPolicy = B.z_2.a(top, start, composer, 0);
            int compositeKeyHash = composer.P;
            T.j0_2 localMap = composer.m();
            f0.r_2 materialized = f0.a_2.d(composer, sectionModifier);
            E0.k_2.i.getClass();
            E0.i_2 factory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            E0.h_2 setMeasurePolicy = E0.j_2.f;
            T.b_2.A(setMeasurePolicy, composer, columnPolicy);
            E0.h_2 setLocalMap = E0.j_2.e;
            T.b_2.A(setLocalMap, composer, localMap);
            E0.h_2 setCompositeKeyHash = E0.j_2.g;
            if (composer.O || !K3.k_2.a(composer.L(), compositeKeyHash)) {
                s0.E_2.i(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            E0.h_2 setModifier = E0.j_2.d;
            T.b_2.A(setModifier, composer, materialized);
            float zero = 0;
            composer.W(-163176928);
            WalletRepository store = (WalletRepository) value;
            boolean storeChanged = composer.i(store);
            // In this kind, state holds a Function0, unlike most kinds where it is a T.Y_2 holder.
            kotlin.jvm.functions.Function0 onAccountChanged = (kotlin.jvm.functions.Function0) this.state;
            // The repository is checked with i and the callback with g. Either returning true
            // rebuilds the selection ActionBlock.
            boolean keyChanged = storeChanged | composer.g(onAccountChanged);
            Object selectAction = composer.L();
            Object empty = T.k_2.a;
            if (keyChanged || selectAction == empty) {
                selectAction = new ActionBlock(23, store, onAccountChanged);
                composer.g0(selectAction);
            }
            kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) selectAction;
            composer.p(false);
            AccountPicker.AccountList(store, zero, onSelect, composer, 48, 0);
            // Closes the first section's node before the second section starts its own. The two
            // columns are siblings, not nested.
            composer.p(true);
            // sectionGap is passed as the second padding value with the flag 13, and the other
            // three values are zero.
            f0.r_2 manageModifier = androidx.compose.foundation.layout.a_2.m(ScreenParts.pageSection(1, 54, composer,
                    base), 0.0F, AppDimens.sectionGap, 0.0F, 0.0F, 13);
            B.A_2 manageColumnPolicy = B.z_2.a(top, start, composer, 0);
            int manageKeyHash = composer.P;
            T.j0_2 manageLocalMap = composer.m();
            f0.r_2 manageMaterialized = f0.a_2.d(composer, manageModifier);
            composer.Z();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            T.b_2.A(setMeasurePolicy, composer, manageColumnPolicy);
            T.b_2.A(setLocalMap, composer, manageLocalMap);
            if (composer.O || !K3.k_2.a(composer.L(), manageKeyHash)) {
                s0.E_2.i(manageKeyHash, composer, manageKeyHash, setCompositeKeyHash);
            }
            T.b_2.A(setModifier, composer, manageMaterialized);
            String manageLabel = CommonUtils.localizeText("\u7ba1\u7406\u94b1\u5305");
            P0.N_2 style = AppTextStyles.bodyStrong;
            long color = AppColors.current().link;
            // The full-width modifier is clipped to ShapeTokens.card before the click modifier is
            // added, and vertical itemPadding is applied last.
            f0.r_2 clipped = app.ui.C_2.n(androidx.compose.foundation.layout.c_2.c(base, 1.0F), ShapeTokens.card);
            composer.W(-163159154);
            kotlin.jvm.functions.Function0 onManage = (kotlin.jvm.functions.Function0) extra;
            boolean manageChanged = composer.g(onManage);
            Object manageAction = composer.L();
            // Rebuilt only when the check on onManage is true or the object read back is the
            // T.k_2.a marker.
            if (manageChanged || manageAction == empty) {
                manageAction = new InvokeAction(onManage, 19);
                composer.g0(manageAction);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) manageAction;
            composer.p(false);
            p1_2.b(manageLabel,
                    androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(clipped, false, null,
                    null, onClick, 7), 0.0F, AppDimens.itemPadding, 1), color, 0L, null, null, null, 0L, null,
                    new a1.k_2(3), 0L, 0, false, 0, 0, null, style, composer, 0, 1572864, 65016);
            // Closes the manage section's node, the last node opened in this method.
            composer.p(true);
        }
        return w3.z_2.a;
    }

    /**
     * Entry point of the Function3. The three arguments are the receiver scope, the composer, and
     * the changed bits as a Number. The scope is cast to a different type per branch (D.c_2,
     * B.B_2, t.v_2 or B.X_2), so an instance must be invoked from the slot its kind expects. The
     * inline branches return kotlin.Unit.INSTANCE, and kinds 7 to 17 return whatever their helper
     * returns.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        f0.o_2 base = f0.o_2.a;
        Object empty = T.k_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Copies of the final fields used by the inline branches. The helper methods read the
        // fields directly.
        Object extraRef = extra;
        Object stateRef = this.state;
        Object valueRef = value;
        // Each kind reads state, extra and value as different types, so the casts below only hold
        // when the instance was built with the matching arguments. Kind 0: state holds a
        // MarketDetailState, value is the reload counter, extra the row callback. Kind 1: state
        // holds a MarketSellState, value a nullable SortKey, extra a MarketRowDto. Kind 2: extra
        // is the address, value a nullable MarketSellerHeaderState, state a list. Kind 3: value is a
        // PinStore, extra an Integer. Kind 4: state is a Context, value the private key, extra the
        // copy callback. Kind 5: value is the site list, state the ConnectedSites, extra the toast
        // state. Kind 6: value is a TypedDataSummary, state a DappAccount, extra the site string.
        // Kinds 7 to 17 go to the helper methods below, and any other kind, negative ones
        // included, renders the bar with string title and subtitle.
        switch (kind) {
            // Kind 0 picks one of four contents in priority order: loading, then error, then
            // detail, then a plain retry button. A state with loading true and a non-null error
            // shows only the loading content.
            case 0:
                {
                    D.c_2 scope = (D.c_2) scopeArg;
                    T.o_2 composer = (T.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    K3.k_2.e(scope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        // The holder is read with getValue() at each use rather than once, so
                        // every read must return a MarketDetailState.
                        T.T0_2 detailState = (T.Y_2) stateRef;
                        if (((MarketDetailState) detailState.getValue()).loading) {
                            composer.W(-397517475);
                            layout.LayoutSizes.loadingState(0, composer);
                            composer.p(false);
                        } else {
                            String error = ((MarketDetailState) detailState.getValue()).error;
                            // All three actions below wrap this same counter, as CounterAction
                            // modes 0, 1 and 2. Each is rebuilt only when the counter check is
                            // true or nothing is stored yet.
                            T.d0_2 reloadCounter = (T.d0_2) valueRef;
                            if (error != null) {
                                composer.W(-397515681);
                                // The error is read from the holder a second time for the message
                                // passed to errorState.
                                String message = ((MarketDetailState) detailState.getValue()).error;
                                K3.k_2.b(message);
                                composer.W(-397514535);
                                boolean counterChanged = composer.g(reloadCounter);
                                Object retryAction = composer.L();
                                if (counterChanged || retryAction == empty) {
                                    retryAction = new CounterAction(reloadCounter, 0);
                                    composer.g0(retryAction);
                                }
                                kotlin.jvm.functions.Function0 onRetry = (kotlin.jvm.functions.Function0) retryAction;
                                composer.p(false);
                                layout.LayoutSizes.errorState(message, onRetry, composer, 0);
                                composer.p(false);
                            } else if (((MarketDetailState) detailState.getValue()).detail != null) {
                                composer.W(-397512574);
                                B.c_2 start = B.k_2.a;
                                B.A_2 columnPolicy = B.z_2.a(B.k_2.g(AppDimens.sectionGap), f0.c_2.n, composer, 0);
                                int compositeKeyHash = composer.P;
                                T.j0_2 localMap = composer.m();
                                f0.r_2 materialized = f0.a_2.d(composer, base);
                                E0.k_2.i.getClass();
                                E0.i_2 factory = E0.j_2.b;
                                composer.Z();
                                if (composer.O) {
                                    composer.l(factory);
                                } else {
                                    composer.j0();
                                }
                                T.b_2.A(E0.j_2.f, composer, columnPolicy);
                                T.b_2.A(E0.j_2.e, composer, localMap);
                                E0.h_2 setCompositeKeyHash = E0.j_2.g;
                                if (composer.O || !K3.k_2.a(composer.L(), compositeKeyHash)) {
                                    s0.E_2.i(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                                }
                                T.b_2.A(E0.j_2.d, composer, materialized);
                                // MarketRowCard receives the row callback from extra. The same
                                // detail is then read again for RenderOrderDetail, whose close
                                // action is CounterAction mode 1.
                                MarketRowDto row = ((MarketDetailState) detailState.getValue()).detail;
                                K3.k_2.b(row);
                                BaseEncoder.MarketRowCard(row, (kotlin.jvm.functions.Function1) extraRef, composer, 0);
                                MarketRowDto orderRow = ((MarketDetailState) detailState.getValue()).detail;
                                K3.k_2.b(orderRow);
                                composer.W(1532250936);
                                boolean counterChanged = composer.g(reloadCounter);
                                Object closeAction = composer.L();
                                if (counterChanged || closeAction == empty) {
                                    closeAction = new CounterAction(reloadCounter, 1);
                                    composer.g0(closeAction);
                                }
                                kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) closeAction;
                                composer.p(false);
                                AppUtils.RenderOrderDetail(orderRow, onClose, composer, 0);
                                // p(true) closes the column node, then p(false) closes the
                                // W(-397512574) group. Both are needed before the branch ends.
                                composer.p(true);
                                composer.p(false);
                            } else {
                                // Two groups are opened here. The first p(false) closes the inner
                                // one once the reload action exists, and the second closes the
                                // outer one after the button.
                                composer.W(-397503167);
                                composer.W(-397502535);
                                boolean counterChanged = composer.g(reloadCounter);
                                Object reloadAction = composer.L();
                                if (counterChanged || reloadAction == empty) {
                                    reloadAction = new CounterAction(reloadCounter, 2);
                                    composer.g0(reloadAction);
                                }
                                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) reloadAction;
                                composer.p(false);
                                P.S0_2.e(onClick, null, false, null, null, null, null, null, null,
                                        MarketScreenLambda.retryLabel, composer, 805306368, 510);
                                composer.p(false);
                            }
                        }
                    }
                    return unit;
                }
            // Kind 1: body of the sell dialog. It shows a notice, five text inputs bound to
            // MarketSellState fields, an optional validation message chosen from the SortKey in
            // value, and an extra accent label when extra is a MarketRowDto.
            case 1:
                {
                    B.B_2 scope = (B.B_2) scopeArg;
                    T.o_2 composer = (T.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    K3.k_2.e(scope, "$this$PimuDialog");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        String notice = CommonUtils.localizeText("\u516c\u5f00\u6302\u5355\uff1a\u4e70\u5bb6\u4ed8\u6b3e\u540e\u8fdb\u5165\u6258\u7ba1\uff0c\u4f60\u9700\u8981\u5728\u94b1\u5305\u5b8c\u6210\u4ea4\u4ed8\u3002");
                        P0.N_2 body = AppTextStyles.body;
                        p1_2.b(notice, null, AppColors.current().mutedText, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, body, composer, 0, 0, 65530);
                        T.Y_2 formState = (T.Y_2) stateRef;
                        String title = ((MarketSellState) formState.getValue()).title;
                        composer.W(-1044945457);
                        boolean titleChanged = composer.g(formState);
                        Object titleAction = composer.L();
                        // Each field has its own StateSetterLambda mode (5 to 9) on the same form
                        // state. The action is rebuilt only when that state reports a change or
                        // the stored value is the empty marker.
                        if (titleChanged || titleAction == empty) {
                            titleAction = new StateSetterLambda(formState, 5);
                            composer.g0(titleAction);
                        }
                        kotlin.jvm.functions.Function1 onTitleChange = (kotlin.jvm.functions.Function1) titleAction;
                        composer.p(false);
                        ComposeComponentsKt.textInput(title, onTitleChange,
                                CommonUtils.localizeText("\u6807\u9898\uff08\u5fc5\u586b\uff09"), null, false, false,
                                0, false, 0, 0, null, null, null, null, null, null, null, false, 0.0F, null, composer,
                                0, 0, 1048568);
                        String price = ((MarketSellState) formState.getValue()).priceText;
                        composer.W(-1044941165);
                        boolean priceChanged = composer.g(formState);
                        Object priceAction = composer.L();
                        if (priceChanged || priceAction == empty) {
                            priceAction = new StateSetterLambda(formState, 6);
                            composer.g0(priceAction);
                        }
                        kotlin.jvm.functions.Function1 onPriceChange = (kotlin.jvm.functions.Function1) priceAction;
                        composer.p(false);
                        // The price and days inputs pass 9 and 3 in the slot where the other
                        // inputs pass 0, plus the flag word 100663296. Keep these values with
                        // their own inputs if fields are reordered.
                        ComposeComponentsKt.textInput(price, onPriceChange,
                                CommonUtils.localizeText("\u4ef7\u683c (PIMU)"), null, false, false, 0, false, 9, 0,
                                null, null, null, null, null, null, null, false, 0.0F, null, composer, 100663296, 0,
                                1048312);
                        String days = ((MarketSellState) formState.getValue()).expiryDays;
                        composer.W(-1044933964);
                        boolean daysChanged = composer.g(formState);
                        Object daysAction = composer.L();
                        if (daysChanged || daysAction == empty) {
                            daysAction = new StateSetterLambda(formState, 7);
                            composer.g0(daysAction);
                        }
                        kotlin.jvm.functions.Function1 onDaysChange = (kotlin.jvm.functions.Function1) daysAction;
                        composer.p(false);
                        ComposeComponentsKt.textInput(days, onDaysChange,
                                CommonUtils.localizeText("\u6709\u6548\u5929\u6570\uff08\u7a7a=\u6c38\u4e45\uff09"),
                                null, false, false, 0, false, 3, 0, null, null, null, null, null, null, null, false,
                                0.0F, null, composer, 100663296, 0, 1048312);
                        String coverId = ((MarketSellState) formState.getValue()).coverIntentId;
                        composer.W(-1044927689);
                        boolean coverChanged = composer.g(formState);
                        Object coverAction = composer.L();
                        if (coverChanged || coverAction == empty) {
                            coverAction = new StateSetterLambda(formState, 8);
                            composer.g0(coverAction);
                        }
                        kotlin.jvm.functions.Function1 onCoverChange = (kotlin.jvm.functions.Function1) coverAction;
                        composer.p(false);
                        ComposeComponentsKt.textInput(coverId, onCoverChange,
                                CommonUtils.localizeText("\u5c01\u9762\u7f16\u53f7\uff08\u53ef\u9009\uff09"), null,
                                false, false, 0, false, 0, 0, null, null, null, null, null, null, null, false, 0.0F,
                                null, composer, 0, 0, 1048568);
                        String introId = ((MarketSellState) formState.getValue()).blurbIntentId;
                        composer.W(-1044924009);
                        boolean introChanged = composer.g(formState);
                        Object introAction = composer.L();
                        if (introChanged || introAction == empty) {
                            introAction = new StateSetterLambda(formState, 9);
                            composer.g0(introAction);
                        }
                        kotlin.jvm.functions.Function1 onIntroChange = (kotlin.jvm.functions.Function1) introAction;
                        composer.p(false);
                        ComposeComponentsKt.textInput(introId, onIntroChange,
                                CommonUtils.localizeText("\u7b80\u4ecb\u7f16\u53f7\uff08\u53ef\u9009\uff09"), null,
                                false, false, 0, false, 0, 0, null, null, null, null, null, null, null, false, 0.0F,
                                null, composer, 0, 0, 1048568);
                        // The W(-1044921177) group surrounds the optional message and is closed by
                        // the p(false) after it, whether or not a message was drawn.
                        composer.W(-1044921177);
                        // A null SortKey shows no message. Ordinals 0 to 3 each pick their
                        // own text. Any other ordinal throws E1.w_2, so adding an enum constant
                        // needs a new branch here.
                        SortKey listingError = (SortKey) valueRef;
                        if (listingError != null) {
                            int ordinal = listingError.ordinal();
                            String errorText;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            throw new E1.w_2(0);
                                        }
                                        errorText = CommonUtils.localizeText("\u5c01\u9762\u6216\u7b80\u4ecb\u7f16\u53f7\u8fc7\u957f");
                                    } else {
                                        errorText = CommonUtils.localizeText("\u6807\u9898\u4e0d\u80fd\u4e3a\u7a7a\u4e14\u4e0d\u8d85\u8fc7 128 \u5b57\u8282");
                                    }
                                } else {
                                    errorText = CommonUtils.localizeText("\u6709\u6548\u5929\u6570\u5fc5\u987b\u662f 0 \u5230 3650");
                                }
                            } else {
                                errorText = CommonUtils.localizeText("\u4ef7\u683c\u5fc5\u987b\u5927\u4e8e 0");
                            }
                            P0.N_2 caption = AppTextStyles.caption;
                            p1_2.b(errorText, null, AppColors.current().error, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, caption, composer, 0, 0, 65530);
                        }
                        composer.p(false);
                        // For null or any other type, the label is left out. Only this type check
                        // decides; the row's contents are not read.
                        if (extraRef instanceof MarketRowDto) {
                            String confirmText = CommonUtils.localizeText("\u786e\u8ba4\u6539\u4ef7");
                            P0.N_2 label = AppTextStyles.label;
                            p1_2.b(confirmText, null, AppColors.current().accent, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, label, composer, 0, 0, 65530);
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    B.B_2 scope = (B.B_2) scopeArg;
                    T.o_2 composer = (T.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    K3.k_2.e(scope, "$this$SurfaceCard");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        String address = (String) extraRef;
                        MarketSellerHeaderState profile = (MarketSellerHeaderState) valueRef;
                        String name;
                        // The title (nickname, else the formatted address) is used. A null profile
                        // falls back to the formatted address. The address line itself is only
                        // shown when a profile exists and hasName is true.
                        if (profile == null || (name = profile.title) == null) {
                            kotlin.text.Regex pattern = AddressFormatter.PREFIX_PATTERN;
                            name = AddressFormatter.formatAddress(address);
                        }
                        P0.N_2 headline = AppTextStyles.headline;
                        p1_2.b(name, null, AppColors.current().primaryText, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, headline, composer, 0, 0, 65530);
                        composer.W(1081229116);
                        if (profile != null && profile.hasName) {
                            kotlin.text.Regex pattern = AddressFormatter.PREFIX_PATTERN;
                            String shownAddress = AddressFormatter.formatAddress(address);
                            P0.N_2 mono = AppTextStyles.mono;
                            p1_2.b(shownAddress, null, AppColors.current().mutedText, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, mono, composer, 0, 0, 65530);
                        }
                        composer.p(false);
                        // state must be a T.Y_2 holding a List. With three entries, "3" fills the
                        // {0} slot.
                        String onSale = CommonUtils.formatText("{0} \u4e2a\u5728\u552e",
                                String.valueOf(((List) ((T.Y_2) stateRef).getValue()).size()));
                        P0.N_2 body = AppTextStyles.body;
                        p1_2.b(onSale, null, AppColors.current().mutedText, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, body, composer, 0, 0, 65530);
                    }
                    return unit;
                }
            // Kind 3 has no skip test, so the PinEntryScreen is emitted on every call. The dismiss
            // action, StateToggle mode 14 on the state holder, is built only when nothing is
            // stored, with no key check, so it keeps the holder captured on the first run.
            case 3:
                {
                    t.v_2 scope = (t.v_2) scopeArg;
                    T.o_2 composer = (T.o_2) composerArg;
                    ((Number) changedArg).intValue();
                    K3.k_2.e(scope, "$this$AnimatedVisibility");
                    composer.W(1296427333);
                    Object dismissAction = composer.L();
                    if (dismissAction == empty) {
                        dismissAction = new StateToggle((T.Y_2) stateRef, 14);
                        composer.g0(dismissAction);
                    }
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissAction;
                    composer.p(false);
                    // value must be a PinStore and extra an Integer. Both are passed straight
                    // through.
                    PinLockScreens.PinEntryScreen((PinStore) valueRef, (Integer) extraRef, onDismiss, composer, 440);
                    return unit;
                }
            // Kind 4: body of a private-key dialog. A localized warning text is followed by
            // ScreenParts.secretField showing the key in value. The field's copy action is
            // WalletAction mode 2, built from the Context in state, the key and the Function1 in
            // extra, with false as its last argument.
            case 4:
                {
                    B.B_2 scope = (B.B_2) scopeArg;
                    T.o_2 composer = (T.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    K3.k_2.e(scope, "$this$PimuDialog");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        String warning = CommonUtils.localizeText("\u6cc4\u9732\u5373\u5931\u7a83\uff0c\u8bf7\u52ff\u622a\u5c4f\u3002");
                        P0.N_2 body = AppTextStyles.body;
                        p1_2.b(warning, null, AppColors.current().secondaryText, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, body, composer, 0, 1572864, 65530);
                        String label = CommonUtils.localizeText("\u79c1\u94a5\uff0864 \u4f4d\u5341\u516d\u8fdb\u5236\uff09");
                        composer.W(-1072117642);
                        Context context = (Context) stateRef;
                        boolean contextChanged = composer.i(context);
                        String privateKey = (String) valueRef;
                        // The checks on context, key and callback are joined with |, so all three
                        // run, and any true result rebuilds the copy action.
                        boolean keyChanged = contextChanged | composer.g(privateKey);
                        kotlin.jvm.functions.Function1 onCopied = (kotlin.jvm.functions.Function1) extraRef;
                        boolean callbackChanged = keyChanged | composer.g(onCopied);
                        Object copyAction = composer.L();
                        if (callbackChanged || copyAction == empty) {
                            copyAction = new WalletAction(2, context, privateKey, onCopied, false);
                            composer.g0(copyAction);
                        }
                        kotlin.jvm.functions.Function0 onCopy = (kotlin.jvm.functions.Function0) copyAction;
                        composer.p(false);
                        ScreenParts.secretField(privateKey, label, null, 0L, onCopy, null, composer, 0, 44);
                    }
                    return unit;
                }
            // Kind 5: connected sites. A non-empty list in value shows one row per site, with its
            // host line, the full site in monospace and a disconnect button, then returns early.
            // An empty list skips to the emptyState with a localized title and hint.
            case 5:
                {
                    B.B_2 scope = (B.B_2) scopeArg;
                    T.o_2 composer = (T.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    K3.k_2.e(scope, "$this$SurfaceCard");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        // value must be a d0.r_2 that also offers listIterator(), and the iterator
                        // it returns is cast to E0.r_2 on each pass.
                        d0.r_2 sites = (d0.r_2) valueRef;
                        if (!sites.isEmpty()) {
                            composer.W(-254606038);
                            ListIterator iterator = sites.listIterator();
                            while (true) {
                                E0.r_2 siteIterator = (E0.r_2) iterator;
                                if (!siteIterator.hasNext()) {
                                    break;
                                }
                                String site = (String) siteIterator.next();
                                // Each site row fills the width with vertical smallGap padding.
                                // Inside it, a weighted column holds the two text lines and the
                                // button sits after it.
                                f0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.k(
                                        androidx.compose.foundation.layout.c_2.c(base, 1.0F), 0.0F,
                                        AppDimens.smallGap, 1);
                                f0.i_2 centerVertically = f0.c_2.l;
                                B.t0_2 rowPolicy = B.r0_2.a(B.k_2.a, centerVertically, composer, 48);
                                int rowKeyHash = composer.P;
                                T.j0_2 rowLocalMap = composer.m();
                                f0.r_2 rowMaterialized = f0.a_2.d(composer, rowModifier);
                                E0.k_2.i.getClass();
                                E0.i_2 factory = E0.j_2.b;
                                composer.Z();
                                if (composer.O) {
                                    composer.l(factory);
                                } else {
                                    composer.j0();
                                }
                                E0.h_2 setMeasurePolicy = E0.j_2.f;
                                T.b_2.A(setMeasurePolicy, composer, rowPolicy);
                                E0.h_2 setLocalMap = E0.j_2.e;
                                T.b_2.A(setLocalMap, composer, rowLocalMap);
                                E0.h_2 setCompositeKeyHash = E0.j_2.g;
                                if (composer.O || !K3.k_2.a(composer.L(), rowKeyHash)) {
                                    s0.E_2.i(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
                                }
                                E0.h_2 setModifier = E0.j_2.d;
                                T.b_2.A(setModifier, composer, rowMaterialized);
                                if (!(1.0F > 0.0)) {
                                    C.a_2.a("invalid weight; must be greater than zero");
                                }
                                // Weight 1 with fill true lets the text column take the width left
                                // after the disconnect button.
                                LayoutWeightElement element = new LayoutWeightElement(i2.t_2.B(1.0F, Float.MAX_VALUE),
                                        true);
                                B.A_2 columnPolicy = B.z_2.a(B.k_2.c, f0.c_2.n, composer, 0);
                                int columnKeyHash = composer.P;
                                T.j0_2 columnLocalMap = composer.m();
                                f0.r_2 columnMaterialized = f0.a_2.d(composer, element);
                                composer.Z();
                                if (composer.O) {
                                    composer.l(factory);
                                } else {
                                    composer.j0();
                                }
                                T.b_2.A(setMeasurePolicy, composer, columnPolicy);
                                T.b_2.A(setLocalMap, composer, columnLocalMap);
                                if (composer.O || !K3.k_2.a(composer.L(), columnKeyHash)) {
                                    s0.E_2.i(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
                                }
                                T.b_2.A(setModifier, composer, columnMaterialized);
                                // The host form from UrlNormalizer.hostOrUrl is shown in bold with
                                // default colour, and the raw site string follows in mono with the
                                // secondary text colour.
                                p1_2.b(UrlNormalizer.hostOrUrl(site), null, 0L, 0L, null, null, null, 0L, null, null,
                                        0L, 0, false, 0, 0, null, AppTextStyles.bodyStrong, composer, 0, 1572864,
                                        65534);
                                P0.N_2 mono = AppTextStyles.mono;
                                p1_2.b(site, null, AppColors.current().secondaryText, 0L, null, null, null, 0L, null,
                                        null, 0L, 2, false, 1, 0, null, mono, composer, 0, 1575984, 55290);
                                composer.p(true);
                                composer.W(1456395170);
                                ConnectedSites connectedSites = (ConnectedSites) stateRef;
                                boolean sitesChanged = composer.i(connectedSites) | composer.g(site);
                                SealToastState toast = (SealToastState) extraRef;
                                boolean keyChanged = sitesChanged | composer.i(toast);
                                Object disconnectAction = composer.L();
                                if (keyChanged || disconnectAction == empty) {
                                    // SiteDisconnectAction mode 6 also receives the sites list
                                    // itself, alongside the ConnectedSites, the site and the
                                    // toast. That list is not among the key checks, so replacing
                                    // it alone does not rebuild the action.
                                    disconnectAction = new SiteDisconnectAction(connectedSites, site, toast, sites, 6);
                                    composer.g0(disconnectAction);
                                }
                                kotlin.jvm.functions.Function0 onDisconnect = (kotlin.jvm.functions.Function0) disconnectAction;
                                composer.p(false);
                                P.S0_2.e(onDisconnect, null, false, null, null, null, null, null, null,
                                        DappSingletons.disconnectLabel, composer, 805306368, 510);
                                composer.p(true);
                            }
                            // Closes the W(-254606038) group. The return that follows skips the
                            // empty-state branch.
                            composer.p(false);
                            return unit;
                        }
                        composer.W(-254821891);
                        ComposeComponentsKt.emptyState(2131230860,
                                CommonUtils.localizeText("\u8fd8\u6ca1\u6709\u8fde\u63a5\u4efb\u4f55 DApp"),
                                CommonUtils.localizeText("\u5728\u5185\u7f6e\u6d4f\u89c8\u5668\u91cc\u8fde\u63a5\u7ad9\u70b9\u540e\u4f1a\u51fa\u73b0\u5728\u8fd9\u91cc"),
                                null, null, 0L, 0L, 0.0F, null, false, false, composer, 0, 0, 2040);
                        composer.p(false);
                    }
                    return unit;
                }
            // Kind 6: review of a typed-data signing request. Header rows for type, domain, chain
            // id, verifying contract, account and site come first. Then come the summary's fields
            // with localized labels, one warning banner per TypedDataWarning, the raw text, and a
            // closing banner.
            case 6:
                {
                    B.B_2 scope = (B.B_2) scopeArg;
                    T.o_2 composer = (T.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    K3.k_2.e(scope, "$this$PimuDialog");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.R();
                    } else {
                        String typeLabel = CommonUtils.localizeText("\u7c7b\u578b");
                        TypedDataSummary summary = (TypedDataSummary) valueRef;
                        String primaryType = summary.primaryType;
                        // When S3.o_2.z0 is true for the primary type, the literal "EIP-712" is
                        // shown in its place. The domain row is skipped altogether under the same
                        // test, while chain id and contract share one localized fallback text.
                        ComposeComponentsKt.infoRow(typeLabel, S3.o_2.z0(primaryType) ? "EIP-712" : primaryType, false,
                                composer, 0, 4);
                        composer.W(1260116030);
                        String domainName = summary.domainName;
                        if (!S3.o_2.z0(domainName)) {
                            ComposeComponentsKt.infoRow(CommonUtils.localizeText("\u57df\u540d"), domainName, false,
                                    composer, 0, 4);
                        }
                        composer.p(false);
                        String chainLabel = CommonUtils.localizeText("\u94fe ID");
                        String chainId = summary.domainChainId;
                        ComposeComponentsKt.infoRow(chainLabel, S3.o_2.z0(chainId)
                                ? CommonUtils.localizeText("\u672a\u58f0\u660e") : chainId, false, composer, 0, 4);
                        String contractLabel = CommonUtils.localizeText("\u6821\u9a8c\u5408\u7ea6");
                        String verifyingContract = summary.verifyingContract;
                        String contractText;
                        if (S3.o_2.z0(verifyingContract)) {
                            contractText = CommonUtils.localizeText("\u672a\u58f0\u660e");
                        } else {
                            kotlin.text.Regex pattern = AddressFormatter.PREFIX_PATTERN;
                            contractText = AddressFormatter.formatAddress(verifyingContract);
                        }
                        ComposeComponentsKt.infoRow(contractLabel, contractText, false, composer, 0, 4);
                        // state is cast to StoredWallet here and its address is shown in compact
                        // form. The site row takes extra as a String.
                        ComposeComponentsKt.infoRow(CommonUtils.localizeText("\u8d26\u6237"),
                                AddressFormatter.compactAddress(((StoredWallet) stateRef).address),
                                false, composer, 0, 4);
                        ComposeComponentsKt.infoRow(CommonUtils.localizeText("\u7ad9\u70b9"), (String) extraRef, false,
                                composer, 0, 4);
                        composer.W(1260135162);
                        List fields = summary.fields;
                        // An empty field list shows neither the section title nor any rows, but
                        // the W(1260135162) group is still closed below.
                        if (!fields.isEmpty()) {
                            String fieldsTitle = CommonUtils.localizeText("\u8fd9\u6b21\u7b7e\u540d\u6388\u6743\u7684\u5b57\u6bb5");
                            P0.N_2 body = AppTextStyles.body;
                            p1_2.b(fieldsTitle, null, AppColors.current().secondaryText, 0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 65530);
                            // Each entry must be a Field2. Known key names are replaced by
                            // localized labels, and any other key, such as "salt", is shown as it
                            // is. "amount" and "value" map to the same localized string.
                            for (Field2 field : (List<Field2>) fields) {
                                String fieldLabel = field.key;
                                // This is a switch on a String, so a null key would throw
                                // NullPointerException here.
                                switch (fieldLabel) {
                                    case "spender":
                                        fieldLabel = CommonUtils.localizeText("\u6388\u6743\u7ed9");
                                        break;
                                    case "amount":
                                        fieldLabel = CommonUtils.localizeText("\u6570\u91cf");
                                        break;
                                    case "expiration":
                                        fieldLabel = CommonUtils.localizeText("\u5230\u671f");
                                        break;
                                    case "operator":
                                        fieldLabel = CommonUtils.localizeText("\u64cd\u4f5c\u8005");
                                        break;
                                    case "validAfter":
                                        fieldLabel = CommonUtils.localizeText("\u751f\u6548");
                                        break;
                                    case "to":
                                        fieldLabel = CommonUtils.localizeText("\u6536\u6b3e\u65b9");
                                        break;
                                    case "from":
                                        fieldLabel = CommonUtils.localizeText("\u4ed8\u6b3e\u65b9");
                                        break;
                                    case "nonce":
                                        fieldLabel = CommonUtils.localizeText("\u968f\u673a\u6570");
                                        break;
                                    case "owner":
                                        fieldLabel = CommonUtils.localizeText("\u6240\u6709\u8005");
                                        break;
                                    case "token":
                                        fieldLabel = CommonUtils.localizeText("\u4ee3\u5e01\u5730\u5740");
                                        break;
                                    case "value":
                                        fieldLabel = CommonUtils.localizeText("\u6570\u91cf");
                                        break;
                                    case "deadline":
                                        fieldLabel = CommonUtils.localizeText("\u622a\u6b62");
                                        break;
                                    case "permitted":
                                        fieldLabel = CommonUtils.localizeText("\u6388\u6743\u4ee3\u5e01");
                                        break;
                                    case "approved":
                                        fieldLabel = CommonUtils.localizeText("\u662f\u5426\u6388\u6743\u5168\u90e8");
                                        break;
                                    case "witness":
                                        fieldLabel = CommonUtils.localizeText("\u9644\u52a0\u6761\u4ef6");
                                        break;
                                    case "details":
                                        fieldLabel = CommonUtils.localizeText("\u6388\u6743\u660e\u7ec6");
                                        break;
                                    case "validBefore":
                                        fieldLabel = CommonUtils.localizeText("\u5931\u6548");
                                        break;
                                    default:
                                        break;
                                }
                                boolean unlimited = field.unlimited;
                                String fieldValue = field.value;
                                // For unlimited fields, the value, a space and a localized suffix
                                // are passed to f.e_2.n, and the unlimited flag is also passed as
                                // the third infoRow argument. Limited fields show the value
                                // unchanged.
                                ComposeComponentsKt.infoRow(fieldLabel,
                                        unlimited ? f.e_2.n(fieldValue, " ",
                                        CommonUtils.localizeText("\uff08\u65e0\u9650\u989d\u5ea6\uff09")) : fieldValue,
                                        field.unlimited, composer, 0, 0);
                            }
                        }
                        composer.p(false);
                        composer.W(1260150576);
                        // Ordinals 0 to 4 each map to their own text, and any other ordinal throws
                        // E1.w_2, so a new TypedDataWarning constant needs a branch here. An empty
                        // warnings list draws no banners.
                        Iterator iterator = summary.warnings.iterator();
                        while (iterator.hasNext()) {
                            int ordinal = ((TypedDataWarning) iterator.next()).ordinal();
                            String warningText;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            if (ordinal != 4) {
                                                throw new E1.w_2(0);
                                            }
                                            warningText = CommonUtils.localizeText("\u65e0\u9650\u989d\u5ea6\u6388\u6743\uff0c\u53ef\u53d6\u8d70\u5168\u90e8\u4f59\u989d\u3002");
                                        } else {
                                            warningText = CommonUtils.localizeText("\u975e\u5e38\u89c1\u6388\u6743\u7c7b\u578b\uff0c\u8bf7\u6838\u5bf9\u539f\u6587\u3002");
                                        }
                                    } else {
                                        warningText = CommonUtils.localizeText("\u672a\u58f0\u660e\u6821\u9a8c\u5408\u7ea6\uff0c\u53ef\u80fd\u88ab\u590d\u7528\u3002");
                                    }
                                } else {
                                    warningText = CommonUtils.localizeText("\u672a\u58f0\u660e\u94fe ID\uff0c\u65e0\u6cd5\u786e\u8ba4\u7f51\u7edc\u3002");
                                }
                            } else {
                                warningText = CommonUtils.localizeText("\u94fe\u4e0e\u5f53\u524d\u8282\u70b9\u4e0d\u4e00\u81f4\uff0c\u53ef\u80fd\u88ab\u91cd\u653e\u3002");
                            }
                            // Warning banners pass true with flags 48 and 0. The closing banner
                            // below passes false with 0 and 2.
                            ShareScreens.warningBanner(warningText, true, composer, 48, 0);
                        }
                        composer.p(false);
                        String rawTitle = CommonUtils.localizeText("\u5b8c\u6574\u539f\u6587");
                        P0.N_2 body = AppTextStyles.body;
                        p1_2.b(rawTitle, null, AppColors.current().secondaryText, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, body, composer, 0, 0, 65530);
                        // The raw text is always shown after the warnings, whatever the field and
                        // warning counts.
                        ShareScreens.rawText(summary.raw, composer, 0);
                        ShareScreens.warningBanner(CommonUtils.localizeText("\u8bf7\u786e\u8ba4\u7ad9\u70b9\u53ef\u4fe1\u3002"),
                                false, composer, 0, 2);
                    }
                    return unit;
                }
            case 7:
                return sectionItem(scopeArg, composerArg, changedArg);
            case 8:
                return marketSectionItem(scopeArg, composerArg, changedArg);
            case 9:
                return bookmarkCard(scopeArg, composerArg, changedArg);
            case 10:
                return notificationPage(scopeArg, composerArg, changedArg);
            case 11:
                return passwordDialog(scopeArg, composerArg, changedArg);
            case 12:
                return contactSheet(scopeArg, composerArg, changedArg);
            case 13:
                return tokenCard(scopeArg, composerArg, changedArg);
            case 14:
                return collectionChips(scopeArg, composerArg, changedArg);
            case 15:
                return finishedTasksCard(scopeArg, composerArg, changedArg);
            case 16:
                return switchAccountSheet(scopeArg, composerArg, changedArg);
            case 17:
                return walletPage(scopeArg, composerArg, changedArg);
            default:
                {
                    // Default bar: a full-width, barHeight-tall strip clipped to ShapeTokens.card,
                    // with a translucent background. Its click runs the Function0 in value; state
                    // is the title and extra the subtitle, both Strings. Like kind 3 it has no
                    // skip test.
                    t.v_2 scope = (t.v_2) scopeArg;
                    T.o_2 composer = (T.o_2) composerArg;
                    ((Number) changedArg).intValue();
                    K3.k_2.e(scope, "$this$AnimatedVisibility");
                    f0.r_2 barShape = app.ui.C_2.n(androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.c_2.c(base, 1.0F), AppDimens.barHeight),
                            ShapeTokens.card);
                    long black = m0.t_2.b;
                    // An alpha of 0.86 is used when AppColors.current().dark is true, 0.8
                    // otherwise.
                    f0.r_2 clickable = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(barShape,
                            m0.t_2.b(AppColors.current().dark ? 0.86F : 0.8F, black), androidcanvas.J_2.a_3), false, null, null,
                            (kotlin.jvm.functions.Function0) valueRef, 7);
                    composer.W(1712612423);
                    String title = (String) stateRef;
                    // The semantics lambda is SemanticsAction mode 2 built from title and
                    // subtitle, and it is rebuilt when either check is true.
                    boolean titleChanged = composer.g(title);
                    String subtitle = (String) extraRef;
                    boolean keyChanged = titleChanged | composer.g(subtitle);
                    Object semanticsAction = composer.L();
                    if (keyChanged || semanticsAction == empty) {
                        semanticsAction = new SemanticsAction(title, 2, subtitle);
                        composer.g0(semanticsAction);
                    }
                    kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) semanticsAction;
                    composer.p(false);
                    // The semantics lambda is applied to the clickable strip before the horizontal
                    // barPadding.
                    f0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.k(M0.k_2.a(clickable, false,
                            semantics), AppDimens.barPadding, 0.0F, 2);
                    f0.i_2 centerVertically = f0.c_2.l;
                    B.t0_2 rowPolicy = B.r0_2.a(B.k_2.a, centerVertically, composer, 48);
                    int compositeKeyHash = composer.P;
                    T.j0_2 localMap = composer.m();
                    f0.r_2 materialized = f0.a_2.d(composer, rowModifier);
                    E0.k_2.i.getClass();
                    E0.i_2 factory = E0.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    T.b_2.A(E0.j_2.f, composer, rowPolicy);
                    T.b_2.A(E0.j_2.e, composer, localMap);
                    E0.h_2 setCompositeKeyHash = E0.j_2.g;
                    if (composer.O || !K3.k_2.a(composer.L(), compositeKeyHash)) {
                        s0.E_2.i(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    T.b_2.A(E0.j_2.d, composer, materialized);
                    P0.N_2 style = AppTextStyles.bodyStrong;
                    long white = m0.t_2.c;
                    if (!(1.0F > 0.0)) {
                        C.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The title has weight 1 with fill, so it takes the width left after the
                    // spacers, the subtitle and the icon, which therefore stay at the end of the
                    // bar.
                    p1_2.b(title, new LayoutWeightElement(i2.t_2.B(1.0F, Float.MAX_VALUE), true), white, 0L, null,
                            null, null, 0L, null, null, 0L, 2, false, 3, 0, null, style, composer, 384, 1575984,
                            55288);
                    B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(base, AppDimens.smallGap));
                    p1_2.b(subtitle, null, AppColors.current().overlayText, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 1, 0, null, style, composer, 0, 1575936, 57338);
                    B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(base, AppDimens.rowPadding));
                    ComposeComponentsKt.IconImage(2131230834, null, null, AppColors.current().overlayText,
                            AppIcons.regular, composer, 24624, 4);
                    // Closes the row node opened by Z() above, the only node this branch opens.
                    composer.p(true);
                    return unit;
                }
        }
    }
}
