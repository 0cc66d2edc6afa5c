package dra.drcf.client.packet

/**
 * 안전 I/O 포트를 나타내는 열거형 클래스입니다.
 * 서로 다른 채널(01-02, 03-04, 05-06, 07-08, 09-10, 11-12, 13-14, 15-16)을 정의합니다.
 */
enum class SafetyIoPorts(val packetCode: Short) {
    /**
     * Port code n covers channels 2n-1 and 2n. For example, 3 is channels 05-06.
     */
    NOT_USED(0), // Not used
    PORT_01_02(1), // Channel 01-02
    PORT_03_04(2), // Channel 03-04
    PORT_05_06(3), // Channel 05-06
    PORT_07_08(4), // Channel 07-08
    PORT_09_10(5), // Channel 09-10
    PORT_11_12(6), // Channel 11-12
    PORT_13_14(7), // Channel 13-14
    PORT_15_16(8) // Channel 15-16
}
