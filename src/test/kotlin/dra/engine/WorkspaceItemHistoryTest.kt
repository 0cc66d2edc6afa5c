/*
 * Checks that initWorkspaceItemHistory fills an empty workspace item history with one row per
 * stored item, and that the repository's last checksum is that row's. The expected checksum is
 * rebuilt in the test: the item is serialized with TypedJsonConverter.gson, its UTF-8 bytes go
 * through CRC32, and the value is written as lower-case hex. Any change in serialization or in
 * that format breaks the comparison.
 */
package dra.engine

import dra.dsl.TypedJsonConverter
import dra.dsl.workcell.TestGripper
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import dra.engine.repository.WorkspaceChecksumRepository
import java.util.zip.CRC32
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertTrue

/** The boot-time seeding of the workspace item history (InitProcess.initWorkspaceChecksum), on the test database. */
class WorkspaceItemHistoryTest {
    @BeforeTest
    fun connect() {
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
    }

    @Test
    fun `an empty history is seeded with one entry per stored item, carrying the CRC-32 of its text`() {
        val manager = EngineWorkcellManager()
        val gripper = TestGripper(name = "G1", enable = true)
        manager.add(gripper)
        assertTrue(manager.workspaceItemHistory().isEmpty())

        manager.initWorkspaceItemHistory("SUPERVISOR")

        val history = manager.workspaceItemHistory()
        assertEquals(listOf(gripper.id), history.map { it.workCellItemId })
        val crc = CRC32().apply { update(TypedJsonConverter.gson.toJson(gripper).toByteArray()) }.value
        // %08x pads with zeros, so a CRC of 0x1F is written 0000001f and the text is always eight
        // characters long.
        assertEquals("%08x".format(crc), history[0].crcValue)
        assertEquals("SUPERVISOR", history[0].userRole)
        assertNull(history[0].deletedDate)
        assertEquals(history[0].crcValue, WorkspaceChecksumRepository.workspaceLastChecksum())
    }
}
