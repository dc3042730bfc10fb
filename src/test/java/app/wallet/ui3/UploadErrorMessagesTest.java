package app.wallet.ui3;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The upload screens' error text: a node or network error, as the platform words it, gives its short message. */
public class UploadErrorMessagesTest {

    @Test
    public void aCapitalizedNetworkErrorGivesTheNetworkMessage() {
        assertEquals("连不上节点，请检查网络后重试",
                UploadErrorMessages.toUserMessage("Unable to resolve host \"node.example\": No address associated with hostname"));
    }
}
