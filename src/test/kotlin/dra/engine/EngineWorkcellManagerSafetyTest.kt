/*
 * Exercises the safety-item save workflow of EngineWorkcellManager and its clean-up of stored
 * rows, on the test database. safetyUpdate stores an edit and marks the item as waiting.
 * safetyNewItemReset restores the item as it was before the first unconfirmed save, and
 * safetyConfirmUpdate ends the wait, so a later reset finds nothing to restore. The second test
 * fills the table with a good row, a row of an absent class and a row of cut-off JSON, then checks
 * what abnormalItemClear keeps.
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
import kotlin.test.assertFalse
import kotlin.test.assertTrue

/** The safety-item save steps of the workcell manager; runs against the test database. */
class EngineWorkcellManagerSafetyTest {
    @BeforeTest
    fun connect() {
        // As in the other database tests, the connection properties come first; init, clean and
        // migrate then start each test from an empty, current schema.
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
    }

    @Test
    fun `an unconfirmed safety change is rolled back by a reset, a confirmed one is kept`() {
        val manager = EngineWorkcellManager()
        val stored = TestGripper(name = "Safety")
        assertTrue(manager.safetyAdd(stored))
        assertTrue(manager.newItemExist(stored.id))
        // A freshly added item is not waiting for confirmation; safetyStatus turns true only after
        // a safetyUpdate.
        assertFalse(manager.safetyStatus(stored.id))

        // first save: stored, read back equal, waiting for the controller's confirmation
        val edited = stored.copy(name = "Safety edited")
        assertTrue(manager.safetyUpdate(edited))
        assertEquals(edited.toString(), manager.safetyOne(stored.id).toString())
        assertTrue(manager.safetyStatus(stored.id))
        // a second unconfirmed save still rolls back to the item as it was before the first
        manager.safetyUpdate(edited.copy(name = "Safety edited again"))
        // The argument is the first edit, yet the expected result is stored, the item from before
        // any unconfirmed save; the repeat reset returns false because the wait has ended.
        assertTrue(manager.safetyNewItemReset(edited))
        assertEquals(stored, manager.one(stored.id))
        assertFalse(manager.safetyStatus(stored.id))
        assertFalse(manager.safetyNewItemReset(edited))

        // confirmed by the controller: a later reset has nothing to restore
        manager.safetyUpdate(edited)
        // Confirmation ends the wait without undoing the edit, as the assertions below show.
        manager.safetyConfirmUpdate(stored.id, 1234L)
        assertFalse(manager.safetyStatus(stored.id))
        assertFalse(manager.safetyNewItemReset(edited))
        assertEquals(edited, manager.one(stored.id))

        assertTrue(manager.remove(edited))
        assertFalse(manager.newItemExist(stored.id))
    }

    @Test
    fun `an unreadable item is cleared, a not-installed one is kept and listed as not installed`() {
        val manager = EngineWorkcellManager()
        val gripper = TestGripper(name = "G1", enable = true)
        manager.add(gripper)
        val missing = UUID.randomUUID()
        ctx.insertInto(WORK_CELL_ITEM).set(WORK_CELL_ITEM.ID, missing).set(WORK_CELL_ITEM.CLASS_NAME, "Absent")
            .set(WORK_CELL_ITEM.WORK_CELL_ITEM_, """{"qualifiedTypeName":"dra.dsl.workcell.Absent","id":"$missing","name":"Old"}""").execute()
        // The JSON of this row stops right after "name":, so it cannot be parsed.
        // abnormalItemClear is expected to drop it, while the Absent row, which parses but has no
        // class, stays.
        val broken = UUID.randomUUID()
        ctx.insertInto(WORK_CELL_ITEM).set(WORK_CELL_ITEM.ID, broken).set(WORK_CELL_ITEM.CLASS_NAME, "TestGripper")
            .set(WORK_CELL_ITEM.WORK_CELL_ITEM_, """{"qualifiedTypeName":"dra.dsl.workcell.TestGripper","id":"$broken","name":""").execute()

        manager.abnormalItemClear()

        // currentWCI keeps the absent row, in insertion order, while all returns only items that
        // decode to a class here.
        assertEquals(listOf(gripper.id, missing), manager.currentWCI().map { it.id })
        assertEquals(listOf<Any>(gripper), manager.all())
        assertEquals(listOf("Old"), manager.getNotInstalledWorkcell(DSL.trueCondition()).map { it.getString("name") })
        assertTrue(manager.isItemEnable(gripper.id))
    }
}
