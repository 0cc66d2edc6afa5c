/*
 * Maps value types to short packet codes 0 through 3, in declaration order.
 */
package dra.drcf.client.packet

// 변숫값 타입
enum class ValueType(val packetCode: Short) {
    INT(0),
    FLOAT(1),
    STRING(2),
    BOOL(3),
}
