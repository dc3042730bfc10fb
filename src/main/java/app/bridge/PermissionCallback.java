/*
 * Completes one of three flows after a prompt: kind 0 grants a site access to the account, kind 1
 * sends an approved transaction, and kind 2 reacts to whether a PIN exists. Kinds 0 and 1 answer
 * the page through the provider, using the stored request id and WebView.
 */
package app.bridge;

import android.webkit.WebView;
import app.biometric.PinStore;
import app.wallet.ui2.WalletUiHelpers;
import io.melredex.wallet.wallet.StoredWallet;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PermissionCallback implements Function1 {
	public final int kind;
	public final Object target;
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;
	public final Object fifth;

	public PermissionCallback(WebEthProvider webEthProvider, String id, WebView view, StoredWallet wallet, Object payload, Object extra, int kind) {
		this.kind = kind;
		target = webEthProvider;
		first = id;
		second = view;
		third = wallet;
		fourth = payload;
		fifth = extra;
	}

	/**
	 * The fields are filled out of parameter order, so the default branch passes clearDialogState
	 * the values signing, unlock_failed, txSending, import_failed and rpcError, in that order.
	 */
	public PermissionCallback(PinStore pinStore, T.Y_2 unlock_failed, T.Y_2 signing, T.Y_2 txSending, T.Y_2 import_failed, T.Y_2 rpcError) {
		kind = 2;
		target = pinStore;
		first = unlock_failed;
		fourth = signing;
		fifth = txSending;
		second = import_failed;
		third = rpcError;
	}

	@Override
	public Object invoke(Object p) {
		switch(kind) {
		case 0: {
			boolean approved = (Boolean)p;
			WebEthProvider provider = (WebEthProvider)target;
			// The wallet is read again at answer time, so an account switch made while the prompt
			// was open leads to error 4100 below.
			StoredWallet current = (StoredWallet)provider.walletSource.invoke();
			String id = (String)first;
			WebView view = (WebView)second;
			if (!approved) {
				provider.sendError(id, view, 4001, "The user rejected the request");
				return Unit.INSTANCE;
			}
			if (current == null || !Intrinsics.areEqual(current.address, ((StoredWallet)third).address)) {
				provider.sendError(id, view, 4100, "The wallet account changed");
				return Unit.INSTANCE;
			}
			provider.connectedSites.setConnected((String)fourth, true);
			List list = CollectionsKt.listOf(current.address);
			provider.accountEvents.invoke((String)fourth, list);
			// fifth holds the method name; any name other than wallet_requestPermissions is
			// answered with the account list.
			kotlinx.serialization.json.JsonArray result = ((String)fifth).equals("wallet_requestPermissions") ? provider.getPermissions((String)fourth) : provider.getAccounts((String)fourth);
			provider.sendResult(id, view, result);
			return Unit.INSTANCE;
		}
		case 1: {
			boolean approved = (Boolean)p;
			WebEthProvider provider = (WebEthProvider)target;
			String id = (String)first;
			WebView view = (WebView)second;
			if (!approved) {
				provider.sendError(id, view, 4001, "The user rejected the transaction");
				return Unit.INSTANCE;
			}
			// Sending runs in a new coroutine on provider.scope, using the wallet, request and fee
			// quote fixed when the prompt opened, so invoke returns before sending finishes.
			BuildersKt.launch(
				provider.scope,
				EmptyCoroutineContext.INSTANCE,
				CoroutineStart.DEFAULT,
				new SendTransactionRequest(provider, id, view, (StoredWallet)third, (TransactionRequest)fourth, (FeeQuote)fifth, null)
			);
			return Unit.INSTANCE;
		}
		default: {
			// The argument is ignored here. With a PIN set, only first becomes true; otherwise the
			// five values go to clearDialogState with false.
			if (((PinStore)target).hasPin()) {
				((T.Y_2)first).setValue(Boolean.TRUE);
				return Unit.INSTANCE;
			}
			WalletUiHelpers.clearDialogState((T.Y_2)fourth, (T.Y_2)first, (T.Y_2)fifth, (T.Y_2)second, (T.Y_2)third, false);
			return Unit.INSTANCE;
		}
		}
	}
}
