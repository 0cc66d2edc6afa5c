/*
 * Lists the signals a process button can trigger, each pairing a short packet code with a text
 * label.
 */
package dra.drcf.client.packet

/**
 * Codes run from 1 to 20 in declaration order with no gaps; the label is private, so code outside
 * the enum cannot read it.
 */
enum class ProcessButtonSignal(val packetCode: Short, private var signalName: String) {
    SERVO_ON(1, "Servo On"),
    PLAY(2, "Play"),
    STOP(3, "Stop"),
    PAUSE(4, "Pause"),
    RESUME(5, "Resume"),
    POWER_OFF(6, "Power Off"),
    SERVO_OFF(7, "Servo Off"),
    HOMMING_START(8, "Homming Start"),
    HOMMING_STOP(9, "Homming Stop"),
    INPUT1_ON(10, "Input 1 On"),
    INPUT1_OFF(11, "Input 1 Off"),
    INPUT2_ON(12, "Input 2 On"),
    INPUT2_OFF(13, "Input 2 Off"),
    INPUT3_ON(14, "Input 3 On"),
    INPUT3_OFF(15, "Input 3 Off"),
    INPUT4_ON(16, "Input 4 On"),
    INPUT4_OFF(17, "Input 4 Off"),
    MANUAL_MODE(18, "Autonomous"),
    AUTO_MODE(19, "Manual"),
    INTERLOCK_RESET(20, "Interlock Reset");
}
