/*
 * Reacts to each auto-measurement state change by logging it and then, inside fx, acting on the
 * current AutoMeasureMode rather than on the state alone. In AUTO_MEASURE, SUCCESS or FAIL stores
 * the result, enables confirm, drops the warning and shows the result popup. In CHECK_MOTION, only
 * SUCCESS shows its popup. In any other mode the robot is sent a slow safety stop and the friction
 * popups close, while unmatched states are only logged.
 */
package dra.smartcontroller.view.setup.frictionCalibration

import dra.fx.fx
import dra.logger.Tag

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

import tornadofx.removeFromParent

// 자동계측 진단
class SetupFrictionCalibrationChangeListener2<T>(private val calibration: SetupFrictionCalibration) : ChangeListener<T> {
    override fun changed(observable: ObservableValue<out T>, oldValue: T, newValue: T) {
        // The cast is unchecked, so the observed value must be an AutoMeasureState or null.
        val currentState = newValue as SetupFrictionCalibration.AutoMeasureState?
        val prevState = oldValue as SetupFrictionCalibration.AutoMeasureState?
        var tag = Tag.PACKET.Received
        calibration.logger.info(tag, "Auto Measure State [$prevState] -> [$currentState]")
        fx {
            // The mode is read inside the fx block, so a mode already set to STOP by the
            // robot-state or permission listener takes the stop branch, whatever the state.
            when (calibration.autoMeasureMode.value) {
                SetupFrictionCalibration.AutoMeasureMode.AUTO_MEASURE -> {
                    when (currentState) {
                        SetupFrictionCalibration.AutoMeasureState.SUCCESS -> {
                            // SUCCESS and FAIL differ only in the stored result and the log text,
                            // and both let the user confirm.
                            calibration.calibrationResult.value = true
                            calibration.canConfirm.value = true
                            calibration.popupView.fxWarning.removeFromParent()
                            calibration.popupView.trueFrictionAutoMeasurePopup()
                            // The logged joint number is enableIndex plus one, so index 2 prints
                            // Joint 3.
                            calibration.logger.info(
                                tag,
                                "Joint ${calibration.enableIndex.value + 1} Auto Measure Success"
                            )
                            calibration.logger.info(
                                Tag.UI.Popup,
                                "Joint ${calibration.enableIndex.value + 1} Auto Measure Popup Close = true"
                            )
                        }
                        SetupFrictionCalibration.AutoMeasureState.FAIL -> {
                            calibration.calibrationResult.value = false
                            calibration.canConfirm.value = true
                            calibration.popupView.fxWarning.removeFromParent()
                            calibration.popupView.trueFrictionAutoMeasurePopup()
                            calibration.logger.info(
                                tag,
                                "Joint ${calibration.enableIndex.value + 1} Auto Measure Fail"
                            )
                            calibration.logger.info(
                                Tag.UI.Popup,
                                "Joint ${calibration.enableIndex.value + 1} Auto Measure Popup Close = true"
                            )
                        }
                        else -> {
                            // Any other state, null included, changes nothing here.
                            calibration.logger.info(Tag.UI.Common, "Auto Measure State 초기화")
                        }
                    }
                }
                SetupFrictionCalibration.AutoMeasureMode.CHECK_MOTION -> {
                    when (currentState) {
                        SetupFrictionCalibration.AutoMeasureState.SUCCESS -> {
                            // Check motion leaves calibrationResult and canConfirm untouched.
                            calibration.popupView.trueFrictionCheckMotionPopup()
                            calibration.logger.info(
                                tag,
                                "Joint ${calibration.enableIndex.value + 1} Check Motion Success"
                            )
                            calibration.logger.info(
                                Tag.UI.Popup,
                                "Joint ${calibration.enableIndex.value + 1} Check Motion Popup Close = true"
                            )
                        }
                        else -> {
                            calibration.logger.debug(Tag.UI.ScreenUpdate, "Auto Measure State 초기화")
                        }
                    }
                }
                else -> {
                    // This branch is reached for STOP, any other mode or a null mode, and confirm
                    // is disabled before the robot is told to stop slowly.
                    calibration.canConfirm.value = false
                    val client = calibration.io.engine.client
                    client.sendSafetyMoveStopSlow()
                    // The warning is detached and all friction popups are closed, so no dialog
                    // stays up after the stop.
                    calibration.popupView.fxWarning.removeFromParent()
                    calibration.popupView.closeFrictionAllPopup()
                    calibration.logger.info(
                        tag,
                        "Joint ${calibration.enableIndex.value + 1} ${calibration.autoMeasureMode.value} Stop"
                    )
                    calibration.logger.info(
                        Tag.UI.Popup,
                        "Joint ${calibration.enableIndex.value + 1} ${calibration.autoMeasureMode.value} Popup Close = false"
                    )
                }
            }
        }
    }
}
