// Stand-in for zxing-android-embedded's DecoratedBarcodeView: the camera preview (a plain view, no camera) and its status text.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class DecoratedBarcodeView extends FrameLayout {
    private final BarcodeView barcodeView;
    private final TextView statusView;

    public DecoratedBarcodeView(Context context) {
        super(context);
        barcodeView = new BarcodeView(context);
        statusView = new TextView(context);
        addView(barcodeView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(statusView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public BarcodeView getBarcodeView() {
        return barcodeView;
    }

    public TextView getStatusView() {
        return statusView;
    }

    /** The camera preview: it only keeps the framing rectangle's size. */
    public static class BarcodeView extends View {
        public barcode.Size framingRectSize;

        public BarcodeView(Context context) {
            super(context);
        }

        public void setFramingRectSize(barcode.Size size) {
            this.framingRectSize = size;
        }
    }
}
