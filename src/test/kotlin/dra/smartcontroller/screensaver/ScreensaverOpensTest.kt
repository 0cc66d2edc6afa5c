package dra.smartcontroller.screensaver

import dra.drcf.client.packet.DeviceState
import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyModeInfo
import dra.drcf.client.packet.SafetyModeType
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import dra.smartcontroller.Loader
import dra.smartcontroller.MainApp
import dra.smartcontroller.view.MainView
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.home.HomeView
import java.util.concurrent.CompletableFuture
import javafx.application.Platform
import javafx.scene.control.Button
import javafx.stage.Stage
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import stub.drcf.DrcfStandIn
import tornadofx.find

/** When the idle time is up the main window shows the screensaver view; its resume button brings the screen back. */
class ScreensaverOpensTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    /**
     * Runs block on the FX thread and hands its value to the waiting caller. An exception from
     * block completes the future exceptionally, so get rethrows it wrapped in an
     * ExecutionException.
     */
    private fun <T> onFx(block: () -> T): T {
        val result = CompletableFuture<T>()
        Platform.runLater { try { result.complete(block()) } catch (e: Throwable) { result.completeExceptionally(e) } }
        return result.get()
    }

    /**
     * Polls condition on the FX thread every 50 ms for up to 120 s. A timeout, or an exception
     * from the condition, becomes an AssertionError naming what was awaited, with the cause
     * attached.
     */
    private suspend fun waitFor(what: String, condition: () -> Boolean) = try {
        withTimeout(120000) { while (!onFx(condition)) delay(50) }
    } catch (e: Exception) {
        throw AssertionError("$what did not happen", e)
    }

    @Test
    fun `the idle main window shows the screensaver view`() = runBlocking {
        try { Platform.startup { } } catch (e: IllegalStateException) { }
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
        val uncaught = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
        // Exceptions left unhandled on any thread are printed and collected, so the check after
        // the screensaver opens also fails on errors raised outside the test thread.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e.also { it.printStackTrace() } }
        DrcfStandIn(0, firmware).use { controller ->
            val io = find<IoController>()
            val robotInfo = find<RobotInfoController>()
            try {
                assertTrue(io.engine.client.connect("127.0.0.1", controller.port))
                io.engine.client.launchPacketMonitoring()
                controller.report(SafetyModeInfo(SafetyModeType.MANUAL.packetCode))
                controller.report(DeviceState(RobotState.READY.packetCode))
                waitFor("robot ready") { robotInfo.robotStatus.value == RobotState.READY }
                onFx { MainApp().start(Stage()) }
                val main = find<MainView>()
                waitFor("Home") { find<UiController>().mainSubView.value is HomeView && main.currentRootView is HomeView }
                // The >= comparison follows the STEP enum's declaration order: any step declared
                // at or after MAIN_GLOBAL_LISTENER passes.
                waitFor("the boot's global listeners") { Loader.currentStep() >= Loader.STEP.MAIN_GLOBAL_LISTENER }
                // The idle time is up: what the screensaver's daemon does then (here the boot holds the loading view at its
                // licence check, which keeps the daemon itself from starting it).
                onFx { Screensaver.openScreensaver() }
                waitFor("the screensaver") { main.currentRootView is ScreenSaverView }
                assertEquals(emptyList(), uncaught.map { it.toString() })
                // Its resume button brings Home back.
                onFx { (main.currentRootView!!.root.lookup("#btnResume") as Button).fire() }
                waitFor("Home again") { main.currentRootView is HomeView }
            } finally {
                io.engine.client.disconnect()
            }
        }
    }
}
