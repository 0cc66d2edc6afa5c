package dra.smartcontroller.view.setup

import dra.common.template
import dra.common.view.PopupView
import dra.common.view.RestoreReplacePopup
import dra.common.view.WarningOkPopup
import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.RemoveFolderFile
import dra.engine.IoController
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import dra.smartcontroller.view.ImportPopup
import java.io.File
import java.nio.file.Files
import javafx.application.Platform
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.ListView
import javafx.scene.control.RadioButton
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

/**
 * Backup and restore page (setup): Restore in replace mode asks to confirm the replace, lists the replace backups on the
 * USB stick and takes the chosen one to the restore, which asks to confirm restoring it in replace mode (declined here:
 * the backup archive's decryption is refused on this machine, so a restore can't go further).
 */
class SetupBackupRestoreViewTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    companion object {
        // The USB root the import popup lists (the setting SmartController.usbRootPath), with one stick in it.
        private val usbRoot = Files.createTempDirectory("usb").toFile().also { System.setProperty("SmartController.usbRootPath", it.path) }
        private val stick = File(usbRoot, "stick").apply { mkdir() }
    }

    @BeforeTest
    fun database() {
        try { Platform.startup { } } catch (e: IllegalStateException) { }
        Platform.setImplicitExit(false)
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
    }

    private suspend fun until(what: String, check: suspend () -> Boolean) = try {
        withTimeout(15000) { while (!withContext(Dispatchers.JavaFx) { check() }) delay(20) }
    } catch (e: Exception) {
        throw AssertionError("timed out waiting for: $what", e)
    }

    private suspend inline fun <reified T> popup(): T {
        val popups = find<PopupView>()
        until(T::class.simpleName!!) { popups.findPopups<T>().isNotEmpty() }
        return withContext(Dispatchers.JavaFx) { popups.findPopups<T>().last() }
    }

    private suspend fun press(popup: tornadofx.UIComponent, button: String) =
        withContext(Dispatchers.JavaFx) { (popup.root.lookup("#$button") as Button).fire() }

    @Test
    fun `Restore in replace mode takes the chosen backup to the replace restore`() = runBlocking {
        val backup = File(stick, "cell1_M1013_2025.replace").apply { writeText("backup") }
        File(stick, "cell2_M1013_2025.append").writeText("backup")
        DrcfStandIn(0, firmware).use { controller ->
            val client = find<IoController>().engine.client
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                val page = withContext(Dispatchers.JavaFx) { find<PopupView>(); find<SetupBackupRestoreView>() }
                withContext(Dispatchers.JavaFx) {
                    (page.root.lookup("#toggleReplace") as RadioButton).fire()
                    (page.root.lookup("#btnRestore") as Button).fire()
                }
                press(popup<RestoreReplacePopup>(), "btnOk")
                popup<ImportPopup>().let { import ->
                    @Suppress("UNCHECKED_CAST")
                    val files = withContext(Dispatchers.JavaFx) { (import.root.lookup("#listView") as ListView<File>).also { it.selectionModel.select(backup) }.items.toList() }
                    assertEquals(listOf(backup), files)
                    press(import, "btnOK")
                }
                val confirm = popup<WarningOkPopup>()
                val message = withContext(Dispatchers.JavaFx) { (confirm.root.lookup("#messageText") as Label).text }
                assertEquals("${template["MSG_SETUP_VAL_099"]}\n${template["MSG_SETUP_VAL_104"]}", message)
                assertEquals(listOf("/tmp/RestoreDRSC"), controller.received.filterIsInstance<RemoveFolderFile>().map { it.path })
                press(confirm, "btnCancel")
            } finally {
                client.disconnect()
            }
        }
    }
}
