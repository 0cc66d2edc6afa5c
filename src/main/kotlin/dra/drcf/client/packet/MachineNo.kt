package dra.drcf.client.packet

/**
 * # Robot No
 */
enum class MachineNo(val code: Short) {
    /**
     * Zero is the only machine number this enum defines.
     */
    DRCF_NO(0)
}
