/*
 * Function input operators pairing a packet code with a signal label; AND is the only one, with
 * code 1.
 */
package dra.drcf.client.packet

enum class FunctionInputOperatorType(
    val packetCode: Int,
    private var signalName: String
) {
    AND(1, "AND")
}
