/*
 * Checks which stored rows the workcell import queries report as installed or not installed, and
 * how a save record is written to the item history. A TestGripper added through the manager is
 * paired with a raw row whose type name has no class here. The history record is written only
 * after both lists have been read.
 */
package dra.engine

import dra.dsl.workcell.TestGripper
import dra.engine.database.cleanDatabase
import dra.engine.database.ctx
import dra.engine.database.initDatabase
import dra.engine.database.jooq.Tables.WORK_CELL_ITEM
import dra.engine.database.migrateDatabase
import java.util.UUID
import org.jooq.impl.DSL
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertTrue

/** What the task import reads and records of the stored items. Runs against the test database that .ci/start-postgres prepares. */
class EngineWorkcellManagerImportTest {
    @BeforeTest
    fun connect() {
        // The properties are set before initDatabase runs; clean and migrate then give every test
        // an empty schema at the current version.
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
    }

    @Test
    fun `installed items leave out classes this program lacks, and a recorded save is kept as not removed`() {
        val manager = EngineWorkcellManager()
        val gripper = TestGripper(name = "G1", enable = true)
        manager.add(gripper)
        val missing = UUID.randomUUID()
        // Inserted straight into the table with jOOQ, bypassing the manager, so the row can name a
        // type that has no class in this program.
        ctx.insertInto(WORK_CELL_ITEM).set(WORK_CELL_ITEM.ID, missing).set(WORK_CELL_ITEM.CLASS_NAME, "Absent")
            .set(WORK_CELL_ITEM.WORK_CELL_ITEM_, """{"qualifiedTypeName":"dra.dsl.workcell.Absent","id":"$missing"}""").execute()

        assertEquals(listOf(gripper.id.toString()), manager.getInstalledWorkcell(DSL.trueCondition()).map { it.getString("id") })
        assertEquals(listOf(missing.toString()), manager.getNotInstalledWorkcell(DSL.trueCondition()).map { it.getString("id") })

        assertTrue(manager.insertWorkspaceItemHistory(gripper, "Admin"))
        val row = manager.workspaceItemHistory().single()
        assertEquals(gripper.id, row.workCellItemId)
        assertEquals("Admin", row.userRole)
        // A fresh save record carries no deletion date.
        assertNull(row.deletedDate)
    }
}
