/*
 * Analog signal kinds, each with a numeric range and unit: two 0–10 V voltage kinds and two 4–20
 * mA current kinds.
 */
package dra.node.other

enum class AnalogType(
    val min: Double,
    val max: Double,
    val unit: String) {
    VOLTAGE1(0.0, 10.0, "V"),
    VOLTAGE2(0.0, 10.0, "V"),
    CURRENT1(4.0, 20.0, "mA"),
    CURRENT2(4.0, 20.0, "mA")
}
