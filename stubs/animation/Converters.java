// Stand-in for Compose UI/foundation/material3/animation (animation.Converters): members the callers use; layout, drawing and animation do nothing.
package animation;

public interface Converters {
    animation.FloatTypeConverter floatConverter = uistub.Stub.of(animation.FloatTypeConverter.class);
}
