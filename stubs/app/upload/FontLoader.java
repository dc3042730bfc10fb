// Stands in for EmojiCompat's MetadataRepoLoader: loads the emoji metadata and tells the callback.
package app.upload;

import app.text.LayoutSizes;

public interface FontLoader {
    void initialize(LayoutSizes callback);
}
