package dra.common.view

import dra.fx.actionFx
import dra.fx.touchArm
import javafx.scene.Parent
import javafx.scene.control.Button
import kotlinx.coroutines.channels.SendChannel
import tornadofx.Fragment
import tornadofx.hide

/**
 * WCI 업데이트를 위한 전원 끄기 팝업.
 *  확인 버튼은 true 를, forceClose 는 false 를 channel 로 전달한다.
 */
class ForcePowerOffForWciUpdate(channel: SendChannel<Boolean>) : Fragment() {
    /**
     * 다이얼로그 닫기를 위해서 사용해주세요. (선택된 옵션을 전달합니다.)
     */
    private val channel: SendChannel<Boolean> = channel

    override val root: Parent by fxml("/fxml/popup/PowerOffPopupView.fxml")

    private val btnCancel: Button by fxid()
    private val btnOk: Button by fxid()

    init {
        // Cancel is hidden, so OK is the only user choice; false comes only from forceClose.
        btnCancel.hide()
        btnOk.touchArm()
        btnOk.actionFx {
            channel.send(true)
        }
    }

    suspend fun forceClose() {
        channel.send(false)
    }
}
