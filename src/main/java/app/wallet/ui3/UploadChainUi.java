package app.wallet.ui3;

import android.content.Context;
import android.provider.Settings;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.util2.CommonUtils;

import io.melredex.wallet.data.UploadDraft;

import java.util.ArrayList;

/**
 * The upload chain timeline the upload cards draw: its steps with their states, the hint and
 * title of the current step, and the motion the progress ring uses.
 */
public abstract class UploadChainUi {

    /**
     * One view per step. Steps before current are done; current is active, or failed when failed
     * is set; later steps are pending. -1 leaves every step pending, 6 marks all of them done.
     */
    public static final ArrayList buildSteps(int current, boolean failed) {
        ArrayList steps = new ArrayList();
        for (UploadChainStep step : UploadChainStep.values()) {
            int index = step.ordinal();
            TaskState state;
            if (current < 0 || index > current) {
                state = TaskState.Pending;
            } else if (index < current) {
                state = TaskState.Done;
            } else {
                state = failed ? TaskState.Failed : TaskState.Active;
            }
            steps.add(new UploadChainStepView(step, state));
        }
        return steps;
    }

    /** The line under a queued draft's timeline, for the step it is at. */
    public static final String stepHint(UploadDraft row, UploadChainStep step) {
        if (K3.k_2.a(row.status, "needs_source")) {
            return CommonUtils.localizeText("\u6e90\u6587\u4ef6\u5df2\u4e0d\u53ef\u8bfb");
        }
        if (K3.k_2.a(row.status, "failed")) {
            return CommonUtils.localizeText("\u4e0a\u4f20\u5931\u8d25\uff0c\u53ef\u91cd\u8bd5");
        }
        switch (step) {
            case CreateSession:
                return CommonUtils.localizeText("\u6b63\u5728\u51c6\u5907\u4ed8\u8d39\u4f1a\u8bdd");
            case PrepareData:
                return CommonUtils.localizeText("\u6b63\u5728\u52a0\u5bc6\u4e0e\u7f16\u7801\u6587\u4ef6");
            case RegisterOrder:
                return CommonUtils.localizeText("\u6b63\u5728\u767b\u8bb0\u5b58\u50a8\u5355");
            case UploadChunks:
                return CommonUtils.localizeText("\u6b63\u5728\u4e0a\u4f20\u5206\u7247");
            case SubmitReceipt:
                return CommonUtils.localizeText("\u7b49\u5f85\u5206\u7247\u56de\u6267");
            default:
                return CommonUtils.localizeText("\u6b63\u5728\u7ed3\u7b97");
        }
    }

    /** Title of the step being worked on. */
    public static final String activeTitle(UploadChainStep step) {
        switch (step) {
            case CreateSession:
                return CommonUtils.localizeText("\u5efa\u7acb\u4f1a\u8bdd\u4e2d");
            case PrepareData:
                return CommonUtils.localizeText("\u51c6\u5907\u4e2d");
            case RegisterOrder:
                return CommonUtils.localizeText("\u767b\u8bb0\u4e2d");
            case UploadChunks:
                return CommonUtils.localizeText("\u5206\u7247\u4e0a\u4f20\u4e2d");
            case SubmitReceipt:
                return CommonUtils.localizeText("\u7b49\u5f85\u56de\u6267");
            default:
                return CommonUtils.localizeText("\u7ed3\u7b97\u4e2d");
        }
    }

    /** True when the system animator scale is 0 (animations switched off). */
    public static final boolean reduceMotion(T.o_2 composer) {
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        return Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1.0F) == 0.0F;
    }

    /** tween(durationMillis, easing) */
    public static final Object tweenSpec(int durationMillis, Object easing) {
        return u.c_2.p(durationMillis, 0, easing, 2);
    }

    /** tween(durationMillis, easing) for the endless ring sweep. */
    public static final Object linearTween(int durationMillis, Object easing) {
        return u.c_2.p(durationMillis, 0, easing, 2);
    }
}
