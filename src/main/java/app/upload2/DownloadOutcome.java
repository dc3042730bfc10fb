/*
 * Describes a finished download: the display file name, the local File written, the
 * DownloadSession it came from, and whether the content still waits for decryption. The
 * constructor rejects null for the three reference arguments. Because of that, equals, hashCode
 * and toString use these fields without null handling. awaitingDecrypt is compared and hashed like
 * the other fields.
 */
package app.upload2;

import io.melredex.wallet.data.DownloadSession;

import java.io.File;

import f.EntryFormatter;
import K3.Intrinsics;

public final class DownloadOutcome {
    public final boolean awaitingDecrypt;
    public final File file;
    public final String fileName;
    public final DownloadSession session;

    /**
     * The boolean comes last in the arguments and fills awaitingDecrypt.
     */
    public DownloadOutcome(String fileName, File file, DownloadSession session, boolean z) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(session, "session");
        this.fileName = fileName;
        this.file = file;
        this.session = session;
        this.awaitingDecrypt = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadOutcome)) {
            return false;
        }
        DownloadOutcome downloadOutcome = (DownloadOutcome) obj;
        if (!Intrinsics.areEqual(this.fileName, downloadOutcome.fileName) || !Intrinsics.areEqual(this.file, downloadOutcome.file) || !Intrinsics.areEqual(this.session, downloadOutcome.session) || this.awaitingDecrypt != downloadOutcome.awaitingDecrypt) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computed as: the fileName hash times 31, plus the file hash, times 31, plus the session
        // hash, times 31, plus the Boolean hash.
        return Boolean.hashCode(this.awaitingDecrypt) + ((this.session.hashCode() + ((this.file.hashCode() + (this.fileName.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DownloadOutcome(fileName=");
        sb.append(this.fileName);
        sb.append(", file=");
        sb.append(this.file);
        sb.append(", session=");
        sb.append(this.session);
        sb.append(", awaitingDecrypt=");
        return EntryFormatter.appendBoolean(sb, this.awaitingDecrypt, ")");
    }
}
