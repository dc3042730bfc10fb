/*
 * Holds three b0.d_2 wrappers, each around one shared SealButtonLabelLambda (copy, hide, show)
 * with its own fixed int key.
 */
package app.melredex;

public abstract class SealLabelComposables {
    public static final b0.d_2 firstButtonLambda = new b0.d_2(2002186308, SealButtonLabelLambda.copyButton, false);
    public static final b0.d_2 secondButtonLambda = new b0.d_2(1890465151, SealButtonLabelLambda.hideButton, false);
    public static final b0.d_2 thirdButtonLambda = new b0.d_2(-1157655978, SealButtonLabelLambda.showButton, false);
}
