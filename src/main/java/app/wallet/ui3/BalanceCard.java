/*
 * Builds the body of a card that reports a failed refresh and hands it to
 * ComposeComponentsKt.ListItem. invoke picks a title from the stored flags, builds a multi-line
 * message and an action label, and reads two colors from AppColors.current(). The tap callback is
 * a NetworkInitializer kept in the composer slot. A new one is built only when one of the nine
 * checks on its captured inputs returns true, or when the slot holds T.k_2.a. All fields are final
 * and set once, so every invocation reads the same inputs.
 */
package app.wallet.ui3;

import android.content.Context;
import app.melredex.ComposeComponentsKt;
import app.melredex.SealToastState;
import theme.AppColors;
import app.util2.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigInteger;
import java.util.ArrayList;

public final class BalanceCard implements Function3 {
   public final boolean showingCache;
   public final BigInteger balance;
   public final boolean retrying;
   public final boolean testnet;
   public final ArrayList items;
   public final d0.u_2 manager;
   public final T.Y_2 loadingState;
   public final Context context;
   public final T.Y_2 networkState;
   public final SealToastState toastState;
   public final T.Y_2 errorState;
   /**
    * Must be non-null, because invoke reads its length before deciding whether to add it to the
    * message.
    */
   public final java.lang.String errorMessage;
   /**
    * Read through getValue() and cast to String, but only when testnet is false.
    */
   public final T.Y_2 currentNode;

   public BalanceCard(
      boolean showingCache,
      BigInteger balance,
      boolean retrying,
      boolean testnet,
      ArrayList items,
      d0.u_2 manager,
      T.Y_2 loadingState,
      Context context,
      T.Y_2 networkState,
      SealToastState toastState,
      T.Y_2 errorState,
      java.lang.String errorMessage,
      T.Y_2 currentNode
   ) {
      this.showingCache = showingCache;
      this.balance = balance;
      this.retrying = retrying;
      this.testnet = testnet;
      this.items = items;
      this.manager = manager;
      this.loadingState = loadingState;
      this.context = context;
      this.networkState = networkState;
      this.toastState = toastState;
      this.errorState = errorState;
      this.errorMessage = errorMessage;
      this.currentNode = currentNode;
   }

   @Override
   public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      B.B_2 scope = (B.B_2)scopeArg;
      T.o_2 composer = (T.o_2)composerArg;
      int changed = ((Number)changedArg).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$SurfaceCard");
      // nothing changed and the composer may skip this group
      if ((changed & 17) == 16 && composer.B()) {
         composer.R();
      } else {
         java.lang.String title;
         // Title precedence runs showingCache first, then a null balance, then the generic text.
         // For example, showingCache true with a null balance still yields the first title.
         if (this.showingCache) {
            title = CommonUtils.localizeText("正在显示缓存");
         } else if (this.balance == null) {
            title = CommonUtils.localizeText("余额获取失败");
         } else {
            title = CommonUtils.localizeText("资产刷新失败");
         }

         // For example, an errorMessage of "timeout" with testnet false gives three lines: the
         // fixed failure text, "timeout", then the formatted current-node line. An empty
         // errorMessage drops the middle line, and testnet true drops the last line.
         StringBuilder builder = new StringBuilder();
         builder.append(CommonUtils.localizeText("刷新失败"));
         if (this.errorMessage.length() > 0) {
            builder.append("\n");
            builder.append(this.errorMessage);
         }

         if (!this.testnet) {
            builder.append("\n");
            builder.append(CommonUtils.formatText("当前节点：{0}", (java.lang.String)this.currentNode.getValue()));
         }

         java.lang.String message = builder.toString();
         java.lang.String actionLabel;
         // While retrying, the label is the same whatever testnet holds. Otherwise testnet selects
         // one key and false selects the other, and the key is localized after the choice.
         if (this.retrying) {
            actionLabel = CommonUtils.localizeText("重试中…");
         } else {
            java.lang.String labelKey;
            if (this.testnet) {
               labelKey = "重试";
            } else {
               labelKey = "切换到测试网";
            }

            actionLabel = CommonUtils.localizeText(labelKey);
         }

         // The action is enabled exactly when no retry is in progress, which matches the retrying
         // label chosen above.
         boolean enabled = !this.retrying;
         long containerColor = AppColors.current().containerColor;
         long contentColor = AppColors.current().contentColor;
         composer.W(-1152018373);
         // Non-short-circuit | passes every input to the composer on each pass, even after an
         // earlier check has already made invalid true.
         boolean invalid = composer.h(this.retrying)
            | composer.h(this.testnet)
            | composer.i(this.items)
            | composer.g(this.manager)
            | composer.g(this.loadingState)
            | composer.i(this.context)
            | composer.g(this.networkState)
            | composer.i(this.toastState)
            | composer.g(this.errorState);
         Object remembered = composer.L();
         // When the slot is reused, the old NetworkInitializer keeps the values it captured
         // earlier. The new one captures the current fields and is handed to composer.g0 for later
         // passes.
         if (invalid || remembered == T.k_2.a) {
            remembered = new NetworkInitializer(
               this.retrying,
               this.testnet,
               this.items,
               this.context,
               this.toastState,
               this.manager,
               this.loadingState,
               this.networkState,
               this.errorState
            );
            composer.g0(remembered);
         }

         Function0 onAction = (Function0)remembered;
         composer.p(false);
         // The computed title, message, label, callback, colors and enabled flag are passed
         // alongside fixed literal arguments.
         ComposeComponentsKt.ListItem(
            2131230877,
            title,
            message,
            actionLabel,
            onAction,
            containerColor,
            contentColor,
            0.0F,
            null,
            false,
            enabled,
            composer,
            0,
            0,
            896
         );
      }

      return Unit.INSTANCE;
   }
}
