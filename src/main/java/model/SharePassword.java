package model;

/**
 * A password share just made (ShareCardContent's generate button): the share, its link without
 * the key fragment, and the decryption password that goes out beside it.
 */
public final class SharePassword {
    public final String shareId;
    public final String url;
    public final String password;

    public SharePassword(String shareId, String url, String password) {
        this.shareId = shareId;
        this.url = url;
        this.password = password;
    }
}
