/*
 * Walks the setup screen of a new install through its two password prompts against a DrcfStandIn
 * controller and a freshly migrated database. Setup starts the JavaFX toolkit once and resets the
 * database. The test connects the client, builds the simulator model, workcell items and boot
 * defaults, then opens the setup view as a supervisor. It enters the setup password to reach the
 * safety password page, then ticks multi-user mode and enters the supervisor password. The result
 * is checked in both the stored setting and the current permission. enterPassword and until poll
 * the popup layer on the FX thread, so each prompt is answered only after it has opened.
 */
package dra.smartcontroller.view.setup

import dra.common.view.ConfirmPasswordOkPopup
import dra.common.view.PopupView
import dra.drcf.client.packet.FwVersionRes
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.communicator.WciInstallInfo
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import dra.engine.repository.SettingRepository
import dra.smartcontroller.InitProcess
import dra.smartcontroller.view.MainView
import dra.smartcontroller.view.Permission
import dra.smartcontroller.view.PermissionStatus
import javafx.application.Platform
import javafx.scene.Scene
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.PasswordField
import javafx.scene.layout.StackPane
import javafx.stage.Stage
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertTrue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import stub.drcf.DrcfStandIn
import tornadofx.find

/**
 * On a new install the setup password opens the password-gated setup pages, and the supervisor password turns
 * multi-user mode on, which drops the user to the operator role.
 */
class SetupPasswordRolesTest {
    /**
     * Firmware reply the DrcfStandIn controller gives.
     */
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    @BeforeTest
    fun database() {
        try {
            Platform.startup { }
        } catch (e: IllegalStateException) {
            // already started by another test
        }
        // Keeps the toolkit alive after the stage below closes.
        Platform.setImplicitExit(false)
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        // Init, clean, then migrate, so the install starts with the migration's default settings
        // and passwords.
        initDatabase()
        cleanDatabase()
        migrateDatabase()
    }

    /**
     * check is a plain function here, run on the FX thread every 20 ms for up to 60 s. A timeout
     * becomes an AssertionError naming the wait.
     */
    private suspend fun until(what: String, check: () -> Boolean) = try {
        withTimeout(60000) { while (!withContext(Dispatchers.JavaFx) { check() }) delay(20) }
    } catch (e: Exception) {
        throw AssertionError("timed out waiting for: $what", e)
    }

    /** Types [password] into the password popup now open and confirms it. */
    private suspend fun enterPassword(password: String) {
        // Waits for the popup to open, then fills and confirms the newest one in a single FX turn.
        val popups = find<PopupView>()
        until("the password popup") { popups.findPopups<ConfirmPasswordOkPopup>().isNotEmpty() }
        withContext(Dispatchers.JavaFx) {
            val popup = popups.findPopups<ConfirmPasswordOkPopup>().last()
            (popup.root.lookup("#password") as PasswordField).text = password
            (popup.root.lookup("#confirm") as Button).fire()
        }
    }

    @Test
    fun `the new install's setup password opens the safety password page and its supervisor password turns multi-user mode on`() = runBlocking {
        DrcfStandIn(0, firmware).use { controller ->
            val client = find<IoController>().engine.client
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                assertTrue(client.refreshFwExVersionInfo())
                // The simulator model is set up before the workcell items are read and before
                // beforeInitPacket runs.
                InitProcess.initSimulatorModel()
                find<RobotInfoController>().initWorkcellItems = find<IoController>().engine.workCellManager.all()
                InitProcess.beforeInitPacket()
                val setup = withContext(Dispatchers.JavaFx) {
                    // The install info, permission and footer mode are set on the FX thread before
                    // the setup view is built, so the view reads them on creation.
                    find<RobotInfoController>().wciInfo.value = WciInstallInfo("-", emptyList())
                    // Starts as supervisor. The final check expects OPERATOR, which proves that
                    // switching multi-user mode on lowered the role.
                    PermissionStatus.currentPermission.value = Permission.SUPERVISOR
                    find<MainView>().modeChg.selectionModel.select(Permission.SUPERVISOR.index) // the user mode the footer shows
                    find<SetupView>().also { Stage().apply { scene = Scene(StackPane(it.root), 1280.0, 800.0) }.show() }
                }
                // The menu view gets a parent only once the setup view has placed it.
                until("the setup screen on its language page, after its loading step") { find<SetupMenuView>().root.parent != null }
                val menu = find<SetupMenuView>()
                // Returns the menu button paired with key. first throws NoSuchElementException if
                // the menu has no such entry.
                fun page(key: SetupMenu) = menu.buttons.first { it.second == key }.first

                // Opening this page asks for the setup password. Only the change of currentMenu
                // proves the password was accepted.
                withContext(Dispatchers.JavaFx) { page(SetupMenu.SAFETY_PASSWORD).fire() }
                enterPassword("admin")
                until("the safety password page") { find<SetupController>().currentMenu == SetupMenu.SAFETY_PASSWORD }

                withContext(Dispatchers.JavaFx) { page(SetupMenu.MULTI_USER_MODE).fire() }
                // The multi-user page is loaded into the content container asynchronously, so the
                // test waits for its checkbox to appear.
                until("the multi-user mode page") { setup.contentContainer.lookup("#isMultiUserModeBtn") != null }
                // Ticking the checkbox opens a second password prompt, which is answered with the
                // supervisor password.
                withContext(Dispatchers.JavaFx) { (setup.contentContainer.lookup("#isMultiUserModeBtn") as CheckBox).fire() }
                enterPassword("supervisor")
                // Both must hold together: the setting is stored in the database, and the role has
                // dropped to operator.
                until("multi-user mode stored, the operator role taken") {
                    SettingRepository.get().isMultiUserMode && PermissionStatus.currentPermission.value == Permission.OPERATOR
                }
            } finally {
                client.disconnect()
            }
        }
    }
}
