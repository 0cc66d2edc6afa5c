/*
 * Lists analog signal kinds with their inclusive value range and unit.
 */
package dra.smartcontroller.view.status

enum class AnalogType(val min: Double, val max: Double, val unit: String) {
    CURRENT(4.0, 20.0, "mA"),
    VOLTAGE(0.0, 10.0, "V")
}
