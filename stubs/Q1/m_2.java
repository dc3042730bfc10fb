// Stands in for navigation's NavGraphImpl under its short name: f_3 holds the graph's destinations by id (an r.V_2).
package Q1;

public class m_2 {
    public final Object f_3 = new r.V_2();
}
