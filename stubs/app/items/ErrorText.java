// Stand-in for the item type of the callback interface AgentItem (outside code the merged ProtocolCodec implements); it carries no data the app reads.
package app.items;

public class ErrorText {
}
