// Stand-in for zxing-android-embedded's CaptureActivity: there is no camera, so the scanned text is what a test or the start hands to handText.
package com.journeyapps.barcodescanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    /** Intent extra holding the scanned text (Intents.Scan.RESULT). */
    public static final String SCAN_RESULT = "SCAN_RESULT";
    private static String pendingText;
    private static CaptureActivity current;
    public DecoratedBarcodeView barcodeScannerView;

    /** Hands the scanner its text: the open scanner returns it at once, or the next one opened does. */
    public static synchronized void handText(String text) {
        if (current != null && !current.isFinishing()) {
            current.deliver(text);
        } else {
            pendingText = text;
        }
    }

    public DecoratedBarcodeView initializeContent() {
        return new DecoratedBarcodeView(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        barcodeScannerView = initializeContent();
        setContentView(barcodeScannerView);
        String prompt = getIntent() != null ? getIntent().getStringExtra("PROMPT_MESSAGE") : null;
        if (prompt != null) {
            barcodeScannerView.getStatusView().setText(prompt);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        String text;
        synchronized (CaptureActivity.class) {
            current = this;
            text = pendingText;
            pendingText = null;
        }
        if (text != null) {
            deliver(text);
        }
    }

    @Override
    protected void onDestroy() {
        synchronized (CaptureActivity.class) {
            if (current == this) {
                current = null;
            }
        }
        super.onDestroy();
    }

    private void deliver(String text) {
        Intent result = new Intent("com.google.zxing.client.android.SCAN");
        result.putExtra(SCAN_RESULT, text);
        result.putExtra("SCAN_RESULT_FORMAT", "QR_CODE");
        setResult(RESULT_OK, result);
        finish();
    }
}
