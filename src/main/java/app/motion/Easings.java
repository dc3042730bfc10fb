package app.motion;

/**
 * The easings the Java screens animate with: standard, reduced (for reduced motion), enter for
 * things appearing and exit for things leaving (the Kotlin screens use MotionEasing). The UI
 * stand-in draws no animation, so each is its plain easing value.
 */
public abstract class Easings {
    public static final u.s_2 standard = u.w_2.a;
    public static final u.s_2 reduced = u.w_2.a;
    public static final u.s_2 enter = u.w_2.a;
    public static final u.s_2 exit = u.w_2.a;
    /** The lock overlay's exit and scale. */
    public static final u.s_2 emphasized = u.w_2.a;
}
