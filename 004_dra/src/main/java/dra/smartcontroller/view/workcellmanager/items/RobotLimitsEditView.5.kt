package dra.smartcontroller.view.workcellmanager.items

import dra.common.template
import dra.dsl.workcell.static_.robot.robot.RobotLimits
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import dra.smartcontroller.view.workcellmanager.items.model.SafetyJointSpeedModel
import tornadofx.get

/**
 * Edit view for robot limits; the joint speed check below runs through three rule groups in a
 * fixed order and stops at the first failure.
 */
class RobotLimitsEditView() : BaseWorkcellItemEditView<RobotLimits>() {
    private val safetyJointSpeed: SafetyJointSpeedModel
    // Safety settings - JointSpeed Property的驗證
    private suspend fun onBeforeSaveJointSpeed(): Boolean {
        // 數值不得 < 0
        if (safetyJointSpeed.j1Normal.value < 0
            || safetyJointSpeed.j1Reduced.value < 0
            || safetyJointSpeed.j2Normal.value < 0
            || safetyJointSpeed.j2Reduced.value < 0
            || safetyJointSpeed.j3Normal.value < 0
            || safetyJointSpeed.j3Reduced.value < 0
            || safetyJointSpeed.j4Normal.value < 0
            || safetyJointSpeed.j4Reduced.value < 0
            || safetyJointSpeed.j5Normal.value < 0
            || safetyJointSpeed.j5Reduced.value < 0
            || safetyJointSpeed.j6Normal.value < 0
            || safetyJointSpeed.j6Reduced.value < 0
        ) {
            // A single message covers all twelve fields, so it does not say which joint or value
            // is negative. Zero passes.
            popupView.warningMessage(template["MSG_COM_VAL_044"])
            return false
        }

        // 正常執行速度不得大於各軸正常執行時最大設定值
        if (safetyJointSpeed.j1Normal.value > safetyJointSpeed.j1Limit.value) {
            // Each joint is checked in turn from J1 to J6, so only the lowest failing joint is
            // reported. Equal to the limit passes because the comparison is strict.
            popupView.warningMessage(template["MSG_COM_VAL_046", "J1", messages["W_TP_00496_01"], "J1", messages["W_TP_00392_01"]])
            return false
        }
        if (safetyJointSpeed.j2Normal.value > safetyJointSpeed.j2Limit.value) {
            popupView.warningMessage(template["MSG_COM_VAL_046", "J2", messages["W_TP_00496_01"], "J2", messages["W_TP_00392_01"]])
            return false
        }
        if (safetyJointSpeed.j3Normal.value > safetyJointSpeed.j3Limit.value) {
            popupView.warningMessage(template["MSG_COM_VAL_046", "J3", messages["W_TP_00496_01"], "J3", messages["W_TP_00392_01"]])
            return false
        }
        if (safetyJointSpeed.j4Normal.value > safetyJointSpeed.j4Limit.value) {
            popupView.warningMessage(template["MSG_COM_VAL_046", "J4", messages["W_TP_00496_01"], "J4", messages["W_TP_00392_01"]])
            return false
        }
        if (safetyJointSpeed.j5Normal.value > safetyJointSpeed.j5Limit.value) {
            popupView.warningMessage(template["MSG_COM_VAL_046", "J5", messages["W_TP_00496_01"], "J5", messages["W_TP_00392_01"]])
            return false
        }
        if (safetyJointSpeed.j6Normal.value > safetyJointSpeed.j6Limit.value) {
            popupView.warningMessage(template["MSG_COM_VAL_046", "J6", messages["W_TP_00496_01"], "J6", messages["W_TP_00392_01"]])
            return false
        }
        // 減速執行速度不得大於各軸正常執行時最大設定值
        if (safetyJointSpeed.j1Reduced.value > safetyJointSpeed.j1Limit.value) {
            // Reduced speed is checked against the same per-joint limit as normal speed. This
            // group runs before the ordering group, so a reduced value over the limit gets this
            // message rather than MSG_COM_VAL_045.
            popupView.warningMessage(template["MSG_COM_VAL_046", "J1", messages["W_TP_00641_01"], "J1", messages["W_TP_00392_01"]])
            return false
        }
        if (safetyJointSpeed.j2Reduced.value > safetyJointSpeed.j2Limit.value) {
            popupView.warningMessage(template["MSG_COM_VAL_046", "J2", messages["W_TP_00641_01"], "J2", messages["W_TP_00392_01"]])
            return false
        }
        if (safetyJointSpeed.j3Reduced.value > safetyJointSpeed.j3Limit.value) {
            popupView.warningMessage(template["MSG_COM_VAL_046", "J3", messages["W_TP_00641_01"], "J3", messages["W_TP_00392_01"]])
            return false
        }
        if (safetyJointSpeed.j4Reduced.value > safetyJointSpeed.j4Limit.value) {
            popupView.warningMessage(template["MSG_COM_VAL_046", "J4", messages["W_TP_00641_01"], "J4", messages["W_TP_00392_01"]])
            return false
        }
        if (safetyJointSpeed.j5Reduced.value > safetyJointSpeed.j5Limit.value) {
            popupView.warningMessage(template["MSG_COM_VAL_046", "J5", messages["W_TP_00641_01"], "J5", messages["W_TP_00392_01"]])
            return false
        }
        if (safetyJointSpeed.j6Reduced.value > safetyJointSpeed.j6Limit.value) {
            popupView.warningMessage(template["MSG_COM_VAL_046", "J6", messages["W_TP_00641_01"], "J6", messages["W_TP_00392_01"]])
            return false
        }
        // 正常執行速度不得小於減速執行速度
        if (safetyJointSpeed.j1Normal.value < safetyJointSpeed.j1Reduced.value) {
            // This only runs once both values are within the limit. For example, with a limit of
            // 100, a normal speed of 80 and a reduced speed of 90, the limit checks pass and J1
            // fails here. Equal normal and reduced speeds pass.
            popupView.warningMessage(template["MSG_COM_VAL_045", "J1", messages["W_TP_00496_01"], "J1", messages["W_TP_00641_01"]])
            return false
        }
        if (safetyJointSpeed.j2Normal.value < safetyJointSpeed.j2Reduced.value) {
            popupView.warningMessage(template["MSG_COM_VAL_045", "J2", messages["W_TP_00496_01"], "J2", messages["W_TP_00641_01"]])
            return false
        }
        if (safetyJointSpeed.j3Normal.value < safetyJointSpeed.j3Reduced.value) {
            popupView.warningMessage(template["MSG_COM_VAL_045", "J3", messages["W_TP_00496_01"], "J3", messages["W_TP_00641_01"]])
            return false
        }
        if (safetyJointSpeed.j4Normal.value < safetyJointSpeed.j4Reduced.value) {
            popupView.warningMessage(template["MSG_COM_VAL_045", "J4", messages["W_TP_00496_01"], "J4", messages["W_TP_00641_01"]])
            return false
        }
        if (safetyJointSpeed.j5Normal.value < safetyJointSpeed.j5Reduced.value) {
            popupView.warningMessage(template["MSG_COM_VAL_045", "J5", messages["W_TP_00496_01"], "J5", messages["W_TP_00641_01"]])
            return false
        }
        if (safetyJointSpeed.j6Normal.value < safetyJointSpeed.j6Reduced.value) {
            popupView.warningMessage(template["MSG_COM_VAL_045", "J6", messages["W_TP_00496_01"], "J6", messages["W_TP_00641_01"]])
            return false
        }

        // True only when all three groups pass. Every false return shows exactly one warning
        // first.
        return true
    }
}
