/*
 * Destination created by DialogNavigator, with content from DialogLambdaHolder.contentLambda and
 * an f1.o_2 built from three true flags.
 */
package app.navigation2;

public final class DialogDestination extends app.navigation.NavDestination implements N1.d_2 {
    public final f1.o_2 animationSpec;
    public final b0.d_2 content;

    public DialogDestination(DialogNavigator dialogNavigator) {
        super(dialogNavigator);
        this.content = DialogLambdaHolder.contentLambda;
        this.animationSpec = new f1.o_2(true, true, true);
    }
}
