/*
 * Drives AnalogConditionSettingViewModel through the whole life of a new analog welding condition:
 * create, save, read back and delete. The condition is attached to an analog machine added through
 * the work cell manager. A new editor takes its limits from the machine, fields typed into it are
 * saved, and a second editor reloads them. After the delete, the manager's children must match the
 * snapshot taken before the condition existed. Before each test the database is rebuilt and the
 * JavaFX toolkit is started once.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.view.PopupView
import dra.dsl.workcell.static_.peripherals.welding.AnalogSignalValues
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingMachine
import dra.engine.IoController
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import java.util.UUID
import javafx.application.Platform
import kotlinx.coroutines.runBlocking
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import tornadofx.find

/** Runs against the test database that .ci/start-postgres prepares. */
class AnalogConditionSettingViewModelTest {
    @BeforeTest
    fun connect() {
        System.setProperty("SmartController.database.url", "jdbc:postgresql://localhost:5432/doosanrobotics_test")
        System.setProperty("SmartController.database.user", "dra")
        System.setProperty("SmartController.database.password", "dra")
        initDatabase()
        cleanDatabase()
        migrateDatabase()
        // The toolkit is started after the database setup; an already-started toolkit is ignored.
        try {
            Platform.startup { }
        } catch (e: IllegalStateException) {
            // already started by another test
        }
    }

    @Test
    fun `a new analog welding condition is saved under its machine, reads back field by field, and deleting it leaves the conditions as before`() = runBlocking {
        val io = find<IoController>()
        val manager = io.engine.workCellManager
        // The voltage signal spans 10 to 40 and the wire-feed signal spans 1 to 15; these are the
        // values the new condition takes.
        val machine = AnalogWeldingMachine(name = "Arc 1", enable = true,
            analogOutputVoltage = AnalogSignalValues("1_Voltage", valueForMin = "10", valueForMax = "40"),
            analogOutputWFSpeed = AnalogSignalValues("2_Voltage", valueForMin = "1", valueForMax = "15"))
        assertTrue(manager.add(machine))
        // This snapshot already holds the machine, so the final check covers the condition alone.
        val before = manager.childAll()

        val id = UUID.randomUUID()
        val editor = AnalogConditionSettingViewModel(io, find<PopupView>())
        // isNew = true with a random id loads an empty form for a condition that is not stored
        // yet.
        editor.loadItem(machine.id, id, isNew = true)
        // a new condition takes its voltage and wire-feed limits from the machine
        assertEquals(listOf("10", "40", "1", "15"),
            listOf(editor.voltageMin.value, editor.voltageMax.value, editor.wfSpeedMin.value, editor.wfSpeedMax.value))
        editor.conditionName.value = "Root pass"
        editor.voltageTarget.value = "22.5"
        editor.wfSpeedTarget.value = "7.5"
        editor.expCurrentTarget.value = "180"
        editor.heatInputCalcResult.value = "1.23"
        editor.userDescription.value = "first layer"
        // saveItem is called with the same machine id, condition id and isNew flag that loadItem
        // received.
        assertTrue(editor.saveItem(machine.id, id, isNew = true))

        // The cast fails if the stored child is of another item type.
        val saved = manager.childOne(id) as AnalogWeldingConditionItem
        assertEquals(machine.id, saved.weldingMachineId)
        // moveSpeedTarget "30.000", wfSpeedStart "100", gasFlowTimeStart "0.5" and
        // conditionChangeTimeStart "0.01" are never set by the test. These are the values the
        // saved item carries on its own.
        assertEquals(listOf("Root pass", "22.5", "7.5", "180", "30.000", "1.23", "100", "0.5", "0.01", "first layer"),
            listOf(saved.name, saved.voltageTarget, saved.wfSpeedTarget, saved.expCurrentTarget, saved.moveSpeedTarget,
                saved.heatInputCalculation, saved.wfSpeedStart, saved.gasFlowTimeStart, saved.conditionChangeTimeStart, saved.description))

        // A second view model with isNew = false reads the saved condition; its limits 10 and 40
        // still come from the machine.
        val reader = AnalogConditionSettingViewModel(io, find<PopupView>())
        reader.loadItem(machine.id, id, isNew = false)
        assertEquals(listOf("Root pass", "22.5", "10", "40", "7.5", "1.23", "first layer"),
            listOf(reader.conditionName.value, reader.voltageTarget.value, reader.voltageMin.value, reader.voltageMax.value,
                reader.wfSpeedTarget.value, reader.heatInputCalcResult.value, reader.userDescription.value))
        // canDelete must be true for a stored condition before deleteItem is tried.
        assertTrue(reader.canDelete.value)

        assertTrue(reader.deleteItem(id))
        // Equality with the earlier snapshot shows the delete removed the condition and left the
        // machine in place.
        assertEquals(before, manager.childAll())
    }
}
