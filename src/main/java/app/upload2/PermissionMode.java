/*
 * Two-value choice between media permissions and legacy storage access.
 */
package app.upload2;

public enum PermissionMode {
    MEDIA_PERMISSIONS,
    LEGACY_STORAGE
}
