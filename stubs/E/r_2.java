// Stand-in for a Compose foundation lazy grid slot entry (E.r_2): its two positions q and r.
package E;

public class r_2 {
    public int q;
    public int r;

    public r_2(int q, int r) {
        this.q = q;
        this.r = r;
    }
}
