// Stand-in for androidx.activity.OnBackPressedDispatcherOwner.
package c;

public interface B_2 {
    A_2 a();
}
