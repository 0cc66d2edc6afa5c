/*
 * Checks the basic store of EngineWorkcellManager. Items and child items are added, read, updated
 * and removed, and a row whose class is missing stays in the table but is left out of the decoded
 * list. TestCondition is a minimal child item with one numeric field, so a child update shows up
 * in an equality check. The second test also checks the installed flags after
 * refreshNotInstalledWorkcell and the map from items to their workcell types.
 */
package dra.engine

import dra.dsl.workcell.ChildWorkCellItem
import dra.dsl.workcell.TestGripper
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.toolOrientationRestrictedZone.ToolOrientationRestrictedZoneSphereType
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
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue

/**
 * With defaults on every field, a test can build a condition by giving only the value it changes.
 */
data class TestCondition(override val id: UUID = UUID.randomUUID(), override val name: String = "Condition", val current: Double = 0.0) : ChildWorkCellItem()

/** Runs against the test database that .ci/start-postgres prepares. */
class EngineWorkcellManagerTest {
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
    fun `items and child items come back as stored until they are removed`() {
        val manager = EngineWorkcellManager()
        val gripper = TestGripper(name = "G1", enable = true)
        assertTrue(manager.add(gripper))
        assertEquals(gripper, manager.one(gripper.id))

        val renamed = gripper.copy(name = "G2")
        assertTrue(manager.update(renamed))
        assertEquals(listOf<Any>(renamed), manager.all())

        val condition = TestCondition(current = 120.5)
        // childAdd takes the parent item and a name; here the parent's current name, G2, is
        // passed.
        assertTrue(manager.childAdd(condition, renamed, renamed.name))
        assertTrue(manager.childUpdate(condition.copy(current = 130.0)))
        assertEquals(condition.copy(current = 130.0), manager.childOne(condition.id))
        assertTrue(manager.childRemove(condition))
        assertNull(manager.childOne(condition.id))

        assertTrue(manager.remove(renamed))
        assertNull(manager.one(gripper.id))
        assertEquals(emptyList(), manager.all())
        // Updating an item that was removed returns false rather than storing it again.
        assertFalse(manager.update(renamed))
    }

    @Test
    fun `an item whose class this program lacks is left out of all but keeps its row, and items map to their types`() {
        val manager = EngineWorkcellManager()
        val gripper = TestGripper(name = "G1")
        manager.add(gripper)
        val missing = UUID.randomUUID()
        ctx.insertInto(WORK_CELL_ITEM).set(WORK_CELL_ITEM.ID, missing).set(WORK_CELL_ITEM.CLASS_NAME, "Absent")
            .set(WORK_CELL_ITEM.WORK_CELL_ITEM_, """{"qualifiedTypeName":"dra.dsl.workcell.Absent","id":"$missing"}""").execute()

        val zone = ToolOrientationRestrictedZoneSphereType.newItem()!!
        manager.add(zone)

        assertEquals(listOf<Any>(gripper, zone), manager.all())
        // currentWCI lists every row in the order added, including the row that all leaves out.
        assertEquals(listOf(gripper.id, missing, zone.id), manager.currentWCI().map { it.id })
        manager.refreshNotInstalledWorkcell(DSL.trueCondition())
        // The flags come from the refresh just before; only the row of the absent class is marked
        // not installed.
        assertEquals(listOf(true, false, true), manager.currentWCI().map { it.installed })
        // the test gripper has no workcell type
        assertEquals<Map<*, *>>(mapOf(zone to ToolOrientationRestrictedZoneSphereType), manager.map)
    }
}
