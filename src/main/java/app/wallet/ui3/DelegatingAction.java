/*
 * Adapts one Function0 into another: invoke runs the wrapped action once, discards whatever it
 * returns and hands back w3.z_2.a instead. The integer variant is stored alongside it, but every
 * branch of the switch does the same thing, so the variant never changes the outcome.
 */
package app.wallet.ui3;

// Every variant simply runs the wrapped action.
public final class DelegatingAction implements kotlin.jvm.functions.Function0 {
    /**
     * Any int is accepted, including negatives and values above 23, because those fall through to
     * the default branch.
     */
    public final int variant;
    /**
     * Must not be null: every branch calls it, so a null action throws NullPointerException on the
     * first invoke rather than at construction.
     */
    public final kotlin.jvm.functions.Function0 action;

    /**
     * The parameters arrive as (action, variant) while the fields are assigned variant first; the
     * order has no effect because both are plain final writes.
     */
    public DelegatingAction(kotlin.jvm.functions.Function0 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 23 and default all perform the same two steps, so changing one branch alone
        // would make that variant behave differently from all the others.
        switch (variant) {
            case 0:
                {
                    // An exception thrown by the wrapped action propagates out of invoke
                    // unchanged, and the return statement is skipped.
                    action.invoke();
                    return w3.z_2.a;
                }
            case 1:
                {
                    action.invoke();
                    return w3.z_2.a;
                }
            case 2:
                {
                    action.invoke();
                    return w3.z_2.a;
                }
            case 3:
                {
                    action.invoke();
                    return w3.z_2.a;
                }
            case 4:
                {
                    action.invoke();
                    return w3.z_2.a;
                }
            case 5:
                {
                    action.invoke();
                    return w3.z_2.a;
                }
            case 6:
                {
                    action.invoke();
                    return w3.z_2.a;
                }
            case 7:
                {
                    action.invoke();
                    return w3.z_2.a;
                }
            case 8:
                {
                    action.invoke();
                    return w3.z_2.a;
                }
            case 9:
                {
                    action.invoke();
                    return w3.z_2.a;
                }
            case 10:
                {
                    action.invoke();
                    return w3.z_2.a;
                }
            case 11:
                {
                    action.invoke();
                    return w3.z_2.a;
                }
            case 12:
                {
                    action.invoke();
                    return w3.z_2.a;
                }
            case 13:
                {
                    action.invoke();
                    return w3.z_2.a;
                }
            case 14:
                {
                    action.invoke();
                    return w3.z_2.a;
                }
            case 15:
                {
                    action.invoke();
                    return w3.z_2.a;
                }
            case 16:
                {
                    action.invoke();
                    return w3.z_2.a;
                }
            case 17:
                {
                    action.invoke();
                    return w3.z_2.a;
                }
            case 18:
                {
                    action.invoke();
                    return w3.z_2.a;
                }
            case 19:
                {
                    action.invoke();
                    return w3.z_2.a;
                }
            case 20:
                {
                    action.invoke();
                    return w3.z_2.a;
                }
            case 21:
                {
                    action.invoke();
                    return w3.z_2.a;
                }
            case 22:
                {
                    action.invoke();
                    return w3.z_2.a;
                }
            case 23:
                {
                    action.invoke();
                    return w3.z_2.a;
                }
            // Reached for variant values below 0 or above 23, and it behaves exactly like the
            // numbered cases.
            default:
                {
                    action.invoke();
                    return w3.z_2.a;
                }
        }
    }
}
