/*
 * Maps each listed model name to its maximum tool weight as a Float value.
 */
package dra.drcf.client.packet

enum class ToolWeightMax(val toolWeightMax: Float) {
    M0617(8f),
    M0906(6f),
    M1013(12f),
    M1509(17f),
    M0609(6f),
    M0915(15f),
    M1310(10f),
    M1706(6f),
    A0509(5f),
    A0307(3f),
    A0912(9f),
    H2515(25f),
    H2017(20f)
}
