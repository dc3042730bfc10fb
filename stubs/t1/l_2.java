// Stand-in for androidx.core.view's merged window-insets listener holder: an id and its view (c).
package t1;

public final class l_2 {
    public final int id;
    public Object c;

    public l_2(int id, Object view) {
        this.id = id;
        this.c = view;
    }
}
