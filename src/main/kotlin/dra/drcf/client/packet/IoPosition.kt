/*
 * I/O location codes 0 to 3: control box, robot arm, power, safety.
 */
package dra.drcf.client.packet

enum class IoPosition(val packetCode: Short) {

    CONTROL_BOX(0),
    ROBOT_ARM(1),
    POWER(2),
    SAFETY(3)
}
