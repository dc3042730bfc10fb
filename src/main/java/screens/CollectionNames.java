package screens;

import java.util.Map;

/** The name a collection map is shown under: its title, else its name, else its id. */
public final class CollectionNames {
    private CollectionNames() {
    }

    public static final String title(Map collection) {
        for (String key : new String[] {"title", "name", "collection_id"}) {
            Object value = collection.get(key);
            if (value != null && !value.toString().isEmpty()) {
                return value.toString();
            }
        }
        return "";
    }
}
