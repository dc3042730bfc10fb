/*
 * Customises the barcode capture screen: sizes the square scan frame, styles and positions the
 * status text, and locks the screen to portrait. For example, at density 2 and a width of 1080 px,
 * the margin is 64 and the maximum is 600, so the frame is min(952, 600) = 600 px.
 */
package io.melredex.wallet;

import app.shared.UntypedDecoder;

import barcode.Size;

import app.nav.QrTopMarginListener;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class QrScanActivity extends CaptureActivity {
    public int framingRectSize;

    @Override
    public final DecoratedBarcodeView initializeContent() {
        final DecoratedBarcodeView barcodeView = super.initializeContent();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int sideMarginPx = UntypedDecoder.roundFloatChecked(32 * dm.density);
        int maxFramePx = UntypedDecoder.roundFloatChecked(300 * dm.density);
        this.framingRectSize = Math.min(dm.widthPixels - (sideMarginPx * 2), maxFramePx);
        barcodeView.getBarcodeView().setFramingRectSize(new Size(this.framingRectSize, this.framingRectSize));
        final TextView statusView = barcodeView.getStatusView();
        // The status text is 15 sp and centred, with 24 dp horizontal padding.
        statusView.setTextSize(2, 15.0f);
        statusView.setGravity(17);
        statusView.setPadding(UntypedDecoder.roundFloatChecked(24 * dm.density), 0, UntypedDecoder.roundFloatChecked(24 * dm.density), 0);
        ViewGroup.LayoutParams currentParams = statusView.getLayoutParams();
        FrameLayout.LayoutParams layoutParams = currentParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) currentParams : null;
        // Top-centre gravity is applied only when the status view sits in FrameLayout params.
        if (layoutParams != null) {
            layoutParams.gravity = 49;
            statusView.setLayoutParams(layoutParams);
        }
        // The listener gets the status view, this activity and the display metrics, and runs on
        // each layout change of the barcode view.
        barcodeView.addOnLayoutChangeListener(new QrTopMarginListener(statusView, this, dm));
        return barcodeView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value 1 requests portrait orientation.
        setRequestedOrientation(1);
    }

    public static final int DEFAULT_FLAGS = 0;
}
