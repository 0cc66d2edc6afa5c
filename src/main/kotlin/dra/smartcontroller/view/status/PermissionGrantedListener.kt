/*
 * Runs only when the permission is GRANTED, and branches on the selected status tab. Null, any
 * other permission, or any other selected tab does nothing. The IO overview branch runs inside fx,
 * while the IO test branch calls the test view directly on the invoking thread.
 */
package dra.smartcontroller.view.status

import dra.drcf.client.packet.RobotControlPermissionType
import dra.fx.fx

internal class PermissionGrantedListener (private val view: NewStatusView) : (RobotControlPermissionType?) -> Unit {
    override fun invoke(permission: RobotControlPermissionType?) {
        // 제어 권한을 받으면 선택된 탭의 아날로그 신호를 다시 초기화한다.
        if (permission == RobotControlPermissionType.GRANTED) {
            // The selected tab is compared by identity with the two tab fields of the view, so a
            // tab not listed here falls through without work.
            val dType = view.tabPane.selectionModel.selectedItemProperty().value
            when (dType) {
                view.tabIOOverview -> fx {
                    view.analogOutputView1.initSignal()
                    view.analogOutputView2.initSignal()
                    view.analogOutputMonitorView1.initSignal()
                    view.analogOutputMonitorView2.initSignal()
                    view.analogInputView1.initSignal()
                    view.analogInputView2.initSignal()
                    // After initSignal, each analog input's type combo box is reselected from its
                    // own stored type value; the flange inputs below repeat the same two steps.
                    with(view.analogInputView1) { this.analogType.selectionModel.select(this.type.value) }
                    with(view.analogInputView2) { this.analogType.selectionModel.select(this.type.value) }
                    view.flangeanalogInputView1.initSignal()
                    view.flangeanalogInputView2.initSignal()
                    view.flangeanalogInputView3.initSignal()
                    view.flangeanalogInputView4.initSignal()
                    with(view.flangeanalogInputView1) { this.analogType.selectionModel.select(this.type.value) }
                    with(view.flangeanalogInputView2) { this.analogType.selectionModel.select(this.type.value) }
                    with(view.flangeanalogInputView3) { this.analogType.selectionModel.select(this.type.value) }
                    with(view.flangeanalogInputView4) { this.analogType.selectionModel.select(this.type.value) }
                }
                view.tabIOTest -> {
                    view.iOTestView.initAnalogSignal()
                    view.iOTestView.initFlangeAnalogSignal()
                    // Runs after both init calls, so the event reflects the reset signals.
                    view.iOTestView.raiseValueChangeEvent()
                }
            }
        }
    }
}
