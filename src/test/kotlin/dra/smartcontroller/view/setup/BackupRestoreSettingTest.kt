package dra.smartcontroller.view.setup

import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import dra.engine.repository.SettingRepository
import java.io.File
import java.nio.file.Files
import javafx.application.Platform
import kotlinx.coroutines.runBlocking
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import tornadofx.FX

/**
 * The screen-saver setting backed up as the backup page dumps it (BRContext.backupSetting) and restored into the
 * changed database the way the restore does it (BRContext.parsingJsonFile, then BackupRestore.restoreSetting for each
 * column but table_name) gives the row it had. Needs the test role to write server files (COPY ... TO, as BRContext
 * dumps): GRANT pg_write_server_files TO dra; and the server and the test on one file system.
 */
class BackupRestoreSettingTest {
    @BeforeTest
    fun connect() {
        try { Platform.startup { } } catch (_: IllegalStateException) { }
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
    }

    @Test
    fun `a backed up screen saver setting restored after a change gives the same row`() = runBlocking {
        val dir = Files.createTempDirectory("backup").toFile().apply { setWritable(true, false); setExecutable(true, false) }
        SettingRepository.updateScreenSaver(true, 15)
        val before = SettingRepository.get()
        BRContext.backupSetting(FX.messages.getString("W_TP_01232_01"), dir.path + File.separator)
        SettingRepository.updateScreenSaver(false, 3)

        val dump = File(dir, "screen_saver.dump")
        BRContext.parsingJsonFile(dump.absolutePath)!!.forEach { row ->
            row.forEach { (column, value) -> if (column != "table_name") BackupRestore.restoreSetting("screen_saver", column, value.toString()) }
        }
        val after = SettingRepository.get()
        assertEquals(before.isAutoScreenSaver to before.autoScreenSaverMin, after.isAutoScreenSaver to after.autoScreenSaverMin)
    }
}
