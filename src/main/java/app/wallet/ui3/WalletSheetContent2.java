/*
 * Builds the body of a bottom sheet as a composable lambda, with one invoke branch for each mode.
 * Mode 0 draws a header, then a row with a status chip and the formatted key id, a status line,
 * and a column of action rows separated by dividers. Which rows appear depends on the key's
 * revoked, expired, dead, local-record, data-grant and stored-key flags. Mode 1 draws a header,
 * then two rows of tool buttons whose click handlers are cached in the composer and rebuilt only
 * when their inputs change.
 */
package app.wallet.ui3;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.nav.WalletAction;
import app.melredex.SealTone;
import app.melredex.SealToastState;
import components.PimuComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import theme.AppTextStyles;
import theme.Spacing;
import theme.AppColors;
import theme.ThemeIcons;
import app.util2.CommonUtils;

/**
 * Draws one of two sheet bodies, chosen by mode. The mode 1 constructor reuses these fields with
 * other types. onExport holds the fallback title, onBackup the Context, onCopyAgent the url and
 * onRevoke the toast. onRename holds the refresh callback, onEdit the clear-cache callback,
 * isBackedUp the connected flag and onToggle the close callback.
 */
public final class WalletSheetContent2 implements Function3 {
    // 0: agent key actions sheet, 1: page link and tool sheet
    public final int mode;

    /**
     * Holds an AgentKeyView in mode 0 and the title String in mode 1; each branch casts it to its
     * own type.
     */
    public final Object state;
    /**
     * In mode 0 this flag feeds the header's GuardedAction; in mode 1 it switches the refresh
     * button's icon id and label.
     */
    public final boolean isLoading;
    public final Function0 onToggle;
    /**
     * In mode 0 this flag picks the status text and the backup row's icon and subtitle; in mode 1
     * it decides whether a disconnect button is drawn.
     */
    public final boolean isBackedUp;
    public final Function0 onRename;
    public final Function0 onEdit;
    public final Function0 onDisconnect;
    public final Object onExport;
    public final Object onBackup;
    public final Object onCopyAgent;
    public final Object onRevoke;

    /**
     * Mode 0 constructor. state must be an AgentKeyView, because case 0 casts it.
     */
    public WalletSheetContent2(AgentKeyView state, boolean isLoading, Function0 onToggle, boolean isBackedUp, Function0 onRename, Function0 onEdit, Function0 onDisconnect, Function0 onExport, Function0 onBackup, Function0 onCopyAgent, Function0 onRevoke) {
        mode = 0;
        this.state = state;
        this.isLoading = isLoading;
        this.onToggle = onToggle;
        this.isBackedUp = isBackedUp;
        this.onRename = onRename;
        this.onEdit = onEdit;
        this.onDisconnect = onDisconnect;
        this.onExport = onExport;
        this.onBackup = onBackup;
        this.onCopyAgent = onCopyAgent;
        this.onRevoke = onRevoke;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        boolean backedUp = isBackedUp;
        boolean loading = isLoading;
        // Each cached-action block below compares this marker with $composer.L(); a match means
        // nothing is stored yet, so the action is built and stored with g0.
        Object empty = T.k_2.a;
        Function0 onToggle = this.onToggle;
        Object onRevoke = this.onRevoke;
        Object onCopyAgent = this.onCopyAgent;
        Object onBackup = this.onBackup;
        f0.o_2 companion = f0.o_2.a;
        Object onExport = this.onExport;
        Object state = this.state;
        // Any mode other than 0 takes the default branch, which assumes the field layout set by
        // the mode 1 constructor.
        switch (mode) {
            case 0: {
                B.B_2 columnScope = (B.B_2) scope;
                T.o_2 $composer = (T.o_2) composer;
                int changedFlags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$PimuSheet");
                // Same skip rule as the default branch: R() runs only when (changedFlags & 0x11)
                // is 16 and $composer.B() returns true.
                if ((changedFlags & 0x11) == 16 && $composer.B()) {
                    $composer.R();
                } else {
                    AgentKeyView keyState = (AgentKeyView) state;
                    // Every W call in this branch is matched by a p(false) on each path, including
                    // the empty else at the chip choice; keep that pairing when adding or removing
                    // rows.
                    $composer.W(1885178783);
                    // The GuardedAction is rebuilt only when loading or onToggle reports a change, or
                    // when nothing was stored yet. Otherwise the stored one is reused.
                    boolean headerChanged = $composer.h(loading) | $composer.g(onToggle);
                    Object rememberedValue = $composer.L();
                    if (headerChanged || rememberedValue == empty) {
                        rememberedValue = new GuardedAction(loading, onToggle, 2);
                        $composer.g0(rememberedValue);
                    }
                    Function0 headerAction = (Function0) rememberedValue;
                    $composer.p(false);
                    // Only a brand name gets ThemeIcons.sheetIcon; for any other name, null is
                    // passed to SheetHeader.
                    T0.q_2 headerIcon = keyState.nameIsBrand ? ThemeIcons.sheetIcon : null;
                    PimuComponents.SheetHeader(keyState.nameText, headerAction, false, 0L, headerIcon, null, $composer, 0, 44);
                    float smallSpace = Spacing.small;
                    f0.r_2 modifierB = outline.a_2.b(companion, smallSpace, $composer, companion, 1.0F);
                    float horizontalPadding = Spacing.screenHorizontal;
                    f0.r_2 modifierK = androidx.compose.foundation.layout.a_2.k(modifierB, horizontalPadding, 0.0F, 2);
                    f0.i_2 rowAlignment = f0.c_2.l;
                    B.t0_2 rowMeasurePolicy = B.r0_2.a(B.k_2.a, rowAlignment, $composer, 48);
                    int keyHash = $composer.P;
                    T.j0_2 localMap = $composer.m();
                    f0.r_2 modifierD = f0.a_2.d($composer, modifierK);
                    E0.k_2.i.getClass();
                    E0.i_2 nodeConstructor = E0.j_2.b;
                    // Each row and column in this method repeats one sequence: Z(), then l or j0
                    // chosen by $composer.O, then the measure-policy, local-map, key-hash and
                    // modifier setters in that order. A new container must copy the whole
                    // sequence.
                    $composer.Z();
                    if ($composer.O) {
                        $composer.l(nodeConstructor);
                    } else {
                        $composer.j0();
                    }
                    E0.h_2 setMeasurePolicy = E0.j_2.f;
                    T.b_2.A(setMeasurePolicy, $composer, rowMeasurePolicy);
                    E0.h_2 setLocalMap = E0.j_2.e;
                    T.b_2.A(setLocalMap, $composer, localMap);
                    E0.h_2 setKeyHash = E0.j_2.g;
                    // s0.E_2.i runs only when O is true or the value read from L() differs from
                    // keyHash.
                    if ($composer.O || !Intrinsics.areEqual($composer.L(), Integer.valueOf(keyHash))) {
                        s0.E_2.i(keyHash, $composer, keyHash, setKeyHash);
                    }
                    E0.h_2 setModifier = E0.j_2.d;
                    T.b_2.A(setModifier, $composer, modifierD);
                    boolean revoked = keyState.revoked;
                    // Revoked wins over expired: a key that is both gets only the Neutral chip,
                    // expired alone gets the Danger chip, and neither gets no chip.
                    if (revoked) {
                        $composer.W(-450396953);
                        PimuComponents.StatusChip(CommonUtils.localize("\u5df2\u64a4\u9500"), SealTone.Neutral, false, $composer, 48, 4);
                        $composer.p(false);
                    } else if (keyState.expired) {
                        $composer.W(-450394778);
                        PimuComponents.StatusChip(CommonUtils.localize("\u5df2\u8fc7\u671f"), SealTone.Danger, false, $composer, 48, 4);
                        $composer.p(false);
                    } else {
                        $composer.W(-1077289666);
                        $composer.p(false);
                    }
                    if (!(1.0F > 0.0)) {
                        C.a_2.a("invalid weight; must be greater than zero");
                    }
                    // A weight of 1 with fill set lets this spacer take the row's leftover width,
                    // which moves the key label after it to the row's end.
                    B.d_2.d($composer, new LayoutWeightElement(i2.t_2.B(1.0F, Float.MAX_VALUE), true));
                    // The label is built from the agent address, not from the display name used in
                    // the header.
                    String keyLabel = AgentKeyUi.formatKeyId(keyState.agentAddress);
                    P0.N_2 bodyStyle = AppTextStyles.body;
                    P.p1_2.b(keyLabel, null, AppColors.current().textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, bodyStyle, $composer, 0, 3072, 57338);
                    $composer.p(true);
                    B.d_2.d($composer, androidx.compose.foundation.layout.c_2.d(companion, smallSpace));
                    boolean inactive = keyState.dead;
                    // The dead flag wins over the backed-up flag: a dead key gets the first text
                    // whatever backedUp is, and otherwise backedUp picks between the other two.
                    String statusText = inactive ? CommonUtils.localize("\u5df2\u5931\u6548\uff0c\u4ec5\u4f9b\u67e5\u770b")
                            : backedUp ? CommonUtils.localize("\u5df2\u5907\u4efd\uff1a\u53ef\u968f\u65f6\u518d\u6b21\u5bfc\u51fa")
                            : CommonUtils.localize("\u672a\u5907\u4efd\uff1a\u79c1\u94a5\u53ea\u5728\u8fd9\u53f0\u8bbe\u5907\u4e0a\uff0c\u6362\u673a\u540e\u65e0\u6cd5\u4ee3\u7b7e");
                    long mutedColor = AppColors.current().textMuted;
                    P.p1_2.b(statusText, androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(companion, 1.0F), horizontalPadding, 0.0F, 2), mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer, 0, 0, 65528);
                    // The action rows go in a second container placed after the status text,
                    // separated from it by Spacing.medium.
                    f0.r_2 columnModifier = androidx.compose.foundation.layout.a_2.k(outline.a_2.b(companion, Spacing.medium, $composer, companion, 1.0F), horizontalPadding, 0.0F, 2);
                    B.A_2 columnMeasurePolicy = B.z_2.a(B.k_2.c, f0.c_2.n, $composer, 0);
                    int columnKeyHash = $composer.P;
                    T.j0_2 columnLocalMap = $composer.m();
                    f0.r_2 columnModifierD = f0.a_2.d($composer, columnModifier);
                    $composer.Z();
                    if ($composer.O) {
                        $composer.l(nodeConstructor);
                    } else {
                        $composer.j0();
                    }
                    T.b_2.A(setMeasurePolicy, $composer, columnMeasurePolicy);
                    T.b_2.A(setLocalMap, $composer, columnLocalMap);
                    if ($composer.O || !Intrinsics.areEqual($composer.L(), Integer.valueOf(columnKeyHash))) {
                        s0.E_2.i(columnKeyHash, $composer, columnKeyHash, setKeyHash);
                    }
                    T.b_2.A(setModifier, $composer, columnModifierD);
                    $composer.W(-450359475);
                    // Non-zero once a row was drawn, so the next row gets a divider above it
                    int rowShown;
                    // The rename row comes first and only exists with a local record, so it never
                    // needs a divider above it.
                    if (keyState.hasLocalRecord) {
                        PimuComponents.ActionRow(2131230843, CommonUtils.localize("\u4fee\u6539\u540d\u79f0"),
                                CommonUtils.localize("\u53ea\u6539\u672c\u673a\u663e\u793a\u540d\uff0c\u4e0d\u5f71\u54cd\u94fe\u4e0a\u6743\u9650"),
                                this.onRename, null, $composer, 0, 16);
                        rowShown = 1;
                    } else {
                        rowShown = 0;
                    }
                    $composer.p(false);
                    $composer.W(-450346866);
                    // The edit, data-scope and token rows appear only for keys that are not
                    // revoked. The edit row's divider depends on rowShown, but the data-scope and
                    // token rows always draw one because the edit row is above them.
                    if (!revoked) {
                        $composer.W(-450346833);
                        if (rowShown != 0) {
                            P.S0_2.b(null, 1, AppColors.current().divider, $composer, 48, 1);
                        }
                        $composer.p(false);
                        PimuComponents.ActionRow(2131230864, CommonUtils.localize("\u4fee\u6539"),
                                CommonUtils.localize("\u6709\u6548\u671f\u3001\u603b\u989d\u5ea6\u4e0e\u6bcf\u65e5\u989d\u5ea6"),
                                onEdit, null, $composer, 0, 16);
                        $composer.W(-450332308);
                        // The data-scope row needs a data grant and a live key; it uses scopeText
                        // as its subtitle and onDisconnect as its click handler.
                        if (keyState.hasDataGrant && !inactive) {
                            P.S0_2.b(null, 1, AppColors.current().divider, $composer, 48, 1);
                            PimuComponents.ActionRow(2131230872, CommonUtils.localize("\u6570\u636e\u8303\u56f4"), keyState.scopeText, this.onDisconnect, null, $composer, 0, 16);
                        }
                        $composer.p(false);
                        P.S0_2.b(null, 1, AppColors.current().divider, $composer, 48, 1);
                        // The token row stays for dead keys that are not revoked; only its
                        // subtitle changes, and its click still goes to onExport.
                        PimuComponents.ActionRow(2131230883, CommonUtils.localize("\u4ee3\u5e01\u6388\u6743"),
                                inactive ? CommonUtils.localize("\u5df2\u5931\u6548\uff0c\u4ec5\u4f9b\u67e5\u770b")
                                : CommonUtils.localize("\u8fd9\u628a Key \u80fd\u8f6c\u51fa\u7684\u4ee3\u5e01"), (Function0) onExport,
                                null, $composer, 0, 16);
                        // Even when no rename row was drawn, rowShown is 1 here, because this
                        // block always draws rows.
                        rowShown = 1;
                    }
                    $composer.p(false);
                    $composer.W(-450307991);
                    // The backup row is hidden for dead keys; backedUp picks both its icon id and
                    // its subtitle.
                    if (!inactive) {
                        $composer.W(-450307281);
                        if (rowShown != 0) {
                            P.S0_2.b(null, 1, AppColors.current().divider, $composer, 48, 1);
                        }
                        $composer.p(false);
                        PimuComponents.ActionRow(backedUp ? 2131230832 : 2131230841, CommonUtils.localize("\u5907\u4efd\u79c1\u94a5"),
                                CommonUtils.localize(backedUp ? "\u5df2\u5907\u4efd\u8fc7\uff0c\u4ecd\u53ef\u518d\u6b21\u5bfc\u51fa"
                                : "\u672a\u5907\u4efd\uff1a\u6362\u673a\u540e\u65e0\u6cd5\u7528\u5b83\u4ee3\u7b7e"),
                                (Function0) onBackup, null, $composer, 0, 16);
                        rowShown = 1;
                    }
                    $composer.p(false);
                    $composer.W(-450293123);
                    // The copy row needs a live key with a stored key; a null storedKey hides it
                    // even when the key is active.
                    if (!inactive && keyState.storedKey != null) {
                        $composer.W(-450291569);
                        if (rowShown != 0) {
                            P.S0_2.b(null, 1, AppColors.current().divider, $composer, 48, 1);
                        }
                        $composer.p(false);
                        PimuComponents.ActionRow(2131230881, CommonUtils.localize("\u590d\u5236\u7ed9 Agent"),
                                CommonUtils.localize("\u5bc6\u94a5\u3001\u6587\u6863\u94fe\u63a5\u4e0e\u4f7f\u7528\u8bf4\u660e"),
                                (Function0) onCopyAgent, null, $composer, 0, 16);
                        rowShown = 1;
                    }
                    $composer.p(false);
                    $composer.W(-450279675);
                    // The revoke row stays for dead keys that are not yet revoked. Example: a
                    // live, unrevoked key with a local record, no data grant and no stored key
                    // shows rename, edit, tokens, backup and revoke, with a divider between each.
                    // A revoked, dead key with no local record shows no rows at all.
                    if (!revoked) {
                        $composer.W(-450278769);
                        if (rowShown != 0) {
                            P.S0_2.b(null, 1, AppColors.current().divider, $composer, 48, 1);
                        }
                        $composer.p(false);
                        PimuComponents.ActionRow(2131230839, CommonUtils.localize("\u64a4\u9500"),
                                CommonUtils.localize("\u7acb\u5373\u5931\u6548\uff0c\u5df2\u7ed1\u5b9a\u7684\u7a0b\u5e8f\u65e0\u6cd5\u518d\u7b7e\u540d"),
                                (Function0) onRevoke, null, $composer, 0, 16);
                    }
                    $composer.p(false);
                    $composer.p(true);
                }
                return unit;
            }
            default: {
                B.B_2 columnScope = (B.B_2) scope;
                T.o_2 $composer = (T.o_2) composer;
                int changedFlags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$PimuSheet");
                if ((changedFlags & 0x11) == 16 && $composer.B()) {
                    $composer.R();
                } else {
                    // In mode 1, state holds the page title; when S3.o_2.z0 returns true for it,
                    // the fallback title kept in onExport is shown instead.
                    String title = (String) state;
                    String headerTitle = S3.o_2.z0(title) ? (String) onExport : title;
                    P0.N_2 headerStyle = AppTextStyles.sheetTitle;
                    PimuComponents.SheetHeader(headerTitle, this.onToggle, false, 0L, null, headerStyle, $composer, 196608, 28);
                    float largeSpace = Spacing.large;
                    f0.r_2 modifierB = outline.a_2.B(companion, largeSpace, $composer, companion, 1.0F);
                    float horizontalPadding = Spacing.screenHorizontal;
                    f0.r_2 modifierK = androidx.compose.foundation.layout.a_2.k(modifierB, horizontalPadding, 0.0F, 2);
                    B.c_2 defaultArrangement = B.k_2.a;
                    float smallSpace = Spacing.small;
                    // The first row holds three tool buttons, spaced by Spacing.small; each button
                    // gets the same B.u0_2.a(1.0F) modifier.
                    B.h_2 spacedArrangement = B.k_2.g(smallSpace);
                    f0.i_2 rowAlignment = f0.c_2.k;
                    B.t0_2 rowMeasurePolicy = B.r0_2.a(spacedArrangement, rowAlignment, $composer, 6);
                    int keyHash = $composer.P;
                    T.j0_2 localMap = $composer.m();
                    f0.r_2 modifierD = f0.a_2.d($composer, modifierK);
                    E0.k_2.i.getClass();
                    E0.i_2 nodeConstructor = E0.j_2.b;
                    $composer.Z();
                    if ($composer.O) {
                        $composer.l(nodeConstructor);
                    } else {
                        $composer.j0();
                    }
                    E0.h_2 setMeasurePolicy = E0.j_2.f;
                    T.b_2.A(setMeasurePolicy, $composer, rowMeasurePolicy);
                    E0.h_2 setLocalMap = E0.j_2.e;
                    T.b_2.A(setLocalMap, $composer, localMap);
                    E0.h_2 setKeyHash = E0.j_2.g;
                    if ($composer.O || !Intrinsics.areEqual($composer.L(), Integer.valueOf(keyHash))) {
                        s0.E_2.i(keyHash, $composer, keyHash, setKeyHash);
                    }
                    E0.h_2 setModifier = E0.j_2.d;
                    T.b_2.A(setModifier, $composer, modifierD);
                    String copyLabel = CommonUtils.localize("\u590d\u5236\u94fe\u63a5");
                    f0.r_2 copyModifier = B.u0_2.a(1.0F);
                    $composer.W(1924716713);
                    // These casts depend on the mode 1 constructor having put the Context, url and
                    // toast into onBackup, onCopyAgent and onRevoke.
                    Context context = (Context) onBackup;
                    boolean contextChanged = $composer.i(context);
                    String url = (String) onCopyAgent;
                    boolean urlChanged = contextChanged | $composer.g(url);
                    SealToastState page = (SealToastState) onRevoke;
                    boolean copyChanged = urlChanged | $composer.i(page) | $composer.g(onToggle);
                    Object copyAction = $composer.L();
                    if (copyChanged || copyAction == empty) {
                        // Copy passes the toast state before the close callback, while open passes
                        // them the other way round. That order selects a different
                        // CopyOrOpenLinkAction constructor, so keep each as written.
                        copyAction = new CopyOrOpenLinkAction(page, onToggle, context, url);
                        $composer.g0(copyAction);
                    }
                    Function0 onCopy = (Function0) copyAction;
                    $composer.p(false);
                    ToolButtons.ToolButton(2131230841, copyLabel, copyModifier, 0L, onCopy, $composer, 0);
                    String shareLabel = CommonUtils.localize("\u5206\u4eab\u94fe\u63a5");
                    f0.r_2 shareModifier = B.u0_2.a(1.0F);
                    $composer.W(1924732595);
                    // The toast state is not part of this check because the share action is built
                    // without it.
                    boolean shareChanged = $composer.g(onToggle) | $composer.i(context) | $composer.g(url);
                    Object shareAction = $composer.L();
                    if (shareChanged || shareAction == empty) {
                        // Kind 5 selects the WalletAction variant used for sharing, built from the
                        // close callback, Context and url.
                        shareAction = new WalletAction(onToggle, context, url, 5);
                        $composer.g0(shareAction);
                    }
                    Function0 onShare = (Function0) shareAction;
                    $composer.p(false);
                    ToolButtons.ToolButton(2131230881, shareLabel, shareModifier, 0L, onShare, $composer, 0);
                    String openLabel = CommonUtils.localize("\u5728\u6d4f\u89c8\u5668\u6253\u5f00");
                    f0.r_2 openModifier = B.u0_2.a(1.0F);
                    $composer.W(1924738288);
                    boolean openChanged = $composer.g(onToggle) | $composer.i(context) | $composer.g(url) | $composer.i(page);
                    Object openAction = $composer.L();
                    if (openChanged || openAction == empty) {
                        openAction = new CopyOrOpenLinkAction(onToggle, page, context, url);
                        $composer.g0(openAction);
                    }
                    Function0 onOpen = (Function0) openAction;
                    $composer.p(false);
                    ToolButtons.ToolButton(2131230844, openLabel, openModifier, 0L, onOpen, $composer, 0);
                    $composer.p(true);
                    // The second row is separated from the first by Spacing.large and uses the
                    // same spacing and alignment as the first row.
                    B.d_2.d($composer, androidx.compose.foundation.layout.c_2.d(companion, largeSpace));
                    f0.r_2 secondRowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(companion, 1.0F), horizontalPadding, 0.0F, 2);
                    B.t0_2 secondRowPolicy = B.r0_2.a(B.k_2.g(smallSpace), rowAlignment, $composer, 6);
                    int secondKeyHash = $composer.P;
                    T.j0_2 secondLocalMap = $composer.m();
                    f0.r_2 secondModifierD = f0.a_2.d($composer, secondRowModifier);
                    $composer.Z();
                    if ($composer.O) {
                        $composer.l(nodeConstructor);
                    } else {
                        $composer.j0();
                    }
                    T.b_2.A(setMeasurePolicy, $composer, secondRowPolicy);
                    T.b_2.A(setLocalMap, $composer, secondLocalMap);
                    if ($composer.O || !Intrinsics.areEqual($composer.L(), Integer.valueOf(secondKeyHash))) {
                        s0.E_2.i(secondKeyHash, $composer, secondKeyHash, setKeyHash);
                    }
                    T.b_2.A(setModifier, $composer, secondModifierD);
                    // While loading, both the icon id and the label switch, but the click handler
                    // is ChainedAction(onToggle, onRename, 0) in either state.
                    int refreshIcon = loading ? 2131230839 : 2131230877;
                    String refreshLabel = CommonUtils.localize(loading ? "\u505c\u6b62" : "\u5237\u65b0");
                    f0.r_2 refreshModifier = B.u0_2.a(1.0F);
                    $composer.W(1924763014);
                    boolean toggleChanged = $composer.g(onToggle);
                    Function0 onRename = this.onRename;
                    boolean refreshChanged = toggleChanged | $composer.g(onRename);
                    Object refreshAction = $composer.L();
                    if (refreshChanged || refreshAction == empty) {
                        // Kinds 0, 1 and 2 pair the close callback with the refresh, clear-cache
                        // and disconnect callbacks respectively, as the three blocks here show.
                        refreshAction = new ChainedAction(onToggle, onRename, 0);
                        $composer.g0(refreshAction);
                    }
                    Function0 onRefresh = (Function0) refreshAction;
                    $composer.p(false);
                    ToolButtons.ToolButton(refreshIcon, refreshLabel, refreshModifier, 0L, onRefresh, $composer, 0);
                    String clearLabel = CommonUtils.localize("\u6e05\u9664\u7f13\u5b58");
                    f0.r_2 clearModifier = B.u0_2.a(1.0F);
                    $composer.W(1924772682);
                    boolean toggleChanged2 = $composer.g(onToggle);
                    Function0 onEdit = this.onEdit;
                    boolean clearChanged = toggleChanged2 | $composer.g(onEdit);
                    Object clearAction = $composer.L();
                    if (clearChanged || clearAction == empty) {
                        clearAction = new ChainedAction(onToggle, onEdit, 1);
                        $composer.g0(clearAction);
                    }
                    Function0 onClear = (Function0) clearAction;
                    $composer.p(false);
                    ToolButtons.ToolButton(2131230887, clearLabel, clearModifier, 0L, onClear, $composer, 0);
                    // In mode 1, isBackedUp holds the connected flag. When it is false, the third
                    // slot gets B.d_2.d with the same B.u0_2.a(1.0F) modifier the buttons use,
                    // instead of a disconnect button.
                    if (backedUp) {
                        $composer.W(-461484313);
                        String disconnectLabel = CommonUtils.localize("\u65ad\u5f00\u8fde\u63a5");
                        f0.r_2 disconnectModifier = B.u0_2.a(1.0F);
                        $composer.W(1924778742);
                        boolean toggleChanged3 = $composer.g(onToggle);
                        Function0 onDisconnect = this.onDisconnect;
                        boolean disconnectChanged = toggleChanged3 | $composer.g(onDisconnect);
                        Object disconnectAction = $composer.L();
                        if (disconnectChanged || disconnectAction == empty) {
                            disconnectAction = new ChainedAction(onToggle, onDisconnect, 2);
                            $composer.g0(disconnectAction);
                        }
                        Function0 onDisconnectClick = (Function0) disconnectAction;
                        $composer.p(false);
                        ToolButtons.ToolButton(2131230839, disconnectLabel, disconnectModifier, 0L, onDisconnectClick, $composer, 0);
                        $composer.p(false);
                    } else {
                        $composer.W(-461296825);
                        B.d_2.d($composer, B.u0_2.a(1.0F));
                        $composer.p(false);
                    }
                    $composer.p(true);
                }
                return unit;
            }
        }
    }

    /**
     * This is the mode 1 constructor. The non-function values it stores in Object fields are cast
     * back in the default branch, so passing another type there fails with ClassCastException
     * during composition.
     */
    public WalletSheetContent2(String title, Function0 onClose, String fallbackTitle, Context context, String url, SealToastState page, boolean loading, Function0 onRefresh, Function0 onClearCache, boolean connected, Function0 onDisconnectClick) {
        mode = 1;
        state = title;
        onToggle = onClose;
        onExport = fallbackTitle;
        onBackup = context;
        onCopyAgent = url;
        onRevoke = page;
        isLoading = loading;
        onRename = onRefresh;
        onEdit = onClearCache;
        isBackedUp = connected;
        onDisconnect = onDisconnectClick;
    }
}
