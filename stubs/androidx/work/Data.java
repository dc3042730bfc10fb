// Stand-in for androidx.work.Data: the key-value input and output of a work request.
package androidx.work;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Data {
    public static final Data EMPTY = new Data(Collections.emptyMap());
    private final Map<String, Object> values;

    public Data(Map<String, ?> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public Map<String, Object> getKeyValueMap() {
        return values;
    }

    public String getString(String key) {
        Object v = values.get(key);
        return v instanceof String ? (String) v : null;
    }

    public int getInt(String key, int defaultValue) {
        Object v = values.get(key);
        return v instanceof Integer ? (Integer) v : defaultValue;
    }

    public long getLong(String key, long defaultValue) {
        Object v = values.get(key);
        return v instanceof Long ? (Long) v : defaultValue;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object v = values.get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Data && values.equals(((Data) o).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Data " + values;
    }

    public static final class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();

        /**
         * Any object is kept, unlike the library, which rejects types besides primitives, strings
         * and their arrays.
         */
        public Builder put(String key, Object value) {
            values.put(key, value);
            return this;
        }

        public Builder putString(String key, String value) {
            return put(key, value);
        }

        public Builder putAll(Data data) {
            values.putAll(data.values);
            return this;
        }

        /**
         * No size limit applies, unlike the library, which caps serialized Data at 10240 bytes.
         */
        public Data build() {
            return new Data(values);
        }
    }
}
