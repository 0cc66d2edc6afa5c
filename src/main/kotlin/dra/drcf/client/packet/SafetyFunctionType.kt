/*
 * Maps seventeen identifiers, SF_1 to SF_17, onto packet codes 0 to 16, so each code is one below
 * the name's number.
 */
package dra.drcf.client.packet

enum class SafetyFunctionType(val packetCode: Short) {
    SF_1(0),
    SF_2(1),
    SF_3(2),
    SF_4(3),
    SF_5(4),
    SF_6(5),
    SF_7(6),
    SF_8(7),
    SF_9(8),
    SF_10(9),
    SF_11(10),
    SF_12(11),
    SF_13(12),
    SF_14(13),
    SF_15(14),
    SF_16(15),
    SF_17(16),
}
