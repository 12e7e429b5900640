// Stand-in for the user's upstream proxy (a remote HTTP or SOCKS5 proxy with a username and
// password, which can't be had here): a small one on 127.0.0.1 that checks the credentials (HTTP:
// CONNECT with Proxy-Authorization Basic; SOCKS5: username/password method) and tunnels to the
// requested host, printing each tunnel. Wrong credentials are refused (407 / SOCKS auth failure).
// The runner starts them with its line `upstream-proxies USER PASS HTTP_PORT SOCKS_PORT PAGE_PORT`
// (a small page is served on PAGE_PORT); main() does the same on its own.
package servers

import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.Base64
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread

class UpstreamProxy(private val type: String, private val user: String, private val pass: String, port: Int = 0) : Closeable {
  private val server = ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"))
  val port: Int get() = server.localPort
  val tunnels = AtomicInteger()

  init {
    thread(isDaemon = true) {
      while (!server.isClosed) {
        val client = runCatching { server.accept() }.getOrNull() ?: break
        thread(isDaemon = true) { client.use { serve(it) } }
      }
    }
  }

  private fun serve(client: Socket) {
    val input = client.getInputStream()
    val output = client.getOutputStream()
    val (host, port) = (if (type == "socks") socks(input, output) else http(input, output)) ?: return
    Socket(host, port).use { remote ->
      output.write(if (type == "socks") byteArrayOf(5, 0, 0, 1, 0, 0, 0, 0, 0, 0) else "HTTP/1.1 200 Connection established\r\n\r\n".toByteArray())
      println("upstream $type proxy: tunnel to $host:$port (${tunnels.incrementAndGet()})")
      thread(isDaemon = true) { runCatching { input.copyTo(remote.getOutputStream()); remote.shutdownOutput() } }
      runCatching { remote.getInputStream().copyTo(output) }
    }
  }

  private fun http(input: InputStream, output: OutputStream): Pair<String, Int>? {
    val lines = generateSequence { readLine(input) }.takeWhile { it.isNotEmpty() }.toList()
    val target = lines.first().split(" ")[1]
    val expected = "Basic " + Base64.getEncoder().encodeToString("$user:$pass".toByteArray())
    if (lines.none { it.equals("Proxy-Authorization: $expected", ignoreCase = false) }) {
      output.write("HTTP/1.1 407 Proxy Authentication Required\r\n\r\n".toByteArray())
      return null
    }
    return target.substringBeforeLast(':') to target.substringAfterLast(':').toInt()
  }

  private fun socks(input: InputStream, output: OutputStream): Pair<String, Int>? {
    val methods = input.readN(input.readN(2)[1].toInt())
    if (2.toByte() !in methods) return null.also { output.write(byteArrayOf(5, -1)) }
    output.write(byteArrayOf(5, 2))
    val u = String(input.readN(input.readN(2)[1].toInt()))
    val p = String(input.readN(input.readN(1)[0].toInt()))
    if (u != user || p != pass) return null.also { output.write(byteArrayOf(1, 1)) }
    output.write(byteArrayOf(1, 0))
    val head = input.readN(4)
    val host = when (head[3].toInt()) {
      1 -> InetAddress.getByAddress(input.readN(4)).hostAddress
      3 -> String(input.readN(input.readN(1)[0].toInt() and 0xff))
      else -> InetAddress.getByAddress(input.readN(16)).hostAddress
    }
    val port = input.readN(2).let { (it[0].toInt() and 0xff shl 8) or (it[1].toInt() and 0xff) }
    return host to port
  }

  private fun readLine(input: InputStream): String? {
    val line = StringBuilder()
    while (!line.endsWith("\r\n")) line.append(input.read().takeIf { it >= 0 }?.toChar() ?: return null)
    return line.removeSuffix("\r\n").toString()
  }

  private fun InputStream.readN(n: Int) = readNBytes(n).also { require(it.size == n) }

  override fun close() = server.close()

  companion object {
    /** Starts the HTTP and SOCKS5 proxies and a small page server: USER PASS [HTTP_PORT SOCKS_PORT PAGE_PORT]. */
    fun startAll(args: List<String>): String {
      val (user, pass) = args
      val port = { i: Int -> args.getOrNull(i)?.toInt() ?: 0 }
      val http = UpstreamProxy("http", user, pass, port(2))
      val socks = UpstreamProxy("socks", user, pass, port(3))
      val page = HttpServer.create(InetSocketAddress("127.0.0.1", port(4)), 0).apply {
        createContext("/") { ex ->
          val body = "<html><body>page on 127.0.0.1:${address.port}${ex.requestURI}</body></html>".toByteArray()
          ex.sendResponseHeaders(200, body.size.toLong())
          ex.responseBody.use { it.write(body) }
        }
        start()
      }
      return "upstream proxies: http 127.0.0.1:${http.port}, socks 127.0.0.1:${socks.port} (user $user); page http://127.0.0.1:${page.address.port}/"
    }

    @JvmStatic
    fun main(args: Array<String>) {
      println(startAll(args.toList()))
      Thread.currentThread().join()
    }
  }
}
