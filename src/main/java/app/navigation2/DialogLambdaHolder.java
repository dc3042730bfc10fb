/*
 * Holds one shared wrapper around the empty DialogNavHostLambda content.
 */
package app.navigation2;

import app.compose.ComposableLambda;

public abstract class DialogLambdaHolder {
    public static final b0.d_2 contentLambda = new b0.d_2(-1092249270, (Object)DialogNavHostLambda.INSTANCE, false);
}
