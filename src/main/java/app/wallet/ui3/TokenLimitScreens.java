/*
 * Renders a screen that lists and edits an agent key's per-token spending limits, together with
 * the string helpers for the amounts those limits use. TokenLimitScreen remembers each state
 * holder once and starts three effects that load the key's token scope, the wallet's token
 * policies and the balances. It then passes the holders into a TokenQuotaPanel content lambda
 * inside a refreshable list. LimitSummary draws one policy row using ActionButton. The action
 * helpers check the wallet address and key state with validateKeyState or requirePrivateKey before
 * they launch coroutines that receive the same holders. Limit strings treat "-1" and "0" as
 * special values that the helpers either pass through or label separately.
 */
package app.wallet.ui3;

import app.upload2.AgentTokenPolicy;
import app.upload2.TokenMeta2;
import app.upload2.AgentTokenView;
import app.util.WalletComposables;
import app.util2.CommonUtils;
import app.wallet.ui.ScreenActionLambda;
import app.wallet.ui2.CacheUiKt;
import callbacks.ForwardingAction;
import checks.NullChecks;
import app.melredex.ComposeComponentsKt;
import app.components.ToastLocals;
import app.melredex.SealToastState;
import containers.BlankList;
import containers.BlankMap;
import coroutines.TaskDispatchers;
import coroutines.TaskLaunchers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import groups.CompositionGroupHelper;
import io.melredex.wallet.wallet.StoredWallet;
import lambdas.ComposableLambdas;
import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.DividerBox;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.Weights;
import node.ComposeNodeCompanion;
import node.ComposeNodeSetter;
import node.NodeFactory;
import kotlin.Result.Failure;
import results.Outcomes;
import kotlin.Pair;
import runtime.ComposerMarkers;
import runtime.EmptyMarker;
import runtime.LocalValues;
import runtime.MutableValue;
import runtime.RestartScope;
import runtime.RuntimeHelpers;
import runtime.UiComposer;
import shortcuts.GroupHelpers;
import strings.StringHelpers;
import kotlin.text.Regex;
import theme.AppColors;
import theme.AppDimens;
import theme.AppIcons;
import theme.AppTextStyles;
import typography.TextStyleSpec;
import ui.Alignments;
import ui.ModifierCompanion;
import ui.ModifierFactory;
import ui.UiModifier;
import ui.VerticalAlignment;
import widgets.TextWidgets;

import java.math.BigInteger;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Holds only static members; because it is abstract, the class cannot be instantiated directly.
 */
public abstract class TokenLimitScreens {
    /**
     * Matches a 0x prefix followed by exactly 40 hex digits of either case. submitTokenAddress
     * rejects any trimmed input that fails it, so "0xabc" is refused while a full 42-character
     * address passes.
     */
    public static final Regex addressRegex = new Regex("^0x[0-9a-fA-F]{40}$");
    /**
     * Requires at least one digit and nothing else, so signs, decimal points and the empty string
     * all fail. isLessThan and getEffectiveLimit use it to reject amounts they cannot treat as
     * plain integers.
     */
    public static final Regex digitsRegex = new Regex("^\\d+$");

    /**
     * Builds the screen for one agent key. The changed argument carries the caller's per-argument
     * change marks, with two marks in each three-bit slot: bits 1–2 for agentKey, bits 4–5 for
     * agentLabel and bits 7–8 for keyActive.
     */
    public static final void TokenLimitScreen(int changed, Function0 onBack, UiComposer composer, String agentKey,
            String agentLabel, boolean keyActive) {
        composer.startRestartGroup(635323598);
        int dirty;
        // A zero slot means the caller gave no answer, so the composer is asked and the changed
        // mark (4, 32 or 256) or the same-value mark (2, 16 or 128) is stored. A nonzero slot from
        // the caller is kept as it is.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(agentKey) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(agentLabel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(keyActive) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low mark of each of the three slots, and 146 is 2 + 16 + 128.
        // The body is therefore skipped only when all three arguments report unchanged, bit 0 is
        // clear and the composer allows skipping.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            WalletRepository repository = WalletPickers.rememberRepository(composer);
            // The coroutine scope is created the first time the slot is empty and then reused, so
            // every coroutine launched from this screen and its panel shares that one scope.
            Object scopeSlot = composer.rememberedValue();
            Object empty = ComposerMarkers.empty;
            if (scopeSlot == empty) {
                scopeSlot = RuntimeHelpers.createCompositionScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            // toast is read from ToastLocals.LocalToaster and handed to the panel, which can give
            // it to the scope switch.
            SealToastState toast = (SealToastState) composer.consume(ToastLocals.LocalToaster);
            InputHolder inputHolder = CacheUiKt.rememberUaState(composer);
            // walletAddress is null when no wallet is selected. The key-state checks turn that
            // null into an error, and two of the effects below receive it as their key.
            StoredWallet wallet = (StoredWallet) repository.state.selectedWallet.getValue();
            String walletAddress;
            if (wallet != null) {
                walletAddress = wallet.address;
            } else {
                walletAddress = null;
            }
            // This replace group holds all of the screen's remembered state, and each slot is read
            // by position. The blocks must therefore keep their order and must not be made
            // conditional. Strings start empty, dialog flags start false and collections start
            // empty, while refreshing starts true, so the first frame is shown as refreshing.
            composer.startReplaceGroup(422260572);
            Object scopeStateSlot = composer.rememberedValue();
            if (scopeStateSlot == empty) {
                scopeStateSlot = RuntimeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(scopeStateSlot);
            }
            // scopeState holds the AgentTokenView loaded for the key and is null until a loaded
            // view is written. allTokens and canSwitch both treat null as not ready.
            T.Y_2 scopeState = (T.Y_2) scopeStateSlot;
            Object refreshingSlot = GroupHelpers.nextRememberedValue(422262795, composer, false);
            if (refreshingSlot == empty) {
                refreshingSlot = RuntimeHelpers.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(refreshingSlot);
            }
            T.Y_2 refreshing = (T.Y_2) refreshingSlot;
            Object loadErrorSlot = GroupHelpers.nextRememberedValue(422264553, composer, false);
            if (loadErrorSlot == empty) {
                loadErrorSlot = RuntimeHelpers.mutableStateOf("");
                composer.updateRememberedValue(loadErrorSlot);
            }
            T.Y_2 loadError = (T.Y_2) loadErrorSlot;
            Object pendingActionSlot = GroupHelpers.nextRememberedValue(422266089, composer, false);
            if (pendingActionSlot == empty) {
                pendingActionSlot = RuntimeHelpers.mutableStateOf("");
                composer.updateRememberedValue(pendingActionSlot);
            }
            // An empty pendingAction means no action is in flight. switchTokenScope stores "mode"
            // here, and canSwitch is false while the value is non-empty.
            MutableValue pendingAction = (MutableValue) pendingActionSlot;
            Object progressTextSlot = GroupHelpers.nextRememberedValue(422267794, composer, false);
            if (progressTextSlot == empty) {
                progressTextSlot = RuntimeHelpers.mutableStateOf(CommonUtils.localize("链上处理中…"));
                composer.updateRememberedValue(progressTextSlot);
            }
            MutableValue progressText = (MutableValue) progressTextSlot;
            Object statusTextSlot = GroupHelpers.nextRememberedValue(422269769, composer, false);
            if (statusTextSlot == empty) {
                statusTextSlot = RuntimeHelpers.mutableStateOf("");
                composer.updateRememberedValue(statusTextSlot);
            }
            MutableValue statusText = (MutableValue) statusTextSlot;
            Object tokenInputSlot = GroupHelpers.nextRememberedValue(422271337, composer, false);
            if (tokenInputSlot == empty) {
                tokenInputSlot = RuntimeHelpers.mutableStateOf("");
                composer.updateRememberedValue(tokenInputSlot);
            }
            MutableValue tokenInput = (MutableValue) tokenInputSlot;
            Object addDialogOpenSlot = GroupHelpers.nextRememberedValue(422272876, composer, false);
            if (addDialogOpenSlot == empty) {
                addDialogOpenSlot = RuntimeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(addDialogOpenSlot);
            }
            MutableValue addDialogOpen = (MutableValue) addDialogOpenSlot;
            Object perTxInputSlot = GroupHelpers.nextRememberedValue(422274793, composer, false);
            if (perTxInputSlot == empty) {
                perTxInputSlot = RuntimeHelpers.mutableStateOf("");
                composer.updateRememberedValue(perTxInputSlot);
            }
            MutableValue perTxInput = (MutableValue) perTxInputSlot;
            Object editingPolicySlot = GroupHelpers.nextRememberedValue(422276407, composer, false);
            if (editingPolicySlot == empty) {
                editingPolicySlot = RuntimeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(editingPolicySlot);
            }
            MutableValue editingPolicy = (MutableValue) editingPolicySlot;
            Object editorOpenSlot = GroupHelpers.nextRememberedValue(422278508, composer, false);
            if (editorOpenSlot == empty) {
                editorOpenSlot = RuntimeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(editorOpenSlot);
            }
            MutableValue editorOpen = (MutableValue) editorOpenSlot;
            Object dailyInputSlot = GroupHelpers.nextRememberedValue(422280297, composer, false);
            if (dailyInputSlot == empty) {
                dailyInputSlot = RuntimeHelpers.mutableStateOf("");
                composer.updateRememberedValue(dailyInputSlot);
            }
            MutableValue dailyInput = (MutableValue) dailyInputSlot;
            Object formErrorSlot = GroupHelpers.nextRememberedValue(422281897, composer, false);
            if (formErrorSlot == empty) {
                formErrorSlot = RuntimeHelpers.mutableStateOf("");
                composer.updateRememberedValue(formErrorSlot);
            }
            MutableValue formError = (MutableValue) formErrorSlot;
            Object tokenMetasSlot = GroupHelpers.nextRememberedValue(422284777, composer, false);
            // tokenMetas and balances both start from the same shared empty map instance.
            java.util.Map emptyMap = BlankMap.INSTANCE;
            if (tokenMetasSlot == empty) {
                tokenMetasSlot = RuntimeHelpers.mutableStateOf(emptyMap);
                composer.updateRememberedValue(tokenMetasSlot);
            }
            MutableValue tokenMetas = (MutableValue) tokenMetasSlot;
            Object balancesSlot = GroupHelpers.nextRememberedValue(422288934, composer, false);
            if (balancesSlot == empty) {
                balancesSlot = RuntimeHelpers.mutableStateOf(emptyMap);
                composer.updateRememberedValue(balancesSlot);
            }
            MutableValue balances = (MutableValue) balancesSlot;
            Object policiesSlot = GroupHelpers.nextRememberedValue(422292995, composer, false);
            if (policiesSlot == empty) {
                policiesSlot = RuntimeHelpers.mutableStateOf(BlankList.INSTANCE);
                composer.updateRememberedValue(policiesSlot);
            }
            MutableValue policies = (MutableValue) policiesSlot;
            Object searchQuerySlot = GroupHelpers.nextRememberedValue(422296585, composer, false);
            if (searchQuerySlot == empty) {
                searchQuerySlot = RuntimeHelpers.mutableStateOf("");
                composer.updateRememberedValue(searchQuerySlot);
            }
            MutableValue searchQuery = (MutableValue) searchQuerySlot;
            // requestedTokens is a plain mutable set rather than a state holder. The same instance
            // is remembered once and passed to every BalanceRefresher built below.
            Object requestedTokensSlot = GroupHelpers.nextRememberedValue(422299821, composer, false);
            if (requestedTokensSlot == empty) {
                requestedTokensSlot = new LinkedHashSet<>();
                composer.updateRememberedValue(requestedTokensSlot);
            }
            Set requestedTokens = (Set) requestedTokensSlot;
            Object scopeDialogOpenSlot = GroupHelpers.nextRememberedValue(422301772, composer, false);
            if (scopeDialogOpenSlot == empty) {
                scopeDialogOpenSlot = RuntimeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(scopeDialogOpenSlot);
            }
            MutableValue scopeDialogOpen = (MutableValue) scopeDialogOpenSlot;
            Object confirmOpenSlot = GroupHelpers.nextRememberedValue(422306956, composer, false);
            if (confirmOpenSlot == empty) {
                confirmOpenSlot = RuntimeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(confirmOpenSlot);
            }
            MutableValue confirmOpen = (MutableValue) confirmOpenSlot;
            Object removingPolicySlot = GroupHelpers.nextRememberedValue(422308734, composer, false);
            if (removingPolicySlot == empty) {
                removingPolicySlot = RuntimeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(removingPolicySlot);
            }
            MutableValue removingPolicy = (MutableValue) removingPolicySlot;
            Object removeBusySlot = GroupHelpers.nextRememberedValue(422311148, composer, false);
            if (removeBusySlot == empty) {
                removeBusySlot = RuntimeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(removeBusySlot);
            }
            MutableValue removeBusy = (MutableValue) removeBusySlot;
            composer.end(false);
            composer.startReplaceGroup(422327190);
            // The load coroutine is rebuilt when the scope or repository instance changes, or when
            // agentKey carries its changed mark. keyBits == 4 picks out that mark, since 0xe
            // isolates agentKey's slot and 4 is the changed value in it.
            boolean loadChanged = composer.changedInstance(scope) | composer.changedInstance(repository);
            int keyBits = dirty & 0xe;
            boolean loadInvalid = loadChanged | keyBits == 4;
            Object loadSlot = composer.rememberedValue();
            if (loadInvalid || loadSlot == empty) {
                LoadCollectionCoroutine loadCoroutine = new LoadCollectionCoroutine(scope, repository, agentKey,
                        refreshing, scopeState, loadError, null);
                composer.updateRememberedValue(loadCoroutine);
                loadSlot = loadCoroutine;
            }
            Function2 loadEffect = (Function2) loadSlot;
            composer.end(false);
            // agentKey is passed as the effect key. The loader receives refreshing, scopeState and
            // loadError, the same holders the refresh action below uses.
            RuntimeHelpers.launchedEffect(loadEffect, composer, agentKey);
            composer.startReplaceGroup(422330247);
            // The policy-list coroutine is rebuilt when walletAddress or the repository changes,
            // and walletAddress is its effect key. Selecting another wallet therefore supplies a
            // new TokenListLoadCoroutine that receives the policies holder.
            boolean policiesInvalid = composer.changed(walletAddress) | composer.changedInstance(repository);
            Object policiesEffectSlot = composer.rememberedValue();
            if (policiesInvalid || policiesEffectSlot == empty) {
                policiesEffectSlot = new TokenListLoadCoroutine(walletAddress, repository, policies, null);
                composer.updateRememberedValue(policiesEffectSlot);
            }
            Function2 policiesEffect = (Function2) policiesEffectSlot;
            composer.end(false);
            RuntimeHelpers.launchedEffect(policiesEffect, composer, walletAddress);
            // scopeKey reads scopeState during composition, so the balances effect is keyed on the
            // scope view that is currently loaded. A newly written view gives a new key value.
            AgentTokenView scopeKey = (AgentTokenView) scopeState.getValue();
            composer.startReplaceGroup(422340004);
            // changedInstance(requestedTokens) only detects a different set instance. Because the
            // set is remembered once, the rebuild in practice follows walletAddress.
            boolean balancesInvalid = composer.changedInstance(requestedTokens) | composer.changed(walletAddress);
            Object balancesEffectSlot = composer.rememberedValue();
            if (balancesInvalid || balancesEffectSlot == empty) {
                balancesEffectSlot = new BalanceRefresher(walletAddress, scopeState, requestedTokens, tokenMetas,
                        balances, null);
                composer.updateRememberedValue(balancesEffectSlot);
            }
            Function2 balancesEffect = (Function2) balancesEffectSlot;
            composer.end(false);
            RuntimeHelpers.launchedEffect(balancesEffect, composer, scopeKey);
            AgentTokenView activeScope = (AgentTokenView) scopeState.getValue();
            // allTokens is true only for a loaded scope whose mode is exactly "all"; a null scope
            // gives false.
            boolean allTokens = activeScope != null && activeScope.mode.equals("all");
            // canSwitch needs three conditions: no pending action, an active key and a loaded
            // scope. For example, with keyActive false switching stays disabled even when nothing
            // is pending.
            boolean canSwitch = ((String) pendingAction.getValue()).length() == 0 && keyActive && activeScope != null;
            boolean isRefreshing = (Boolean) refreshing.getValue();
            composer.startReplaceGroup(422613110);
            // The refresh action takes the same inputs as the load coroutine and is rebuilt under
            // the same conditions, so a pull to refresh always targets the agentKey currently
            // shown.
            boolean refreshInvalid = composer.changedInstance(scope) | composer.changedInstance(repository)
                    | keyBits == 4;
            Object refreshSlot = composer.rememberedValue();
            if (refreshInvalid || refreshSlot == empty) {
                composer.updateRememberedValue(refreshSlot = new RunBatchAction(scope, repository, agentKey,
                        refreshing, scopeState, loadError, 0));
            }
            Function0 onRefresh = (Function0) refreshSlot;
            composer.end(false);
            // RefreshableList receives the refreshing flag and onRefresh. The content lambda is
            // remembered under a fixed key and receives every holder and derived flag, so the
            // panel works on the same state that the effects were given.
            WalletComposables.RefreshableList(isRefreshing, onRefresh, androidx.compose.foundation.layout.c_2.c,
                    ComposableLambdas.rememberLambda(-1100337571,
                    new TokenQuotaPanel(walletAddress, keyActive, scope, inputHolder, repository, agentKey, toast,
                    activeScope, agentLabel, (T.Y_2) addDialogOpen, allTokens, canSwitch, (T.Y_2) confirmOpen, (T.Y_2) scopeDialogOpen,
                    (T.Y_2) refreshing, (T.Y_2) loadError, (T.Y_2) scopeState, (T.Y_2) pendingAction, (T.Y_2) tokenMetas, (T.Y_2) balances, (T.Y_2) removingPolicy,
                    (T.Y_2) editorOpen, (T.Y_2) perTxInput, (T.Y_2) tokenInput, (T.Y_2) searchQuery, (T.Y_2) editingPolicy, (T.Y_2) dailyInput, (T.Y_2) formError,
                    (T.Y_2) progressText, (T.Y_2) statusText, (T.Y_2) policies, (T.Y_2) removeBusy), composer), composer, 3456);
        }
        // endRestartGroup returns a scope only when this group may run again. Its block is then
        // built from the original arguments and the caller's changed mask, not from the computed
        // dirty bits.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TokenLimitScreenRestart(agentKey, agentLabel, keyActive, onBack, changed);
        }
    }

    /**
     * Treats raw as an integer count of base units and formats it with formatWithDecimalsCapped.
     * Any Throwable becomes a Failure, and the untouched raw string is returned instead. For
     * example, "1.5", "abc" or " 5" with a space all make new BigInteger throw. Unlike
     * formatUnitsSafe, this method neither trims the input nor handles "-1" and "0" separately.
     */
    public static final String formatUnits(int decimals, String raw) {
        Object fallback = raw;
        Object result;
        try {
            result = TokenAmountFormat.formatWithDecimalsCapped(new BigInteger(raw), decimals);
        } catch (Throwable e) {
            result = Outcomes.failure(e);
        }
        return (String) (!(result instanceof Failure) ? result : fallback);
    }

    /**
     * Unboxes the holder's Boolean. A null value throws NullPointerException, so only holders
     * seeded with a Boolean may be passed.
     */
    public static final boolean readFlag(MutableValue flag) {
        return (Boolean) flag.getValue();
    }

    /**
     * Returns false at the first failing check, checking the address before the key state, after
     * writing a localized message into error. On success it returns true and leaves error
     * untouched, so callers clear it themselves, as switchTokenScope does.
     */
    public static final boolean validateKeyState(MutableValue error, String walletAddress, boolean keyActive) {
        if (walletAddress == null) {
            error.setValue(CommonUtils.localize("私钥不可用"));
            return false;
        }
        if (!keyActive) {
            error.setValue(CommonUtils.localize("这把 Key 已撤销或已过期，不能修改额度。"));
            return false;
        }
        return true;
    }

    public static final void launchRefresh(CoroutineScope scope, WalletRepository repository, String agentKey,
            MutableValue refreshing, MutableValue scopeState, MutableValue loadError) {
        // Casts refreshing, scopeState and loadError to the loader's holder type inside the
        // launched block. Holders of any other runtime type therefore fail with ClassCastException
        // when the coroutine starts, not at this call.
        TaskLaunchers.launch(scope, null, null, (Function2) (s, c) -> new ResultLoader(repository.viewModel, agentKey, (app.wallet.operation.MutableStateHolder) refreshing, (app.wallet.operation.MutableStateHolder) scopeState,
                (app.wallet.operation.MutableStateHolder) loadError).load((kotlin.coroutines.Continuation) c), 3);
    }

    // Converts a decimal amount into base units; null when it is malformed, too precise or not positive.
    public static final String toBaseUnits(int decimals, String amount) {
        String trimmed = StringHelpers.trim(amount).toString();
        // The check runs on the trimmed text, so " 0 " and " -1 " are caught here and skip parsing
        // entirely. This means they never come back as null.
        if (!NullChecks.areEqual(trimmed, "-1") && !NullChecks.areEqual(trimmed, "0")) {
            String input = GroupHelpers.checkedArgument(trimmed, "input", trimmed);
            // Only plain non-negative decimals match: one or more digits, optionally followed by a
            // dot and at least one more digit. "1.", ".5", "-2" and "1e3" all fail and end in
            // null.
            Pattern pattern = Pattern.compile("^\\d+(\\.\\d+)?$");
            boolean matches = pattern.matcher(input).matches();
            String none = null;
            BigInteger units;
            parsed: {
                invalid: {
                    if (matches) {
                        // Fraction digits beyond decimals are accepted only when all of them are
                        // zeros. With decimals 2, "1.2300" leaves the excess "00" and is parsed,
                        // while "1.234" leaves "4" and breaks to the invalid label, giving null.
                        String fraction = StringHelpers.substringAfter(input, '.', "");
                        if (fraction.length() > decimals) {
                            String excess = StringHelpers.drop(decimals, fraction);
                            for (int index = 0; index < excess.length(); index++) {
                                if (excess.charAt(index) != '0') {
                                    break invalid;
                                }
                            }
                        }
                        units = TokenAmountFormat.parseDecimal(decimals, input);
                        break parsed;
                    }
                }
                // This line is reached only by a failed pattern match or by break invalid.
                units = null;
            }
            if (units == null) {
                return null;
            }
            // A well-formed zero such as "0.00" parses to zero and becomes null here, because only
            // strictly positive base units are returned as a decimal string.
            return units.signum() > 0 ? units.toString() : none;
        }
        // The two special values leave the method as their trimmed text.
        return trimmed;
    }

    /**
     * Draws one policy row: a title row, the per-action and daily limits, today's usage, an
     * optional balance and, while confirmingRemoval is true, a warning with keep and confirm
     * buttons in place of edit and remove. The changed argument covers the first ten parameters,
     * and changed1 covers formatLimit and formatUsed.
     */
    public static final void LimitSummary(AgentTokenPolicy policy, TokenMeta2 meta, String balance,
            String usedToday, boolean confirmingRemoval, boolean enabled, Function0 onEdit, Function0 onRemove,
            Function0 onKeep, Function0 onConfirmRemove, Function2 formatLimit, Function2 formatUsed,
            UiComposer composer, int changed, int changed1) {
        composer.startRestartGroup(-1212504450);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(policy) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // This is the same-value mark for the second slot of changed1, used when formatUsed
        // reports unchanged.
        int unchangedBit = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(meta) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(balance) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(usedToday) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(confirmingRemoval) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onEdit) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onRemove) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onKeep) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onConfirmRemove) ? 536870912 : 268435456;
        }
        int dirtyFormat;
        if ((changed1 & 6) == 0) {
            dirtyFormat = changed1 | (composer.changedInstance(formatLimit) ? 4 : 2);
        } else {
            dirtyFormat = changed1;
        }
        int dirty1 = (changed1 & 0x30) == 0
                ? dirtyFormat | (composer.changedInstance(formatUsed) ? 32 : unchangedBit) : dirtyFormat;
        // 0x12492493 keeps bit 0 plus the low mark of all ten slots, and 306783378 is all ten low
        // marks set (2, 16, 128 up to 268435456). Together with dirty1 & 0x13 == 18 for the two
        // formatters, the row is skipped only when every parameter reports unchanged.
        if ((0x12492493 & dirty) == 306783378 && (dirty1 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String token;
            String symbol;
            // The title is meta's symbol unless meta is null or its symbol is blank. In either of
            // those cases the policy's token address is passed through formatAddress, so a symbol
            // of "  " falls back to the address.
            if (meta != null) {
                symbol = meta.symbol;
                if (StringHelpers.isBlank(symbol)) {
                    symbol = null;
                }
                if (symbol == null) {
                    token = policy.token;
                    symbol = AddressFormatter.formatAddress(token);
                }
            } else {
                token = policy.token;
                symbol = AddressFormatter.formatAddress(token);
            }
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            UiModifier columnModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 0.0F, AppDimens.spaceXs, 1);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKey = composer.compoundKeyHash;
            LocalValues columnLocals = composer.currentLocalValues();
            UiModifier columnMaterialized = ModifierFactory.materialize(composer, columnModifier);
            NodeFactory factory = ComposeNodeCompanion.constructor;
            // Each layout node follows the same sequence: start a reusable node, create it when
            // inserting or reuse the existing one, then set the measure policy, locals, key hash
            // and modifier. The key hash is reapplied only when inserting or when the remembered
            // value differs from the current compound key.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy;
            RuntimeHelpers.setNodeValue(setMeasurePolicy, composer, columnPolicy);
            ComposeNodeSetter setLocals = ComposeNodeCompanion.setLocalMap;
            RuntimeHelpers.setNodeValue(setLocals, composer, columnLocals);
            ComposeNodeSetter setKeyHash = ComposeNodeCompanion.setKeyHash;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), columnKey)) {
                CompositionGroupHelper.applyKeyHash(columnKey, composer, columnKey, setKeyHash);
            }
            ComposeNodeSetter setModifier = ComposeNodeCompanion.setModifier;
            RuntimeHelpers.setNodeValue(setModifier, composer, columnMaterialized);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKey = composer.compoundKeyHash;
            LocalValues rowLocals = composer.currentLocalValues();
            UiModifier rowMaterialized = ModifierFactory.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.setNodeValue(setMeasurePolicy, composer, rowPolicy);
            RuntimeHelpers.setNodeValue(setLocals, composer, rowLocals);
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), rowKey)) {
                CompositionGroupHelper.applyKeyHash(rowKey, composer, rowKey, setKeyHash);
            }
            RuntimeHelpers.setNodeValue(setModifier, composer, rowMaterialized);
            TextStyleSpec titleStyle = AppTextStyles.title;
            long titleColor = AppColors.current().title;
            TextWidgets.text(symbol, Weights.weight(1.0F), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, titleStyle, composer, 0, 0, 65528);
            composer.startReplaceGroup(-2027867142);
            // The edit and remove buttons are left out while removal is being confirmed; the
            // confirmation buttons further down take their place.
            if (!confirmingRemoval) {
                String editLabel = CommonUtils.localize("修改");
                // Shifting right by twelve moves enabled's marks (bits 16–17) and onEdit's marks
                // (bits 19–20) into ActionButton's enabled slot (bits 4–5) and onClick slot (bits
                // 7–8), and 0x3f0 keeps both. The defaults value 8 makes the edit button fall back
                // to the accent colour.
                int shifted = dirty >> 12;
                ActionButton(editLabel, enabled, onEdit, 0L, composer, shifted & 0x3f0, 8);
                DividerBox.spacer(composer, androidx.compose.foundation.layout.c_2.n(modifier, AppDimens.spaceSm));
                // The remove button passes the danger colour explicitly with defaults 0. Its click
                // marks come from onRemove's slot, where bits 22–23 shifted right by 15 land in
                // bits 7–8.
                ActionButton(CommonUtils.localize("移除"), enabled, onRemove, AppColors.current().danger, composer,
                        shifted & 0x70 | dirty >> 15 & 0x380, 0);
            }
            composer.end(false);
            composer.end(true);
            DividerBox.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, AppDimens.spaceLg));
            String dailyLimit = policy.dailyLimit;
            String perActionLimit = policy.perActionLimit;
            String limitsText;
            // When meta is known, formatLimit turns each raw limit into display text using
            // meta.decimals. Without meta, describeLimit only labels "-1" and "0" and otherwise
            // shows the trimmed raw number.
            if (meta != null) {
                Object[] args = new Object[2];
                int decimals = meta.decimals;
                args[0] = formatLimit.invoke(perActionLimit, decimals);
                args[1] = formatLimit.invoke(dailyLimit, decimals);
                limitsText = CommonUtils.localizeFormat("单笔 {0} / 每日 {1}", args);
            } else {
                limitsText = CommonUtils.localizeFormat("单笔 {0} / 每日 {1}", describeLimit(perActionLimit),
                        describeLimit(dailyLimit));
            }
            TextStyleSpec bodyStyle = AppTextStyles.body;
            TextWidgets.text(limitsText, null, AppColors.current().body, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
            // Usage goes through formatUsed only when decimals are known; otherwise the raw
            // base-unit string is shown as it is.
            String usedText = meta != null
                    ? CommonUtils.localizeFormat("今日已用 {0}", formatUsed.invoke(usedToday, Integer.valueOf(meta.decimals)))
                    : CommonUtils.localizeFormat("今日已用 {0}", usedToday);
            TextStyleSpec captionStyle = AppTextStyles.caption;
            TextWidgets.text(usedText, null, AppColors.current().muted, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
            composer.startReplaceGroup(221677559);
            // The balance line appears only when a balance string is supplied. It reuses the title
            // symbol, so a token with no usable symbol shows its shortened address after the
            // amount.
            if (balance != null) {
                TextWidgets.text(CommonUtils.localizeFormat("主地址余额 {0} {1}", balance, symbol), null,
                        AppColors.current().muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        captionStyle, composer, 0, 0, 65530);
            }
            composer.end(false);
            composer.startReplaceGroup(221684275);
            // The confirmation block shows a warning followed by two equal-width buttons spaced by
            // gap, and both buttons receive the enabled flag.
            if (confirmingRemoval) {
                float gap = AppDimens.spaceMd;
                TextWidgets.text(outline.a_2.d(modifier, gap, composer,
                        "移除后这把 Key 不能再转出这个代币。重新启用需要重新添加额度。"),
                        null, AppColors.current().danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, captionStyle, composer, 0, 0, 65530);
                DividerBox.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, gap));
                RowPolicy buttonsPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(gap), Alignments.top, composer,
                        0);
                int buttonsKey = composer.compoundKeyHash;
                LocalValues buttonsLocals = composer.currentLocalValues();
                UiModifier buttonsMaterialized = ModifierFactory.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                RuntimeHelpers.setNodeValue(setMeasurePolicy, composer, buttonsPolicy);
                RuntimeHelpers.setNodeValue(setLocals, composer, buttonsLocals);
                if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), buttonsKey)) {
                    CompositionGroupHelper.applyKeyHash(buttonsKey, composer, buttonsKey, setKeyHash);
                }
                RuntimeHelpers.setNodeValue(setModifier, composer, buttonsMaterialized);
                String keepLabel = CommonUtils.localize("保留");
                UiModifier keepModifier = Weights.weight(1.0F);
                // enabledBits moves enabled's marks from bits 16–17 to bits 10–11, the
                // fourth-parameter slot of both buttons. onKeep's marks (bits 25–26) and
                // onConfirmRemove's marks (bits 28–29) are shifted into bits 4–5, the click slot.
                int enabledBits = dirty >> 6 & 0x1c00;
                ComposeComponentsKt.secondaryButton(keepLabel, onKeep, keepModifier, enabled, 0L, false, null, null,
                        0.0F, null, composer, dirty >> 21 & 0x70 | enabledBits, 1008);
                ComposeComponentsKt.primaryButton(CommonUtils.localize("移除该代币"), onConfirmRemove,
                        Weights.weight(1.0F), enabled, true, null, false, 0.0F, null, composer,
                        dirty >> 24 & 0x70 | 0x6000 | enabledBits, 480);
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ComposeContentWrapper(policy, meta, balance, usedToday, confirmingRemoval, enabled,
                    onEdit, onRemove, onKeep, onConfirmRemove, formatLimit, formatUsed, changed, changed1);
        }
    }

    /**
     * Draws a text label that forwards clicks to onClick. When bit 8 of defaults is set, color was
     * not supplied and the theme accent is used. With enabled false, the text is drawn in the
     * muted colour, and the flag is also passed along with the click lambda.
     */
    public static final void ActionButton(String label, boolean enabled, Function0 onClick, long color,
            UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(683825947);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // When color is defaulted, its slot is marked unchanged (1024) without comparing, so
            // the long value is compared only when the caller actually supplied one.
            dirty |= (defaults & 8) == 0 && composer.changedLong(color) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // With bit 0 of changed set and valid defaults, the defaults are skipped and only the
            // colour's marks are cleared. Otherwise a defaulted colour is resolved from AppColors
            // now. Clearing 0x1c00 drops the colour's change marks, because the value no longer
            // comes from the caller.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else if ((defaults & 8) != 0) {
                color = AppColors.current().accent;
                dirty &= ~0x1c00;
            }
            composer.endDefaults();
            TextStyleSpec style = AppTextStyles.title;
            long textColor = enabled ? color : AppColors.current().muted;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            composer.startReplaceGroup(-1429734534);
            // The forwarding lambda is rebuilt only when onClick's slot holds the changed mark.
            // 0x380 isolates bits 7–9, and 256 is 4 shifted into that slot; a stable onClick
            // reuses the remembered wrapper.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object clickSlot = composer.rememberedValue();
            if (clickChanged != 0 || clickSlot == ComposerMarkers.empty) {
                clickSlot = new ForwardingAction(onClick, 10);
                composer.updateRememberedValue(clickSlot);
            }
            Function0 onTextClick = (Function0) clickSlot;
            composer.end(false);
            TextWidgets.text(label, androidx.compose.foundation.a_2.e(modifier, enabled, null, null, onTextClick, 6),
                    textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                    dirty & 0xe, 0, 65528);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RetryActionLambda(label, enabled, onClick, color, changed, defaults);
        }
    }

    /**
     * Shows the text through sectionLabel. Text is the only input, so the skip test checks just
     * its slot, where (dirty & 3) == 2 means unchanged.
     */
    public static final void InfoText(String text, UiComposer composer, int changed) {
        composer.startRestartGroup(690305478);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeComponentsKt.sectionLabel(text, androidx.compose.foundation.layout.a_2.m(ModifierCompanion.INSTANCE,
                    0.0F, AppDimens.spaceXs, 0.0F, 0.0F, 13), null, 0L, null, composer, dirty & 0xe, 28);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ComposableRouter(text, changed, 0);
        }
    }

    /**
     * Draws an icon badge for a fixed constant, tinted with the accent colour on the accent
     * container colour, and wraps onClick in a remembered forwarding action. The first change slot
     * compares that constant rather than a parameter, so after the first run it reports the same
     * value.
     */
    public static final void IconButton(String description, Function0 onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(439263969);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(2131230863) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long tint = AppColors.current().accent;
            long background = AppColors.current().accentContainer;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            composer.startReplaceGroup(1394820222);
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object clickSlot = composer.rememberedValue();
            if (clickChanged != 0 || clickSlot == ComposerMarkers.empty) {
                clickSlot = new ForwardingAction(onClick, 9);
                composer.updateRememberedValue(clickSlot);
            }
            Function0 onIconClick = (Function0) clickSlot;
            composer.end(false);
            // dirty & 0xe passes on the constant's marks, and dirty << 9 & 0xe000 moves
            // description's marks from bits 4–5 to bits 13–14.
            ComposeComponentsKt.iconBadge(2131230863, tint, background,
                    androidx.compose.foundation.a_2.e(modifier, false, null, null, onIconClick, 7), description,
                    AppIcons.standardSize, false, composer, dirty & 0xe | dirty << 9 & 0xe000, 64);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ScreenActionLambda(description, onClick, changed, 1);
        }
    }

    /**
     * Formats a base-unit amount with formatWithDecimals, the uncapped variant. The input is
     * trimmed first, and "-1" and "0" are returned as they are. A value BigInteger cannot parse,
     * such as "12.5", comes back trimmed but unformatted.
     */
    public static final String formatUnitsSafe(int decimals, String amount) {
        String trimmed = StringHelpers.trim(amount).toString();
        Object current = trimmed;
        if (!NullChecks.areEqual(current, "-1") && !NullChecks.areEqual(current, "0")) {
            Object result;
            try {
                result = TokenAmountFormat.formatWithDecimals(new BigInteger(trimmed), decimals);
            } catch (Throwable e) {
                result = Outcomes.failure(e);
            }
            if (!(result instanceof Failure)) {
                current = result;
            }
            trimmed = (String) current;
            current = trimmed;
        }
        return trimmed;
    }

    public static final void submitTokenAddress(String walletAddress, CoroutineScope scope, MutableValue busy,
            MutableValue addressInput, MutableValue addressError, MutableValue message, MutableValue lookupResult,
            MutableValue lookupBalance, MutableValue perTxInput, MutableValue dailyInput, MutableValue lookupMeta,
            MutableValue lookupDone) {
        // Nothing happens while busy is true, so repeated calls during a lookup are ignored. Both
        // messages are cleared before validation, so an earlier error does not remain after a new
        // attempt.
        if (!readFlag(busy)) {
            String address = StringHelpers.trim((String) addressInput.getValue()).toString();
            addressError.setValue("");
            message.setValue("");
            // An address that fails the pattern only sets addressError and launches nothing. For
            // example, "0x12" is stopped here.
            if (!addressRegex.matches(address)) {
                addressError.setValue(CommonUtils.localize("代币地址格式不对（0x + 40 位十六进制）"));
            } else {
                // busy is raised before the launch, so a call made before the lookup starts is
                // already ignored. The resolver receives busy together with all the form and
                // lookup holders.
                busy.setValue(Boolean.TRUE);
                TaskLaunchers.launch(scope, null, null, (Function2) (s, c) -> new NameResolver(address, walletAddress, lookupResult,
                        lookupBalance, addressInput, perTxInput, dailyInput, lookupMeta, message, lookupDone,
                        addressError, busy).invoke((kotlin.coroutines.Continuation) c), 3);
            }
        }
    }

    /**
     * Runs the same checks as validateKeyState but throws IllegalStateException instead. The
     * stored private key is looked up only after both checks pass. A key with no stored secret
     * gets the same message as a missing key, and success returns the pair (walletAddress, privateKey).
     */
    public static final Pair requirePrivateKey(String walletAddress, boolean keyActive, WalletRepository repository) {
        if (walletAddress == null) {
            throw new IllegalStateException(CommonUtils.localize("私钥不可用"));
        }
        if (!keyActive) {
            throw new IllegalStateException(CommonUtils.localize("这把 Key 已撤销或已过期，不能修改额度。"));
        }
        String privateKey = repository.store.getWalletPrivateKey(walletAddress);
        if (privateKey == null) {
            throw new IllegalStateException(CommonUtils.localize("私钥不可用"));
        }
        return new Pair(walletAddress, privateKey);
    }

    public static final void switchTokenScope(CoroutineScope scope, MutableValue pendingAction, MutableValue confirmOpen,
            MutableValue scopeDialogOpen, String walletAddress, boolean keyActive, MutableValue error,
            MutableValue progressText, MutableValue resultText, InputHolder inputHolder, SealToastState toast,
            WalletRepository repository, String agentKey, MutableValue scopeState, MutableValue tokenMetas,
            MutableValue balances, boolean allTokens) {
        // The switch acts only when pendingAction is empty. Both dialogs are closed before
        // validation, so a failed check still dismisses them and leaves its message in error.
        if (((String) pendingAction.getValue()).length() <= 0) {
            Boolean closed = Boolean.FALSE;
            confirmOpen.setValue(closed);
            scopeDialogOpen.setValue(closed);
            if (validateKeyState(error, walletAddress, keyActive)) {
                progressText.setValue(CommonUtils.localize("正在切换代币范围…"));
                resultText.setValue("");
                // Storing "mode" marks an action in flight, which is the condition canSwitch and
                // the guard above both test.
                pendingAction.setValue("mode");
                error.setValue("");
                // The switch runs on TaskDispatchers.background. It receives pendingAction, error,
                // resultText and the scope, token-meta and balance holders, so resetting them
                // after the switch is left to ScopeSwitchCoroutine.
                TaskLaunchers.launch(scope, TaskDispatchers.background, null, new ScopeSwitchCoroutine(inputHolder,
                        toast, allTokens, repository, agentKey, walletAddress, keyActive, resultText, scope,
                        scopeState, tokenMetas, balances, error, pendingAction, null), 2);
            }
        }
    }

    /**
     * Reports whether used exceeds a finite limit. "-1", "0" and any used value that is not plain
     * digits give false. For example, limit "100" with used "150" gives true, while used "100" or
     * "1.5" gives false. A limit that is not a valid integer makes new BigInteger throw
     * NumberFormatException.
     */
    public static final boolean isLessThan(String limit, String used) {
        boolean unlimited = limit.equals("-1");
        boolean less = false;
        if (!unlimited && !limit.equals("0")) {
            if (!digitsRegex.matches(used)) {
                return false;
            }
            if (new BigInteger(limit).compareTo(new BigInteger(used)) < 0) {
                less = true;
            }
        }
        return less;
    }

    // Amount used today, or "0" once the daily window has passed or the value is not a plain number.
    public static String getEffectiveLimit(AgentTokenPolicy policy) {
        // Seconds since the epoch are compared against dayResetAt. With resetAt = now + 3600 and
        // dailyUsed "250", the result is "250". Once now passes resetAt, or when resetAt is 0, "0"
        // is returned even if dailyUsed holds a number, and an empty dailyUsed also gives "0".
        long now = System.currentTimeMillis() / 1000;
        long resetAt = policy.dayResetAt;
        String used = "0";
        if (resetAt > 0L && now <= resetAt) {
            String dailyUsed = policy.dailyUsed;
            if (!digitsRegex.matches(dailyUsed)) {
                dailyUsed = null;
            }
            if (dailyUsed != null) {
                used = dailyUsed;
            }
        }
        return used;
    }

    /**
     * Trims the limit and gives the two special values their own localized labels. Any other
     * value, such as " 500 ", comes back as "500" without any check that it is numeric.
     */
    public static final String describeLimit(String limit) {
        String trimmed = StringHelpers.trim(limit).toString();
        return NullChecks.areEqual(trimmed, "-1") ? CommonUtils.localize("不限")
                : NullChecks.areEqual(trimmed, "0") ? CommonUtils.localize("0（冻结支付）")
                : StringHelpers.trim(limit).toString();
    }
}
