package app.text;

import java.util.List;
import kotlin.jvm.functions.Function1;

public abstract class TextJoiner {
   /**
    * Joins items in list order. An empty list returns an empty string.
    */
   public static String join(List items, String separator, Function1 transform, int mask) {
      // Bit 0 restores the default separator, bit 5 drops the transform.
      if ((mask & 1) != 0) {
         separator = ", ";
      }

      if ((mask & 32) != 0) {
         transform = null;
      }

      StringBuilder builder = new StringBuilder();
      builder.append("");
      int size = items.size();
      int count = 0;
      for (int index = 0; index < size; index++) {
         Object item = items.get(index);
         // The separator goes before every item but the first, so one item gives no separator and
         // there is never a trailing one.
         if (++count > 1) {
            builder.append(separator);
         }
         if (transform != null) {
            // The transform must return a CharSequence, or the cast throws.
            builder.append((CharSequence) transform.invoke(item));
         } else {
            // A null item takes this branch, and StringBuilder appends it as "null".
            boolean isText = item == null || item instanceof CharSequence;
            if (isText) {
               builder.append((CharSequence) item);
            } else if (item instanceof Character) {
               builder.append(((Character) item).charValue());
            } else {
               builder.append(String.valueOf(item));
            }
         }
      }
      builder.append("");
      return builder.toString();
   }

   public static final void throwUnsupported(String message) {
      throw new UnsupportedOperationException(message);
   }
}
