/*
 * Maps mastering status, complete or necessary, to Byte codes 0 and 1.
 */
package dra.drcf.client.packet

enum class MasteringInfoType(val packetCode: Byte) {

    /**
     * 0: 완료
     */
    COMPLETE(0x00),

    /**
     * 1: 필요
     */
    NECESSARY(0x01)


}
