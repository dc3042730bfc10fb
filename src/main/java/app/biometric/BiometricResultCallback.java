/*
 * Routes callback events to two Kotlin functions: t passes its message text to reporter, u reports
 * a fixed localized text instead, and v calls onSuccess while ignoring the result object.
 */
package app.biometric;

import app.util2.CommonUtils;

import app.wallet.ui2.r_2;

import app.wallet.ui2.s_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class BiometricResultCallback extends r_2 {
    public final Function0 onSuccess;
    public final Function1 reporter;

    public BiometricResultCallback(Function0 onSuccess, Function1 reporter) {
        this.onSuccess = onSuccess;
        this.reporter = reporter;
    }

    @Override
    public final void t(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "msg");
        reporter.invoke(charSequence.toString());
    }

    @Override
    public final void u() {
        // u gets no message of its own, so a constant string is localized and sent through the
        // same reporter as t.
        reporter.invoke(CommonUtils.localizeText("验证未通过，请重试"));
    }

    @Override
    public final void v(s_2 authResult) {
        Intrinsics.checkNotNullParameter(authResult, "result");
        onSuccess.invoke();
    }
}
