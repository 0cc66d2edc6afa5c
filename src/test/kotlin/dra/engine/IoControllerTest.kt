package dra.engine

import dra.drcf.client.packet.DigitalOutputDivision
import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.IoPosition
import dra.drcf.client.packet.IoType
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState
import dra.drcf.client.packet.SetOutput
import dra.drcf.client.packet.SetSafetyMode
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import stub.drcf.DrcfStandIn
import tornadofx.find

class IoControllerTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    /** The [count]th packet of [type] the controller has received, waited for up to 60 s. */
    private suspend fun DrcfStandIn.nextOf(type: Class<*>, count: Int): Any = withTimeout(60000) {
        var packets = emptyList<Any>()
        while (packets.size < count) {
            delay(10)
            // The filter runs while holding received's monitor, and the loop then works on that
            // copy.
            packets = synchronized(received) { received.filter { type.isInstance(it) } }
        }
        // count is 1-based: a count of 2 returns the second matching packet.
        packets[count - 1]
    }

    @Test
    fun `the engine's client connects to the controller and its sends arrive as the packets given`() = runBlocking {
        DrcfStandIn(0, firmware).use { controller ->
            val client = find<IoController>().engine.client
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))

                assertTrue(client.sendSetOutput(IoPosition.ROBOT_ARM, DigitalOutputDivision.OUTPUT, IoType.ANALOG, 3, 2.5f))
                assertEquals(SetOutput(1, 1, 1, 3, 2.5f), controller.nextOf(SetOutput::class.java, 1))

                // safety packets carry consecutive order numbers and count as done once echoed
                client.resetSequence()
                assertTrue(client.sendSetSafetyMode(SafetyModeType.MANUAL, SafetySubState.ENTER))
                assertTrue(client.sendSetSafetyMode(SafetyModeType.AUTO, SafetySubState.COMPLETE))
                val second = (controller.nextOf(SetSafetyMode::class.java, 2) as SetSafetyMode).data.single()
                assertEquals(listOf(2, 1714, 1, 2), listOf(second.orderNo, second.packetType, second.safetyMode.toInt(), second.execMode.toInt()))
            } finally {
                client.disconnect()
            }
            // no connection: nothing is sent
            assertFalse(client.sendSetOutput(IoPosition.CONTROL_BOX, DigitalOutputDivision.OUTPUT, IoType.DIGITAL, 0, 1f))
        }
    }
}
