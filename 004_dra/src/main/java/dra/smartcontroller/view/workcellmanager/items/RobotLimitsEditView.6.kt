package dra.smartcontroller.view.workcellmanager.items

import dra.common.template
import dra.dsl.workcell.static_.robot.robot.RobotLimits
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import dra.smartcontroller.view.workcellmanager.items.model.SafetyJointAngleModel
import tornadofx.get

/**
 * Edit view for the robot limits. Before the joint angles are saved, the normal min and
 * max of each joint are validated: they must differ, the min must not exceed the max, and
 * both must lie within the joint's initial safety position range. A warning is shown for
 * the first failing joint.
 */
class RobotLimitsEditView : BaseWorkcellItemEditView<RobotLimits>() {
    internal val safetyJointAngle = SafetyJointAngleModel();

    /**
     * Returns true only when every check passes. Each failing check shows one warning and returns
     * at once, so a call shows at most one warning.
     */
    private suspend fun onBeforeSaveJointAngle(): Boolean {
        // This runs before any check, so the reduced-mode values are updated even when validation
        // then fails and false is returned.
        applyValuesFromNormalModeToReducedMode()
        // The checks run by kind, not by joint. All six equality checks come first, then ordering,
        // then min range, then max range. So equal limits on J6 are reported before a reversed
        // pair on J1.
        if (safetyJointAngle.j1NormalMin.value == safetyJointAngle.j1NormalMax.value) {
            // This template takes six arguments: the joint and a field label for both the min side
            // and the max side.
            popupView.warningMessage(template["MSG_COM_VAL_048", "J1", messages["W_TP_00496_01"], messages["W_TP_00427_01"], "J1", messages["W_TP_00496_01"], messages["W_TP_00419_01"]])
            return false
        }

        if (safetyJointAngle.j2NormalMin.value == safetyJointAngle.j2NormalMax.value) {
            popupView.warningMessage(template["MSG_COM_VAL_048", "J2", messages["W_TP_00496_01"], messages["W_TP_00427_01"], "J2", messages["W_TP_00496_01"], messages["W_TP_00419_01"]])
            return false
        }

        if (safetyJointAngle.j3NormalMin.value == safetyJointAngle.j3NormalMax.value) {
            popupView.warningMessage(template["MSG_COM_VAL_048", "J3", messages["W_TP_00496_01"], messages["W_TP_00427_01"], "J3", messages["W_TP_00496_01"], messages["W_TP_00419_01"]])
            return false
        }

        if (safetyJointAngle.j4NormalMin.value == safetyJointAngle.j4NormalMax.value) {
            popupView.warningMessage(template["MSG_COM_VAL_048", "J4", messages["W_TP_00496_01"], messages["W_TP_00427_01"], "J4", messages["W_TP_00496_01"], messages["W_TP_00419_01"]])
            return false
        }

        if (safetyJointAngle.j5NormalMin.value == safetyJointAngle.j5NormalMax.value) {
            popupView.warningMessage(template["MSG_COM_VAL_048", "J5", messages["W_TP_00496_01"], messages["W_TP_00427_01"], "J5", messages["W_TP_00496_01"], messages["W_TP_00419_01"]])
            return false
        }

        if (safetyJointAngle.j6NormalMin.value == safetyJointAngle.j6NormalMax.value) {
            popupView.warningMessage(template["MSG_COM_VAL_048", "J6", messages["W_TP_00496_01"], messages["W_TP_00427_01"], "J6", messages["W_TP_00496_01"], messages["W_TP_00419_01"]])
            return false
        }

        // Equal values were already rejected above, so this strict comparison leaves min < max as
        // the only accepted state. For example, min 10 and max 10 fail the earlier check, and min
        // 20 and max 10 fail here.
        if (safetyJointAngle.j1NormalMin.value > safetyJointAngle.j1NormalMax.value) {
            popupView.warningMessage(template["MSG_COM_VAL_015", "J1", messages["W_TP_00496_01"], messages["W_TP_00427_01"]])
            return false
        }

        if (safetyJointAngle.j2NormalMin.value > safetyJointAngle.j2NormalMax.value) {
            popupView.warningMessage(template["MSG_COM_VAL_015", "J2", messages["W_TP_00496_01"], messages["W_TP_00427_01"]])
            return false
        }

        if (safetyJointAngle.j3NormalMin.value > safetyJointAngle.j3NormalMax.value) {
            popupView.warningMessage(template["MSG_COM_VAL_015", "J3", messages["W_TP_00496_01"], messages["W_TP_00427_01"]])
            return false
        }

        if (safetyJointAngle.j4NormalMin.value > safetyJointAngle.j4NormalMax.value) {
            popupView.warningMessage(template["MSG_COM_VAL_015", "J4", messages["W_TP_00496_01"], messages["W_TP_00427_01"]])
            return false
        }

        if (safetyJointAngle.j5NormalMin.value > safetyJointAngle.j5NormalMax.value) {
            popupView.warningMessage(template["MSG_COM_VAL_015", "J5", messages["W_TP_00496_01"], messages["W_TP_00427_01"]])
            return false
        }

        if (safetyJointAngle.j6NormalMin.value > safetyJointAngle.j6NormalMax.value) {
            popupView.warningMessage(template["MSG_COM_VAL_015", "J6", messages["W_TP_00496_01"], messages["W_TP_00427_01"]])
            return false
        }

        //min
        safetyJointAngle.j1InitSafetyPosition.value.let { init ->
            if(!(safetyJointAngle.j1NormalMin.value in init.min .. init.max)) {
                // The closed range accepts both endpoints. With an initial range of -170..170, a
                // min of -170 passes and -171 fails. If init.min is greater than init.max, the
                // range is empty and every value fails. A failure here shows the same message as a
                // reversed min/max pair.
                popupView.warningMessage(template["MSG_COM_VAL_015", "J1", messages["W_TP_00496_01"], messages["W_TP_00427_01"]])
                return false
            }
        }

        safetyJointAngle.j2InitSafetyPosition.value.let { init ->
            if(!(safetyJointAngle.j2NormalMin.value in init.min .. init.max)) {
                popupView.warningMessage(template["MSG_COM_VAL_015", "J2", messages["W_TP_00496_01"], messages["W_TP_00427_01"]])
                return false
            }
        }

        safetyJointAngle.j3InitSafetyPosition.value.let { init ->
            if(!(safetyJointAngle.j3NormalMin.value in init.min .. init.max)) {
                popupView.warningMessage(template["MSG_COM_VAL_015", "J3", messages["W_TP_00496_01"], messages["W_TP_00427_01"]])
                return false
            }
        }

        safetyJointAngle.j4InitSafetyPosition.value.let { init ->
            if(!(safetyJointAngle.j4NormalMin.value in init.min .. init.max)) {
                popupView.warningMessage(template["MSG_COM_VAL_015", "J4", messages["W_TP_00496_01"], messages["W_TP_00427_01"]])
                return false
            }
        }

        safetyJointAngle.j5InitSafetyPosition.value.let { init ->
            if(!(safetyJointAngle.j5NormalMin.value in init.min .. init.max)) {
                popupView.warningMessage(template["MSG_COM_VAL_015", "J5", messages["W_TP_00496_01"], messages["W_TP_00427_01"]])
                return false
            }
        }

        safetyJointAngle.j6InitSafetyPosition.value.let { init ->
            if(!(safetyJointAngle.j6NormalMin.value in init.min .. init.max)) {
                popupView.warningMessage(template["MSG_COM_VAL_015", "J6", messages["W_TP_00496_01"], messages["W_TP_00427_01"]])
                return false
            }
        }
        //max
        safetyJointAngle.j1InitSafetyPosition.value.let { init ->
            if(!(safetyJointAngle.j1NormalMax.value in init.min .. init.max)) {
                // Max checks pass the W_TP_00419_01 label where the min checks pass W_TP_00427_01.
                // This matches the field named by the max side of the equality message.
                popupView.warningMessage(template["MSG_COM_VAL_015", "J1", messages["W_TP_00496_01"], messages["W_TP_00419_01"]])
                return false
            }
        }

        safetyJointAngle.j2InitSafetyPosition.value.let { init ->
            if(!(safetyJointAngle.j2NormalMax.value in init.min .. init.max)) {
                popupView.warningMessage(template["MSG_COM_VAL_015", "J2", messages["W_TP_00496_01"], messages["W_TP_00419_01"]])
                return false
            }
        }

        safetyJointAngle.j3InitSafetyPosition.value.let { init ->
            if(!(safetyJointAngle.j3NormalMax.value in init.min .. init.max)) {
                popupView.warningMessage(template["MSG_COM_VAL_015", "J3", messages["W_TP_00496_01"], messages["W_TP_00419_01"]])
                return false
            }
        }

        safetyJointAngle.j4InitSafetyPosition.value.let { init ->
            if(!(safetyJointAngle.j4NormalMax.value in init.min .. init.max)) {
                popupView.warningMessage(template["MSG_COM_VAL_015", "J4", messages["W_TP_00496_01"], messages["W_TP_00419_01"]])
                return false
            }
        }

        safetyJointAngle.j5InitSafetyPosition.value.let { init ->
            if(!(safetyJointAngle.j5NormalMax.value in init.min .. init.max)) {
                popupView.warningMessage(template["MSG_COM_VAL_015", "J5", messages["W_TP_00496_01"], messages["W_TP_00419_01"]])
                return false
            }
        }

        safetyJointAngle.j6InitSafetyPosition.value.let { init ->
            if(!(safetyJointAngle.j6NormalMax.value in init.min .. init.max)) {
                popupView.warningMessage(template["MSG_COM_VAL_015", "J6", messages["W_TP_00496_01"], messages["W_TP_00419_01"]])
                return false
            }
        }

        // This is reached only after all 24 checks pass: six joints, each with equality, ordering,
        // min range and max range.
        return true
    }
}
