package app.upload2;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** The signers an upload signs with do not print their private key. */
public class UploadSignerTest {
    private static final String KEY = "59c6995e998f97a5a0044966f0945389dc9e86dae88c7a8412f4603b6b78690d";
    private static final String ADDRESS = "0x70997970C51812dc3A010C7d01b50e0d17dc79C8";

    @Test
    public void toStringHidesPrivateKey() {
        assertFalse(new AgentSigner(ADDRESS, ADDRESS, KEY).toString().contains(KEY));
        assertFalse(new OwnerSigner(ADDRESS, KEY).toString().contains(KEY));
    }
}
