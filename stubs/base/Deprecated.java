// Stands in for kotlin.Deprecated as it marks the generated $serializer classes (hidden from callers), under a made-up name.
package base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Deprecated {
}
