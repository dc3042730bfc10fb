package app.upload2;

/** The installed app's version: code (also shown as the build number) and name. */
public final class CurrentVersion {
    public final long versionCode;
    public final long build;
    public final String versionName;

    public CurrentVersion(long versionCode, String versionName) {
        this.versionCode = versionCode;
        this.build = versionCode;
        this.versionName = versionName;
    }
}
