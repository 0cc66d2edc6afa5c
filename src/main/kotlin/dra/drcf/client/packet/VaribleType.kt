/*
 * Maps variable kinds to packet codes and object names, and gives each kind a display label.
 */
package dra.drcf.client.packet

import tornadofx.FX
import tornadofx.get

// 변수 타입
enum class VaribleType(val packetCode: Short, val objectName: String) {
    // 전역 변수
    GLOBAL(0, "global_variable"),

    // 사용자 정의 변수
    SYSTEM(1, "define_variable"),

    // 시스템 변수
    DEFINE(2, "system_variable"),
    ;

    /**
     * The label is chosen by packetCode, not by the constant name. For example, SYSTEM has code 1,
     * so it shows as "Define Variable".
     */
    override fun toString(): String {
        return when (packetCode) {
            0.toShort() -> "Global Variable"
            1.toShort() -> "Define Variable"
            2.toShort() -> "System Variable"
            else -> FX.messages["W_TP_00498_01"]
        }
    }
}
