package app.wallet.ui3;

/**
 * How an UploadTaskAction is drawn; ActionButton switches on the ordinal: 0 primary button,
 * 1 accent secondary button, 2 danger pill, 3 muted pill.
 */
public enum ButtonVariant {
    Primary,
    Ghost,
    Danger,
    Muted
}
