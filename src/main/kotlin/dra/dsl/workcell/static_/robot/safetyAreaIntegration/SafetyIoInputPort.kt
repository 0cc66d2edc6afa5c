package dra.dsl.workcell.static_.robot.safetyAreaIntegration

/**
 * Safety input port pair that switches a zone on (dynamic zone). PORT_01_02 is input function 1.
 */
enum class SafetyIoInputPort(val packetCode: Short, val message: String) {
    NOT_USED(0, "Not used"),
    PORT_01_02(1, "1, 2"),
    PORT_03_04(2, "3, 4"),
    PORT_05_06(3, "5, 6"),
    PORT_07_08(4, "7, 8"),
    PORT_09_10(5, "9, 10"),
    PORT_11_12(6, "11, 12"),
    PORT_13_14(7, "13, 14"),
    PORT_15_16(8, "15, 16");
}
