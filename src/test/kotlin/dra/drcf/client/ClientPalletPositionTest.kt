package dra.drcf.client

import dra.drcf.client.packet.FwVersionRes
import dra.dsl.workcell.PalletPatternType
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.runBlocking
import stub.drcf.DrcfStandIn

/** The pallet positions the 4-point pallet edit view asks the controller for (0x49F), as the controller stand-in gives them. */
class ClientPalletPositionTest {
    private val firmware = FwVersionRes("u1", "l1", "drl1", "inv1", "sb1", "SERIAL-0001", "M1013", "jts1", "fl1")
    /**
     * Appended to every corner sent and every position expected.
     */
    private val orientation = listOf(0f, 180f, 0f)

    /**
     * Sends one request per index. right().get() throws if the controller answers with an error.
     * The fixed listOf(0, 0, 10) raises every cell by 10 in z, as index 0 at corner (0, 0, 0)
     * coming back as (0, 0, 10) shows.
     */
    private fun positions(pattern: PalletPatternType, p: List<List<Float>>, rows: String, cols: String, indexes: List<Int>) = runBlocking {
        DrcfStandIn(0, firmware).use { controller ->
            val client = Client("test")
            try {
                check(client.connect("127.0.0.1", controller.port))
                indexes.map { i ->
                    client.getPalletPosition(p[0] + orientation, p[1] + orientation, p[2] + orientation, p[3] + orientation, pattern, i,
                        rows, cols, "2", "50.0", listOf(0f, 0f, 10f)).right().get().position
                }
            } finally {
                client.disconnect()
            }
        }
    }

    @Test
    fun `a 2 x 3 snake pallet of 2 layers gives its cells corner to corner, row by row, turning back on the second row`() {
        // With 3 columns, index 2 ends row 1 at corner 2. Snake index 3 starts row 2 at corner 4,
        // and index 4 is midway between corners 3 and 4: ((0+220)/2, (100+110)/2, 0+10+10) = (110,
        // 105, 20). Index 6 begins the second layer 50 higher, at (0, 0, 60).
        val corners = listOf(listOf(0f, 0f, 0f), listOf(200f, 0f, 0f), listOf(0f, 100f, 0f), listOf(220f, 110f, 20f))
        assertEquals(
            listOf(listOf(0f, 0f, 10f), listOf(200f, 0f, 10f), listOf(220f, 110f, 30f), listOf(110f, 105f, 20f), listOf(0f, 0f, 60f))
                .map { it + orientation },
            positions(PalletPatternType.Snake, corners, "2", "3", listOf(0, 2, 3, 4, 6)))
        // a zigzag pallet starts the second row from the first column again
        assertEquals(listOf(listOf(0f, 100f, 10f) + orientation), positions(PalletPatternType.Zigzag, corners, "2", "3", listOf(3)))
    }

    @Test
    fun `a single column runs from corner 1 to corner 2, as the view sends it with corners 3 and 4 left empty`() {
        val p1 = listOf(0f, 0f, 0f); val p2 = listOf(0f, 200f, 0f)
        assertEquals(listOf(listOf(0f, 100f, 10f) + orientation), positions(PalletPatternType.Snake, listOf(p1, p2, p1, p2), "3", "1", listOf(1)))
    }
}
