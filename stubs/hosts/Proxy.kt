// Stands in for DNS and TLS of the hosts the app names literally (e.g. https://tradehubs.example/): a local proxy with its own certificate that hands those names to the stand-ins.
package hosts

import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.math.BigInteger
import java.net.InetSocketAddress
import java.net.ProxySelector
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketAddress
import java.net.URI
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.DERBitString
import org.bouncycastle.asn1.DERNull
import org.bouncycastle.asn1.DEROctetString
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.asn1.x509.BasicConstraints
import org.bouncycastle.asn1.x509.Extension
import org.bouncycastle.asn1.x509.Extensions
import org.bouncycastle.asn1.x509.GeneralName
import org.bouncycastle.asn1.x509.GeneralNames
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo
import org.bouncycastle.asn1.x509.Time
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator

class NameProxy(names: Collection<String>) {
    /** Host name (lowercase) to the local port that answers for it. */
    val routes = ConcurrentHashMap<String, Int>()
    private val server = ServerSocket(0, 64, java.net.InetAddress.getByName("127.0.0.1"))
    val port: Int get() = server.localPort
    val keyStore: KeyStore = KeyStore.getInstance("PKCS12").apply { load(null, null) }
    val sslContext: SSLContext
    val trustManager: X509TrustManager

    init {
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        val alg = AlgorithmIdentifier(PKCSObjectIdentifiers.sha256WithRSAEncryption, DERNull.INSTANCE)
        val now = System.currentTimeMillis()
        // Unlike a publicly trusted host certificate, this one is self-signed and covers every
        // routed name at once as a subject alternative name, valid from one day back to 365 days
        // ahead, so clients accept it only through the trust store set below.
        val tbs = V3TBSCertificateGenerator().apply {
            setSerialNumber(ASN1Integer(BigInteger.valueOf(now)))
            X500Name("CN=hosts stand-in").let { setIssuer(it); setSubject(it) }
            setStartDate(Time(Date(now - 86_400_000L))); setEndDate(Time(Date(now + 365L * 86_400_000L)))
            setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(pair.public.encoded))
            setSignature(alg)
            val san = GeneralNames(names.map { GeneralName(GeneralName.dNSName, it) }.toTypedArray())
            setExtensions(Extensions(arrayOf(
                Extension(Extension.subjectAlternativeName, false, DEROctetString(san)),
                Extension(Extension.basicConstraints, true, DEROctetString(BasicConstraints(true))),
            )))
        }.generateTBSCertificate()
        val sig = Signature.getInstance("SHA256withRSA").apply { initSign(pair.private); update(tbs.encoded) }.sign()
        val der = DERSequence(ASN1EncodableVector().apply { add(tbs); add(alg); add(DERBitString(sig)) }).encoded
        val cert = CertificateFactory.getInstance("X.509").generateCertificate(ByteArrayInputStream(der)) as X509Certificate
        keyStore.setKeyEntry("host", pair.private, CharArray(0), arrayOf(cert))
        val trust = KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("hosts", cert) }
        trustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(trust) }
            .trustManagers.filterIsInstance<X509TrustManager>().first()
        sslContext = SSLContext.getInstance("TLS").apply {
            init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, CharArray(0)) }.keyManagers, null, null)
        }
        // Clients that take the JVM's default trust store (OkHttp's default) trust this certificate from now on.
        val file = File.createTempFile("hosts-trust", ".p12").apply { deleteOnExit() }
        file.outputStream().use { trust.store(it, "hosts".toCharArray()) }
        System.setProperty("javax.net.ssl.trustStore", file.absolutePath)
        System.setProperty("javax.net.ssl.trustStorePassword", "hosts")
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        Thread({ while (!server.isClosed) runCatching { server.accept().also { s -> Thread({ serve(s) }, "hosts-proxy").apply { isDaemon = true }.start() } } }, "hosts-proxy-accept")
            .apply { isDaemon = true }.start()
    }

    /** Routes the named hosts through this proxy for every client that takes the JVM's default ProxySelector. */
    fun install() {
        // Plain and Robolectric tests each load their own stand-ins in one JVM, and clients keep the selector they
        // were built with: every selector sends the names to the proxy that was installed last (a JVM property).
        System.setProperty(ACTIVE_PORT, port.toString())
        if (installed != null && ProxySelector.getDefault() === installed) return
        val fallback = ProxySelector.getDefault()
        installed = object : ProxySelector() {
            override fun select(uri: URI): List<java.net.Proxy> =
                if (routes.containsKey(uri.host?.lowercase() ?: "")) listOf(java.net.Proxy(java.net.Proxy.Type.HTTP,
                    InetSocketAddress("127.0.0.1", System.getProperty(ACTIVE_PORT)?.toIntOrNull() ?: port)))
                else fallback?.select(uri) ?: listOf(java.net.Proxy.NO_PROXY)
            override fun connectFailed(uri: URI, sa: SocketAddress, e: java.io.IOException) {}
        }
        ProxySelector.setDefault(installed)
    }

    private var installed: ProxySelector? = null

    private companion object {
        const val ACTIVE_PORT = "hosts.proxy.port"
    }

    fun close() = server.close()

    private fun readHead(input: InputStream): String {
        val sb = StringBuilder()
        while (!sb.endsWith("\r\n\r\n")) { val c = input.read(); if (c < 0) break; sb.append(c.toChar()) }
        return sb.toString()
    }

    private fun serve(client: Socket): Unit = client.use {
        val input = client.getInputStream()
        val head = readHead(input)
        val parts = head.substringBefore("\r\n").split(' ')
        if (parts.size < 3) return
        if (parts[0] == "CONNECT") {
            // A CONNECT to a name missing from routes gets a 502 Bad Gateway from the proxy itself
            // instead of reaching any host.
            val target = routes[parts[1].substringBefore(':').lowercase()] ?: return deny(client.getOutputStream())
            client.getOutputStream().apply { write("HTTP/1.1 200 Connection established\r\n\r\n".toByteArray()); flush() }
            val tls = sslContext.socketFactory.createSocket(client, parts[1].substringBefore(':'), client.port, true) as SSLSocket
            tls.useClientMode = false
            tls.startHandshake()
            pipe(tls, tls.inputStream, Socket("127.0.0.1", target))
        } else {
            val uri = URI(parts[1])
            // Plain HTTP requests for unrouted names get the same 502, and routed ones are
            // forwarded with the absolute URI cut to path and query before the rest of the head is
            // passed on.
            val target = routes[uri.host?.lowercase()] ?: return deny(client.getOutputStream())
            val upstream = Socket("127.0.0.1", target)
            val origin = (uri.rawPath ?: "/") + (uri.rawQuery?.let { "?$it" } ?: "")
            upstream.getOutputStream().write((parts[0] + " " + origin + " " + parts[2] + head.substring(head.indexOf("\r\n"))).toByteArray())
            pipe(client, input, upstream)
        }
    }

    private fun deny(out: OutputStream): Unit = out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".toByteArray())

    private fun pipe(a: Socket, aIn: InputStream, b: Socket) = b.use {
        val t = Thread({ runCatching { b.getInputStream().copyTo(a.getOutputStream()) }; runCatching { a.close() } }, "hosts-pipe").apply { isDaemon = true; start() }
        runCatching { aIn.copyTo(b.getOutputStream()) }
        runCatching { b.shutdownOutput() }
        t.join()
    }
}
