// Stand-in for androidx.profileinstaller.ProfileInstallReceiver: no ART profile is installed here, so a request is answered with no result code set.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
