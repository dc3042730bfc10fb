package app.navigation;

/**
 * Animation resources a navigate call asks for; 0 means none.
 */
public final class NavExtras {
    public int enterAnim = -1;
    public int exitAnim = -1;
    public int popEnterAnim = -1;
    public int popExitAnim = -1;
}
