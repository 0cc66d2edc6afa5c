package dra.drcf.client

import dra.drcf.client.packet.ConveyorInterface
import dra.drcf.client.packet.ConveyorType
import dra.drcf.client.packet.ConveyorWorldOrBase
import dra.drcf.client.packet.CoordinateType
import dra.drcf.client.packet.EncoderCh
import dra.drcf.client.packet.FwVersionRes
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import stub.drcf.DrcfStandIn

/** The conveyor tracker's settings as the edit view's tab switches send them to the controller (1149, 1152). */
class ClientConveyorTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    @Test
    fun `the conveyor interface and coordinate reach the controller with the tracker's values`() = runBlocking {
        DrcfStandIn(0, firmware).use { controller ->
            val client = Client("test")
            try {
                // check throws IllegalStateException when the connection fails, which stops the
                // test before any sends.
                check(client.connect("127.0.0.1", controller.port))
                assertTrue(client.sendConveyorInterface(ConveyorType.CIRCULAR, EncoderCh.CH1, 2.5f))
                assertTrue(client.sendConveyorCoordinates(5200, listOf(100f, 200f, 300f, 0f, 90f, 180f), CoordinateType.WORLD))
                // Polls every 20 ms for up to 60 s until both packet kinds have arrived, then
                // keeps only those kinds.
                val sent = withTimeout(60000) {
                    while (controller.received.count { it is ConveyorInterface || it is ConveyorWorldOrBase } < 2) delay(20)
                    controller.received.filter { it is ConveyorInterface || it is ConveyorWorldOrBase }
                }
                // The cast relies on the packets arriving in send order, interface first.
                val setting = sent[0] as ConveyorInterface
                // One channel, CH1, is sent, and it must appear both as the encoder and as the
                // trigger channel.
                assertEquals(listOf(ConveyorType.CIRCULAR.packetCode, EncoderCh.CH1.packetCode, EncoderCh.CH1.packetCode),
                    listOf(setting.type, setting.encoderInfo, setting.triggerInfo.channelNum))
                assertEquals(2.5f, setting.triggerInfo.muteTime)
                assertEquals(ConveyorWorldOrBase(5200, listOf(100f, 200f, 300f, 0f, 90f, 180f), CoordinateType.WORLD.packetCode), sent[1])
            } finally {
                client.disconnect()
            }
        }
    }
}
