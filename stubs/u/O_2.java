// Stand-in for Compose UI/foundation/material3/animation (u.O_2): members the callers use; layout, drawing and animation do nothing.
package u;

public interface O_2 {
    u.O_2 Reverse = uistub.Stub.of(u.O_2.class);
}
