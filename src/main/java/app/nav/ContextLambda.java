package app.nav;

import composable.ComposableLambda;

/**
 * The shell's fixed contents: empty shows the first-run loading screen, noItems the onboarding
 * steps (no wallet yet), notifications the notification screen's top-bar action.
 */
public final class ContextLambda {
    public static final ComposableLambda empty = new b0.d_2(-1384525330, SimpleContent.headerContent, false);
    public static final ComposableLambda noItems = new b0.d_2(1950211463, SimpleContent.bodyContent, false);
    public static final ComposableLambda notifications = new b0.d_2(-526541907, SimpleContent.footerContent, false);
}
