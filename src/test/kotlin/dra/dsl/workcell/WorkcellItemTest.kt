/*
 * Checks how workcell port metadata becomes a default port set, and how category codes of the form
 * Main_Sub parse back into categories. TestGripper is built the way generated items are. It feeds
 * a GeneratedWorkcellType, and the result of newItem is compared port by port with what the meta
 * prescribes. The category tests walk every main category and each of its sub categories, then
 * feed malformed codes to see which exception each one raises.
 */
package dra.dsl.workcell

import java.util.UUID
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertSame
import kotlin.test.assertTrue

/**
 * The meta and the assertions share these ids, so default ports can be compared by equality; they
 * are random on each run, so nothing may depend on their values.
 */
private val out1: UUID = UUID.randomUUID()
private val in1: UUID = UUID.randomUUID()

// Output ports may be Modbus or Flange, input ports only Controller, as a generated item's meta says.
private val gripperPortSetMeta = WorkcellPortSetMeta(
    outputPortTypes = setOf(WorkcellPortType.Modbus, WorkcellPortType.Flange),
    outputPorts = listOf(OutputPortMeta(out1, "Out1", null)),
    inputPortTypes = setOf(WorkcellPortType.Controller),
    inputPorts = listOf(InputPortMeta(in1, "In1", null, false)),
)

// Shaped like the generated workcell items: every parameter has a default, the ports come from the meta.
data class TestGripper(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "Gripper",
    override val enable: Boolean = false,
    override val portSet: WorkcellPortSet = gripperPortSetMeta.default(),
) : WorkcellItem(), HasPortSet

class WorkcellItemTest {
    @Test
    fun `a new item of a workcell type gets one unassigned port per meta entry, of the first port type`() {
        // newItem below builds a TestGripper from this type; the assertions that follow read only
        // its port set and its category.
        val type = GeneratedWorkcellType(UUID.randomUUID() to UUID.randomUUID(), EndEffectorCategory.Gripper,
            TestGripper::class, 1, "W_TP_00306_01", "gripper", gripperPortSetMeta)
        val item = type.newItem()!!
        // Each meta entry is expected to become a Static port with the meta's id, a not-assigned
        // port of the expected kind and a true flag.
        assertEquals(listOf<WorkcellOutputPort>(WorkcellOutputPort.Static(out1, WorkcellPort.Flange(workcellPortFlangeNotAssign), true)),
            item.portSet.outputPorts)
        assertEquals(listOf<WorkcellInputPort>(WorkcellInputPort.Static(in1, WorkcellPort.Controller(workcellPortControllerNotAssign), true)),
            item.portSet.inputPorts)
        assertEquals(WorkcellMainCategory.EndEffector, type.category.mainCategory)
    }

    @Test
    fun `meta entries without a port type give no ports`() {
        // Only the type sets are emptied and each port list keeps its one entry, so this shows the
        // type set, not the entry list, decides whether any port is made.
        val set = gripperPortSetMeta.copy(outputPortTypes = emptySet(), inputPortTypes = emptySet()).default()
        assertTrue(set.outputPorts.isEmpty() && set.inputPorts.isEmpty())
    }

    @Test
    fun `every category code Main_Sub parses back to its category under that main category`() {
        for (main in WorkcellMainCategory.values()) {
            for (sub in main.categories) {
                // The code is built from the enum names joined by an underscore, for example
                // EndEffector_Gripper.
                val parsed = "${main.name}_${sub.name}".toWorkcellCategory()
                // assertSame, not assertEquals: parsing must return the very same category object
                // that main.categories holds.
                assertSame(sub, parsed)
                assertEquals(main, parsed.mainCategory)
            }
        }
        // The lookup map is expected to hold exactly 26 categories, so adding or removing a sub
        // category means updating this count.
        assertEquals(26, categoryToMainCategory.size)
    }

    @Test
    fun `a code without a known main and sub category is refused`() {
        // Each malformed code is expected to fail with its own exception type; "Robot" has no
        // underscore and so no second part, while the other two have both parts but not a known
        // pair.
        assertFailsWith<IndexOutOfBoundsException> { "Robot".toWorkcellCategory() }
        assertFailsWith<NoSuchElementException> { "Robot_Gripper".toWorkcellCategory() }
        assertFailsWith<IllegalArgumentException> { "Tool_Gripper".toWorkcellCategory() }
    }
}
