/*
 * Routes a picked media kind string to one of four launchers or to a title fallback. invoke first
 * sets the view model's dismissed state to false, then switches on the string's hash code and
 * confirms the match with equals. "audio" sends a fixed audio wildcard type array to
 * audioLauncher. "photo" and "video" go to their launchers only when pickerEnabled is true, and
 * otherwise store the kind in viewModel.title. Any other string sends mimeTypes to fileLauncher.
 */
package app.wallet.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MediaKindHandler implements Function1 {
    public final d.k_2 fileLauncher;
    public final String[] mimeTypes;
    public final boolean pickerEnabled;
    public final d.k_2 photoLauncher;
    public final UploadState viewModel;
    public final d.k_2 videoLauncher;
    public final d.k_2 audioLauncher;

    public MediaKindHandler(UploadState uploadState, boolean z, d.k_2 activityResultLauncher, d.k_2 activityResultLauncher2, d.k_2 activityResultLauncher3, d.k_2 activityResultLauncher4, String[] strArr) {
        this.viewModel = uploadState;
        this.pickerEnabled = z;
        this.photoLauncher = activityResultLauncher;
        this.videoLauncher = activityResultLauncher2;
        this.audioLauncher = activityResultLauncher3;
        this.fileLauncher = activityResultLauncher4;
        this.mimeTypes = strArr;
    }

    @Override
    public final Object invoke(Object obj) {
        String kind = (String) obj;
        Intrinsics.checkNotNullParameter(kind, "kind");
        // This reset happens for every kind, including those that end in the title fallback.
        this.viewModel.dismissed.setValue(Boolean.FALSE);
        switch (kind.hashCode()) {
            case 93166550:
                if (kind.equals("audio")) {
                    this.audioLauncher.o0(new String[]{"audio/*"});
                    break;
                } else {
                    // A string whose hash matches "audio" but which differs from it falls back to
                    // the generic file launcher, as in the other two hash cases.
                    this.fileLauncher.o0(this.mimeTypes);
                    break;
                }
            case 106642994:
                if (kind.equals("photo")) {
                    if (this.pickerEnabled) {
                        this.photoLauncher.o0(q2.f_2.e(g.d_2.a));
                        break;
                    } else {
                        // No launcher is called here; the kind is only stored in title, and
                        // UriPickerCallback kind 0 sets title back to null when it receives a URI
                        // list.
                        this.viewModel.title.setValue("photo");
                        break;
                    }
                } else {
                    this.fileLauncher.o0(this.mimeTypes);
                    break;
                }
            case 112202875:
                if (kind.equals("video")) {
                    if (this.pickerEnabled) {
                        this.videoLauncher.o0(q2.f_2.e(g.e_2.a));
                        break;
                    } else {
                        this.viewModel.title.setValue("video");
                        break;
                    }
                } else {
                    this.fileLauncher.o0(this.mimeTypes);
                    break;
                }
            default:
                this.fileLauncher.o0(this.mimeTypes);
                break;
        }
        return Unit.INSTANCE;
    }
}
