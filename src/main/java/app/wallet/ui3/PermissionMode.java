/*
 * Lists three modes: disable, enable, or request permission.
 */
package app.wallet.ui3;

public enum PermissionMode {
    DISABLE,
    ENABLE,
    REQUEST_PERMISSION
}
