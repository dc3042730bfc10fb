/*
 * Single Function2 that stands in for eight different composable calls: kind picks the target
 * screen or component, and the four Object slots carry its arguments. Each constructor writes its
 * parameters into the slots in its own order, and invoke reads them back with casts that match
 * that kind's callee. A slot that does not fit the kind therefore fails only as a
 * ClassCastException at composition time. Every branch passes on the composer it receives along
 * with the stored flags run through updateChangedFlags, then returns Unit.
 */
package app.nav;

import app.melredex.ComposeComponentsKt;
import composable.ComposableLambda;
import core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import io.melredex.wallet.market.api.PublicProfileDto;
import io.melredex.wallet.wallet.StoredWallet;
import modifiers.Modifier;
import app.navigation.NavRouteAction;
import profile.ProfileScreens;
import app.wallet.operation.ComposeUtils;
import app.wallet.operation.Composer;
import app.wallet.ui3.UploadScreenKt;
import app.wallet.ui3.UploadScreens;
import app.wallet.ui3.WalletRepository;
import app.wallet.ui3.WalletScreens2;
import app.wallet.ui3.WalletScreensKt;
import X2.o_2;

import java.io.Serializable;
import java.util.ArrayList;

public final class ComposeContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 6 each name one callee, and 7 or any other value falls to
     * the ActionBox default.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Stored unchanged; invoke sets its lowest bit with | 1 before each updateChangedFlags call,
     * so 4 becomes 5 and 5 stays 5.
     */
    public final int flags;

    /**
     * Fixes kind 7, which invoke handles in its default branch. That branch passes first, second,
     * third and fourth as onClick, modifier, label and content.
     */
    public ComposeContent(Function0 onClick, Modifier modifier, String label, ComposableLambda content, int flags) {
        this.kind = 7;
        this.first = onClick;
        this.second = modifier;
        this.third = label;
        this.fourth = content;
        this.flags = flags;
    }

    /**
     * Fixes kind 2. firstAction goes to fourth and secondAction to second, and case 2 reads fourth
     * before second, so EditProfileScreen receives them in constructor order.
     */
    public ComposeContent(PublicProfileDto profile, String text, Function0 firstAction, Function0 secondAction, int flags) {
        this.kind = 2;
        this.first = profile;
        this.third = text;
        this.fourth = firstAction;
        this.second = secondAction;
        this.flags = flags;
    }

    /**
     * Caller-chosen kind. value lands in third and callback in first, the slots from which kinds
     * 0, 1 and 5 read their String or list and their Function1.
     */
    public ComposeContent(Serializable value, Object extra, Function1 callback, Object other, int flags, int kind) {
        this.kind = kind;
        this.third = value;
        this.fourth = extra;
        this.first = callback;
        this.second = other;
        this.flags = flags;
    }

    /**
     * Same slot layout as the Serializable overload but with untyped arguments. This fits kinds 3
     * and 4, whose first slot holds a repository or route action rather than a function.
     */
    public ComposeContent(Object value, Object primary, Object extra, Object other, int flags, int kind) {
        this.kind = kind;
        this.third = value;
        this.first = primary;
        this.fourth = extra;
        this.second = other;
        this.flags = flags;
    }

    /**
     * Fixes kind 6. action goes to second and callback to first, matching the order in which
     * WalletPickerSheet takes them in case 6.
     */
    public ComposeContent(String text, String secondText, Function0 action, Function1 callback, int flags) {
        this.kind = 6;
        this.third = text;
        this.fourth = secondText;
        this.second = action;
        this.first = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                NavigationComponents.BottomTabBar((String) this.third, (Function1) this.first, (o_2) this.fourth, (f0.r_2) this.second, (T.o_2) composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                NavigationComponents.NavRail((String) this.third, (String) this.fourth, (Function1) this.first, (f0.r_2) this.second, (T.o_2) composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                ProfileScreens.EditProfileScreen((PublicProfileDto) this.first, (String) this.third, (Function0) this.fourth, (Function0) this.second, (Composer) composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                WalletScreens2.showRenameWalletDialog((StoredWallet) this.third, (WalletRepository) this.first, (Function0) this.fourth, (Function0) this.second, (Composer) composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                UploadScreenKt.UploadScreen((Function0) this.third, (NavRouteAction) this.first, (Function0) this.fourth, (Function0) this.second, (T.o_2) composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                UploadScreens.QueueContent((ArrayList) this.third, (Function0) this.fourth, (Function1) this.first, (Function0) this.second, (T.o_2) composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                WalletScreensKt.WalletPickerSheet((String) this.third, (String) this.fourth, (Function0) this.second, (Function1) this.first, (Composer) composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                ComposableLambda composableLambda = (ComposableLambda) this.fourth;
                int updateChangedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
                ComposeComponentsKt.ActionBox((Function0) this.first, (Modifier) this.second, (String) this.third, composableLambda, (Composer) composer, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
