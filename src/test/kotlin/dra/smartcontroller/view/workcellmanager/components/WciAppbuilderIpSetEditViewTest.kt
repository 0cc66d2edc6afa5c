/*
 * Checks the IP set editor against a one-shot loopback server, and checks how its IP settings are
 * built for a TCP client item. startFx and onFx let the tests start the JavaFX toolkit once and
 * run view code on its thread, handing back the value or the failure. The first test sends through
 * the editor's client and reads the reply from a shared property. The second fills the fields,
 * leaves the slave ID empty and passes the view to IpConnectionBuilder.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.items.generated.peripherals.feeder.Dong_Feeder_d2f48d71_0a8d_4a4c_97fd_85a57a712f38_7c53b396_41b4_4b2f_9f90_8488eec98a97 as TcpFeeder
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import javafx.application.Platform
import kotlin.concurrent.thread
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import org.funktionale.either.Disjunction
import tornadofx.Scope
import tornadofx.find

/** A TCP/IP interface item's signal test: the editor's client talks to the address typed into its fields. */
class WciAppbuilderIpSetEditViewTest {
    /**
     * Platform.startup throws IllegalStateException when the toolkit is already running, so a
     * second call in the same JVM is swallowed instead of failing the test.
     */
    private fun startFx() = try {
        Platform.startup { }
    } catch (e: IllegalStateException) {
        // already started by another test
    }

    private fun <T> onFx(block: () -> T): T {
        val result = CompletableFuture<T>()
        // A throw inside block completes the future exceptionally, so get rethrows it on the test
        // thread wrapped in ExecutionException; get throws TimeoutException after 10 seconds if
        // the FX thread never runs the block.
        Platform.runLater { result.complete(runCatching(block).getOrElse { result.completeExceptionally(it); return@runLater }) }
        return result.get(10, TimeUnit.SECONDS)
    }

    @Test
    fun `the IP set editor's TCP client sends to the address in its fields and keeps the reply`() {
        startFx()
        // Port 0 lets the system pick a free port, the backlog is 1 and only the loopback address
        // is bound; use closes the server when the test ends.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            val got = CompletableFuture<String>()
            thread {
                server.accept().use { socket ->
                    val buffer = ByteArray(64)
                    // A single read of at most 64 bytes: the request is taken as whatever this
                    // first read returns.
                    val n = socket.getInputStream().read(buffer)
                    got.complete(String(buffer, 0, n))
                    socket.getOutputStream().write("pong".toByteArray())
                    socket.getOutputStream().flush()
                    // Holds the connection open for 300 ms after the reply before use closes the
                    // socket.
                    Thread.sleep(300)
                }
            }
            val view = onFx {
                find<WciAppbuilderIpSetEditView>().apply {
                    ipAClass.value = "127"; ipBClass.value = "0"; ipCClass.value = "0"; ipDClass.value = "1"
                    port.value = server.localPort.toString()
                }
            }
            runBlocking { view.tcpClientDataTrans("ping") }
            assertEquals("ping", got.get(5, TimeUnit.SECONDS))
            // The reply is read from WciAppbuilderEditView's generalPortInputData once
            // tcpClientDataTrans has returned.
            assertEquals("pong", WciAppbuilderEditView.generalPortInputData.value)
        }
    }

    @Test
    fun `a TCP client item's IP settings are built with the slave ID field empty`() {
        startFx()
        val feeder = TcpFeeder() // HasTcpClient, not Modbus: no slave ID needed
        val result = onFx {
            val view = find<WciAppbuilderIpSetEditView>(Scope(), mapOf("parameter" to
                    WciAppbuilderIpSetEditView.Param(feeder, feeder.data as CommunicationData.IpTypeData, null)))
            view.ipAClassProperty.value = "127"; view.ipBClassProperty.value = "0"
            view.ipCClassProperty.value = "0"; view.ipDClassProperty.value = "1"
            view.portProperty.value = "8196"
            view.slaveIdProperty.value = ""
            // The builder is called with the port property and returns a Disjunction: Right holds
            // the built settings, Left a refusal.
            IpConnectionBuilder(view)(view.portProperty)
        }
        assertTrue(result.isRight(), "$result")
        // The port field text "8196" comes back as the integer 8196.
        assertEquals(8196, (result as Disjunction.Right).value.port)
    }
}
