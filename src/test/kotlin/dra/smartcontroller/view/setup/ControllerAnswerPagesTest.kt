package dra.smartcontroller.view.setup

import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.IPAddress
import dra.drcf.client.packet.RequestIpAddress
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.communicator.WciInstallInfo
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import dra.smartcontroller.InitProcess
import dra.smartcontroller.view.PermissionBtnController
import dra.smartcontroller.view.PermissionStatus
import javafx.application.Platform
import javafx.scene.Parent
import javafx.scene.Scene
import javafx.scene.control.Button
import javafx.scene.control.Label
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
import kotlinx.coroutines.withTimeoutOrNull
import stub.drcf.DrcfStandIn
import tornadofx.find
import tornadofx.get

/** Setup pages that show what the controller answers: its network address and its restore points. */
class ControllerAnswerPagesTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    @BeforeTest
    fun database() {
        // `Platform.startup` throws `IllegalStateException` when the toolkit already runs in this
        // JVM, so a later test class reuses the running toolkit.
        try {
            Platform.startup { }
        } catch (e: IllegalStateException) {
            // already started by another test
        }
        // Keeps the toolkit alive after a test's stages close, so later tests in the same JVM can
        // still open windows.
        Platform.setImplicitExit(false)
        // Test database connection settings, set ahead of the init, clean and migrate calls below.
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        // Runs init, clean and migrate in that order before every test, so each test starts from
        // the same database state.
        initDatabase()
        cleanDatabase()
        migrateDatabase()
    }

    /** Opens the setup screen on a connected controller, then runs [block] with a way to open a page by its menu button. */
    private fun withSetup(controller: DrcfStandIn, block: suspend (open: suspend (SetupMenu) -> Parent) -> Unit) = runBlocking {
        val client = find<IoController>().engine.client
        try {
            assertTrue(client.connect("127.0.0.1", controller.port))
            assertTrue(client.refreshFwExVersionInfo())
            InitProcess.initSimulatorModel()
            // Gives the robot info an empty install record on the FX thread before any view reads
            // it.
            withContext(Dispatchers.JavaFx) { find<RobotInfoController>().wciInfo.value = WciInstallInfo("-", emptyList()) }
            // Wraps the setup view in a 1280×800 scene on a fresh stage and keeps the view to read
            // its content container later.
            val setup = withContext(Dispatchers.JavaFx) { find<SetupView>().also { Stage().apply { scene = Scene(StackPane(it.root), 1280.0, 800.0) }.show() } }
            // Polls every 20 ms, for at most 60 s, until the menu view has a parent, meaning it
            // has been placed in the scene graph.
            withTimeout(60000) { while (withContext(Dispatchers.JavaFx) { find<SetupMenuView>().root.parent } == null) delay(20) } // the setup screen opens on the language page after its loading step
            withContext(Dispatchers.JavaFx) {
                // Grants the permission and clears the password lock so that menu buttons open
                // their pages.
                find<PermissionBtnController>().change(PermissionStatus)
                find<SetupController>().passwordLock.value = false // the setup password was entered
            }
            block { key ->
                withContext(Dispatchers.JavaFx) {
                    // Menu buttons are pairs of a button and its `SetupMenu` key; `first` throws
                    // if no button has the key, and `single` throws unless exactly one node fills
                    // the content container.
                    find<SetupMenuView>().buttons.first { it.second == key }.first.fire()
                    setup.contentContainer.childrenUnmodifiable.single() as Parent
                }
            }
        } finally {
            client.disconnect()
        }
    }

    /** Waits (at most 60 s) until [actual] gives [expected], as a page shows the answer to its request, then checks it. */
    private suspend fun <T> assertShown(expected: T, actual: suspend () -> T) {
        // `withTimeoutOrNull` returns null on timeout instead of throwing, so the `assertEquals`
        // that follows reports the expected and actual values rather than a cancellation.
        withTimeoutOrNull(60000) { while (actual() != expected) delay(50) }
        assertEquals(expected, actual())
    }

    /**
     * Reads every text field in document order, groups the texts by four and joins each group with
     * dots; eight fields give two dotted addresses.
     */
    private suspend fun Parent.addresses(): List<String> = withContext(Dispatchers.JavaFx) {
        lookupAll(".text-field").map { (it as TextField).text }.chunked(4).map { it.joinToString(".") }
    }

    @Test
    fun `the network controller page shows the address last set`() = DrcfStandIn(0, firmware).use { controller ->
        withSetup(controller) { open ->
            val page = open(SetupMenu.NETWORK_CONTROLLER)
            // The page's first address must equal the address the client connected to.
            assertShown("127.0.0.1") { page.addresses().firstOrNull() } // the controller's address as it starts
            withContext(Dispatchers.JavaFx) {
                val fields = page.lookupAll(".text-field").map { it as TextField }
                // Writes the four octets into the first four fields, which make up the address
                // group.
                listOf("192", "0", "2", "10").forEachIndexed { i, part -> fields[i].text = part }
                (page.lookup("#fxSetBtn") as Button).fire()
            }
            // the page asks the address back 3 s after setting it
            withTimeout(60000) { while (synchronized(controller.received) { controller.received.count { it is RequestIpAddress } } < 2) delay(50) }
            // The page asks for the address once on opening and again after setting it, hence the
            // wait for two requests. `received` is read under its lock, and exactly one address
            // packet with the typed octets must have arrived.
            assertEquals(listOf("192.0.2.10"), synchronized(controller.received) { controller.received.filterIsInstance<IPAddress>().map { it.ipAddress } })

            open(SetupMenu.LANGUAGE)
            val again = open(SetupMenu.NETWORK_CONTROLLER)
            assertShown(listOf("192.0.2.10", "255.0.0.0")) { again.addresses().take(2) }
        }
    }

    @Test
    fun `the new system restore page lists the controller's restore points`() =
        DrcfStandIn(0, firmware, packageInfo = "PKG10100").use { controller ->
            withSetup(controller) { open ->
                val page = open(SetupMenu.UPDATE_NEW_RESTORE)
                // The marker after the current restore point comes from the view's own message
                // bundle, so the expected text follows whichever bundle is loaded.
                val current = withContext(Dispatchers.JavaFx) { find<SetupNewSystemRestoreView>().messages["W_TP_00170_01"] }
                assertShown(listOf("PKG10100", "PKG10000", "PKG10100 ($current)", "PKG10200", "2024.11.20")) {
                    withContext(Dispatchers.JavaFx) {
                        listOf("#currentVersionLabel", "#lblVersion1", "#lblVersion2", "#lblVersion3", "#versionDate3").map { (page.lookup(it) as Label).text }
                    }
                }
            }
        }
}
