/*
 * Builds the staking page body inside a PageColumn scope. When the address is empty, it shows only
 * one card: an empty-state placeholder or a sign-required card, chosen by
 * viewModel.isEmptyState(). Otherwise it shows an optional watch-wallet notice, an error card once
 * loading ends with any part error, and four tab titles. Tab 0 shows the staking summary, the
 * validator list with its loading, error and empty states, and a rules section. Tabs 1 to 3 show
 * records filtered by event type. The T.Y_2 fields are shared values that are read with getValue
 * and passed on to the child content lambdas built here.
 */
package app.wallet.ui3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StakingRecordsPage implements kotlin.jvm.functions.Function3 {
    public final String address;
    public final WalletRepository viewModel;
    public final boolean showNotice;
    public final boolean balanceMissing;
    public final boolean stakeMissing;
    public final T.Y_2 loading;
    public final T.Y_2 errors;
    public final T.Y_2 refreshTrigger;
    public final T.Y_2 selectedTab;
    /**
     * records holds JsonObject entries; each is filed under a tab by its "event_type" string.
     */
    public final T.Y_2 records;
    public final boolean stakingEnabled;
    public final app.melredex.SealToastState stakingActions;
    public final boolean rewardsAvailable;
    public final T.Y_2 availableAmount;
    public final T.Y_2 stakedAmount;
    public final T.Y_2 pendingAction;
    public final T.Y_2 rewardAmount;
    public final T.Y_2 unbondingAmount;
    public final T.Y_2 stakeDialogOpen;
    public final T.Y_2 rulesExpanded;
    public final T.Y_2 unstakeDialogOpen;
    public final T.Y_2 claimDialogOpen;
    public final T.Y_2 amountInput;
    /**
     * validators holds JsonObject entries; an entry without "owner_address" gets no card.
     */
    public final T.Y_2 validators;
    public final T.Y_2 validatorsError;
    public final d0.u_2 validatorDelegations;
    public final T.Y_2 selectedValidator;
    public final T.Y_2 validatorDialogOpen;

    public StakingRecordsPage(String address, WalletRepository viewModel, boolean showNotice, boolean balanceMissing, boolean stakeMissing, T.Y_2 loading, T.Y_2 errors, T.Y_2 refreshTrigger, T.Y_2 selectedTab, T.Y_2 records, boolean stakingEnabled, app.melredex.SealToastState stakingActions, boolean rewardsAvailable, T.Y_2 availableAmount, T.Y_2 stakedAmount, T.Y_2 pendingAction, T.Y_2 rewardAmount, T.Y_2 unbondingAmount, T.Y_2 stakeDialogOpen, T.Y_2 rulesExpanded, T.Y_2 unstakeDialogOpen, T.Y_2 claimDialogOpen, T.Y_2 amountInput, T.Y_2 validators, T.Y_2 validatorsError, d0.u_2 validatorDelegations, T.Y_2 selectedValidator, T.Y_2 validatorDialogOpen) {
        this.address = address;
        this.viewModel = viewModel;
        this.showNotice = showNotice;
        this.balanceMissing = balanceMissing;
        this.stakeMissing = stakeMissing;
        this.loading = loading;
        this.errors = errors;
        this.refreshTrigger = refreshTrigger;
        this.selectedTab = selectedTab;
        this.records = records;
        this.stakingEnabled = stakingEnabled;
        this.stakingActions = stakingActions;
        this.rewardsAvailable = rewardsAvailable;
        this.availableAmount = availableAmount;
        this.stakedAmount = stakedAmount;
        this.pendingAction = pendingAction;
        this.rewardAmount = rewardAmount;
        this.unbondingAmount = unbondingAmount;
        this.stakeDialogOpen = stakeDialogOpen;
        this.rulesExpanded = rulesExpanded;
        this.unstakeDialogOpen = unstakeDialogOpen;
        this.claimDialogOpen = claimDialogOpen;
        this.amountInput = amountInput;
        this.validators = validators;
        this.validatorsError = validatorsError;
        this.validatorDelegations = validatorDelegations;
        this.selectedValidator = selectedValidator;
        this.validatorDialogOpen = validatorDialogOpen;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        B.B_2 columnScope = (B.B_2) scope;
        T.o_2 composer = (T.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        K3.k_2.e(columnScope, "$this$PageColumn");
        // This is the same skip test as the card: (changed & 17) equal to 16 together with
        // composer.B() true skips the whole column.
        if ((changed & 17) == 16 && composer.B()) {
            composer.R();
        } else {
            B.c_2 top = B.k_2.a;
            B.h_2 spacedBy = B.k_2.g(t3.i_2.d);
            f0.o_2 modifier = f0.o_2.a;
            B.A_2 measurePolicy = B.z_2.a(spacedBy, f0.c_2.n, composer, 0);
            int compoundKey = composer.P;
            T.j0_2 localMap = composer.m();
            f0.r_2 materialized = f0.a_2.d(composer, modifier);
            E0.k_2.i.getClass();
            E0.i_2 nodeFactory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(E0.j_2.f, composer, measurePolicy);
            T.b_2.A(E0.j_2.e, composer, localMap);
            E0.h_2 setCompoundKey = E0.j_2.g;
            if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(compoundKey))) {
                s0.E_2.i(compoundKey, composer, compoundKey, setCompoundKey);
            }
            T.b_2.A(E0.j_2.d, composer, materialized);
            // Both groups opened here must be closed by composer.p(false) on every branch below;
            // the branches count their closings so the groups stay balanced.
            composer.W(-2125477617);
            composer.W(-2008241985);
            String address = this.address;
            // An empty address cuts the page short, so none of the tabs, summaries or validator
            // cards are built.
            if (address.length() == 0) {
                if (this.viewModel.isEmptyState()) {
                    composer.W(-2125904674);
                    app.share.B_2.A(2, 3, null, false, composer, 3510, 0);
                    composer.p(false);
                } else {
                    composer.W(-2125750542);
                    app.melredex.M_2.C(null, null, null, false, false, WalletCardSlots.signRequiredCard, composer, 196608, 31);
                    composer.p(false);
                }
                // These two calls close the groups opened before the address check, so this early
                // branch ends as balanced as the full one.
                composer.p(false);
                composer.p(false);
            } else {
                composer.p(false);
                composer.W(-2008219912);
                // The notice card is given an all-zero B.n0_2 and the flags true, true, unlike the
                // other cards here.
                if (this.showNotice) {
                    float f = 0;
                    app.melredex.M_2.C(null, new B.n0_2(f, f, f, f), null, true, true, WalletCardSlots.watchWalletCard, composer, 224304, 5);
                }
                composer.p(false);
                composer.W(-2008192411);
                List stakingDefaults = StakingUiKt.stakingMethods;
                if (!((Boolean) this.loading.getValue()).booleanValue()) {
                    app.upload2.StakingPartErrors errorState = (app.upload2.StakingPartErrors) this.errors.getValue();
                    // Any of the five part errors being non-empty is enough to show the error
                    // card, and it shows only after loading has finished; the card gets errors and
                    // refreshTrigger.
                    if (errorState.balance.length() > 0 || errorState.delegations.length() > 0 || errorState.rewards.length() > 0 || errorState.unbonding.length() > 0 || errorState.records.length() > 0) {
                        app.melredex.M_2.C(null, null, null, true, false, b0.j_2.d(-1418557771, new app.wallet.ui.PimuScreens(this.errors, this.refreshTrigger, 11), composer), composer, 199680, 23);
                    }
                }
                composer.p(false);
                // Title positions 0 to 3 are the tab numbers that selectedTab holds and that the
                // record filter below maps to event types.
                List tabTitles = x3.m_2.P(new String[]{w0.c_2.X("质押"), w0.c_2.X("质押记录"), w0.c_2.X("赎回记录"), w0.c_2.X("收益领取记录")});
                float tabSpacing = t3.i_2.h;
                B.h_2 horizontalSpacing = B.k_2.g(tabSpacing);
                B.h_2 verticalSpacing = B.k_2.g(tabSpacing);
                T.Y_2 selectedTab = this.selectedTab;
                b0.d_2 tabContent = b0.j_2.d(518550410, new PageListContent(tabTitles, selectedTab, 1), composer);
                B.d_2.c(null, horizontalSpacing, verticalSpacing, null, 0, 0, tabContent, composer, 1572864, 57);
                composer.W(-2008151224);
                if (((Number) selectedTab.getValue()).intValue() != 0) {
                    int tab = ((Number) selectedTab.getValue()).intValue();
                    // Tab 1 wants "delegate" and tab 2 wants "undelegate". Any other non-zero tab,
                    // such as 3, wants "claim".
                    String wantedType = tab != 1 ? tab != 2 ? "claim" : "undelegate" : "delegate";
                    Iterable recordList = (List) this.records.getValue();
                    ArrayList filtered = new ArrayList<>();
                    for (Object record : recordList) {
                        String eventType = app.chain.RpcJson.readString("event_type", (kotlinx.serialization.json.JsonObject) record);
                        // A record with no "event_type" becomes the empty string, which matches
                        // none of the checks and so never appears in any tab.
                        if (eventType == null) {
                            eventType = "";
                        }
                        // "undelegate" is checked before "delegate" because it contains it
                        if (K3.k_2.a(!S3.o_2.p0(eventType, "withdraw_rewards", true)
                                && !S3.o_2.p0(eventType, "WithdrawDelegatorReward", true)
                                ? !S3.o_2.p0(eventType, "undelegate", true) && !S3.o_2.p0(eventType, "MsgUndelegate", true)
                                ? !S3.o_2.p0(eventType, "delegate", true) && !S3.o_2.p0(eventType, "MsgDelegate", true) ? null
                                : "delegate" : "undelegate" : "claim", wantedType)) {
                            filtered.add(record);
                        }
                    }
                    boolean isLoading = ((Boolean) this.loading.getValue()).booleanValue();
                    String errorText = ((app.upload2.StakingPartErrors) this.errors.getValue()).records;
                    composer.W(-2008136543);
                    // The StateSetter retry callback is built only when the value read back equals T.k_2.a.
                    // It is then stored with composer.g0, so later passes reuse that same
                    // instance.
                    Object onRetry = composer.L();
                    if (onRetry == T.k_2.a) {
                        onRetry = new StateSetter(this.refreshTrigger, 6);
                        composer.g0(onRetry);
                    }
                    composer.p(false);
                    // The filtered records, the loading flag, the records error text and the
                    // cached retry callback all go to the same list view; the flag 3072 is passed
                    // unchanged.
                    StakingUiKt.showValidatorList(filtered, isLoading, errorText, (kotlin.jvm.functions.Function0) onRetry, composer, 3072);
                    composer.p(false);
                    composer.p(false);
                } else {
                    composer.p(false);
                    app.melredex.M_2.y(w0.c_2.X("我的质押"), null, null, 0L, null, composer, 0, 30);
                    // While loading, the B_2.z placeholder takes the place of the summary card;
                    // the summary card receives the amount, dialog, input and error state it
                    // needs.
                    if (((Boolean) this.loading.getValue()).booleanValue()) {
                        composer.W(-2122349036);
                        app.share.B_2.z(3, composer, 6);
                        composer.p(false);
                    } else {
                        composer.W(-2008115775);
                        app.melredex.M_2.C(null, null, null, false, false, b0.j_2.d(62220544, new StakingScreenContentKt$StakingScreenContent$5(this.stakingEnabled, this.showNotice, this.stakingActions, this.balanceMissing, this.stakeMissing, this.rewardsAvailable, this.availableAmount, this.errors, this.stakedAmount, this.pendingAction, this.rewardAmount, this.unbondingAmount, this.stakeDialogOpen, this.rulesExpanded, this.unstakeDialogOpen, this.claimDialogOpen, this.amountInput), composer), composer, 196608, 31);
                        composer.p(false);
                    }
                    T.Y_2 validators = this.validators;
                    // The count is shown only after loading, so five validators give the title
                    // with 5 filled in, while loading shows the plain title.
                    String validatorsTitle = ((Boolean) this.loading.getValue()).booleanValue() ? w0.c_2.X("验证者节点") : w0.c_2.Y("验证者节点（{0}）", Integer.valueOf(((List) validators.getValue()).size()));
                    app.melredex.M_2.y(validatorsTitle, null, null, 0L, null, composer, 0, 30);
                    composer.W(-2007917118);
                    // This warning appears only after loading, when the balance or the staked
                    // amount could not be read.
                    if (!((Boolean) this.loading.getValue()).booleanValue() && (this.balanceMissing || this.stakeMissing)) {
                        P.p1_2.b(w0.c_2.X("余额或质押额没读到，相关入口暂不可用"), null, t3.c_2.a().I, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, t3.k_2.l, composer, 0, 0, 65530);
                    }
                    composer.p(false);
                    // The checks run in order: loading with no validators shows a placeholder. An
                    // error with no validators shows an error card that retries through
                    // refreshTrigger. Finished loading with no validators shows the no-node card.
                    // An error alongside a non-empty list shows no error card.
                    if (((Boolean) this.loading.getValue()).booleanValue() && ((List) validators.getValue()).isEmpty()) {
                        composer.W(-2007903540);
                        app.share.B_2.A(3, 0, null, false, composer, 6, 14);
                        composer.p(false);
                    } else {
                        T.Y_2 validatorsError = this.validatorsError;
                        if (((String) validatorsError.getValue()).length() > 0 && ((List) validators.getValue()).isEmpty()) {
                            composer.W(-2007899845);
                            app.melredex.M_2.C(null, null, null, true, false, b0.j_2.d(941093827, new app.wallet.ui.PimuScreens(validatorsError, this.refreshTrigger, 12), composer), composer, 199680, 23);
                            composer.p(false);
                        } else if (!((Boolean) this.loading.getValue()).booleanValue() && ((List) validators.getValue()).isEmpty()) {
                            composer.W(-2007881790);
                            float padding = 0;
                            app.melredex.M_2.C(null, new B.n0_2(padding, padding, padding, padding), null, false, false, WalletCardSlots.noVerifierNodeCard, composer, 196656, 29);
                            composer.p(false);
                        } else {
                            // An empty group is still started and closed here, so every path
                            // leaves the same group nesting.
                            composer.W(-2114609235);
                            composer.p(false);
                        }
                    }
                    composer.W(-2007871052);
                    Iterator iterator = ((List) validators.getValue()).iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index goes negative only after the counter overflows past
                        // Integer.MAX_VALUE items; that case calls x3.m_2.T() and throws.
                        if (index < 0) {
                            x3.m_2.T();
                            throw null;
                        }
                        kotlinx.serialization.json.JsonObject validator = (kotlinx.serialization.json.JsonObject) next;
                        String ownerAddress = app.chain.RpcJson.readString("owner_address", validator);
                        // An entry whose "status" is missing counts as inactive, because the empty
                        // string does not equal "active" even ignoring case.
                        if (ownerAddress != null) {
                            String status = app.chain.RpcJson.readString("status", validator);
                            if (status == null) {
                                status = "";
                            }
                            app.melredex.M_2.C(null, null, null, false, false, b0.j_2.d(54953938, new ValidatorCard(status.equalsIgnoreCase("active"), validator, this.validatorDelegations, ownerAddress, this.showNotice, this.stakingActions, this.balanceMissing, this.stakeMissing, this.selectedValidator, this.pendingAction, this.validatorDialogOpen), composer), composer, 196608, 31);
                        }
                        index = nextIndex;
                    }
                    composer.p(false);
                    app.melredex.M_2.y(w0.c_2.X("质押与收益规则"), null, null, 0L, null, composer, 0, 30);
                    // The rules section reads and writes rulesExpanded, the same value the summary
                    // card receives.
                    app.melredex.M_2.C(null, null, null, false, false, b0.j_2.d(-823104350, new SectionContentLambda(this.rulesExpanded, 13), composer), composer, 196608, 31);
                    composer.p(false);
                }
            }
            // This closes the column node that wraps the whole page.
            composer.p(true);
        }
        return w3.z_2.a;
    }
}
