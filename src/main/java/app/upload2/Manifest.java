/*
 * Holds a list of archive entries and renders them as a JSON object with a fixed version of 1 and
 * a files array. Each ArchiveEntryInfo becomes an object with name, entry, size and crc32 fields.
 * Equality and hashing depend only on the files list, because the version never varies.
 */
package app.upload2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import kotlinx.serialization.json.JsonElementKt;
import app.share.CollectionSizes;
import app.share.CollectionUtils;
import app.share.MapUtils;
import kotlin.Pair;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;

public final class Manifest {
    public static final ArchiveEntryInfoCompanion Companion = new ArchiveEntryInfoCompanion();
    public final ArrayList files;

    public Manifest(ArrayList files) {
        this.files = files;
    }

    public final String toJson() {
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair("version", JsonElementKt.JsonPrimitive(1));
        ArrayList entries = this.files;
        // The result only sets the initial capacity of entryObjects.
        int size = CollectionSizes.collectionSizeOrDefault(entries, 10);
        ArrayList entryObjects = new ArrayList(size);
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            ArchiveEntryInfo archiveEntryInfo = (ArchiveEntryInfo) iterator.next();
            Map entryMap = MapUtils.mapOf(new Pair("name", JsonElementKt.JsonPrimitive(archiveEntryInfo.name)), new Pair("entry", JsonElementKt.JsonPrimitive(archiveEntryInfo.entryName)), new Pair("size", JsonElementKt.JsonPrimitive(archiveEntryInfo.size)), new Pair("crc32", JsonElementKt.JsonPrimitive(archiveEntryInfo.crc32)));
            entryObjects.add(new JsonObject(entryMap));
        }
        JsonArray filesArray = new JsonArray(entryObjects);
        pairs[1] = new Pair("files", filesArray);
        // The top-level object is not wrapped in a JsonObject. Its map entries are joined with ","
        // inside "{" and "}", and each entry is formatted by ResultMapper.
        return CollectionUtils.joinToString(MapUtils.mapOf(pairs).entrySet(), ",", "{", "}", new ResultMapper(19), 24);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Manifest)) {
            return false;
        }
        Manifest manifest = (Manifest) obj;
        manifest.getClass();
        if (!this.files.equals(manifest.files)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Since equals ignores the version, the version term only adds a constant here.
        return this.files.hashCode() + Integer.hashCode(1) * 31;
    }

    @Override
    public final String toString() {
        return "Manifest(version=1, files=" + this.files + ")";
    }
}
