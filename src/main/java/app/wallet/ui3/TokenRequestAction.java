/*
 * Builds a callback that clears a pending state and then passes a result from an agent key view to
 * a consumer. Kind 0 passes a token route string. Any other kind passes the view's key map as it
 * stands.
 */
package app.wallet.ui3;

import android.net.Uri;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.wallet.operation.MutableState2;

public final class TokenRequestAction implements Function0 {
   public final int kind;
   public final Function1 callback;
   public final AgentKeyView session;
   public final MutableState2 state;


   public TokenRequestAction(Function1 callback, AgentKeyView session, MutableState2 state, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.session = session;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      MutableState2 pending;
      AgentKeyView view;
      Function1 target;
      switch(this.kind) {
      case 0:
         pending = this.state;
         // The pending state is cleared before the callback fires, in both branches.
         pending.setValue((Object)null);
         view = this.session;
         // Example: address "abc", name "My key" and a live key give
         // "wallet/agent-keys/tokens/abc?label=My%20key&active=1"; a dead key gives active=0. Only
         // the label is encoded; the address is inserted as it stands.
         String path = "wallet/agent-keys/tokens/" + view.agentAddress + "?label=" + Uri.encode(view.nameText) + "&active=" + (view.dead?"0":"1");
         target = this.callback;
         target.invoke(path);
         return Unit.INSTANCE;
      default:
         pending = this.state;
         pending.setValue((Object)null);
         view = this.session;
         Map key = view.key;
         target = this.callback;
         target.invoke(key);
         return Unit.INSTANCE;
      }
   }
}
