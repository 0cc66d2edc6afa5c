/*
 * Joints J1 to J6 map to zero-based packet codes 0 to 5.
 */
package dra.drcf.client.packet

/**
 * 백드라이브 대상 축(J1~J6)
 */
enum class BackDriveTarget(val packetCode: Short) {
    J1(0),
    J2(1),
    J3(2),
    J4(3),
    J5(4),
    J6(5),
}
