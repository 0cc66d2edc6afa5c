package dra.smartcontroller.view

import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.RemoteControlMeta
import dra.drcf.client.packet.SafetyIoInput
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SetSafetyMode
import dra.engine.IoController
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import dra.engine.repository.RemoteControl
import dra.engine.repository.SafetyRepository
import dra.smartcontroller.InitProcess
import java.util.ResourceBundle
import java.util.UUID
import javafx.application.Platform
import javafx.stage.Stage
import kotlin.test.Test
import kotlin.test.assertSame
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

/** Remote control opened at boot shows the remote-task popup as the main root; leaving it brings back the remembered view and the robot to manual mode. */
class RemoteControlListenerTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    private suspend fun until(condition: () -> Boolean) = withTimeout(60000) {
        while (!withContext(Dispatchers.JavaFx) { condition() }) delay(20)
    }

    @Test
    fun `remote control opened shows the remote-task popup and leaving it restores the remembered view`() = runBlocking {
        try {
            Platform.startup { }
        } catch (e: IllegalStateException) {
            // already started by another test
        }
        Platform.setImplicitExit(false)
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
        FX.messages = ResourceBundle.getBundle("message/message", FX.locale, FXResourceBundleControl)
        DrcfStandIn(0, firmware).use { controller ->
            val client = find<IoController>().engine.client
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                client.launchPacketMonitoring() // as the preloader does: the robot state follows the controller
                InitProcess.initSimulatorModel()
                // Remote control as its setup saves it: in use, a default task, a safety input in remote-control mode.
                RemoteControl.updateRemoteControlUsedData(RemoteControlMeta.USE_REMOTE_CONTROL.packetCode, true)
                RemoteControl.updateRemoteControlTaskData(RemoteControlMeta.DEFAULT_TASK.packetCode, 1 to UUID.randomUUID())
                SafetyRepository.updateSafetyIoConfig(SafetyRepository.safetyIoConfig().apply { inputFunction1 = SafetyIoInput.REMOTE_CONTROL_MODE })
                // After the licence step the program builds MainView in its stage, docks home and registers
                // the global listeners; the boot then opens remote control.
                val main = withContext(Dispatchers.JavaFx) {
                    FX.setPrimaryStage(FX.defaultScope, Stage())
                    find<MainView>().apply {
                        ui.replaceMainSub(MainView.genHomeView())
                        registerGlobalListener()
                    }
                }
                val home = withContext(Dispatchers.JavaFx) { main.ui.mainSubView.value }

                assertTrue(InitProcess.openRemoteController())
                until { main.currentRootView is RemoteTaskPopup }
                // Docked, the popup has built the output ports it sends the controller from the stored safety I/O.
                until { (main.currentRootView as RemoteTaskPopup).controlOutput.size == 16 }

                fun manualModes() = controller.received.count { it is SetSafetyMode && it.data.any { d -> d.safetyMode == SafetyModeType.MANUAL.packetCode } }
                val before = manualModes()
                // The popup's stop ends remote control by clearing the flag.
                withContext(Dispatchers.JavaFx) { main.robotInfo.remoteControlViewEnabled.value = false }
                until { main.currentRootView === home }
                until { manualModes() > before } // leaving sends the robot back to manual mode
            } finally {
                client.disconnect()
            }
        }
    }
}
