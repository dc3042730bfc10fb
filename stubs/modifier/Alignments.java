// Stand-in for Compose UI/foundation/material3/animation (modifier.Alignments): members the callers use; layout, drawing and animation do nothing.
package modifier;

public interface Alignments {
    modifier.VerticalAlignment centerVertically = uistub.Stub.of(modifier.VerticalAlignment.class);
    modifier.HorizontalAlignment start = uistub.Stub.of(modifier.HorizontalAlignment.class);
    Object top = null;
    modifier.BoxAlignment topStart = uistub.Stub.of(modifier.BoxAlignment.class);
}
