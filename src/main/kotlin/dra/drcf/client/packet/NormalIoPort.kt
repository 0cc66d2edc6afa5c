/*
 * Lists sixteen I/O ports with packet codes 1 to 16. Each port renders as a localized label taken
 * from the tornadofx FX.messages bundle, so the text depends on the loaded resource bundle.
 */
package dra.drcf.client.packet

import tornadofx.FX
import tornadofx.get

enum class NormalIoPort(
    val packetCode: Short
) {
    PORT_1(1),
    PORT_2(2),
    PORT_3(3),
    PORT_4(4),
    PORT_5(5),
    PORT_6(6),
    PORT_7(7),
    PORT_8(8),
    PORT_9(9),
    PORT_10(10),
    PORT_11(11),
    PORT_12(12),
    PORT_13(13),
    PORT_14(14),
    PORT_15(15),
    PORT_16(16);

    /**
     * The match is on packetCode, so port n reads key W_TP_0(1565+n)_01; for example, PORT_3 gives
     * W_TP_01568_01 and PORT_16 gives W_TP_01581_01. Every constant has a code from 1 to 16, so
     * these constants never take the empty-string branch.
     */
    override fun toString(): String {
        return when (packetCode) {
            PORT_1.packetCode -> FX.messages["W_TP_01566_01"]
            PORT_2.packetCode -> FX.messages["W_TP_01567_01"]
            PORT_3.packetCode -> FX.messages["W_TP_01568_01"]
            PORT_4.packetCode -> FX.messages["W_TP_01569_01"]
            PORT_5.packetCode -> FX.messages["W_TP_01570_01"]
            PORT_6.packetCode -> FX.messages["W_TP_01571_01"]
            PORT_7.packetCode -> FX.messages["W_TP_01572_01"]
            PORT_8.packetCode -> FX.messages["W_TP_01573_01"]
            PORT_9.packetCode -> FX.messages["W_TP_01574_01"]
            PORT_10.packetCode -> FX.messages["W_TP_01575_01"]
            PORT_11.packetCode -> FX.messages["W_TP_01576_01"]
            PORT_12.packetCode -> FX.messages["W_TP_01577_01"]
            PORT_13.packetCode -> FX.messages["W_TP_01578_01"]
            PORT_14.packetCode -> FX.messages["W_TP_01579_01"]
            PORT_15.packetCode -> FX.messages["W_TP_01580_01"]
            PORT_16.packetCode -> FX.messages["W_TP_01581_01"]
            else -> ""
        }
    }
}
