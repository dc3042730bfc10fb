/*
 * Keeps a TextView's top margin positioned below the scanner frame. Whenever the observed view's
 * layout changes, it recomputes the offset from that view's height and the activity's
 * framingRectSize. It then writes the result into the TextView's FrameLayout margins.
 */
package app.nav;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import formatting.EntryFormatter;

import io.melredex.wallet.QrScanActivity;

import kotlin.math.MathKt;

public final class QrTopMarginListener implements View.OnLayoutChangeListener {
    public final QrScanActivity activity;
    public final DisplayMetrics metrics;
    public final TextView targetView;

    public QrTopMarginListener(TextView targetView, QrScanActivity activity, DisplayMetrics metrics) {
        this.targetView = targetView;
        this.activity = activity;
        this.metrics = metrics;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int requestCode = QrScanActivity.DEFAULT_FLAGS;
        View target = this.targetView;
        ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
        FrameLayout.LayoutParams lp;
        // The margin is only adjusted for FrameLayout params; any other params type leaves the
        // view untouched.
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            lp = (FrameLayout.LayoutParams) layoutParams;
        } else {
            lp = null;
        }
        if (lp != null) {
            // The 20dp offset is rounded in pixels; for example, density 3.0 adds 60 px to
            // frameTop.
            int height = view.getHeight();
            int frameSize = this.activity.framingRectSize;
            int frameTop = EntryFormatter.computeTopOffset(height, frameSize, 2, frameSize);
            // Place the view 20dp below the computed frame offset.
            int topMargin = MathKt.roundToInt(20 * this.metrics.density) + frameTop;
            // setLayoutParams requests a new layout, which fires this listener again. Writing only
            // when the margin differs stops that from repeating without end.
            if (lp.topMargin != topMargin) {
                lp.topMargin = topMargin;
                target.setLayoutParams(lp);
            }
        }
    }
}
