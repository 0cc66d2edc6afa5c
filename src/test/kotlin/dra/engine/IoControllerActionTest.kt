package dra.engine

import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.ProgramSave
import dra.drcf.client.packet.SafetyProgramStart
import dra.dsl.workcell.DRLModel
import java.util.UUID
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import stub.drcf.DrcfStandIn
import tornadofx.find

/** The work cell item action the DIO set editor runs: its DRL goes to the controller as a manual program. */
class IoControllerActionTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    private suspend fun DrcfStandIn.firstOf(type: Class<*>): Any = withTimeout(5000) {
        var found: Any? = null
        while (found == null) {
            delay(10)
            found = synchronized(received) { received.firstOrNull { type.isInstance(it) } }
        }
        found!!
    }

    @Test
    fun `an action runs as one program of its argument lines, global functions, DRL and main call`() = runBlocking {
        DrcfStandIn(0, firmware).use { controller ->
            val io = find<IoController>()
            val client = io.engine.client
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                val action = DRLModel(UUID.randomUUID(), "grip", listOf(), "def grip(force, f):\n    set_digital_output(1, ON)")
                // the editor adds one init line per UI node bound to an argument: repeats are sent once
                val sent = io.executeAction(action, listOf("force" to "force_1=5\n", "force" to "force_1=5\n"),
                    listOf("force=force_1", "f=wait2"), listOf("def wait2():\n    wait(2)", "def wait2():\n    wait(2)"))
                assertTrue(sent)
                val program = (controller.firstOf(ProgramSave::class.java) as ProgramSave).program
                assertEquals("force_1=5\n\ndef wait2():\n    wait(2)\ndef grip(force, f):\n    set_digital_output(1, ON)\ngrip(force=force_1, f=wait2)", program)
                controller.firstOf(SafetyProgramStart::class.java)

                // an action without DRL sends nothing
                synchronized(controller.received) { controller.received.clear() }
                assertFalse(io.executeAction(action.copy(drl = ""), listOf(), listOf(), listOf()))
                delay(200)
                assertTrue(synchronized(controller.received) { controller.received.none { it is ProgramSave } })
            } finally {
                client.disconnect()
            }
        }
    }
}
