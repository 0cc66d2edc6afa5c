package dra.drcf.client.packet

import tornadofx.FX
import tornadofx.get

/**
 * A/B상 설정 모드
 *
 *
 * - NOT_USED( 0): 사용안함
 *     - A/B상을 사용하지 않음
 * - QEP_MODE( 1): QEP 모드
 *     - A상의 상승엣지에서 B상의 레벨이 Low일 때는 증가, High일 때는 감소
 * - COUNT_A_DIRECTION_B_MODE( 2)
 *     - A상 상승엣지에 맞춰 유효하게 인식. B상이 Low면 증가, High면 감소
 * - UP_COUNT_A_MODE( 3 ): UP카운트 A 모드
 *     - B상과 상관없이 A상 상승에지에만 증가
 * - DOWN_COUNT_A_MODE( 4): DOWN카운트 A 모드
 *     - B상과 상관없이 A상 상승에지에만 감소
 */
enum class ABPhaseMode(val packetCode: Short) {
    NOT_USED(0),
    QEP_MODE(1),
    COUNT_A_DIRECTION_B_MODE(2),
    UP_COUNT_A_MODE(3),
    DOWN_COUNT_A_MODE(4);

    override fun toString(): String {
        // The label is looked up in the FX message bundle by packetCode, so a new constant needs
        // its own branch and key here or it shows as an empty string.
        return when (this.packetCode) {
            0x0.toShort() -> FX.messages["W_TP_00498_01"]
            0x1.toShort() -> FX.messages["W_TP_01702_01"]
            0x2.toShort() -> FX.messages["W_TP_01703_01"]
            0x3.toShort() -> FX.messages["W_TP_01704_01"]
            0x4.toShort() -> FX.messages["W_TP_01705_01"]
            else -> ""
        }
    }
}
