// Stand-in for the Compose Brush that Haze masks its tint with (androidcanvas.HazeStyle); a brush like m0.p_2, drawing nothing.
package androidcanvas;

public interface HazeStyle extends m0.p_2 {
}
