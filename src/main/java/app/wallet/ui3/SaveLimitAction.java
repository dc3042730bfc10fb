/*
 * Validates the spend-limit form and, when every check passes, hands a SaveSpendLimit job to
 * V3.B_2.x with the captured scope and the default dispatcher. The checks run in order: an empty
 * amountInput, a selected token, both limit texts converting to base units, the daily limit not
 * below the effective limit, and the key state. Any failure writes to errorMessage and returns.
 * Otherwise the status holders are set first and the job is started. amountInput doubles as the
 * in-progress marker between invocations.
 */
package app.wallet.ui3;

import java.util.Iterator;

import app.melredex.SealToastState;
import app.upload2.AgentTokenPolicy;
import app.upload2.AgentTokenView;
import app.util2.CommonUtils;

public final class SaveLimitAction implements kotlin.jvm.functions.Function0 {
    public final T.Y_2 amountInput;
    public final T.Y_2 amountValue;
    public final T.Y_2 busy;
    public final T.Y_2 errorMessage;
    public final T.Y_2 limitText;
    public final T.Y_2 limitUnit;
    public final T.Y_2 limitsState;
    public final InputHolder repository;
    public final boolean requireAuth;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final T.Y_2 selectedToken;
    public final T.Y_2 settings;
    public final SealToastState store;
    public final WalletRepository limitContext;
    public final String tokenSymbol;
    public final T.Y_2 statusMessage;
    public final T.Y_2 pendingNote;
    public final String walletAddress;

    public SaveLimitAction(
            T.Y_2 busy,
            kotlinx.coroutines.CoroutineScope scope,
            T.Y_2 amountInput,
            T.Y_2 selectedToken,
            T.Y_2 errorMessage,
            T.Y_2 limitText,
            T.Y_2 limitUnit,
            T.Y_2 limitsState,
            String walletAddress,
            boolean requireAuth,
            T.Y_2 statusMessage,
            T.Y_2 pendingNote,
            InputHolder repository,
            SealToastState store,
            WalletRepository limitContext,
            String tokenSymbol,
            T.Y_2 amountValue,
            T.Y_2 settings) {
        this.busy = busy;
        this.scope = scope;
        this.amountInput = amountInput;
        this.selectedToken = selectedToken;
        this.errorMessage = errorMessage;
        this.limitText = limitText;
        this.limitUnit = limitUnit;
        this.limitsState = limitsState;
        this.walletAddress = walletAddress;
        this.requireAuth = requireAuth;
        this.statusMessage = statusMessage;
        this.pendingNote = pendingNote;
        this.repository = repository;
        this.store = store;
        this.limitContext = limitContext;
        this.tokenSymbol = tokenSymbol;
        this.amountValue = amountValue;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        kotlin.text.Regex regex = TokenLimitScreens.addressRegex;
        // busy is cleared before any early return, so every path leaves it false.
        this.busy.setValue(Boolean.FALSE);
        // A pending operation is already running
        if (((String) this.amountInput.getValue()).length() > 0) {
            return w3.z_2.a;
        }
        // Without a selected token there are no decimals to scale the limits by, so the error is
        // shown and nothing is saved.
        TokenInfo tokenInfo = (TokenInfo) this.selectedToken.getValue();
        T.Y_2 errorState = this.errorMessage;
        if (tokenInfo == null) {
            errorState.setValue(CommonUtils.localizeText("先填写并读取一个代币，再设置额度。"));
            return w3.z_2.a;
        }
        int decimals = tokenInfo.decimals;
        String limitInput = (String) this.limitText.getValue();
        // Both texts are scaled with the same token decimals, and a null from either conversion
        // rejects the whole input.
        String parsedLimit = TokenLimitScreens.toBaseUnits(decimals, limitInput);
        String parsedDailyLimit = TokenLimitScreens.toBaseUnits(decimals, (String) this.limitUnit.getValue());
        if (parsedLimit == null || parsedDailyLimit == null) {
            errorState.setValue(CommonUtils.localizeText("额度格式不对：请填 -1、0，或按精度填写的正数。"));
            return w3.z_2.a;
        }
        AgentTokenView agentTokenView = (AgentTokenView) this.limitsState.getValue();
        AgentTokenPolicy agentTokenPolicy = null;
        if (agentTokenView != null) {
            // Linear scan over the policies; the first policy whose token equals the selected
            // token address wins, and any later duplicates are ignored.
            Iterator it = agentTokenView.policies.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (((AgentTokenPolicy) next).token.equals(tokenInfo.tokenAddress)) {
                    agentTokenPolicy = (AgentTokenPolicy) next;
                    break;
                }
            }
        }
        AgentTokenPolicy matchedPolicy = agentTokenPolicy;
        // With no limits view or no matching policy the floor is "0", so the comparison below runs
        // against zero.
        String effectiveLimit = matchedPolicy != null ? TokenLimitScreens.getEffectiveLimit(matchedPolicy) : "0";
        // Only a daily limit strictly below the effective limit is rejected, and an equal value
        // passes; the message shows effectiveLimit passed through formatUnits with the same
        // decimals.
        if (TokenLimitScreens.isLessThan(parsedDailyLimit, effectiveLimit)) {
            errorState.setValue(
                    CommonUtils.formatText(
                            "每日上限不能低于今日已用（{0}）",
                            TokenLimitScreens.formatUnits(decimals, effectiveLimit)));
            return w3.z_2.a;
        }
        String address = this.walletAddress;
        // validateKeyState gets errorState, so on false it is left to that method to set the
        // message, and no status is changed.
        if (!TokenLimitScreens.validateKeyState(errorState, address, this.requireAuth)) {
            return w3.z_2.a;
        }
        String status = CommonUtils.localizeText("正在保存额度…");
        T.Y_2 statusState = this.statusMessage;
        statusState.setValue(status);
        T.Y_2 noteState = this.pendingNote;
        noteState.setValue("");
        T.Y_2 inputState = this.amountInput;
        // Writing "save" makes the length check at the top return early on later taps; the same
        // holder is passed to SaveSpendLimit as inputState.
        inputState.setValue("save");
        errorState.setValue("");
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        InputHolder inputHolder = this.repository;
        kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
        // The job receives both parsed limits, the effective limit it was checked against, the
        // address and the state holders it updates, including errorState and inputState.
        V3.B_2.x(
                coroutineScope,
                dispatcher,
                null,
                new SaveSpendLimit(
                        inputHolder,
                        this.store,
                        this.limitContext,
                        this.tokenSymbol,
                        tokenInfo,
                        parsedLimit,
                        parsedDailyLimit,
                        effectiveLimit,
                        address,
                        this.requireAuth,
                        noteState,
                        coroutineScope,
                        this.amountValue,
                        this.limitsState,
                        this.settings,
                        errorState,
                        inputState,
                        null),
                2);
        return w3.z_2.a;
    }
}
