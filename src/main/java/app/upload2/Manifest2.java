package app.upload2;

/**
 * The update manifest UpdateInstaller.parseManifest reads: version, the resolved apk URL, its
 * lowercased SHA-256 and size, and the release notes in Chinese and English.
 */
public final class Manifest2 {
    public final long versionCode;
    public final String versionName;
    public final String apkUrl;
    public final String sha256;
    public final long sizeBytes;
    public final String notes;
    public final String notesEn;

    public Manifest2(long versionCode, String versionName, String apkUrl, String sha256, long sizeBytes, String notes, String notesEn) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.apkUrl = apkUrl;
        this.sha256 = sha256;
        this.sizeBytes = sizeBytes;
        this.notes = notes;
        this.notesEn = notesEn;
    }
}
