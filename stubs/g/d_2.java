// Stand-in for androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly (the one instance is a).
package g;

public final class d_2 implements f_2 {
    public static final d_2 a = new d_2();

    private d_2() {
    }

    @Override
    public String mimeType() {
        return "image/*";
    }
}
