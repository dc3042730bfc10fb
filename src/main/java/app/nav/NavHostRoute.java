/*
 * Function1 that picks navigation transitions per destination: kind 0 yields an enter animation
 * and any other kind an exit animation. Both branches check whether the route of the target back
 * stack entry is in the tab route set. The hidden-bottom-nav flag then decides between no
 * animation, a tab fade, or the forward transitions from DappBrowserKt.
 */
package app.nav;

import animation.AnimatedTransitionScope;
import animation.AnimationSpecs;
import animation.EnterAnimation;
import animation.ExitAnimation;
import animation.SlideAnimation;
import animation.TransitionParts;
import animcore.Easing;
import animcore.OffsetSpec;
import app.share.CollectionsKt;
import kotlin.jvm.functions.Function1;
import motion.TransitionEasings;
import app.navigation.NavBackStackEntry;
import app.wallet.ui3.DappBrowserKt;
import app.wallet.ui3.UiLambda;
import snapshots.LambdaAdapter;

import java.util.Set;

public final class NavHostRoute implements Function1 {
    public final int kind;
    /**
     * Routes treated as tabs; each call checks membership against the destination route of the
     * state entry.
     */
    public final Set $tabRoutes;
    public final boolean $hidBottomNav;

    public NavHostRoute(Set tabRoutes, boolean hidBottomNav, int kind) {
        this.kind = kind;
        this.$tabRoutes = tabRoutes;
        this.$hidBottomNav = hidBottomNav;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        AnimatedTransitionScope scope = (AnimatedTransitionScope) obj;
        switch (kind) {
            case 0: {
                // A tab destination with the bottom nav hidden gets EnterAnimation.NONE, and one
                // with the nav visible gets the fade plus slide. Non-tab routes use
                // forwardEnterTransition with the flag.
                boolean isTab = CollectionsKt.contains((Iterable) this.$tabRoutes, ((NavBackStackEntry) scope.getState()).destination.getRoute());
                boolean hidBottomNav = this.$hidBottomNav;
                EnterAnimation enter;
                if (isTab) {
                    if (hidBottomNav) {
                        enter = EnterAnimation.NONE;
                    } else {
                        // Fade in combined with a slide for tab destinations
                        Easing easing = TransitionEasings.STANDARD;
                        EnterAnimation fade = AnimationSpecs.fadeIn(DappBrowserKt.createTweenFast(260, easing), 2);
                        OffsetSpec offsetSpec = DappBrowserKt.createTweenSlow(260, easing);
                        UiLambda offset = new UiLambda(11);
                        LambdaAdapter adapter = new LambdaAdapter(7, offset);
                        // plus merges the slide, built from the offset lambda and the slow tween,
                        // into the fade so both run on the same entry.
                        enter = fade.plus(new EnterAnimation(new TransitionParts(null, new SlideAnimation(adapter, offsetSpec), null, null, false, null, 61)));
                    }
                } else {
                    enter = DappBrowserKt.forwardEnterTransition(hidBottomNav);
                }
                return enter;
            }
            default: {
                boolean isTab = CollectionsKt.contains((Iterable) this.$tabRoutes, ((NavBackStackEntry) scope.getState()).destination.getRoute());
                boolean hidBottomNav = this.$hidBottomNav;
                if (isTab) {
                    // Mirrors the enter branch: a tab either skips animation or only fades out
                    // with EASE_OUT, with no slide. Other routes use forwardExitTransition.
                    return hidBottomNav ? ExitAnimation.NONE : AnimationSpecs.fadeOut(DappBrowserKt.createTweenFast(120, TransitionEasings.EASE_OUT), 2);
                }
                return DappBrowserKt.forwardExitTransition(hidBottomNav);
            }
        }
    }
}
