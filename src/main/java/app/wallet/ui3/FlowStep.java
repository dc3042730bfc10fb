/*
 * Value holder for one step title: equals, hashCode and toString all derive from that single
 * field, so two steps with the same title compare and hash the same.
 */
package app.wallet.ui3;

import app.strings.CompositionGroupHelper;
import kotlin.jvm.internal.Intrinsics;

public final class FlowStep {
    public final String title;

    public FlowStep(String str) {
        this.title = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlowStep)) {
            return false;
        }
        FlowStep flowStep = (FlowStep) obj;
        if (!Intrinsics.areEqual(this.title, flowStep.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        return CompositionGroupHelper.appendAndBuild(new StringBuilder("FlowStep(title="), this.title, ")");
    }
}
