// Stand-in for androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback: told the outcome of a profile install.
package profiles;

import java.io.Serializable;

public interface ResultCallback {
    void reportResult(int code, Serializable data);

    void logCompressedDiagnostic();
}
