// Stands in for every server the app talks to: starts the node, miners, market and update stand-ins on 127.0.0.1 and routes the app's literal host names to them.
package hosts

import java.math.BigInteger

/**
 * Call [startAll] before the app builds its HTTP clients (OkHttp takes the default ProxySelector
 * and trust store when a client is built). Then set the node URL (`pimu_node`/`url`) to [nodeUrl],
 * or leave it: the default node hosts are routed to the node stand-in as well.
 */
class Hosts private constructor() {
    val chain = Chain()
    val miners = List(3) { MinerHost(it + 1).start() as MinerHost }
    val node = NodeHost(chain) { miners.map { it.baseUrl } }.start() as NodeHost
    val market = MarketHost(chain).start() as MarketHost
    val update = UpdateHost().start() as UpdateHost
    val proxy = NameProxy(NODE_NAMES + MARKET_NAMES + UPDATE_NAMES)

    /** The URL to store as the node setting; the app derives <node>/evm/ and <node>/api from it. */
    val nodeUrl: String get() = node.baseUrl + "/rpc"
    val evmUrl: String get() = node.baseUrl + "/evm/"
    val marketUrl: String get() = market.baseUrl + "/"
    val updateManifestUrl: String get() = update.baseUrl + "/update/manifest.json"
    val minerUrls: List<String> get() = miners.map { it.baseUrl }

    init {
        NODE_NAMES.forEach { proxy.routes[it] = node.port }
        MARKET_NAMES.forEach { proxy.routes[it] = market.port }
        UPDATE_NAMES.forEach { proxy.routes[it] = update.port }
        proxy.install()
    }

    /** Sends one more literal host name to the stand-in listening on [port]. */
    fun route(hostName: String, port: Int) { proxy.routes[hostName.lowercase()] = port }

    /** Credits wei to an address (0x hex or bech32) on the stand-in chain. */
    fun fund(address: String, wei: BigInteger) = chain.fund(address, wei)

    /** Deploys the ERC-20 token [symbol] (18 decimals) once and sets [holder]'s balance in wei; returns its contract address. */
    fun token(symbol: String, holder: String, wei: BigInteger): String = synchronized(chain.lock) {
        val contract = "0x" + Codec.hex(Codec.keccak("token:$symbol".toByteArray()).copyOfRange(12, 32))
        chain.tokens.getOrPut(contract) { Token(symbol, 18) }.balances[Codec.addr(holder)] = wei
        contract
    }

    /** Registers NAME.pimu for an address on the name registry that the wallet's resolver asks. */
    fun name(name: String, address: String) = chain.registerName(name, address)

    /** Publishes release [code] on the update server, with an apk made here (its hash and size go into the manifest). */
    fun release(code: Long, name: String) = update.publish(code, name, "apk $name ($code)".toByteArray())

    fun stopAll() {
        (miners + listOf(node, market, update)).forEach { it.stop() }
        proxy.close()
    }

    companion object {
        val NODE_NAMES = listOf(
            "rpc.node.example", "trpc.node.example", "tapi.node.example", "gw2.node.example", "gw-cn.node.example",
            "rpc.chain.example", "trpc.chain.example", "gw2.chain.example", "gw-cn.chain.example", "testnet-node.example", "rpc.orbit.example",
        )
        val MARKET_NAMES = listOf("tradehubs.example", "market-config.example")
        val UPDATE_NAMES = listOf("update.example")

        @Volatile private var running: Hosts? = null

        /**
         * Starts every stand-in once per JVM (class loader) and returns them; later calls return the same set and
         * put its name routes back in front, should plain and Robolectric tests each have started a set.
         */
        @JvmStatic
        @Synchronized
        fun startAll(): Hosts = running?.also { it.proxy.install() } ?: Hosts().also { running = it }
    }
}
