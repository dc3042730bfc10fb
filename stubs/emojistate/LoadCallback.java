// Stand-in for the EmojiCompat.InitCallback Compose text registers: a finished load sets the loaded state to true.
package emojistate;

public final class LoadCallback extends emoji.EmojiLoader.InitCallback {
    public final androidx.compose.runtime.MutableState<Boolean> loaded;
    public final Object owner;

    public LoadCallback(androidx.compose.runtime.MutableState<Boolean> loaded, Object owner) {
        this.loaded = loaded;
        this.owner = owner;
    }

    @Override
    public void onInitialized() {
        loaded.setValue(true);
    }
}
