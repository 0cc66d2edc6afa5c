/*
 * Stops friction auto-measurement on every change of robot control permission, whatever the new
 * value. It logs the transition, then inside fx closes all friction popups and sets the mode to
 * STOP. Unlike the robot-state listener, it leaves canConfirm as it was.
 */
package dra.smartcontroller.view.setup.frictionCalibration

import dra.drcf.client.packet.RobotControlPermissionType
import dra.fx.fx
import dra.logger.Tag

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

// 로봇권한 변화에 따른 팝업닫기
class SetupFrictionCalibrationChangeListener4<T>(private val calibration: SetupFrictionCalibration) : ChangeListener<T> {
    override fun changed(observable: ObservableValue<out T>, oldValue: T, newValue: T) {
        val currentPermission = newValue as RobotControlPermissionType?
        val prevPermission = oldValue as RobotControlPermissionType?
        var tag = Tag.PACKET.Received
        calibration.logger.info(tag, "Robot Permission [$prevPermission] -> [$currentPermission] - Auto Measure Stop")
        fx {
            calibration.popupView.closeFrictionAllPopup()
            calibration.autoMeasureMode.value = SetupFrictionCalibration.AutoMeasureMode.STOP
        }
    }
}
