// Stand-in for Compose UI graphics Canvas as a DrawContext hands it out (drawcontext.DrawCanvas): save and restore of the canvas state; nothing is drawn.
package drawcontext;

public interface DrawCanvas {
    DrawCanvas NONE = new DrawCanvas() {
    };

    default void save() {}

    default void restore() {}
}
