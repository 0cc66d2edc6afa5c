package dra.smartcontroller

import com.sun.javafx.application.LauncherImpl
import dra.common.view.FolderSelectPopup
import dra.drcf.client.packet.Authentication
import dra.drcf.client.packet.FwVersionRes
import dra.engine.database.ctx
import dra.engine.database.flyway
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import dra.smartcontroller.simulator.AbstractSimulator
import java.io.File
import java.nio.file.Files
import java.time.LocalDate
import java.util.concurrent.CompletableFuture
import javafx.application.Platform
import javafx.scene.Node
import javafx.scene.control.ListCell
import javafx.scene.input.MouseButton
import javafx.scene.robot.Robot
import kotlin.concurrent.thread
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import org.flywaydb.core.api.FlywayException
import org.flywaydb.core.api.exception.FlywayValidateException
import stub.drcf.DrcfStandIn

/**
 * RecoveryApp's trigger: the boot's database migration fails (here an applied migration no longer matches its
 * file). That step comes after the licence library check, which stays in force here, so the test begins
 * behind it and does what SmartControllerCommandLine does there. RecoveryApp opens the app recovery view with
 * MainAppPreloader, whose connection to the controller sets the 3D views' model path. There, by clicks on the
 * screen, its welcome messages closed, Backup Database writes the backup to the folder chosen in its own folder popup.
 */
class RecoveryAppTest {
    /** The value [pick] gives on the FX thread, waited for up to 60 s. */
    private fun <T : Any> onFxWhen(pick: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            CompletableFuture<T?>().also { f -> Platform.runLater { f.complete(pick()) } }.get()?.let { return it }
            Thread.sleep(50)
        }
        error("timed out")
    }

    /** A mouse click on the middle of [node] once it is laid out and enabled on screen. */
    private fun click(node: () -> Node?) = onFxWhen {
        node()?.takeIf { it.isVisible && !it.isDisabled && it.layoutBounds.width > 0 }?.localToScreen(node()!!.layoutBounds)
            ?.let { Robot().apply { mouseMove(it.centerX, it.centerY); mouseClick(MouseButton.PRIMARY) } }
    }

    @Test
    fun `a failed migration opens RecoveryApp after the preloader connected, and its Backup Database writes to the folder chosen`() {
        val usb = Files.createTempDirectory(File("target").toPath(), "usb").toFile().also { System.setProperty("SmartController.usbRootPath", it.path) }
        val backup = File(usb, "stick").apply { mkdirs() }.resolve("backup_${LocalDate.now()}.drdb")
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        migrateDatabase()
        ctx.execute("update flyway_schema_history set checksum = checksum + 1 where installed_rank = ?", 1)
        DrcfStandIn(0, FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")).use { controller ->
            System.setProperty("SmartController.drcf.port", controller.port.toString())
            try {
                val boot = thread {
                    try {
                        migrateDatabase()
                    } catch (e: FlywayException) {
                        Loader.exception = Pair(true, e)
                        LauncherImpl.launchApplication(RecoveryApp::class.java, MainAppPreloader::class.java, arrayOf())
                    }
                }
                val shown = awaitWindow { stage -> stage.takeIf { Loader.appRecoveryModeView?.root?.let { it === stage.scene?.root } == true } }
                val modelPath = AbstractSimulator.modelPath.value
                val view = Loader.ARMView
                val popups = view.popupView.popups
                onFxWhen { popups.lastOrNull() } // the welcome message (and any warning after it), closed one by one
                while (onFxWhen { popups.isNotEmpty() }) {
                    val welcome = onFxWhen { popups.last() }
                    click { welcome.root.lookup("#btnClose") }
                    onFxWhen { (welcome !in popups).takeIf { it } }
                }
                click { view.root.lookup("#btnBackupDatabase") }
                val folders = onFxWhen { popups.filterIsInstance<FolderSelectPopup>().lastOrNull() }
                click { folders.root.lookupAll(".list-cell").firstOrNull { (it as ListCell<*>).text == "stick" } }
                click { folders.root.lookup("#btnOK") }
                onFxWhen { (backup.length() > 0 && !view.isWorking.value).takeIf { it } }
                Platform.exit()
                boot.join(30_000)
                assertFalse(boot.isAlive)
                assertEquals("DART-Platform GV02100101", shown.title)
                assertTrue(Loader.exception.second is FlywayValidateException)
                assertTrue(controller.received.any { it is Authentication })
                assertEquals("./tools/model/M1013/model.json", modelPath)
            } finally {
                System.clearProperty("SmartController.drcf.port")
                flyway.repair()
                usb.deleteRecursively()
            }
        }
    }
}
