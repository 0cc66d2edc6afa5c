// goes to src/test/kotlin/dra/smartcontroller/view/workcellmanager/components/WciAppbuilderIpSetEditViewTest.kt once the view lands
package dra.smartcontroller.view.workcellmanager.components

import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import javafx.application.Platform
import kotlin.concurrent.thread
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.runBlocking
import tornadofx.find

/** A TCP/IP interface item's signal test: the editor's client talks to the address typed into its fields. */
class WciAppbuilderIpSetEditViewTest {
    private fun startFx() = try {
        Platform.startup { }
    } catch (e: IllegalStateException) {
        // already started by another test
    }

    private fun <T> onFx(block: () -> T): T {
        val result = CompletableFuture<T>()
        Platform.runLater { result.complete(runCatching(block).getOrElse { result.completeExceptionally(it); return@runLater }) }
        return result.get(10, TimeUnit.SECONDS)
    }

    @Test
    fun `the IP set editor's TCP client sends to the address in its fields and keeps the reply`() {
        startFx()
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            val got = CompletableFuture<String>()
            thread {
                server.accept().use { socket ->
                    val buffer = ByteArray(64)
                    val n = socket.getInputStream().read(buffer)
                    got.complete(String(buffer, 0, n))
                    socket.getOutputStream().write("pong".toByteArray())
                    socket.getOutputStream().flush()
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
            assertEquals("pong", WciAppbuilderEditView.generalPortInputData.value)
        }
    }
}
