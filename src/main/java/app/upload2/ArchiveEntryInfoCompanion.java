package app.upload2;

/** Manifest.Companion: no caller reads a member of it yet. */
public final class ArchiveEntryInfoCompanion {
}
