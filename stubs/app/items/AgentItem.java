// Stand-in for a two-method callback interface that the merged ProtocolCodec implements (outside code); no caller invokes it.
package app.items;

public interface AgentItem {
    void notifyItem(ErrorText errorText, boolean flag);

    boolean handleItem(ErrorText errorText);
}
