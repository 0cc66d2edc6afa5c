/*
 * Checks two things: IpAddress.fromString's parsing of dotted quads, and
 * WorkcellManager.findOutputPort. findOutputPort looks up an item's output port by id and pairs it
 * with its partner from the type's port set meta.
 */
package dra.dsl.workcell

import org.funktionale.either.Disjunction
import java.util.UUID
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertTrue

class IpAddressAndPortsTest {

    @Test
    fun `fromString keeps a dotted quad and rejects anything else`() {
        assertEquals("192.168.137.100", IpAddress.fromString("192.168.137.100").get().ip())
        // Each string is invalid for one reason: it is empty, has three parts, has an octet over
        // 255, has an empty octet, has letters, has five parts, or has a sign.
        listOf("", "192.168.1", "192.168.1.256", "192.168..1", "a.b.c.d", "1.2.3.4.5", "-1.2.3.4").forEach {
            assertTrue(IpAddress.fromString(it) is Disjunction.Left, it)
        }
    }

    /**
     * A minimal item with a port set, so the manager can hold an item whose type is built here.
     */
    private class Gripper(override val portSet: WorkcellPortSet) : WorkcellItem(), HasPortSet {
        override val id: UUID = UUID.randomUUID()
        override val name = "gripper"
        override val enable = true
    }

    @Test
    fun `findOutputPort gives the port with its pair from the type's meta`() {
        val (grasp, release, single) = List(3) { UUID.randomUUID() }
        val item = Gripper(WorkcellPortSet(outputPorts = listOf(
            WorkcellOutputPort.Static(grasp, WorkcellPort.Controller(1), true),
            WorkcellOutputPort.Static(release, WorkcellPort.Controller(), true),
            WorkcellOutputPort.Static(single, WorkcellPort.Flange(2), true),
        )))
        val type = GeneratedWorkcellType(UUID.randomUUID() to UUID.randomUUID(), PeripheralsCategory.Other,
            Gripper::class, 1, "", "", WorkcellPortSetMeta(outputPortPairs = setOf(grasp to release)))
        val manager = object : WorkcellManager {
            override val map: WorkcellMap = mapOf(item to type)
            override fun all() = listOf<WorkcellItem>(item)
        }

        val (port, opponent) = manager.findOutputPort(item, release)!!
        assertEquals(release, port.id)
        assertTrue(port.notAssigned)
        // The lookup by release finds grasp, so a pair is matched from its second member as well.
        assertEquals(grasp, opponent!!.id)
        // A port in no pair gets a null partner. An id the item lacks makes the whole lookup null.
        assertNull(manager.findOutputPort(item, single)!!.second)
        assertNull(manager.findOutputPort(item, UUID.randomUUID()))
    }
}
