// Stand-in for Compose foundation's common key mapping (keyinput.WalletStore): the mapping platform mappings fall back to.
package keyinput;

public interface WalletStore extends UploadResponse {
}
