// Stand-in for Compose UI/foundation/material3/animation (drawscope.DrawScope): members the callers use; layout, drawing and animation do nothing.
package drawscope;

public interface DrawScope {
    default drawcontext.DrawContext getDrawContext() { return uistub.Stub.pass(drawcontext.DrawContext.class, this); }
    default long getSize() { return 0L; }
}
