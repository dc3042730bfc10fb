/*
 * Handles a list of picked URIs by passing it to UploadScreenKt.addSelectedFiles, together with
 * the stored view model, state holders, context and SealToastState. All five kinds forward the
 * list the same way. Only kind 0 first sets the view model's title to null, clearing the "photo"
 * or "video" value that MediaKindHandler stores when its picker is disabled.
 */
package app.wallet.ui3;

import android.content.Context;
import app.melredex.SealToastState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UriPickerCallback implements Function1 {
    public final Context $context;
    public final T.Y_2 $errors;
    public final int $kind;
    public final SealToastState $launcher;
    public final T.Y_2 $pending;
    public final T.Y_2 $selected;
    public final UploadState $viewModel;

    /**
     * kind is the last argument; values above 3 take the default branch and behave like kinds 1 to
     * 3.
     */
    public UriPickerCallback(UploadState uploadState, T.Y_2 mutableStateHolder, T.Y_2 mutableStateHolder2, Context context, SealToastState walletSession, T.Y_2 mutableStateHolder3, int i) {
        this.$kind = i;
        this.$viewModel = uploadState;
        this.$selected = mutableStateHolder;
        this.$errors = mutableStateHolder2;
        this.$context = context;
        this.$launcher = walletSession;
        this.$pending = mutableStateHolder3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$kind) {
            case 0:
                List list = (List) obj;
                // A null list throws here, before the title is cleared or any file is added.
                Intrinsics.checkNotNullParameter(list, "uris");
                // Clearing comes first, so the title is already null by the time addSelectedFiles
                // runs.
                this.$viewModel.title.setValue(null);
                UploadScreenKt.addSelectedFiles(this.$viewModel, this.$selected, this.$errors, this.$context, this.$launcher, this.$pending, list);
                return Unit.INSTANCE;
            case 1:
                List list2 = (List) obj;
                // The other kinds leave title unchanged.
                Intrinsics.checkNotNullParameter(list2, "uris");
                UploadScreenKt.addSelectedFiles(this.$viewModel, this.$selected, this.$errors, this.$context, this.$launcher, this.$pending, list2);
                return Unit.INSTANCE;
            case 2:
                List list3 = (List) obj;
                Intrinsics.checkNotNullParameter(list3, "uris");
                UploadScreenKt.addSelectedFiles(this.$viewModel, this.$selected, this.$errors, this.$context, this.$launcher, this.$pending, list3);
                return Unit.INSTANCE;
            case 3:
                List list4 = (List) obj;
                Intrinsics.checkNotNullParameter(list4, "uris");
                UploadScreenKt.addSelectedFiles(this.$viewModel, this.$selected, this.$errors, this.$context, this.$launcher, this.$pending, list4);
                return Unit.INSTANCE;
            default:
                List list5 = (List) obj;
                Intrinsics.checkNotNullParameter(list5, "uris");
                UploadScreenKt.addSelectedFiles(this.$viewModel, this.$selected, this.$errors, this.$context, this.$launcher, this.$pending, list5);
                return Unit.INSTANCE;
        }
    }
}
