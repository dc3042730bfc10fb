// Stand-in for an object a handler refers to weakly (holder.Referent).
package holder;

public interface Referent {
}
