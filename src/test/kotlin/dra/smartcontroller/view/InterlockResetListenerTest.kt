package dra.smartcontroller.view

import dra.drcf.client.packet.DeviceState
import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.MonitorInterlockReset
import dra.drcf.client.packet.ReleaseSafety
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyStopType
import dra.engine.IoController
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import dra.smartcontroller.InitProcess
import java.util.ResourceBundle
import javafx.application.Platform
import javafx.stage.Stage
import kotlin.test.Test
import kotlin.test.assertTrue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import stub.drcf.DrcfStandIn
import tornadofx.FX
import tornadofx.FXResourceBundleControl
import tornadofx.find

/** The controller's interlock reset (packet 342) releases the safety STOP of a robot that came from a safety stop. */
class InterlockResetListenerTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    /**
     * Evaluates condition on the FX thread every 20 ms, failing with a timeout after 60 s.
     */
    private suspend fun until(condition: () -> Boolean) = withTimeout(60000) {
        while (!withContext(Dispatchers.JavaFx) { condition() }) delay(20)
    }

    @Test
    fun `an interlock reset after a safety stop sends the STOP release to the controller`() = runBlocking {
        try {
            Platform.startup { }
        } catch (e: IllegalStateException) {
            // already started by another test
        }
        // With implicit exit off, the toolkit stays up after its last window closes, so later
        // tests in the same JVM can still use it.
        Platform.setImplicitExit(false)
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
        // The message bundle is loaded into FX.messages before MainView is built, so views that
        // look up their texts find them.
        FX.messages = ResourceBundle.getBundle("message/message", FX.locale, FXResourceBundleControl)
        DrcfStandIn(0, firmware).use { controller ->
            val client = find<IoController>().engine.client
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                client.launchPacketMonitoring() // as the preloader does: the robot state follows the controller
                InitProcess.initSimulatorModel()
                // After the licence step the program builds MainView in its stage; docking shows home and the boot
                // registers the global listeners, the interlock reset among them.
                val main = withContext(Dispatchers.JavaFx) {
                    FX.setPrimaryStage(FX.defaultScope, Stage())
                    find<MainView>().apply {
                        ui.replaceMainSub(MainView.genHomeView())
                        registerGlobalListener()
                    }
                }

                // Safety stop comes first, then ready. Waiting for READY makes sure both reports
                // were handled before the reset is sent, so the listener sees a robot that came
                // from a safety stop.
                controller.report(DeviceState(RobotState.SAFETY_STOP.packetCode))
                controller.report(DeviceState(RobotState.READY.packetCode))
                until { main.robotInfo.robotStatus.value == RobotState.READY }

                controller.report(MonitorInterlockReset)
                withTimeout(60000) {
                    while (synchronized(controller.received) { controller.received.none { it == ReleaseSafety(SafetyStopType.STOP.packetCode) } }) delay(20)
                }
            } finally {
                client.disconnect()
            }
        }
    }
}
