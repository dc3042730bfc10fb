/*
 * Wraps an UploadState and an index. Invoking it applies the change chosen by the index and
 * returns w3.z_2.a. The changes include setting the active, ready, loading or dismissed flags,
 * clearing pendingAction, title or the result, changing visibility, toggling expanded, or adding
 * one to a counter.
 */
package app.wallet.ui3;

// Each index selects one fixed state change on the upload state.
public final class StateUpdateAction implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final UploadState viewModel;

    public StateUpdateAction(UploadState viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Several indices repeat one effect: 4, 5 and 6 all call setVisible(false); 1, 20 and 21
        // all clear ready; 2, 22 and 24 all clear loading. Any index not listed, negatives
        // included, takes the default and clears active like 3.
        switch (this.index) {
            case 0:
                this.viewModel.active.setValue(Boolean.TRUE);
                return w3.z_2.a;
            case 1:
                this.viewModel.ready.setValue(Boolean.FALSE);
                return w3.z_2.a;
            case 2:
                this.viewModel.loading.setValue(Boolean.FALSE);
                return w3.z_2.a;
            case 3:
                this.viewModel.active.setValue(Boolean.FALSE);
                return w3.z_2.a;
            case 4:
                this.viewModel.setVisible(false);
                return w3.z_2.a;
            case 5:
                this.viewModel.setVisible(false);
                return w3.z_2.a;
            case 6:
                this.viewModel.setVisible(false);
                return w3.z_2.a;
            case 7:
                this.viewModel.setResult(null);
                return w3.z_2.a;
            case 8:
                this.viewModel.setResult(null);
                return w3.z_2.a;
            case 9:
                this.viewModel.pendingAction.setValue(null);
                return w3.z_2.a;
            case 10:
                this.viewModel.pendingAction.setValue(null);
                return w3.z_2.a;
            case 11:
                this.viewModel.dismissed.setValue(Boolean.FALSE);
                return w3.z_2.a;
            case 12:
                this.viewModel.title.setValue(null);
                return w3.z_2.a;
            case 13:
                this.viewModel.ready.setValue(Boolean.TRUE);
                return w3.z_2.a;
            case 14:
                UploadState viewModel = this.viewModel;
                // pageIndex is read as a Number and written back one higher, so 2 becomes 3. There
                // is no upper bound, and at Integer.MAX_VALUE the sum wraps to Integer.MIN_VALUE.
                viewModel.pageIndex.setValue(Integer.valueOf(((Number) viewModel.pageIndex.getValue()).intValue() + 1));
                return w3.z_2.a;
            case 15:
                this.viewModel.setVisible(true);
                return w3.z_2.a;
            case 16:
                this.viewModel.setVisible(true);
                return w3.z_2.a;
            case 17:
                // progress is read through getProgress() but written directly to the progress
                // holder, so 4 becomes 5.
                this.viewModel.progress.setValue(Integer.valueOf(this.viewModel.getProgress() + 1));
                return w3.z_2.a;
            case 18:
                this.viewModel.loading.setValue(Boolean.TRUE);
                return w3.z_2.a;
            case 19:
                T.g0_2 saving = this.viewModel.expanded;
                // The local named saving holds expanded. Its value flips from true to false or
                // from false to true, and a null value would fail the unboxing.
                saving.setValue(Boolean.valueOf(!((Boolean) saving.getValue()).booleanValue()));
                return w3.z_2.a;
            case 20:
                this.viewModel.ready.setValue(Boolean.FALSE);
                return w3.z_2.a;
            case 21:
                this.viewModel.ready.setValue(Boolean.FALSE);
                return w3.z_2.a;
            case 22:
                this.viewModel.loading.setValue(Boolean.FALSE);
                return w3.z_2.a;
            case 23:
                UploadState viewModel2 = this.viewModel;
                // Same step as for pageIndex, applied to retryCount: 0 becomes 1.
                viewModel2.retryCount.setValue(Integer.valueOf(((Number) viewModel2.retryCount.getValue()).intValue() + 1));
                return w3.z_2.a;
            case 24:
                this.viewModel.loading.setValue(Boolean.FALSE);
                return w3.z_2.a;
            default:
                this.viewModel.active.setValue(Boolean.FALSE);
                return w3.z_2.a;
        }
    }
}
