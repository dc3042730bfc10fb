/*
 * Holds one shared b0.d_2 wrapping PickerComposableLambdas.content.
 */
package app.wallet.ui3;

public abstract class UploadPickerComposables {

    public static final b0.d_2 pickerContent = new b0.d_2(-1725775954, PickerComposableLambdas.content, false);
}
