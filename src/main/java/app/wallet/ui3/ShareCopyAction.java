/*
 * Function0 for a file-sheet action that hands a string for the target to onResult and then sets
 * targetState to null. Mode 0 builds a share path from intentId with the encoded name. Any other
 * mode sends the bare intentId. Both branches clear the state only after the callback returns.
 */
package app.wallet.ui3;

import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShareCopyAction implements Function0 {
   public final int mode;
   public final Function1 onResult;
   public final FileSheetTarget target;
   public final T.Y_2 targetState;

   public ShareCopyAction(Function1 onResult, FileSheetTarget target, T.Y_2 targetState, int mode) {
      this.mode = mode;
      this.onResult = onResult;
      this.target = target;
      this.targetState = targetState;
   }

   @Override
   public Object invoke() {
      switch (this.mode) {
         case 0:
            // share path of the target, carrying its display name as query parameter
            String link = "data/share/" + this.target.intentId + "?name=" + Uri.encode(this.target.name);
            // Uri.encode escapes the name for the query, so a space becomes %20. Because onResult
            // runs before the clear, it can still read the old target from targetState.
            this.onResult.invoke(link);
            this.targetState.setValue((Object)null);
            return Unit.INSTANCE;
         default:
            // The bare intentId is passed with no path prefix or name parameter.
            this.onResult.invoke(this.target.intentId);
            this.targetState.setValue((Object)null);
            return Unit.INSTANCE;
      }
   }
}
