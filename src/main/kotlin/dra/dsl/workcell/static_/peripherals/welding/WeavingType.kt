package dra.dsl.workcell.static_.peripherals.welding

import tornadofx.FX
import tornadofx.get

/**
 * The order matches the type buttons of the weaving selection popup, which relies on ordinal.
 */
enum class WeavingType(private val messageCode: String) {
    TRAPEZOIDAL("W_TP_02261_01"),
    CIRCULAR("W_TP_02017_01"),
    ZIGZAG("W_TP_02262_01"),
    SINUSOIDAL("W_TP_02288_01");

    val message: String
        get() = FX.messages[messageCode]
}
