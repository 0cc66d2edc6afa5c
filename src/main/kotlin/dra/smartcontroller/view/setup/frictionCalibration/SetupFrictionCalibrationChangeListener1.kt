/*
 * Stops friction auto-measurement when the robot's new state is neither READY nor OPERATING, null
 * included. It logs the transition, then inside fx disables confirm, closes every friction popup
 * and sets the mode to STOP. The auto-measure state listener routes STOP to its stop branch.
 */
package dra.smartcontroller.view.setup.frictionCalibration

import dra.drcf.client.packet.RobotState
import dra.fx.fx
import dra.logger.Tag

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

// 로봇상태 변화에 따른 팝업닫기
class SetupFrictionCalibrationChangeListener1<T>(private val calibration: SetupFrictionCalibration) : ChangeListener<T> {
    override fun changed(observable: ObservableValue<out T>, oldValue: T, newValue: T) {
        val currentState = newValue as RobotState?
        val prevState = oldValue as RobotState?
        var tag = Tag.PACKET.Received
        if (currentState != RobotState.READY && currentState != RobotState.OPERATING) {
            calibration.logger.info(tag, "Robot State [$prevState] -> [$currentState] - Auto Measure Stop")
            fx {
                calibration.canConfirm.value = false
                calibration.popupView.closeFrictionAllPopup()
                calibration.autoMeasureMode.value = SetupFrictionCalibration.AutoMeasureMode.STOP
            }
        }
    }
}
