package app.navigation;

/**
 * Receiver of a popUpTo block: whether the target entry is popped too.
 */
public final class PopUpToBuilder {
    public boolean inclusive;
    public boolean saveState;
}
