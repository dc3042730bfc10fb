// Stand-in for Compose UI/foundation/material3/animation (R.drawable): members the callers use; layout, drawing and animation do nothing.
package R;

public interface drawable {
    Object ic_file_app = null;
    Object ic_file_archive = null;
    Object ic_file_audio = null;
    Object ic_file_code = null;
    Object ic_file_default = null;
    Object ic_file_document = null;
    Object ic_file_ebook = null;
    Object ic_file_font = null;
    Object ic_file_image = null;
    Object ic_file_pdf = null;
    Object ic_file_sheet = null;
    Object ic_file_slides = null;
    Object ic_file_video = null;
    Object ic_settings_card_24 = null;
}
