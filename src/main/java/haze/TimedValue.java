/*
 * Wraps a value with the System.currentTimeMillis time of its construction; the timestamp stays
 * writable.
 */
package haze;

public final class TimedValue {
        public final Object value;
        public long timestamp = System.currentTimeMillis();

        public TimedValue(final Object value) {
            this.value = value;
        }
    }
