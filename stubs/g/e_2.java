// Stand-in for androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VideoOnly (the one instance is a).
package g;

public final class e_2 implements f_2 {
    public static final e_2 a = new e_2();

    private e_2() {
    }

    @Override
    public String mimeType() {
        return "video/*";
    }
}
