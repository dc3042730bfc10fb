package app.upload3;

/**
 * Where a finished download was saved: the name it got, its uri, which store took it
 * ("downloads", "external-files" or "app-files"), and whether that store is the app's own directory.
 */
public final class DownloadedFile {
    public final String name;
    public final String uri;
    public final String location;
    public final boolean inAppDirectory;

    public DownloadedFile(String name, String uri, String location, boolean inAppDirectory) {
        this.name = name;
        this.uri = uri;
        this.location = location;
        this.inAppDirectory = inAppDirectory;
    }
}
