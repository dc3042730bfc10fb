// Stand-in for Compose UI's Canvas (m0.b_2): n() save and l() restore count levels; nothing is drawn.
package m0;

public class b_2 {
    public int saveCount;

    public void n() {
        saveCount++;
    }

    public void l() {
        if (saveCount > 0) saveCount--;
    }
}
