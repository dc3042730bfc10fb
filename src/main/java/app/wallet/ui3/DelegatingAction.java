package app.wallet.ui3;

// Every variant simply runs the wrapped action.
public final class DelegatingAction implements J3.a_2 {
    /**
     * The variant is stored but changes nothing: cases 0 through 23 and default are identical, so
     * any int, including negatives or values above 23, behaves the same.
     */
    public final int variant;
    public final J3.a_2 action;

    public DelegatingAction(J3.a_2 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object a() {
        // The action's return value is discarded, and callers always get w3.z_2.a. Nothing here
        // catches, so any exception thrown by the action reaches the caller unchanged.
        switch (variant) {
            case 0:
                {
                    // There is no guard against repeats: each call to a() runs the action again.
                    action.a();
                    return w3.z_2.a;
                }
            case 1:
                {
                    action.a();
                    return w3.z_2.a;
                }
            case 2:
                {
                    action.a();
                    return w3.z_2.a;
                }
            case 3:
                {
                    action.a();
                    return w3.z_2.a;
                }
            case 4:
                {
                    action.a();
                    return w3.z_2.a;
                }
            case 5:
                {
                    action.a();
                    return w3.z_2.a;
                }
            case 6:
                {
                    action.a();
                    return w3.z_2.a;
                }
            case 7:
                {
                    action.a();
                    return w3.z_2.a;
                }
            case 8:
                {
                    action.a();
                    return w3.z_2.a;
                }
            case 9:
                {
                    action.a();
                    return w3.z_2.a;
                }
            case 10:
                {
                    action.a();
                    return w3.z_2.a;
                }
            case 11:
                {
                    action.a();
                    return w3.z_2.a;
                }
            case 12:
                {
                    action.a();
                    return w3.z_2.a;
                }
            case 13:
                {
                    action.a();
                    return w3.z_2.a;
                }
            case 14:
                {
                    action.a();
                    return w3.z_2.a;
                }
            case 15:
                {
                    action.a();
                    return w3.z_2.a;
                }
            case 16:
                {
                    action.a();
                    return w3.z_2.a;
                }
            case 17:
                {
                    action.a();
                    return w3.z_2.a;
                }
            case 18:
                {
                    action.a();
                    return w3.z_2.a;
                }
            case 19:
                {
                    action.a();
                    return w3.z_2.a;
                }
            case 20:
                {
                    action.a();
                    return w3.z_2.a;
                }
            case 21:
                {
                    action.a();
                    return w3.z_2.a;
                }
            case 22:
                {
                    action.a();
                    return w3.z_2.a;
                }
            case 23:
                {
                    action.a();
                    return w3.z_2.a;
                }
            // Reached for any variant outside 0 to 23, with the same effect as the numbered cases.
            default:
                {
                    action.a();
                    return w3.z_2.a;
                }
        }
    }
}
