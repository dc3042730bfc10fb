// Stand-in for kotlinx.serialization's JSON tree encoder as its element callback sees it (app.transport.NodeSink): the stack of pending tags and the put of a finished element under a tag.
package app.transport;

import java.util.ArrayList;

public abstract class NodeSink {
    /** The tags of the elements being encoded, innermost first. */
    public final ArrayList<String> key = new ArrayList<>();

    /** Stores the finished element under the tag. */
    public abstract void put(String tag, kotlinx.serialization.json.JsonElement node);
}
