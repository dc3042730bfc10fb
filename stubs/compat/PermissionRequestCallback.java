// Stand-in for androidx.core.app.ActivityCompat.OnRequestPermissionsResultCallback.
package compat;

public interface PermissionRequestCallback {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
