// Stands in for kotlin.Deprecated as it marks the generated $serializer classes (hidden from callers).
package w3;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface c_2 {
}
