package app.upload2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import org.junit.Test;

/**
 * The rules a download rests on: the erasure code rebuilds a segment from any four of its six shards
 * and no fewer, and shard fetches go to a miner directly only over https (or plain http to the
 * emulator's host); any other endpoint is read through the gateway.
 */
public class ShardRoutingRulesTest {
    @Test
    public void anyFourOfSixShardsRebuildTheSegment() {
        byte[] segment = new byte[5016];
        new Random(3).nextBytes(segment);
        List<byte[]> shards = ReedSolomon.encode(4, 2, segment);
        assertEquals(6, shards.size());

        List<byte[]> twoLost = new ArrayList<>(shards);
        twoLost.set(0, null);
        twoLost.set(3, null);
        assertArrayEquals(segment, ReedSolomon.decode(twoLost, 4, 2, segment.length));

        List<byte[]> threeLost = new ArrayList<>(twoLost);
        threeLost.set(5, null);
        assertNull(ReedSolomon.decode(threeLost, 4, 2, segment.length));
    }

    @Test
    public void plainHttpMinersAreReadThroughTheGateway() {
        String gateway = "https://gw.node.example/";
        assertEquals("https://gw.node.example", EndpointRouter.resolveGateway("http://127.0.0.1:9000", gateway));
        assertEquals("http://10.0.2.2:9000", EndpointRouter.resolveGateway("http://10.0.2.2:9000/", gateway));
        assertEquals("https://miner1.example", EndpointRouter.resolveGateway("https://miner1.example", gateway));
        assertEquals("https://gw.node.example", EndpointRouter.resolveGateway("  ", gateway));
        assertEquals(Transport.gatewayRelay, EndpointRouter.routeFor("https://gw.node.example", gateway));
        assertEquals(Transport.minerDirect, EndpointRouter.routeFor("https://miner1.example", gateway));
    }
}
