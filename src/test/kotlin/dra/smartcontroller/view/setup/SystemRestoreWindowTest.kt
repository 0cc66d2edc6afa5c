/*
 * Runs two System Restores in a row from the main window against a DrcfStandIn controller that
 * reports its package version, checking each time that the window keeps its scene and root. The
 * test resets the database, starts robotInfo.monitor on a background coroutine, connects, and
 * builds the main window as the program would. It then moves the window to the setup screen with
 * the setup password lock off. restore selects a target version on the restore page, confirms it,
 * and waits for the packet and for the page's isWorking flag to rise and then fall. The second run
 * starts from the version the first one set.
 */
package dra.smartcontroller.view.setup

import dra.common.view.ConfirmationOkPopup
import dra.common.view.PopupView
import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.ReqSystemRestoreRun
import dra.drcf.client.packet.RobotControlPermissionType
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.communicator.WciInstallInfo
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import dra.smartcontroller.InitProcess
import dra.smartcontroller.view.MainView
import dra.smartcontroller.view.PermissionBtnController
import dra.smartcontroller.view.PermissionStatus
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.home.HomeView
import javafx.application.Platform
import javafx.scene.Parent
import javafx.scene.Scene
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.RadioButton
import javafx.stage.Stage
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertSame
import kotlin.test.assertTrue
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import stub.drcf.DrcfStandIn
import tornadofx.FX
import tornadofx.find

/** New System Restore in the main window: after a restore the window keeps its screen, and a second restore runs. */
class SystemRestoreWindowTest {
    /**
     * Polls check on the FX thread every 50 ms for up to 60 s, and turns a timeout into an
     * AssertionError that names the wait.
     */
    private suspend fun until(what: String, check: suspend () -> Boolean) = try {
        withTimeout(60000) { while (!withContext(Dispatchers.JavaFx) { check() }) delay(50) }
    } catch (e: Exception) {
        throw AssertionError("timed out waiting for: $what", e)
    }

    @Test
    fun `after a system restore the window takes clicks and a second restore runs`() = runBlocking {
        // The setup lives inside the test, since this class has no BeforeTest method. The
        // exception means the toolkit is already running.
        try { Platform.startup { } } catch (e: IllegalStateException) { }
        Platform.setImplicitExit(false)
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        // Init, clean, then migrate, so the run starts from an empty schema at the current
        // version.
        migrateDatabase()
        val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")
        // packageInfo is the version the controller reports at first. The first restore waits for
        // the page to show it as current.
        DrcfStandIn(0, firmware, packageInfo = "PKG10100").use { controller ->
            val client = find<IoController>().engine.client
            val robotInfo = find<RobotInfoController>()
            // UNDISPATCHED starts monitor in the current thread up to its first suspension, so it
            // is already running before connect. It is cancelled in finally.
            val monitoring = launch(Dispatchers.Default, CoroutineStart.UNDISPATCHED) { robotInfo.monitor(client) }
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                assertTrue(client.refreshFwExVersionInfo())
                InitProcess.initSimulatorModel()
                // The main window with its screen, loading overlay and popups, as the program builds it, on the setup screen.
                val scene = withContext(Dispatchers.JavaFx) {
                    // The install info, control authority and primary stage are set on the FX
                    // thread before MainView's global listeners are registered and its scene is
                    // shown.
                    robotInfo.wciInfo.value = WciInstallInfo("-", emptyList())
                    robotInfo.authority = RobotControlPermissionType.GRANTED
                    FX.setPrimaryStage(FX.defaultScope, Stage())
                    find<MainView>().registerGlobalListener()
                    Scene(find<MainView>().root, 1280.0, 800.0).also { FX.primaryStage.apply { scene = it }.show() }
                }
                val ui = find<UiController>()
                until("Home") { ui.mainSubView.value is HomeView } // the main window opens on Home
                // Shows the setup screen in the main window's sub-view slot. The test then waits
                // for the menu to be attached.
                withContext(Dispatchers.JavaFx) { ui.replaceMainSub(MainView.genSetupView()) }
                until("the setup menu") { find<SetupMenuView>().root.parent != null }
                withContext(Dispatchers.JavaFx) {
                    // Applies the current permission to the permission buttons and unlocks the
                    // setup password lock, so the restore page opens without a prompt.
                    find<PermissionBtnController>().change(PermissionStatus)
                    find<SetupController>().passwordLock.value = false // the setup password was entered
                }
                // Opens the restore page and waits until it shows current as the current version.
                // It then picks the row among the five whose label equals version, restores it,
                // confirms the question, and waits for the packet and for the work to start and
                // end.
                suspend fun restore(version: String, current: String) {
                    val page = withContext(Dispatchers.JavaFx) {
                        find<SetupMenuView>().buttons.first { it.second == SetupMenu.UPDATE_NEW_RESTORE }.first.fire()
                        // After the menu button fires, the setup view's content container holds
                        // exactly this page. single() fails otherwise.
                        MainView.genSetupView().contentContainer.childrenUnmodifiable.single() as Parent
                    }
                    until("the current version $current") { (page.lookup("#currentVersionLabel") as Label).text == current }
                    withContext(Dispatchers.JavaFx) {
                        // first throws if none of the five rows lists the target version.
                        val row = (1..5).first { (page.lookup("#lblVersion$it") as Label).text == version }
                        (page.lookup("#versionRadio$row") as RadioButton).fire()
                        (page.lookup("#restore") as Button).fire()
                    }
                    val popups = find<PopupView>()
                    until("the restore question") { popups.findPopups<ConfirmationOkPopup>().isNotEmpty() }
                    withContext(Dispatchers.JavaFx) { (popups.findPopups<ConfirmationOkPopup>().last().root.lookup("#btnOk") as Button).fire() }
                    // Compares against the last restore packet, so the first run's packet cannot
                    // satisfy the second wait.
                    until("the restore to $version sent") { controller.received.filterIsInstance<ReqSystemRestoreRun>().lastOrNull()?.version == version }
                    // The test waits for the restore to start before waiting for it to end, so the
                    // end check cannot pass before the restore has begun.
                    until("the restore running") { find<SetupNewSystemRestoreView>().isWorking.value }
                    until("the restore done") { !find<SetupNewSystemRestoreView>().isWorking.value }
                    // The main window still shows its own screen.
                    withContext(Dispatchers.JavaFx) { assertSame(scene, FX.primaryStage.scene); assertSame(find<MainView>().root, scene.root) }
                }
                // The second restore expects PKG10200 as current, so the controller must report
                // the version restored by the first run.
                restore("PKG10200", "PKG10100")
                restore("PKG10000", "PKG10200")
                // Exactly two restore packets, in the order they were requested.
                assertEquals(listOf("PKG10200", "PKG10000"), controller.received.filterIsInstance<ReqSystemRestoreRun>().map { it.version })
            } finally {
                // Monitoring stops before the disconnect, and both happen before use closes the
                // controller.
                monitoring.cancel()
                client.disconnect()
            }
        }
    }
}
