/*
 * Draws one of eight Compose bodies, picked by kind, when invoke gets a scope, a composer and a
 * flags number. The bodies are a padded cache card, a list of three sites, four groups of settings
 * rows, and two bodies with create and import buttons (one of them under an empty-state message).
 * Every body follows the same path. If the flags and composer.B() allow it, only composer.R()
 * runs. Otherwise it emits rows or buttons whose click callbacks are built from the shared handler
 * and kept through the composer so later calls can reuse them.
 */
package app.wallet.ui3;

import app.navigation.NavActionTask;
import app.util2.CommonUtils;
import app.melredex.ComposeComponentsKt;
import theme.Dimens;
import theme.AppColors;
import app.wallet.ui2.CacheUiKt;

import java.util.Iterator;

public final class SettingsContent implements kotlin.jvm.functions.Function3 {
    // Selects which composable body invoke renders.
    public final int kind;
    /**
     * Passed to composer.g for change checks and into every callback object built below; invoke
     * itself never calls it.
     */
    public final kotlin.jvm.functions.Function1 handler;

    public SettingsContent(int kind, kotlin.jvm.functions.Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                // K3.k_2.e receives the scope together with its receiver label; the later branches
                // pass their own labels the same way.
                D.c_2 scope = (D.c_2) obj;
                T.o_2 composer = (T.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                K3.k_2.e(scope, "$this$item");
                // This skip test is shared by every branch. Masking with 17 keeps bits 0 and 4,
                // and only a result of 16 (bit 4 set, bit 0 clear) together with composer.B()
                // returning true leads to composer.R() and no output. For example, flags 16 gives
                // 16 and may skip, while flags 17 gives 17 and flags 0 gives 0, so both of those
                // always draw.
                if ((flags & 17) == 16 && composer.B()) {
                    composer.R();
                    break;
                } else {
                    // The modifier carries only Dimens.sectionTopPadding at the top, with 0 for
                    // the other three sides.
                    f0.r_2 padding = androidx.compose.foundation.layout.a_2.m(f0.o_2.a, 0.0f, Dimens.sectionTopPadding, 0.0f, 0.0f, 13);
                    // The box policy, the composer's key hash P and the local map from
                    // composer.m() are all read before composer.Z(). The padded modifier is
                    // resolved against this composer through f0.a_2.d.
                    C0.H_2 boxPolicy = B.r_2.d(f0.c_2.a, false);
                    int keyHash = composer.P;
                    T.j0_2 localMap = composer.m();
                    f0.r_2 materialized = f0.a_2.d(composer, padding);
                    E0.k_2.i.getClass();
                    E0.i_2 nodeFactory = E0.j_2.b;
                    // After composer.Z(), composer.O picks the branch: when it is set, composer.l
                    // receives the node factory; otherwise composer.j0() runs instead.
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    // The policy, the local map, the key hash and the resolved modifier are then
                    // handed over in this fixed order. Kind 6 and the default branch repeat the
                    // same sequence.
                    T.b_2.A(E0.j_2.f, composer, boxPolicy);
                    T.b_2.A(E0.j_2.e, composer, localMap);
                    E0.h_2 keyHashSetter = E0.j_2.g;
                    // The key hash goes through s0.E_2.i only when composer.O is set or
                    // composer.L() returns something other than the boxed hash, so an unchanged
                    // hash is not passed again.
                    if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(keyHash))) {
                        s0.E_2.i(keyHash, composer, keyHash, keyHashSetter);
                    }
                    T.b_2.A(E0.j_2.d, composer, materialized);
                    // Each callback lookup opens with composer.W and a constant of its own, and
                    // the composer.p(false) after the lookup closes it. Every W call in this class
                    // is matched by exactly one p(false).
                    composer.W(-1405023170);
                    boolean changed = composer.g(this.handler);
                    Object remembered = composer.L();
                    // A new LaunchCallback(16, handler) is built and passed to composer.g0 only
                    // when composer.g flags the handler or composer.L() yields the T.k_2.a marker.
                    // Otherwise the object that L returned is reused, so the same callback
                    // instance carries over across calls with an unchanged handler.
                    if (changed || remembered == T.k_2.a) {
                        remembered = new LaunchCallback(16, this.handler);
                        composer.g0(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    composer.p(false);
                    // CacheCard gets the cached callback and is emitted inside the padded node
                    // built above.
                    CacheUiKt.CacheCard(onClick, composer, 0);
                    // This matches the composer.Z() of this branch. Kinds 0, 6 and the default
                    // each open one node this way and end with p(true); kinds 1 to 5 open none and
                    // never call p(true).
                    composer.p(true);
                    break;
                }
            }
            case 1: {
                B.B_2 scope = (B.B_2) obj;
                T.o_2 composer = (T.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                // This surface-card body draws a fixed list of sites, one AppListItem per entry,
                // with dividers between them.
                K3.k_2.e(scope, "$this$SurfaceCard");
                if ((flags & 17) == 16 && composer.B()) {
                    composer.R();
                    break;
                } else {
                    // Builds three DiscoverSite entries in a fixed order, each with a number, a
                    // localized title, a host, a link and a localized description. They are walked
                    // with a running index so the divider logic can tell the first entry apart.
                    Iterator it = x3.m_2.P(new DiscoverSite[]{new DiscoverSite(2131230874, CommonUtils.localizeText("BigData 大数据交易"), "orders.example", "https://orders.example/", CommonUtils.localizeText("链上数据订单的挂单、成交与交付。")), new DiscoverSite(2131230824, CommonUtils.localizeText("跨链桥"), "bridge.example", "https://bridge.example/", CommonUtils.localizeText("在 Kestrel 与以太坊之间转移资产。")), new DiscoverSite(2131230877, CommonUtils.localizeText("闪兑"), "swap.example", "https://swap.example/", CommonUtils.localizeText("链上直接兑换两种资产。"))}).iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = index + 1;
                        // The index turns negative only after counting past Integer.MAX_VALUE;
                        // with three entries it runs 0, 1, 2.
                        if (index < 0) {
                            x3.m_2.T();
                            throw null;
                        }
                        final DiscoverSite entry = (DiscoverSite) next;
                        composer.W(371167286);
                        // Dividers go only before the entries after the first. Three entries
                        // therefore get two dividers, each between two rows, with none at the top
                        // or bottom.
                        if (index > 0) {
                            P.S0_2.b(null, 0.0f, AppColors.current().divider, composer, 0, 3);
                        }
                        composer.p(false);
                        composer.W(-1079095123);
                        // The non-short-circuit | makes composer.g run on both the handler and the
                        // entry on every pass; with || the entry check would be skipped whenever
                        // the handler check is true. A change in either one rebuilds the
                        // NavActionTask.
                        boolean changed = composer.g(this.handler) | composer.g(entry);
                        Object remembered = composer.L();
                        if (changed || remembered == T.k_2.a) {
                            // NavActionTask carries the entry as well as the handler, so each
                            // row's callback is built for its own site rather than shared.
                            remembered = new NavActionTask(20, this.handler, entry);
                            composer.g0(remembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        composer.p(false);
                        HomeScreenKt.AppListItem(entry, onClick, composer, 0);
                        index = nextIndex;
                    }
                    break;
                }
            }
            case 2: {
                B.B_2 scope = (B.B_2) obj;
                T.o_2 composer = (T.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                // First settings group: four rows built the same way. Each row has a localized
                // title and subtitle, a cached LaunchCallback numbered 18 to 21 in order, and a
                // SettingsItem, with a ListDivider between rows but none after the last.
                K3.k_2.e(scope, "$this$SettingsGroup");
                if ((flags & 17) == 16 && composer.B()) {
                    composer.R();
                    break;
                } else {
                    String walletTitle = CommonUtils.localizeText("管理钱包");
                    String walletSubtitle = CommonUtils.localizeText("新建、导入与备份");
                    // Each of the ten settings rows in kinds 2 to 5 passes a different constant to
                    // composer.W.
                    composer.W(-1259167757);
                    boolean walletChanged = composer.g(this.handler);
                    Object walletRemembered = composer.L();
                    if (walletChanged || walletRemembered == T.k_2.a) {
                        walletRemembered = new LaunchCallback(18, this.handler);
                        composer.g0(walletRemembered);
                    }
                    kotlin.jvm.functions.Function0 onWallet = (kotlin.jvm.functions.Function0) walletRemembered;
                    composer.p(false);
                    // SettingsItem takes a number, the title, the subtitle and the callback, then
                    // null, the composer, 0 and 16. Every settings row in kinds 2 to 5 passes the
                    // same trailing null, 0 and 16.
                    ComposeComponentsKt.SettingsItem(2131230910, walletTitle, walletSubtitle, onWallet, null, composer, 0, 16);
                    // Dividers sit only between rows, so four rows get three.
                    DappBrowserKt.ListDivider(composer, 0);
                    String stakingTitle = CommonUtils.localizeText("节点质押");
                    String stakingSubtitle = CommonUtils.localizeText("质押验证者节点与赎回");
                    composer.W(-1259160330);
                    boolean stakingChanged = composer.g(this.handler);
                    Object stakingRemembered = composer.L();
                    if (stakingChanged || stakingRemembered == T.k_2.a) {
                        stakingRemembered = new LaunchCallback(19, this.handler);
                        composer.g0(stakingRemembered);
                    }
                    kotlin.jvm.functions.Function0 onStaking = (kotlin.jvm.functions.Function0) stakingRemembered;
                    composer.p(false);
                    ComposeComponentsKt.SettingsItem(2131230864, stakingTitle, stakingSubtitle, onStaking, null, composer, 0, 16);
                    DappBrowserKt.ListDivider(composer, 0);
                    String securityTitle = CommonUtils.localizeText("安全设置");
                    String securitySubtitle = CommonUtils.localizeText("钱包密码、支付验证与剪贴板");
                    composer.W(-1259152617);
                    boolean securityChanged = composer.g(this.handler);
                    Object securityRemembered = composer.L();
                    if (securityChanged || securityRemembered == T.k_2.a) {
                        securityRemembered = new LaunchCallback(20, this.handler);
                        composer.g0(securityRemembered);
                    }
                    kotlin.jvm.functions.Function0 onSecurity = (kotlin.jvm.functions.Function0) securityRemembered;
                    composer.p(false);
                    ComposeComponentsKt.SettingsItem(2131230882, securityTitle, securitySubtitle, onSecurity, null, composer, 0, 16);
                    DappBrowserKt.ListDivider(composer, 0);
                    String addressBookTitle = CommonUtils.localizeText("地址簿");
                    String addressBookSubtitle = CommonUtils.localizeText("常用收款人");
                    composer.W(-1259145193);
                    boolean addressBookChanged = composer.g(this.handler);
                    Object addressBookRemembered = composer.L();
                    if (addressBookChanged || addressBookRemembered == T.k_2.a) {
                        addressBookRemembered = new LaunchCallback(21, this.handler);
                        composer.g0(addressBookRemembered);
                    }
                    kotlin.jvm.functions.Function0 onAddressBook = (kotlin.jvm.functions.Function0) addressBookRemembered;
                    composer.p(false);
                    ComposeComponentsKt.SettingsItem(2131230909, addressBookTitle, addressBookSubtitle, onAddressBook, null, composer, 0, 16);
                    break;
                }
            }
            case 3: {
                B.B_2 scope = (B.B_2) obj;
                T.o_2 composer = (T.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                // Second group: two rows using LaunchCallback 22 and 23, with one divider between
                // them.
                K3.k_2.e(scope, "$this$SettingsGroup");
                if ((flags & 17) == 16 && composer.B()) {
                    composer.R();
                    break;
                } else {
                    String networkTitle = CommonUtils.localizeText("网络设置");
                    String networkSubtitle = CommonUtils.localizeText("节点地址与区块浏览器");
                    composer.W(-1259138026);
                    boolean networkChanged = composer.g(this.handler);
                    Object networkRemembered = composer.L();
                    if (networkChanged || networkRemembered == T.k_2.a) {
                        networkRemembered = new LaunchCallback(22, this.handler);
                        composer.g0(networkRemembered);
                    }
                    kotlin.jvm.functions.Function0 onNetwork = (kotlin.jvm.functions.Function0) networkRemembered;
                    composer.p(false);
                    ComposeComponentsKt.SettingsItem(2131230860, networkTitle, networkSubtitle, onNetwork, null, composer, 0, 16);
                    DappBrowserKt.ListDivider(composer, 0);
                    String statusTitle = CommonUtils.localizeText("链运行状态");
                    String statusSubtitle = CommonUtils.localizeText("链高、共识与存储经济");
                    composer.W(-1259131020);
                    boolean statusChanged = composer.g(this.handler);
                    Object statusRemembered = composer.L();
                    if (statusChanged || statusRemembered == T.k_2.a) {
                        statusRemembered = new LaunchCallback(23, this.handler);
                        composer.g0(statusRemembered);
                    }
                    kotlin.jvm.functions.Function0 onStatus = (kotlin.jvm.functions.Function0) statusRemembered;
                    composer.p(false);
                    ComposeComponentsKt.SettingsItem(2131230884, statusTitle, statusSubtitle, onStatus, null, composer, 0, 16);
                    break;
                }
            }
            case 4: {
                B.B_2 scope = (B.B_2) obj;
                T.o_2 composer = (T.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                // Third group: three rows using LaunchCallback 24, 25 and 26, with a divider after
                // each of the first two.
                K3.k_2.e(scope, "$this$SettingsGroup");
                if ((flags & 17) == 16 && composer.B()) {
                    composer.R();
                    break;
                } else {
                    String preferencesTitle = CommonUtils.localizeText("偏好设置");
                    String preferencesSubtitle = CommonUtils.localizeText("主题、语言与触摸反馈");
                    composer.W(-1259124038);
                    boolean preferencesChanged = composer.g(this.handler);
                    Object preferencesRemembered = composer.L();
                    if (preferencesChanged || preferencesRemembered == T.k_2.a) {
                        preferencesRemembered = new LaunchCallback(24, this.handler);
                        composer.g0(preferencesRemembered);
                    }
                    kotlin.jvm.functions.Function0 onPreferences = (kotlin.jvm.functions.Function0) preferencesRemembered;
                    composer.p(false);
                    ComposeComponentsKt.SettingsItem(2131230869, preferencesTitle, preferencesSubtitle, onPreferences, null, composer, 0, 16);
                    DappBrowserKt.ListDivider(composer, 0);
                    String dappsTitle = CommonUtils.localizeText("已连接的 DApp");
                    String dappsSubtitle = CommonUtils.localizeText("管理内置浏览器的授权");
                    composer.W(-1259116876);
                    boolean dappsChanged = composer.g(this.handler);
                    Object dappsRemembered = composer.L();
                    if (dappsChanged || dappsRemembered == T.k_2.a) {
                        dappsRemembered = new LaunchCallback(25, this.handler);
                        composer.g0(dappsRemembered);
                    }
                    kotlin.jvm.functions.Function0 onDapps = (kotlin.jvm.functions.Function0) dappsRemembered;
                    composer.p(false);
                    // This row passes the same first number, 2131230860, as the network row in
                    // kind 3.
                    ComposeComponentsKt.SettingsItem(2131230860, dappsTitle, dappsSubtitle, onDapps, null, composer, 0, 16);
                    DappBrowserKt.ListDivider(composer, 0);
                    String reportTitle = CommonUtils.localizeText("举报");
                    String reportSubtitle = CommonUtils.localizeText("举报他人的数据，前往治理门户");
                    composer.W(-1259103522);
                    boolean reportChanged = composer.g(this.handler);
                    Object reportRemembered = composer.L();
                    if (reportChanged || reportRemembered == T.k_2.a) {
                        reportRemembered = new LaunchCallback(26, this.handler);
                        composer.g0(reportRemembered);
                    }
                    kotlin.jvm.functions.Function0 onReport = (kotlin.jvm.functions.Function0) reportRemembered;
                    composer.p(false);
                    ComposeComponentsKt.SettingsItem(2131230844, reportTitle, reportSubtitle, onReport, null, composer, 0, 16);
                    break;
                }
            }
            case 5: {
                B.B_2 scope = (B.B_2) obj;
                T.o_2 composer = (T.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                // Last group: one row using LaunchCallback 27, then a divider, then
                // UpdateScreens.updateCheckSection. That section gets only 0 and the composer,
                // nothing from the handler.
                K3.k_2.e(scope, "$this$SettingsGroup");
                if ((flags & 17) == 16 && composer.B()) {
                    composer.R();
                    break;
                } else {
                    String aboutTitle = CommonUtils.localizeText("关于 Kestrel");
                    String aboutSubtitle = CommonUtils.localizeText("版本信息");
                    composer.W(-1259088812);
                    boolean aboutChanged = composer.g(this.handler);
                    Object aboutRemembered = composer.L();
                    if (aboutChanged || aboutRemembered == T.k_2.a) {
                        aboutRemembered = new LaunchCallback(27, this.handler);
                        composer.g0(aboutRemembered);
                    }
                    kotlin.jvm.functions.Function0 onAbout = (kotlin.jvm.functions.Function0) aboutRemembered;
                    composer.p(false);
                    ComposeComponentsKt.SettingsItem(2131230863, aboutTitle, aboutSubtitle, onAbout, null, composer, 0, 16);
                    DappBrowserKt.ListDivider(composer, 0);
                    UpdateScreens.updateCheckSection(0, composer);
                    break;
                }
            }
            case 6: {
                B.B_2 scope = (B.B_2) obj;
                T.o_2 composer = (T.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                // Opens one layout node from rowPolicy over the full-width modifier, places a
                // PrimaryButton and a SecondaryButton inside it, and closes it with p(true).
                K3.k_2.e(scope, "$this$SurfaceCard");
                if ((flags & 17) == 16 && composer.B()) {
                    composer.R();
                    break;
                } else {
                    f0.r_2 fillWidth = androidx.compose.foundation.layout.c_2.c(f0.o_2.a, 1.0f);
                    // Spacing comes from Dimens.buttonSpacing, and the last argument is 6. The
                    // default branch uses Dimens.emptyStateSpacing and 0 instead.
                    B.t0_2 rowPolicy = B.r0_2.a(B.k_2.g(Dimens.buttonSpacing), f0.c_2.k, composer, 6);
                    int keyHash = composer.P;
                    T.j0_2 localMap = composer.m();
                    f0.r_2 materialized = f0.a_2.d(composer, fillWidth);
                    E0.k_2.i.getClass();
                    E0.i_2 nodeFactory = E0.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    T.b_2.A(E0.j_2.f, composer, rowPolicy);
                    T.b_2.A(E0.j_2.e, composer, localMap);
                    E0.h_2 keyHashSetter = E0.j_2.g;
                    if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(keyHash))) {
                        s0.E_2.i(keyHash, composer, keyHash, keyHashSetter);
                    }
                    T.b_2.A(E0.j_2.d, composer, materialized);
                    String createTitle = CommonUtils.localizeText("创建钱包");
                    composer.W(422517454);
                    boolean createChanged = composer.g(this.handler);
                    Object createRemembered = composer.L();
                    if (createChanged || createRemembered == T.k_2.a) {
                        // Create and import use RouteNavigationAction 4 and 5 here. The same
                        // buttons in the default branch use 9 and 10, so the two bodies build
                        // different callback objects from the same handler.
                        createRemembered = new RouteNavigationAction(4, this.handler);
                        composer.g0(createRemembered);
                    }
                    kotlin.jvm.functions.Function0 onCreate = (kotlin.jvm.functions.Function0) createRemembered;
                    composer.p(false);
                    ComposeComponentsKt.PrimaryButton(createTitle, onCreate, B.u0_2.a(1.0f), false, false, null, false, 0.0f, null, composer, 0, 504);
                    String importTitle = CommonUtils.localizeText("导入钱包");
                    composer.W(422520846);
                    boolean importChanged = composer.g(this.handler);
                    Object importRemembered = composer.L();
                    if (importChanged || importRemembered == T.k_2.a) {
                        importRemembered = new RouteNavigationAction(5, this.handler);
                        composer.g0(importRemembered);
                    }
                    kotlin.jvm.functions.Function0 onImport = (kotlin.jvm.functions.Function0) importRemembered;
                    composer.p(false);
                    // The secondary button receives the same B.u0_2.a(1.0f) value as the primary
                    // one, but takes a longer argument list with its own trailing number.
                    ComposeComponentsKt.SecondaryButton(importTitle, onImport, B.u0_2.a(1.0f), false, 0L, false, null, null, 0.0f, null, composer, 0, 1016);
                    composer.p(true);
                    break;
                }
            }
            // Reached for every kind outside 0 to 6. It draws an EmptyState with a localized title
            // and hint in the current theme's icon colors, followed by the same create and import
            // pair as kind 6.
            default: {
                B.B_2 scope = (B.B_2) obj;
                T.o_2 composer = (T.o_2) obj2;
                int flags = ((Number) obj3).intValue();
                K3.k_2.e(scope, "$this$SurfaceCard");
                if ((flags & 17) == 16 && composer.B()) {
                    composer.R();
                    break;
                } else {
                    ComposeComponentsKt.EmptyState(2131230885, CommonUtils.localizeText("还没有账户"), CommonUtils.localizeText("创建或导入一个开始使用"), null, null, AppColors.current().iconTint, AppColors.current().iconBackground, 0.0f, null, false, false, composer, 0, 0, 1944);
                    f0.o_2 modifierCompanion = f0.o_2.a;
                    // This row policy uses the bare modifier companion rather than a full-width
                    // modifier, and is spaced by Dimens.emptyStateSpacing.
                    B.t0_2 rowPolicy = B.r0_2.a(B.k_2.g(Dimens.emptyStateSpacing), f0.c_2.k, composer, 0);
                    int keyHash = composer.P;
                    T.j0_2 localMap = composer.m();
                    f0.r_2 materialized = f0.a_2.d(composer, modifierCompanion);
                    E0.k_2.i.getClass();
                    E0.i_2 nodeFactory = E0.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    T.b_2.A(E0.j_2.f, composer, rowPolicy);
                    T.b_2.A(E0.j_2.e, composer, localMap);
                    E0.h_2 keyHashSetter = E0.j_2.g;
                    if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(keyHash))) {
                        s0.E_2.i(keyHash, composer, keyHash, keyHashSetter);
                    }
                    T.b_2.A(E0.j_2.d, composer, materialized);
                    String createTitle = CommonUtils.localizeText("创建钱包");
                    composer.W(-234893132);
                    boolean createChanged = composer.g(this.handler);
                    Object createRemembered = composer.L();
                    if (createChanged || createRemembered == T.k_2.a) {
                        // Uses RouteNavigationAction 9 and 10 here, against 4 and 5 in kind 6.
                        createRemembered = new RouteNavigationAction(9, this.handler);
                        composer.g0(createRemembered);
                    }
                    kotlin.jvm.functions.Function0 onCreate = (kotlin.jvm.functions.Function0) createRemembered;
                    composer.p(false);
                    ComposeComponentsKt.PrimaryButton(createTitle, onCreate, B.u0_2.a(1.0f), false, false, null, false, 0.0f, null, composer, 0, 504);
                    String importTitle = CommonUtils.localizeText("导入钱包");
                    composer.W(-234889740);
                    boolean importChanged = composer.g(this.handler);
                    Object importRemembered = composer.L();
                    if (importChanged || importRemembered == T.k_2.a) {
                        importRemembered = new RouteNavigationAction(10, this.handler);
                        composer.g0(importRemembered);
                    }
                    kotlin.jvm.functions.Function0 onImport = (kotlin.jvm.functions.Function0) importRemembered;
                    composer.p(false);
                    ComposeComponentsKt.SecondaryButton(importTitle, onImport, B.u0_2.a(1.0f), false, 0L, false, null, null, 0.0f, null, composer, 0, 1016);
                    composer.p(true);
                    break;
                }
            }
        }
        // Reached by every branch, whether it skipped or drew, so the result never tells which
        // body ran.
        return w3.z_2.a;
    }
}
