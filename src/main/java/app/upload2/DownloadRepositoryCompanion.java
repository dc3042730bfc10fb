package app.upload2;

/** Companion of DownloadRepository: where its stored list lives. */
public final class DownloadRepositoryCompanion {
    public static final String PREFS = "pimu_downloads";
    public static final String KEY = "sessions";
}
