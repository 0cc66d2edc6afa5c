package dra.smartcontroller.view

import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.ProcessButtonViewSync
import dra.engine.IoController
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import dra.smartcontroller.InitProcess
import dra.smartcontroller.view.setup.ProcessButtonPopup
import java.util.ResourceBundle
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

/** The controller's process-button view sync (packet 330) shows the process-button popup as the main root, and its end brings back the view shown before. */
class ProcessButtonEnabledListenerTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    private suspend fun until(condition: () -> Boolean) = withTimeout(60000) {
        while (!withContext(Dispatchers.JavaFx) { condition() }) delay(20)
    }

    @Test
    fun `the process-button sync shows the popup over the main view and its end restores the remembered view`() = runBlocking {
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
                // After the licence step the program builds MainView in its stage; docking shows home, the boot
                // registers the global listeners and, once booted, lets the process-button sync through.
                val main = withContext(Dispatchers.JavaFx) {
                    FX.setPrimaryStage(FX.defaultScope, Stage())
                    find<MainView>().apply {
                        ui.replaceMainSub(MainView.genHomeView())
                        registerGlobalListener()
                        robotInfo.processButtonViewSyncInit.value = true
                    }
                }
                val home = withContext(Dispatchers.JavaFx) { main.ui.mainSubView.value }

                controller.report(ProcessButtonViewSync(1))
                until { main.currentRootView is ProcessButtonPopup }

                controller.report(ProcessButtonViewSync(0))
                until { main.currentRootView === home }
                assertSame(home, withContext(Dispatchers.JavaFx) { main.ui.mainSubView.value })
            } finally {
                client.disconnect()
            }
        }
    }
}
