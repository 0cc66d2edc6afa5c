package dra.drcf.client.packet

/**
 * 동작 모드
 *
 *
 * - INACTIVATE(0): 미동작
 * - ACTIVATE( 1): 동작
 */
enum class ActivationMode(val packetCode: Short) {
    /**
     * With no toString override, toString returns the constant name itself.
     */
    INACTIVATE(0),
    ACTIVATE(1)
}
