// Stand-in for androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType: which media the picker offers.
package g;

public interface f_2 {
    /** The MIME type the picker filters on. */
    String mimeType();
}
