/*
 * Runs when the PIN form is submitted: it clears the shared error state, validates the input and
 * reports the result through the shared states. In change-PIN mode, a pin of 4 to 12 digits marks
 * the form busy and starts a background thread that gets the PinStore and the pin, busy and error
 * states. Otherwise the confirm entry must be 4 to 12 digits and equal the new PIN; then the form
 * is marked done and onSubmit receives the PIN. Any failed check only sets a localized error
 * message.
 */
package app.wallet.ui3;

import app.biometric.PinStore;
import app.util2.CommonUtils;

import java.util.regex.Pattern;

public final class PinSubmitAction2 implements kotlin.jvm.functions.Function0 {
    public final boolean isChangePin;
    public final kotlin.jvm.functions.Function1 onSubmit;
    public final T.Y_2 errorState;
    public final T.Y_2 pinState;
    public final T.Y_2 busyState;
    public final PinStore service;
    public final T.Y_2 confirmState;
    public final T.Y_2 newPinState;
    public final T.Y_2 doneState;

    public PinSubmitAction2(boolean isChangePin, kotlin.jvm.functions.Function1 onSubmit, T.Y_2 errorState, T.Y_2 pinState, T.Y_2 busyState, PinStore service, T.Y_2 confirmState, T.Y_2 newPinState, T.Y_2 doneState) {
       this.isChangePin = isChangePin;
       this.onSubmit = onSubmit;
       this.errorState = errorState;
       this.pinState = pinState;
       this.busyState = busyState;
       this.service = service;
       this.confirmState = confirmState;
       this.newPinState = newPinState;
       this.doneState = doneState;
    }

    @Override
    public final Object invoke() {
       // Clearing first removes any old message; after this each path either leaves the state
       // empty or sets exactly one new message.
       this.errorState.setValue("");
       if (this.isChangePin) {
          String pin = (String)this.pinState.getValue();
          // Whole string, digits only, length 4 to 12: "1234" and "123456789012" pass, while
          // "123", "12a4" and a 13-digit entry fail.
          Pattern pattern = Pattern.compile("^\\d{4,12}$");
          K3.k_2.d(pattern, "compile(...)");
          K3.k_2.e(pin, "input");
          if (!pattern.matcher(pin).matches()) {
             this.errorState.setValue(CommonUtils.localizeText("PIN 应为 4-12 位数字"));
          } else {
             // Busy is set before the thread starts; the worker receives busyState and errorState,
             // so resetting them is left to it.
             this.busyState.setValue(Boolean.TRUE);
             // The PIN check runs off the UI thread.
             (new Thread(new i2.i_2(this.service, this.pinState, this.busyState, this.errorState, 1))).start();
          }
       } else {
          String confirm = (String)this.confirmState.getValue();
          Pattern pattern = Pattern.compile("^\\d{4,12}$");
          K3.k_2.d(pattern, "compile(...)");
          K3.k_2.e(confirm, "input");
          if (!pattern.matcher(confirm).matches()) {
             this.errorState.setValue(CommonUtils.localizeText("PIN 应为 4-12 位数字"));
          } else if (!K3.k_2.a((String)this.confirmState.getValue(), (String)this.newPinState.getValue())) {
             this.errorState.setValue(CommonUtils.localizeText("两次输入不一致"));
          } else {
             // doneState is set before onSubmit runs, and the value passed is the confirm entry,
             // which at this point equals the new PIN.
             this.doneState.setValue(Boolean.TRUE);
             this.onSubmit.invoke((String)this.confirmState.getValue());
          }
       }

       return w3.z_2.a;
    }
}
