/*
 * Runs a local SOCKS5 server that accepts unauthenticated CONNECT requests and tunnels each one
 * through an upstream proxy. The upstream is either SOCKS5 with username and password, or HTTP
 * CONNECT with Basic authentication. One pool thread accepts connections, and each client gets one
 * thread for the handshake and remote-to-client copying and another for client-to-remote copying.
 * All open sockets sit in a shared set so that close can tear down every live tunnel.
 */
package expo.modules.noutubeview

import java.io.Closeable
import java.io.InputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

internal class ProxyRelay(
    private val upstream: ProxyEndpoint,
    private val onFailure: () -> Unit = {},
) : Closeable {
    // Port 0 lets the system choose a free port, which the port property reports; binding to
    // loopback accepts only local connections.
    private val server = ServerSocket(0, 32, InetAddress.getByName("127.0.0.1"))
    private val sockets = ConcurrentHashMap.newKeySet<Socket>()
    // Daemon threads do not keep the process alive, and the cached pool grows by one thread per
    // active copy direction.
    private val workers = Executors.newCachedThreadPool { runnable ->
        Thread(runnable, "NouTube proxy relay").apply { isDaemon = true }
    }

    init {
        workers.execute {
            while (!server.isClosed) {
                try {
                    val client = server.accept()
                    sockets.add(client)
                    workers.execute { connect(client) }
                } catch (_: Exception) {
                    // Closing the server makes accept throw, so after close this ends the loop
                    // quietly instead of reporting a failure.
                    if (server.isClosed) return@execute

                    runCatching(onFailure)
                    close()
                }
            }
        }
    }

    val port: Int get() = server.localPort

    val isClosed: Boolean get() = server.isClosed

    private fun connect(client: Socket) {
        var remote: Socket? = null
        try {
            client.soTimeout = 15_000
            val clientInput = client.getInputStream()
            val clientOutput = client.getOutputStream()
            // Requires version 5 and a method list offering 0, meaning no authentication.
            require(clientInput.readByte() == 0x05)
            val methods = clientInput.readExactly(clientInput.readByte())
            require(methods.contains(0.toByte()))
            clientOutput.write(byteArrayOf(0x05, 0x00))

            val request = clientInput.readExactly(4)
            // Requires version 5 and command 1 (CONNECT); request[2] is reserved and ignored.
            require(request[0] == 0x05.toByte() && request[1] == 0x01.toByte())
            // Address bytes keep the SOCKS address type as their first byte
            val address = when (request[3].toInt()) {
                0x01 -> byteArrayOf(0x01) + clientInput.readExactly(4)
                0x03 -> {
                    val length = clientInput.readByte()
                    require(length > 0)
                    byteArrayOf(0x03, length.toByte()) + clientInput.readExactly(length)
                }
                0x04 -> byteArrayOf(0x04) + clientInput.readExactly(16)
                else -> throw IllegalStateException("Invalid SOCKS destination")
            }
            val host = if (address[0] == 0x03.toByte()) {
                String(address.copyOfRange(2, address.size))
            } else InetAddress.getByAddress(address.copyOfRange(1, address.size)).hostAddress
            // Big-endian: bytes 0x01 0xBB give port 443.
            val port = (clientInput.readByte() shl 8) or clientInput.readByte()

            // The socket is tracked before connecting so that close can abort a pending connect.
            remote = Socket().also { sockets.add(it); it.soTimeout = 15_000 }
            remote.connect(InetSocketAddress(upstream.host, upstream.port), 15_000)
            // The SOCKS upstream receives the raw address bytes, and the HTTP upstream receives
            // the text host.
            if (upstream.type == "socks") remote.connectSocks(address, port) else remote.connectHttp(host, port)
            // Success reply with an unspecified IPv4 bind address
            clientOutput.write(byteArrayOf(0x05, 0x00, 0x00, 0x01, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00))
            // Timeouts apply only to the handshake, so idle tunnels stay open.
            client.soTimeout = 0
            remote.soTimeout = 0

            workers.execute { forwardToRemote(clientInput, remote) }
            // Blocks until the remote ends; the finally block then closes both sockets, which also
            // stops forwardToRemote.
            remote.getInputStream().copyTo(clientOutput)
        } catch (_: Exception) {
            runCatching { client.getOutputStream().write(byteArrayOf(0x05, 0x01)) }
        } finally {
            runCatching { client.close() }
            remote?.let {
                runCatching { it.close() }
                sockets.remove(it)
            }
            sockets.remove(client)
        }
    }

    private fun forwardToRemote(clientInput: InputStream, remote: Socket) {
        try {
            clientInput.copyTo(remote.getOutputStream())
        } catch (_: Exception) {
        } finally {
            // A half-close lets the remote see end of input while its reply still flows back.
            runCatching { remote.shutdownOutput() }
        }
    }

    private fun Socket.connectHttp(host: String, port: Int) {
        // Rejecting CR and LF stops the host from adding lines to the request.
        require('\r' !in host && '\n' !in host)
        // IPv6 literals need brackets, for example "[::1]:443".
        val authority = "${if (':' in host) "[$host]" else host}:$port"
        val credential = Base64.getEncoder().encodeToString(
            "${upstream.username}:${upstream.password}".toByteArray(),
        )
        getOutputStream().write(
            "CONNECT $authority HTTP/1.1\r\nHost: $authority\r\nProxy-Authorization: Basic $credential\r\n\r\n"
                .toByteArray(),
        )

        val input = getInputStream()
        val response = StringBuilder()
        // Reading one byte at a time consumes nothing past the blank line that ends the headers.
        while (!response.endsWith("\r\n\r\n")) {
            require(response.length < 16_384)
            response.append(input.readByte().toChar())
        }
        // Only the status line is checked, and any 2xx code passes.
        require(response.lineSequence().first().contains(Regex("^HTTP/\\d(\\.\\d)? 2\\d\\d(\\s|$)")))
    }

    private fun Socket.connectSocks(address: ByteArray, port: Int) {
        val output = getOutputStream()
        val input = getInputStream()
        output.write(byteArrayOf(0x05, 0x01, 0x02))
        require(input.readByte() == 0x05 && input.readByte() == 0x02)

        val username = upstream.username.toByteArray()
        val password = upstream.password.toByteArray()
        // Each length is a single byte, so each credential must fit in 255 bytes.
        require(username.size <= 255 && password.size <= 255)
        output.write(
            byteArrayOf(0x01, username.size.toByte()) + username +
                byteArrayOf(password.size.toByte()) + password,
        )
        require(input.readByte() == 0x01 && input.readByte() == 0x00)

        output.write(byteArrayOf(0x05, 0x01, 0x00) + address + byteArrayOf((port shr 8).toByte(), port.toByte()))
        val reply = input.readExactly(4)
        require(reply[0] == 0x05.toByte() && reply[1] == 0x00.toByte())
        // Skip the bound address and port of the reply
        val remaining = when (reply[3].toInt()) {
            0x01 -> 4
            0x03 -> input.readByte()
            0x04 -> 16
            else -> throw IllegalStateException("Invalid SOCKS reply")
        } + 2
        input.readExactly(remaining)
    }

    // Closing the tracked sockets unblocks every copy loop, and shutdownNow interrupts the
    // remaining workers.
    override fun close() {
        runCatching { server.close() }
        sockets.forEach { runCatching { it.close() } }
        sockets.clear()
        workers.shutdownNow()
    }
}

/**
 * End of stream becomes an exception, so -1 is never treated as a data byte.
 */
private fun InputStream.readByte(): Int = read().also {
    if (it < 0) throw IllegalArgumentException("Proxy connection closed")
}

/**
 * Loops because a single read may return fewer bytes than requested.
 */
private fun InputStream.readExactly(size: Int): ByteArray {
    val result = ByteArray(size)
    var offset = 0
    while (offset < size) {
        val read = read(result, offset, size - offset)
        if (read <= 0) throw IllegalArgumentException("Proxy connection closed")
        offset += read
    }
    return result
}
