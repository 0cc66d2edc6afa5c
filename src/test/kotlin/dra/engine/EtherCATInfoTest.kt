package dra.engine

import dra.drcf.client.packet.ControlEtherCATInfo
import dra.drcf.client.packet.FwVersionRes
import dra.drcf.client.packet.IoPosition
import dra.drcf.client.packet.RequestControlEtherCATInfo
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import stub.drcf.DrcfStandIn
import tornadofx.find

/** The flange's device-info button: the EtherCAT ports of a position are asked once and kept; each port's device is asked by port. */
class EtherCATInfoTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    @Test
    fun `the port list is asked once and kept, and a port's device comes back as the controller holds it`() = runBlocking {
        DrcfStandIn(0, firmware).use { controller ->
            controller.etherCATDevices[IoPosition.ROBOT_ARM.packetCode to 2.toShort()] = Triple(0x1A, 0x2B, 3)
            val io = find<IoController>()
            try {
                assertTrue(io.engine.client.connect("127.0.0.1", controller.port))
                assertEquals(listOf<Short>(2), io.cachedEtherCATInfo(IoPosition.ROBOT_ARM).portId)
                // kept: a later change on the controller is not asked again
                controller.etherCATDevices.clear()
                assertEquals(listOf<Short>(2), io.cachedEtherCATInfo(IoPosition.ROBOT_ARM).portId)

                controller.etherCATDevices[IoPosition.ROBOT_ARM.packetCode to 2.toShort()] = Triple(0x1A, 0x2B, 3)
                // The map entry is put back because this call goes to the controller directly; the
                // second component of its reply holds the decoded packet.
                val answer = io.engine.client.call(RequestControlEtherCATInfo(IoPosition.ROBOT_ARM, 2, true), ControlEtherCATInfo::class)
                assertEquals(ControlEtherCATInfo(1, 2, 1, 0x1A, 0x2B, 3), answer.component2())
            } finally {
                io.engine.client.disconnect()
            }
        }
    }
}
