/*
 * Checks copy(part) on a workcell item. A port set is merged into a new item equal to copy(portSet
 * = ...), while a pallet or tool-centre position that the gripper lacks gives back the same
 * instance.
 */
package dra.dsl.workcell

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertSame

class WorkcellItemCopyTest {
    @Test
    fun `an edited port set is merged into a copy of the item, a part the item lacks leaves it as it is`() {
        val gripper = TestGripper(name = "G1")
        val port = gripper.portSet.outputPorts.single() as WorkcellOutputPort.Static
        val edited = gripper.portSet.copy(outputPorts = listOf(port.copy(port = WorkcellPort.Flange(1))))

        val merged = gripper.copy(edited)

        assertEquals(gripper.copy(portSet = edited), merged)
        // assertSame is used here, not equality: the item itself comes back when it has no such
        // part.
        assertSame(merged, merged.copy(WorkcellBasicPalletPosition()))
        assertSame(merged, merged.copy(WorkcellToolCenterPosition()))
    }
}
