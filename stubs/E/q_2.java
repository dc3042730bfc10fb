// Stand-in for Compose foundation's lazy grid slots (E.q_2): l the list of slot entries (E.r_2).
package E;

public class q_2 {
    public java.util.List l = new java.util.ArrayList();
}
