// Stand-in for the owner a back callback is registered for (androidx.activity back-callback owner).
package c;

public interface m_2 {
}
