// Stands in for Compose foundation's text context-menu option enum under its short name: a the menu item id, b its order.
package H0;

public enum b_2 {
    COPY(0),
    PASTE(1),
    CUT(2),
    SELECT_ALL(3),
    AUTOFILL(4);

    public final int a;
    public final int b;

    b_2(int id) {
        this.a = id;
        this.b = id;
    }
}
