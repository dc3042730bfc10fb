package app.motion;

/** The easing the Java screens animate with; the UI stand-in draws no animation, so it is its easing value. */
public abstract class Easings {
    public static final u.s_2 standard = u.w_2.a;
}
