/*
 * No-argument action that runs one of three wallet operations, picked by the constructor used:
 * updating an agent key's data range, revoking, or executing a token transfer. All constructors
 * fill the same fields, but several Object fields hold different types per variant, so invoke
 * casts them according to state. Each branch checks preconditions on the UI state holders, updates
 * some holders synchronously, then launches a coroutine in the captured scope. The coroutine
 * receives those same holders, so the launched work and the caller share them.
 */
package app.wallet.ui3;

import android.content.Context;

import app.melredex.SealToastState;
import app.upload2.Quote;
import async.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import async.TaskDispatchers;
import base.Unit;
import app.chain.EthClient;
import app.share.CollectionUtils;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import io.melredex.wallet.wallet.StoredWallet;
import runtime.MutableStateHolder;
import kotlinx.coroutines.CoroutineDispatcher;
import app.util2.CommonUtils;
import wallet.storage.AgentKeyStore;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WalletActionTask implements Function0 {
   /**
    * Variant selector fixed by the constructor: 0, 1 or 2.
    */
   public final int state;
   /**
    * AgentKeyStore in variants 0 and 1, StoredWallet in variant 2.
    */
   public final Object wallet;
   /**
    * Status text holder in variant 0, a holder passed on to the revocation in variant 1, a Quote
    * in variant 2.
    */
   public final Object statusState;
   public final CoroutineScope scope;
   /**
    * Holds the agent map in variant 0, progress text in variant 1, and a Boolean in-progress flag
    * in variant 2.
    */
   public final MutableStateHolder agentInfo;
   public final MutableStateHolder enabled;
   public final InputHolder repository;
   /**
    * Holder cleared before the data-range update in variant 0, a String in variant 1, a TokenDraft
    * in variant 2.
    */
   public final Object address;
   /**
    * List of AgentKeyView in variant 0, a String in variant 1, a Context in variant 2.
    */
   public final Object items;
   public final WalletRepository viewModel;
   /**
    * SealToastState in variants 0 and 1, EthClient in variant 2.
    */
   public final Object api;
   /**
    * Function0 in variants 0 and 1, a String in variant 2.
    */
   public final Object callback;
   public final MutableStateHolder selected;
   public final MutableStateHolder busyFlag;
   public final MutableStateHolder errorMessage;

   /**
    * Data-range variant.
    */
   public WalletActionTask(WalletRepository viewModel, AgentKeyStore wallet, CoroutineScope scope,
                           MutableStateHolder agentInfo, List items,
                           MutableStateHolder enabled, MutableStateHolder selected,
                           MutableStateHolder busyFlag, MutableStateHolder errorMessage,
                           MutableStateHolder statusState, MutableStateHolder address,
                           InputHolder repository, SealToastState api, Function0 callback) {
      this.state = 0;
      this.viewModel = viewModel;
      this.wallet = wallet;
      this.scope = scope;
      this.agentInfo = agentInfo;
      this.items = items;
      this.enabled = enabled;
      this.selected = selected;
      this.busyFlag = busyFlag;
      this.errorMessage = errorMessage;
      this.statusState = statusState;
      this.address = address;
      this.repository = repository;
      this.api = api;
      this.callback = callback;
   }

   /**
    * Revocation variant; its parameters come in a different order but land in the same fields.
    */
   public WalletActionTask(WalletRepository viewModel, CoroutineScope scope,
                           MutableStateHolder agentInfo, MutableStateHolder enabled,
                           MutableStateHolder selected, MutableStateHolder busyFlag,
                           InputHolder repository, String address, SealToastState api,
                           String items, AgentKeyStore wallet, Function0 callback,
                           MutableStateHolder errorMessage, MutableStateHolder statusState) {
      this.state = 1;
      this.viewModel = viewModel;
      this.scope = scope;
      this.agentInfo = agentInfo;
      this.enabled = enabled;
      this.selected = selected;
      this.busyFlag = busyFlag;
      this.repository = repository;
      this.address = address;
      this.api = api;
      this.items = items;
      this.wallet = wallet;
      this.callback = callback;
      this.errorMessage = errorMessage;
      this.statusState = statusState;
   }

   /**
    * Transfer variant.
    */
   public WalletActionTask(StoredWallet wallet, Quote statusState, CoroutineScope scope,
                           MutableStateHolder agentInfo, MutableStateHolder enabled,
                           InputHolder repository, TokenDraft address, Context items,
                           WalletRepository viewModel, EthClient api, String callback,
                           MutableStateHolder selected, MutableStateHolder busyFlag,
                           MutableStateHolder errorMessage) {
      this.state = 2;
      this.wallet = wallet;
      this.statusState = statusState;
      this.scope = scope;
      this.agentInfo = agentInfo;
      this.enabled = enabled;
      this.repository = repository;
      this.address = address;
      this.items = items;
      this.viewModel = viewModel;
      this.api = api;
      this.callback = callback;
      this.selected = selected;
      this.busyFlag = busyFlag;
      this.errorMessage = errorMessage;
   }

   @Override
   public final Object invoke() {
      kotlin.Unit unit = Unit.INSTANCE;
      // state picks the action: 0 updates the agent's data range, 1 revokes, otherwise starts a transfer
      switch (this.state) {
         case 0: {
            // The agent holder is read as a map with string keys; a null map leaves the branch
            // with no change.
            MutableStateHolder agentInfo = this.agentInfo;
            Map agent = (Map) agentInfo.getValue();
            WalletRepository viewModel = this.viewModel;
            StoredWallet value1 = (StoredWallet) viewModel.currentWallet.getValue();
            String walletAddress;
            if (value1 != null) {
               walletAddress = value1.address;
            } else {
               walletAddress = null;
            }
            String agentAddress;
            if (agent != null) {
               Object a = agent.get("agent_address");
               if (a != null) {
                  agentAddress = a.toString();
               } else {
                  agentAddress = null;
               }
            } else {
               agentAddress = null;
            }
            // An absent or empty agent_address becomes null, so no item can match it.
            String agentAddressNonEmpty;
            if (agentAddress == null) {
               agentAddress = "";
            }
            if (agentAddress.length() > 0) {
               agentAddressNonEmpty = agentAddress;
            } else {
               agentAddressNonEmpty = null;
            }
            AgentKeyView agentItem;
            if (agentAddressNonEmpty != null) {
               // Linear search for the first item whose agentAddress equals the map value; running
               // off the end yields null.
               Iterator iterator = ((List) this.items).iterator();
               while (true) {
                  Object o1;
                  if (iterator.hasNext()) {
                     o1 = iterator.next();
                     if (!((AgentKeyView) o1).agentAddress.equals(agentAddressNonEmpty)) {
                        continue;
                     }
                  } else {
                     o1 = null;
                  }
                  agentItem = (AgentKeyView) o1;
                  break;
               }
            } else {
               agentItem = null;
            }
            // The map, current wallet, its address and the matching item must all be present, or
            // the action does nothing.
            if (agent != null && value1 != null && walletAddress != null && agentItem != null) {
               MutableStateHolder enabledState = this.enabled;
               boolean booleanValue = (Boolean) enabledState.getValue();
               MutableStateHolder selectedState = this.selected;
               // Continues only when enabled is true or at least one scope is selected, and only
               // while no update is running.
               if (booleanValue || !((Collection) (Set) selectedState.getValue()).isEmpty()) {
                  MutableStateHolder busyState = this.busyFlag;
                  if (!AgentKeyUi.readBoolean(busyState)) {
                     List list;
                     // When enabled is true the requested scope list is empty; otherwise it is the
                     // selected set turned into a list.
                     if (((Boolean) enabledState.getValue()).booleanValue()) {
                        list = EmptyList.INSTANCE;
                     } else {
                        list = CollectionUtils.toList((Iterable) (Set) selectedState.getValue());
                     }
                     // nothing to do when the chosen scopes equal the agent's current ones
                     if (CollectionUtils.normalize(list).equals(CollectionUtils.normalize((Iterable) agentItem.scopeIds))) {
                        // An unchanged selection just clears the agent holder, and no work is
                        // launched.
                        agentInfo.setValue(null);
                     } else {
                        // Locally stored key for the agent; null means it is not on this device.
                        String secondaryKey = ((AgentKeyStore) this.wallet).getSecondaryKey(agentAddress);
                        String escrowedKey;
                        // Escrow fields default to empty strings, so the length checks below treat
                        // missing and empty alike.
                        Object escrowedObj = agent.get("escrowed_agent_enc_key");
                        if (escrowedObj != null) {
                           escrowedKey = escrowedObj.toString();
                        } else {
                           escrowedKey = null;
                        }
                        if (escrowedKey == null) {
                           escrowedKey = "";
                        }
                        String escrowNonce;
                        Object escrowNonceObj = agent.get("escrow_nonce");
                        if (escrowNonceObj != null) {
                           escrowNonce = escrowNonceObj.toString();
                        } else {
                           escrowNonce = null;
                        }
                        if (escrowNonce == null) {
                           escrowNonce = "";
                        }
                        // The wallet mnemonic is used as master key; without it the update is
                        // refused.
                        String masterKey = viewModel.store.getMnemonic(walletAddress);
                        MutableStateHolder errorState = this.errorMessage;
                        // The key must be recoverable locally or from both escrow fields; for
                        // example a null local key, escrowed key present and empty nonce reports
                        // that neither source exists.
                        if (secondaryKey == null && (escrowedKey.length() == 0 || escrowNonce.length() == 0)) {
                           errorState.setValue(CommonUtils.localizeText("这把 Key 的加密私钥不在本机，链上也没有可恢复的记录"));
                        } else if (masterKey == null) {
                           errorState.setValue(CommonUtils.localizeText("主密钥不可用"));
                        } else {
                           // Progress text, cleared holder, busy flag and empty error are set
                           // before launch, so the UI shows pending work and the busy check above
                           // blocks a second start.
                           String progressText = CommonUtils.localizeText("正在更新数据范围…");
                           ((MutableStateHolder) this.statusState).setValue(progressText);
                           MutableStateHolder clearState = (MutableStateHolder) this.address;
                           clearState.setValue("");
                           busyState.setValue(Boolean.TRUE);
                           errorState.setValue("");
                           CoroutineDispatcher context = TaskDispatchers.background;
                           SealToastState toast = (SealToastState) this.api;
                           Function0 action = (Function0) this.callback;
                           InputHolder repo = this.repository;
                           // DataRangeUpdater runs on the background dispatcher with every input
                           // and holder it needs to report its outcome.
                           CoroutineBuilders.launch(this.scope, context, null,
                                   (kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) new DataRangeUpdater(repo, toast, list, action, viewModel, walletAddress, masterKey, secondaryKey, agentAddress, escrowedKey, escrowNonce, agent, (app.wallet.operation.MutableStateHolder) clearState, (app.wallet.operation.MutableStateHolder) agentInfo, (app.wallet.operation.MutableStateHolder) selectedState, (app.wallet.operation.MutableStateHolder) enabledState, (app.wallet.operation.MutableStateHolder) errorState, (app.wallet.operation.MutableStateHolder) busyState)::invoke, 2);
                        }
                     }
                  }
               }
            }
            break;
         }
         case 1: {
            WalletRepository viewModel = this.viewModel;
            StoredWallet value = (StoredWallet) viewModel.currentWallet.getValue();
            // Without a current wallet the revocation is not started.
            if (value != null) {
               String s = CommonUtils.localizeText("正在撤销…");
               Object opPermissions = AgentKeyUi.OPERATION_PERMISSIONS;
               // Sets the revoking text and the other holders before launch, and marks the
               // selected holder through AgentKeyUi.setDialogVisible.
               this.agentInfo.setValue(s);
               MutableStateHolder enabledState = this.enabled;
               enabledState.setValue("");
               MutableStateHolder selectedState = this.selected;
               AgentKeyUi.setDialogVisible(selectedState, true);
               MutableStateHolder busyState = this.busyFlag;
               busyState.setValue("");
               CoroutineDispatcher context = TaskDispatchers.background;
               String s1 = (String) this.address;
               String s2 = (String) this.items;
               MutableStateHolder clearState = (MutableStateHolder) this.statusState;
               InputHolder repo = this.repository;
               SealToastState toast = (SealToastState) this.api;
               AgentKeyStore keyStore = (AgentKeyStore) this.wallet;
               Function0 action = (Function0) this.callback;
               MutableStateHolder errorState = this.errorMessage;
               // OperationCanceller.cancel runs on the background dispatcher with the wallet, the
               // two strings, the key store and every holder it is given.
               CoroutineBuilders.launch(this.scope, context, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (sc, c) -> new OperationCanceller(repo, viewModel.viewModel, value, s1, toast, s2, keyStore, action, (app.state.MutableStateHolder) enabledState, (app.state.MutableStateHolder) errorState, (app.state.MutableStateHolder) clearState, (app.state.MutableStateHolder) busyState, (app.state.MutableStateHolder) selectedState).cancel(c), 2);
            }
            break;
         }
         default: {
            MutableStateHolder agentInfo = this.agentInfo;
            // agentInfo holds a Boolean in this variant; when it is already true the call does
            // nothing.
            if (!(Boolean) agentInfo.getValue()) {
               // enabled is cleared to null even when no wallet is set.
               this.enabled.setValue(null);
               StoredWallet wallet = (StoredWallet) this.wallet;
               if (wallet != null) {
                  // Set to true before launching, so repeated invocations return early until it is
                  // set back to false.
                  agentInfo.setValue(Boolean.TRUE);
                  InputHolder repo = this.repository;
                  TokenDraft tokenDraft = (TokenDraft) this.address;
                  Quote quote = (Quote) this.statusState;
                  WalletRepository viewModel = this.viewModel;
                  String s = (String) this.callback;
                  MutableStateHolder selectedState = this.selected;
                  MutableStateHolder busyState = this.busyFlag;
                  MutableStateHolder errorState = this.errorMessage;
                  Context context = (Context) this.items;
                  EthClient ethClient = (EthClient) this.api;
                  // No dispatcher is given, so the transfer runs in the scope's own context;
                  // transferExecution receives agentInfo along with the other holders.
                  CoroutineBuilders.launch(this.scope, null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (sc, c) -> TransferExecutionKt.transferExecution(repo, tokenDraft, quote, context, viewModel, ethClient, s, wallet, (app.wallet.operation.MutableState2) selectedState, (app.wallet.operation.MutableState2) busyState, (app.wallet.operation.MutableState2) errorState, (app.wallet.operation.MutableState2) agentInfo, c), 3);
               }
            }
            break;
         }
      }
      // Unit is returned whichever branch ran and whether or not work was launched.
      return unit;
   }
}
