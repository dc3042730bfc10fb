/*
 * Runs one of two actions chosen by mode, each ending in a single o0 call on resultSink. Mode 0
 * passes the prompt string itself. Any other mode builds a V2.u_2 options object limited to
 * "QR_CODE", with beep off, orientation locked and QrScanActivity as its class, and passes that
 * instead.
 */
package app.wallet.ui3;

import io.melredex.wallet.QrScanActivity;

import java.util.Arrays;
import java.util.HashMap;

public final class QrScanTask implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final d.k_2 resultSink;
    public final String prompt;

    public QrScanTask(d.k_2 resultSink, String prompt, int mode) {
        this.mode = mode;
        this.resultSink = resultSink;
        this.prompt = prompt;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                String prompt = this.prompt;
                this.resultSink.o0(prompt);
                return w3.z_2.a;
            default:
                V2.u_2 options = new V2.u_2();
                options.b = Arrays.asList(new String[]{"QR_CODE"});
                Boolean beepEnabled = Boolean.FALSE;
                HashMap extras = options.a;
                extras.put("BEEP_ENABLED", beepEnabled);
                extras.put("SCAN_ORIENTATION_LOCKED", Boolean.TRUE);
                String prompt2 = this.prompt;
                // A null prompt leaves PROMPT_MESSAGE out of the extras rather than storing null.
                if (prompt2 != null) {
                    extras.put("PROMPT_MESSAGE", prompt2);
                }
                options.c = QrScanActivity.class;
                this.resultSink.o0(options);
                return w3.z_2.a;
        }
    }
}
