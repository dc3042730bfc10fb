package app.nav;

import animation.AnimationSpecs;
import animation.EnterAnimation;
import animation.ExitAnimation;
import app.wallet.ui3.DappBrowserKt;
import kotlin.jvm.functions.Function1;
import motion.TransitionEasings;

/**
 * Transitions when going back: kind 3 fades the revealed screen in, any other kind fades the
 * popped one out. With reduced motion there is no animation.
 */
public final class CompactTransition implements Function1 {
    public final boolean reduceMotion;
    public final int kind;

    public CompactTransition(boolean reduceMotion, int kind) {
        this.reduceMotion = reduceMotion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        if (kind == 3) {
            return reduceMotion ? EnterAnimation.NONE : AnimationSpecs.fadeIn(DappBrowserKt.createTweenFast(260, TransitionEasings.STANDARD), 2);
        }
        return reduceMotion ? ExitAnimation.NONE : AnimationSpecs.fadeOut(DappBrowserKt.createTweenFast(120, TransitionEasings.EASE_OUT), 2);
    }
}
