/*
 * Maps each sensor kind (TORQUE, CURRENT or FTS) to a Short code from 0 to 2.
 */
package dra.drcf.client.packet

/**
 * 1 : 电流传感器
 * 2 : FTS
 */
internal enum class SensorType(
    val code: Short,
) {
    TORQUE(0),
    CURRENT(1),
    FTS(2),
}
