/*
 * Checks that the same DRL user popup, reported twice by the controller, opens a popup both times
 * and that each answer reaches the controller. The test resets the database, connects the client
 * to DrcfStandIn and builds MainView with its global listeners. It then waits for the robot to be
 * ready, and in each of two rounds reports the popup, fires its Continue button and waits for the
 * answer before the next report.
 */
package dra.smartcontroller.view

import dra.common.view.PopupView
import dra.drcf.client.packet.DeviceState
import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.ProgramExecStatusType
import dra.drcf.client.packet.ResPopup
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyStopType
import dra.drcf.client.packet.UserPopup
import dra.engine.IoController
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import dra.smartcontroller.InitProcess
import java.util.ResourceBundle
import javafx.application.Platform
import javafx.scene.control.Button
import javafx.stage.Stage
import kotlin.test.Test
import kotlin.test.assertEquals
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

/** A DRL loop's user popup, reported twice alike, shows twice and each answer reaches the controller. */
class UserPopupRepeatTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    /**
     * The condition is read on the JavaFX thread every 20 ms, since the UI properties live there;
     * after 60 s withTimeout throws and the test fails.
     */
    private suspend fun until(condition: () -> Boolean) = withTimeout(60000) {
        while (!withContext(Dispatchers.JavaFx) { condition() }) delay(20)
    }

    @Test
    fun `the same user popup reported twice is shown and answered twice`() = runBlocking {
        // Platform.startup throws IllegalStateException when the toolkit already runs in this JVM,
        // so tests sharing one JVM can each call it.
        try {
            Platform.startup { }
        } catch (e: IllegalStateException) {
            // already started by another test
        }
        // With implicit exit off, the JavaFX runtime stays up after its last window closes, so the
        // tests that run later still have it.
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
                client.launchPacketMonitoring() // as the preloader does
                assertTrue(client.refreshFwExVersionInfo()) // the robot model, as the boot reads it
                InitProcess.initSimulatorModel()
                // The main view with the boot's global listeners, the user popup's among them.
                val main = withContext(Dispatchers.JavaFx) {
                    // MainView is looked up only after the default scope has a primary stage, and
                    // all of it runs on the JavaFX thread.
                    FX.setPrimaryStage(FX.defaultScope, Stage())
                    find<MainView>().apply {
                        ui.replaceMainSub(MainView.genHomeView())
                        registerGlobalListener()
                    }
                }
                controller.report(DeviceState(RobotState.READY.packetCode))
                // ready, and the program status after the login (STOP, which closes user popups) has come
                until { main.robotInfo.robotStatus.value == RobotState.READY && main.robotInfo.programExecStatus.value?.status == ProgramExecStatusType.STOP.packetCode }

                // The round for n waits until n + 1 ResPopup packets have arrived and no
                // DrlUserPopup is open, so the second identical report reaches a popup layer with
                // none open: the first pass ends at a count of 1 and the second at 2.
                repeat(2) { n ->
                    controller.report(UserPopup("Check the part", 0, 0))
                    until { find<PopupView>().findPopups<DrlUserPopup>().isNotEmpty() }
                    // single() throws if two popups are open at once, so a popup that shows twice
                    // for one report fails here.
                    withContext(Dispatchers.JavaFx) { (find<PopupView>().findPopups<DrlUserPopup>().single().root.lookup("#btnContinue") as Button).fire() }
                    until { controller.received.count { it is ResPopup } == n + 1 && find<PopupView>().findPopups<DrlUserPopup>().isEmpty() }
                }
                // The two answers must both carry RESUME and be the only ResPopup packets the
                // controller received.
                assertEquals(List(2) { ResPopup(SafetyStopType.RESUME.packetCode) }, controller.received.filterIsInstance<ResPopup>())
            } finally {
                client.disconnect()
            }
        }
    }
}
