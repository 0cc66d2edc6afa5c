/*
 * Maps the six numbered axes to codes 0 to 5, with ALL taking code 6.
 */
package dra.drcf.client.packet

/**
 * Axis ID
 */
enum class AxisType(val code: Short) {
    NO1(0),
    NO2(1),
    NO3(2),
    NO4(3),
    NO5(4),
    NO6(5),
    ALL (6),
}
