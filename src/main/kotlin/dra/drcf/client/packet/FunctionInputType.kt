/*
 * Function input conditions F1 to F4 being ON, with packet codes 1 to 4 and matching signal
 * labels.
 */
package dra.drcf.client.packet

enum class FunctionInputType(
    val packetCode: Int,
    private var signalName: String
) {
    F1_ON(1, "F1==ON"),
    F2_ON(2, "F2==ON"),
    F3_ON(3, "F3==ON"),
    F4_ON(4, "F4==ON"),
}
