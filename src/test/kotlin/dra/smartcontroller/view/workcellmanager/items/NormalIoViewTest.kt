package dra.smartcontroller.view.workcellmanager.items

import dra.drcf.client.packet.GPIOPorts
import dra.drcf.client.packet.NormalIoType
import dra.drcf.client.packet.SafetyIoInput
import dra.dsl.workcell.static_.robot.robot.NormalIo
import dra.engine.communicator.RobotInfoController
import dra.engine.database.jooq.tables.pojos.NormalIoConfig
import dra.engine.database.jooq.tables.pojos.SafetyIoConfig
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView
import java.util.ResourceBundle
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import javafx.application.Platform
import javafx.scene.control.TextField
import kotlin.test.Test
import kotlin.test.assertEquals
import tornadofx.FX
import tornadofx.FXResourceBundleControl
import tornadofx.find

/** Normal I/O View page: each port shows its stored function; the Save check knows the ports the Safety I/O and the remote control take. */
class NormalIoViewTest {
    @Test
    fun `each port shows its stored function, and ports taken by the Safety I-O or the remote control are flagged`() {
        try { Platform.startup { } } catch (e: IllegalStateException) { /* already started by another test */ }
        FX.messages = ResourceBundle.getBundle("message/message", FX.locale, FXResourceBundleControl)
        val result = CompletableFuture<List<Any>>()
        Platform.runLater {
            result.complete(runCatching {
                find<RobotInfoController>().apply {
                    globalNormalIOVal.value = (1..16).map { NormalIoConfig(NormalIoType.INPUT.packetCode.toInt(), it, if (it == 3) "POWER_ON" else "NOT_USED") } +
                        (1..16).map { NormalIoConfig(NormalIoType.OUTPUT.packetCode.toInt(), it, if (it == 16) "AUTO_MODE" else "NOT_USED") }
                    globalSafetyIOVal.value = SafetyIoConfig().apply { inputFunction2 = SafetyIoInput.EMERGENCY_STOP } // ports 3-4
                    globalRemoteOutputVal.value = listOf(GPIOPorts.PORT_16)
                }
                val view = find<NormalIoView>(FX.defaultScope, mapOf("parameter" to BaseWorkcellItemView.Param(dra.dsl.workcell.static_.robot.robot.NormalIoType, NormalIo())))
                view.onDock()
                fun text(id: String) = (view.root.lookup("#$id") as TextField).text
                listOf(text("inputFunction1"), text("inputFunction3"), text("outputFunction16"),
                    (1..4).map { view.safetyInputBindings[it].value }, view.remoteOutputBindings[16].value, view.remoteOutputBindings[15].value)
            }.getOrElse { result.completeExceptionally(it); return@runLater })
        }
        assertEquals(listOf("Not Used", "Power On (H)", "Auto Mode (L)", listOf(false, false, true, true), true, false), result.get(30, TimeUnit.SECONDS))
    }
}
