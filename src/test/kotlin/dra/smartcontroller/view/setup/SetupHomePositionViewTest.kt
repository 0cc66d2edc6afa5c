/*
 * Drives the home position setup page end to end against a DrcfStandIn controller and a freshly
 * migrated test database, checking that a typed custom home is stored and sent once it is
 * confirmed. The setup method starts the JavaFX toolkit, points the database at the test instance,
 * wipes and migrates it, and seeds safety position limits. The test then connects the engine's
 * client, loads the workcell and boot defaults, shows the page, types the joints and answers the
 * two popups in turn. The until and press helpers poll on the FX thread, so each step waits for
 * the page's asynchronous work to finish before the next one starts.
 */
package dra.smartcontroller.view.setup

import dra.common.view.InformationOkPopup
import dra.common.view.InformationPopup
import dra.common.view.PopupView
import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.UserHomeInformation
import dra.dsl.workcell.Pose
import dra.dsl.workcell.static_.HomePosition
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.jooq.enums.PoseType
import dra.engine.database.jooq.enums.RobotModel
import dra.engine.database.jooq.tables.pojos.SafetyPositionConfig
import dra.engine.database.migrateDatabase
import dra.engine.repository.SafetyRepository
import dra.smartcontroller.InitProcess
import javafx.application.Platform
import javafx.scene.Scene
import javafx.scene.control.Button
import javafx.scene.control.RadioButton
import javafx.scene.control.TextField
import javafx.scene.layout.StackPane
import javafx.stage.Stage
import kotlin.test.BeforeTest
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
import tornadofx.find

/** Home position page (setup): a typed custom home, confirmed with the robot standing at it, is stored enabled and sent to the controller. */
class SetupHomePositionViewTest {
    /**
     * Firmware reply the DrcfStandIn controller gives. Its model name, M1013, is the same model
     * the seeded safety limits below use.
     */
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    @BeforeTest
    fun database() {
        // Platform.startup throws IllegalStateException when the toolkit is already running, so
        // swallowing it lets every test class in one JVM make this call.
        try { Platform.startup { } } catch (e: IllegalStateException) { }
        // Without this, JavaFX shuts its toolkit down once the last window closes, and later tests
        // could not use the FX thread.
        Platform.setImplicitExit(false)
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        // Init, clean, then migrate, in that order, so each run starts from an empty schema at the
        // current version.
        initDatabase()
        cleanDatabase()
        migrateDatabase()
        // Seeds one SafetyPositionConfig for the M1013 model per PoseType value, so the page finds
        // a limit row for every pose type.
        SafetyRepository.updateSafetyPositionConfigs(PoseType.values().map { SafetyPositionConfig(RobotModel.M1013, it, "360", "360", "-360", "-360") })
    }

    /**
     * Runs check on the FX thread every 20 ms for up to 60 s. The timeout, or any exception check
     * throws (a failed cast, for example), becomes an AssertionError that names what was awaited.
     */
    private suspend fun until(what: String, check: suspend () -> Boolean) = try {
        withTimeout(60000) { while (!withContext(Dispatchers.JavaFx) { check() }) delay(20) }
    } catch (e: Exception) {
        throw AssertionError("timed out waiting for: $what", e)
    }

    /**
     * Waits for a popup of type T, then fires the button with the given id on the newest such
     * popup. It is inline and reified so that T::class and findPopups<T> can see the type.
     */
    private suspend inline fun <reified T : tornadofx.UIComponent> press(button: String) {
        val popups = find<PopupView>()
        until(T::class.simpleName!!) { popups.findPopups<T>().isNotEmpty() }
        withContext(Dispatchers.JavaFx) { (popups.findPopups<T>().last().root.lookup("#$button") as Button).fire() }
    }

    @Test
    fun `a typed custom home confirmed at the robot's pose is stored enabled and sent to the controller`() = runBlocking {
        // use closes the controller after the block, and that happens only after the finally below
        // has disconnected the client.
        DrcfStandIn(0, firmware).use { controller ->
            val client = find<IoController>().engine.client
            try {
                // Connecting and refreshing the firmware info must both succeed before the page
                // can talk to the controller.
                assertTrue(client.connect("127.0.0.1", controller.port))
                assertTrue(client.refreshFwExVersionInfo())
                val workcell = find<IoController>().engine.workCellManager
                // The workcell items must be in RobotInfoController before beforeInitPacket builds
                // the default home from them.
                find<RobotInfoController>().initWorkcellItems = workcell.all()
                InitProcess.beforeInitPacket() // the boot's default home position
                // PopupView is created on the FX thread before the page is built, and the page is
                // shown in its own 1280x800 stage.
                val page = withContext(Dispatchers.JavaFx) {
                    find<PopupView>()
                    find<SetupHomePositionView>().also { Stage().apply { scene = Scene(StackPane(it.root), 1280.0, 800.0) }.show() }
                }
                // A non-null model item means the page has finished loading the stored home.
                until("the page loaded") { page.model.item != null }
                val home = listOf(10.0, -20.0, 30.5, 0.0, 45.0, 90.0)
                // Custom loads the stored home into the fields (on the FX thread's next turn); the typing comes after.
                withContext(Dispatchers.JavaFx) { (page.root.lookup("#custom") as RadioButton).fire() }
                // The typing, the reported robot pose and the confirm all run in one FX turn, so
                // confirm sees the fields and the pose already set.
                withContext(Dispatchers.JavaFx) {
                    home.forEachIndexed { i, v -> (page.root.lookup("#j${i + 1}") as TextField).text = v.toString() }
                    find<RobotInfoController>().jointPose.setAll(home) // the robot stands at the typed pose, as the controller reports
                    (page.root.lookup("#confirm") as Button).fire()
                }
                // The InformationOkPopup must be answered with OK before the InformationPopup
                // appears and is closed.
                press<InformationOkPopup>("btnOk")
                press<InformationPopup>("btnClose")

                // single() fails if no home position is stored or if more than one is.
                val stored = workcell.all().filterIsInstance<HomePosition>().single()
                assertEquals(true to Pose(10.0, -20.0, 30.5, 0.0, 45.0, 90.0), stored.enable to stored.pose)
                // The controller records each packet it receives. Exactly one UserHomeInformation
                // must arrive, carrying one entry.
                val sent = controller.received.filterIsInstance<UserHomeInformation>().single()
                assertEquals(home.map { it.toFloat() }, sent.data.single().positions)
            } finally {
                // Runs even when an assertion fails, so the connection is dropped before use
                // closes the controller.
                client.disconnect()
            }
        }
    }
}
