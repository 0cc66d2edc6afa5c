package dra.dsl.workcell.static_.robot.safetyAreaIntegration

/**
 * Output raised while the robot is inside a zone: a safety output pair (output function 1-8) or a
 * single normal output port.
 */
enum class SafetyIoOutputPort(val packetCode: Short, val message: String) {
    NOT_USED(0, "Not used"),
    PORT_01_02(1, "1, 2"),
    PORT_03_04(2, "3, 4"),
    PORT_05_06(3, "5, 6"),
    PORT_07_08(4, "7, 8"),
    PORT_09_10(5, "9, 10"),
    PORT_11_12(6, "11, 12"),
    PORT_13_14(7, "13, 14"),
    PORT_15_16(8, "15, 16"),
    PORT_01(9, "1"),
    PORT_02(10, "2"),
    PORT_03(11, "3"),
    PORT_04(12, "4"),
    PORT_05(13, "5"),
    PORT_06(14, "6"),
    PORT_07(15, "7"),
    PORT_08(16, "8"),
    PORT_09(17, "9"),
    PORT_10(18, "10"),
    PORT_11(19, "11"),
    PORT_12(20, "12"),
    PORT_13(21, "13"),
    PORT_14(22, "14"),
    PORT_15(23, "15"),
    PORT_16(24, "16");
}
