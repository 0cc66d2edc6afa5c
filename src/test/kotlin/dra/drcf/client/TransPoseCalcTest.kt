package dra.drcf.client

import dra.drcf.client.packet.CoordinateType
import dra.drcf.client.packet.FwVersionRes
import dra.engine.IoController
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import stub.drcf.DrcfStandIn
import tornadofx.find

/** transPoseCalc moves a pose by an offset given in another frame, through the controller's frame transforms. */
class TransPoseCalcTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")

    @Test
    fun `an offset in the base frame moves a world pose along the base axes`() = runBlocking {
        DrcfStandIn(0, firmware).use { controller ->
            // the world frame sits 100 mm along base x, turned 90 degrees about z
            controller.frames[CoordinateType.WORLD.packetCode] = listOf(100f, 0f, 0f, 90f, 0f, 0f)
            val client = find<IoController>().engine.client
            try {
                assertTrue(client.connect("127.0.0.1", controller.port))
                val worldPose = listOf(10f, 20f, 30f, 0f, 0f, 0f)
                // +5 mm along base x is -5 mm along world y; z and the orientation stay
                val moved = client.transPoseCalc(worldPose, CoordinateType.BASE, listOf(5f, 0f, 0f, 0f, 0f, 0f), CoordinateType.WORLD)!!
                assertEquals(listOf(10.0, 15.0, 30.0, 0.0, 0.0, 0.0), moved.positions.map { Math.round(it * 1000) / 1000.0 + 0.0 })
            } finally {
                client.disconnect()
            }
        }
    }
}
