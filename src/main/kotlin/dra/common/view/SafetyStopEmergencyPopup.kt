/*
 * Builds the red emergency-stop variant of the default safety-stop popup. It shows a fixed
 * message, lists the given safety input ports, and hides the nudge label and the reset and
 * recovery buttons. Closing sends Unit on the channel held by the base popup, whether it comes
 * from the close button or from forceClose.
 */
package dra.common.view

import dra.fx.actionFx
import dra.fx.touchArm
import javafx.collections.ObservableList
import kotlinx.coroutines.channels.SendChannel
import tornadofx.get
import tornadofx.hide
import tornadofx.observableListOf

class SafetyStopEmergencyPopup(
    channel: SendChannel<Unit>
    , val safetyInputPorts: ObservableList<SafetyInputPort>
    , logQueue: LogQueue
) : SafetyStopDefaultPopup<Unit>(channel, logQueue) {

    private val _safetyInputPorts = observableListOf(safetyInputPorts)

    init {
        with(root) {
            styleClass.add("red")
        }

        //region ====== 라벨 텍스트 설정 =======
        with(fxLabelMsg) {
            text = messages["W_TP_02614_01"]
        }
        with(fxLabelNudgeMsg) {
            hide()
        }
        //endregion

        initSafetyInputs(_safetyInputPorts, false)

        //region ======= 버튼 바인딩  =======
        with(fxBtnReset) {
            touchArm()
            hide()
        }
        with(fxBtnRecovery) {
            touchArm()
            hide()
        }
        with(fxBtnClose) {
            touchArm()
            actionFx {
                channel.send(Unit)
            }
        }
        //endregion


    }


    /**
     * Lets code outside the popup end it the same way the close button does, and suspends until
     * the channel accepts the value.
     */
    suspend fun forceClose() {
        channel.send(Unit)
    }

}
