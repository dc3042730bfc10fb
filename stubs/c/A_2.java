// Stand-in for androidx.activity.OnBackPressedDispatcher under its short name (see activity.NavController).
package c;

public final class A_2 extends activity.NavController {
    public A_2(Runnable fallback) {
        super(fallback);
    }
}
