/*
 * Chooses what the root screen shows from the wallet repository state. While the state is empty, a
 * full-size card with ContextLambda.empty is drawn. When no wallets exist, the card holds
 * ContextLambda.noItems instead. Only when wallets exist does it run the launch effects and draw
 * the card with a NavigationContent body built from the captured fields.
 */
package app.nav;

import activity.NavController;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.navigation.NavigationViewModel;

import app.wallet.operation.Composer;
import app.wallet.operation.MutableState2;

import composable.ComposableLambdas;

import core.Unit;

import app.wallet.ui2.WalletUiHelpers;

import kotlin.jvm.functions.Function2;

import X2.o_2;

import java.util.Set;

import material.SettlementTextCard;

import app.wallet.ui3.UpdateScreens;
import app.wallet.ui3.WalletRepository;
import app.wallet.ui3.WalletScreensKt;
import app.wallet.ui3.WalletUploadState;

import app.biometric.PinStore;

import theme.AppColors;

import app.util.WalletScreens;

/**
 * Captures the host's inputs as final fields and is invoked with the composer and a change mask.
 */
public final class NavigationHost implements Function2 {
   public final float $contentPadding;
   public final o_2 $hazeState;
   public final String $overlayTitle;
   public final String $route;
   public final boolean $hasOverlay;
   public final Set $favoriteRoutes;
   public final boolean $isCompact;
   public final boolean $isExpanded;
   public final boolean $fullBleed;
   public final boolean $showTopBar;
   public final boolean $showBackButton;
   public final NavController $navigator;
   public final NavigationViewModel $viewModel;
   public final WalletUploadState $topBar;
   public final Context $context;
   public final WalletUploadState $bottomBar;
   public final float $spacing;
   public final MutableState2 $stateFlow;
   public final WalletUploadState $trailingContent;
   public final MutableState2 $titleState;
   public final PinStore $pinStore;

   /**
    * Every value here is forwarded to NavigationContent by position, so the two parameter orders
    * must be kept in step.
    */
   public NavigationHost(PinStore pinStore, boolean fullBleed, o_2 hazeState, String route, boolean showBackButton, boolean showTopBar, NavController navigator, NavigationViewModel viewModel, WalletUploadState topBar, float contentPadding, boolean hasOverlay, String overlayTitle, boolean isCompact, Set favoriteRoutes, boolean isExpanded, Context context, WalletUploadState bottomBar, float spacing, MutableState2 stateFlow, WalletUploadState trailingContent, MutableState2 titleState) {
      this.$pinStore = pinStore;
      this.$fullBleed = fullBleed;
      this.$hazeState = hazeState;
      this.$route = route;
      this.$showBackButton = showBackButton;
      this.$showTopBar = showTopBar;
      this.$navigator = navigator;
      this.$viewModel = viewModel;
      this.$topBar = topBar;
      this.$contentPadding = contentPadding;
      this.$hasOverlay = hasOverlay;
      this.$overlayTitle = overlayTitle;
      this.$isCompact = isCompact;
      this.$favoriteRoutes = favoriteRoutes;
      this.$isExpanded = isExpanded;
      this.$context = context;
      this.$bottomBar = bottomBar;
      this.$spacing = spacing;
      this.$stateFlow = stateFlow;
      this.$trailingContent = trailingContent;
      this.$titleState = titleState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      T.o_2 composer = (T.o_2)composerArg;
      // When the change mask's low two bits equal 2 and skipping is allowed, nothing is
      // re-emitted.
      if ((((Number)changedArg).intValue() & 3) == 2 && composer.skipping()) {
         composer.skipToGroupEnd();
      } else {
         // Read on every composition, so changes in repository state decide which of the three
         // branches runs.
         WalletRepository walletState = WalletScreensKt.rememberWalletViewModel(composer, 0);
         // This group is closed in both branches before anything else is emitted, so the following
         // group opens at the same depth either way.
         composer.startGroup(1701976267);
         if (walletState.isEmptyState()) {
            SettlementTextCard.draw(androidx.compose.foundation.layout.c_2.c, null, AppColors.colors().background, 0L, 0.0F, 0.0F, null, ContextLambda.empty, composer, 12582918, 122);
            composer.endGroup(false);
         } else {
            composer.endGroup(false);
            composer.startGroup(1701985964);
            // Reached only once the state is not empty. An empty wallets list shows the card with
            // ContextLambda.noItems content.
            if (walletState.state.wallets.isEmpty()) {
               SettlementTextCard.draw(androidx.compose.foundation.layout.c_2.c, null, AppColors.colors().background, 0L, 0.0F, 0.0F, null, ContextLambda.noItems, composer, 12582918, 122);
               composer.endGroup(false);
            } else {
               composer.endGroup(false);
               // These effects run only on the branch where wallets exist, in this order: update
               // check, payment request handling with $pinStore, then notification effects.
               UpdateScreens.updateCheckOnLaunch(0, (T.o_2) composer);
               WalletUiHelpers.PaymentRequestHandler(this.$pinStore, composer, 8);
               WalletScreens.NotificationEffects(composer, 0);
               FillElement fillMax = androidx.compose.foundation.layout.c_2.c;
               long background = AppColors.colors().background;
               // A fresh NavigationContent is built on each pass and handed to
               // rememberComposableLambda under a fixed key. Arguments are matched by position:
               // $isExpanded lands in NavigationContent's isCompact parameter, $stateFlow in
               // titleState, and $titleState in pageState.
               SettlementTextCard.draw(fillMax, null, background, 0L, 0.0F, 0.0F, null, ComposableLambdas.rememberComposableLambda(2047291049, new NavigationContent(this.$fullBleed, this.$hazeState, this.$route, this.$showBackButton, this.$showTopBar, this.$navigator, this.$viewModel, this.$topBar, this.$contentPadding, this.$hasOverlay, this.$overlayTitle, this.$isCompact, this.$favoriteRoutes, this.$isExpanded, this.$context, this.$bottomBar, this.$spacing, this.$stateFlow, this.$trailingContent, this.$titleState), composer), composer, 12582918, 122);
            }
         }
      }

      // Compose bodies return Unit whether or not they skipped.
      return Unit.INSTANCE;
   }
}
