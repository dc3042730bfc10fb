/*
 * Holds two shared b0.d_2 objects, each wrapping one WalletContentSlots entry with a fixed number
 * and false.
 */
package app.wallet.ui3;

public abstract class WalletContentLambdas {

    public static final b0.d_2 createAccountPromptCardLambda = new b0.d_2(-484334772, WalletContentSlots.createAccountPromptCard, false);
    public static final b0.d_2 noDownloadTasksCardLambda = new b0.d_2(246909680, WalletContentSlots.noDownloadTasksCard, false);
}
