/*
 * Checks that WeavingConditionDataModel.getData stores the read-only weaving conditions in the
 * workcell manager on the first load, and does not store them again on later loads. The test runs
 * against a freshly cleaned and migrated database. It loads one model, saves a zigzag condition
 * through childAdd under a WeavingCondition parent, and then loads a second model. Both loads go
 * through the same IoController's workCellManager. Because of that, the manager's child count
 * after the second load shows whether the built-in conditions were stored twice.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.HasWeavingType
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.static_.peripherals.welding.WeavingCondition
import dra.dsl.workcell.static_.peripherals.welding.ZigzagWeavingConditionItem
import dra.engine.IoController
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import kotlinx.coroutines.runBlocking
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import tornadofx.find

/** Runs against the test database that .ci/start-postgres prepares. */
class WeavingConditionDataModelTest {
    /**
     * The connection properties are set before initDatabase. cleanDatabase followed by
     * migrateDatabase then leaves an empty schema, so the first getData starts with no stored
     * conditions.
     */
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
    fun `the built-in weaving conditions are stored once, and a saved condition reads back after them`() = runBlocking {
        val io = find<IoController>()
        val manager = io.engine.workCellManager

        // an empty workcell gets the four read-only conditions stored
        val first = WeavingConditionDataModel().apply { getData(io) }
        assertEquals(4, first.allConditionItems.size)
        assertEquals(first.allConditionItems.map { it.item }.toSet(), manager.childAll().toSet())

        // a condition saved under the weaving condition list, as the setting popups save it
        val parent = WeavingCondition()
        val saved = ZigzagWeavingConditionItem(name = "Zig 8", weavingWidth = "8.000", period = "0.80",
            offsetPoint = PosePoint(y = "0.500", z = "0.000"), tiltAngle = "5.00")
        assertTrue(manager.childAdd(saved, parent, parent.name))

        // read back: built-ins first and not stored again, then the saved one with its stored time
        val second = WeavingConditionDataModel().apply { getData(io) }
        // Five children means four built-ins plus the saved condition. A count of nine would mean
        // the second getData stored the built-ins again.
        assertEquals(5, manager.childAll().size)
        assertEquals(first.allConditionItems.map { it.item } + saved, second.allConditionItems.map { it.item })
        assertEquals(listOf(true, true, true, true, false), second.listConditionItems.map { (it.item as HasWeavingType).isReadOnly })
        val row = second.listConditionItems.last()
        assertEquals(saved, row.item)
        // The row's createdTime has to be the same value that getCreatedTime looks up by the saved
        // item's id, and it must not be null.
        assertEquals(second.getCreatedTime(saved.id), row.createdTime)
        assertTrue(row.createdTime != null)
    }
}
