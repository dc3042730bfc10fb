// Stand-in for androidx.navigation.FloatingWindow: marks destinations shown over the screen below (dialogs).
package N1;

public interface d_2 {
}
