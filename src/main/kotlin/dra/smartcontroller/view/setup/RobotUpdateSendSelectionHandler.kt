package dra.smartcontroller.view.setup

import dra.fx.fx

/**
 * 펌웨어 업그레이드 명령 전송 요청 팝업에서 선택된 버튼을 처리한다
 */
internal class RobotUpdateSendSelectionHandler(private val popup: RobotUpdateMonitoringPopup) : (String?) -> Unit {
    override fun invoke(it: String?) {
        // 선택된 버튼이 없으면 아무것도 하지 않는다
        if (it == null) return
        fx {
            // Any non-null label other than Popups.CancelLabel counts as send, so both restart
            // flags always end up holding the same value.
            if (it == Popups.CancelLabel) {
                // 'x' 버튼을 클릭했다면 재시작하지 않는다
                popup.controller.isRestartChecked = false
                popup.controller.isUpdateByRobotRestartChecked = false
            } else {
                // 전송 버튼을 클릭했다면 재시작한다
                popup.controller.isRestartChecked = true
                popup.controller.isUpdateByRobotRestartChecked = true
            }
        }
    }
}
