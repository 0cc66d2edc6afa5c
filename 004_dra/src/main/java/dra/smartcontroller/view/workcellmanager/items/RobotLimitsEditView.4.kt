package dra.smartcontroller.view.workcellmanager.items

import dra.common.template
import dra.dsl.workcell.static_.robot.robot.RobotLimits
import dra.engine.unit.extensions.KilogramMeterPerSecond
import dra.engine.unit.extensions.MillimeterPerSecond
import dra.engine.unit.extensions.Newton
import dra.engine.unit.extensions.textProperty
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import dra.smartcontroller.view.workcellmanager.items.model.SafetyTcpRobotModel
import tornadofx.get

class RobotLimitsEditView : BaseWorkcellItemEditView<RobotLimits>() {

    private val tcpRobotLimits = SafetyTcpRobotModel()

    /**
     * Validates the entered robot limits. Shows a warning and returns false on the first
     * violated rule; otherwise copies the maximum values for fields equal to their maximum
     * and returns true.
     */
    override suspend fun onBeforeSaveTcpRobot(item: RobotLimits): Boolean {
        // The maximum values pass through the same unit converter the fields use and are parsed
        // back, so they are compared in the text form the fields show rather than as raw model
        // values.
        val checkForceMax = Newton.doubleConverter.toString(tcpRobotLimits.forceMax.value).toDouble()
        val checkSpeedMax = MillimeterPerSecond.doubleConverter.toString(tcpRobotLimits.speedMax.value).toDouble()
        val checkMomentumMax = KilogramMeterPerSecond.doubleConverter.toString(tcpRobotLimits.momentumMax.value).toDouble()
        // The normal and reduced values come from the field text. A null property throws on `!!`,
        // and non-numeric text throws NumberFormatException instead of returning false.
        val checkForceNormal = forceNormal.textProperty()!!.value.toDouble()
        val checkSpeedNormal = speedNormal.textProperty()!!.value.toDouble()
        val checkMomentumNormal = momentumNormal.textProperty()!!.value.toDouble()
        val checkForceReduced = forceReduced.textProperty()!!.value.toDouble()
        val checkSpeedReduced = speedReduced.textProperty()!!.value.toDouble()
        val checkMomentumReduced = momentumReduced.textProperty()!!.value.toDouble()


        // The checks run in a fixed order and only the first failure is reported: negatives first,
        // then collision below 1, then normal above max, then reduced above max, then normal below
        // reduced. Reordering them changes which warning the user sees.
        if(checkForceNormal < 0) {
            popupView.warningMessage(template.get("MSG_COM_VAL_035", "${messages["W_TP_00285_01"]} ${messages["W_TP_00496_01"]}", "0"))
            return false
        } else if(checkForceReduced < 0) {
            popupView.warningMessage(template.get("MSG_COM_VAL_035", "${messages["W_TP_00285_01"]} ${messages["W_TP_00641_01"]}", "0"))
            return false
        } else if(tcpRobotLimits.powerNormal.value.toDouble() < 0) {
            popupView.warningMessage(template.get("MSG_COM_VAL_035", "${messages["W_TP_00602_02"]} ${messages["W_TP_00496_01"]}", "0"))
            return false
        } else if(tcpRobotLimits.powerReduced.value.toDouble() < 0) {
            popupView.warningMessage(template.get("MSG_COM_VAL_035", "${messages["W_TP_00602_02"]} ${messages["W_TP_00641_01"]}", "0"))
            return false
        } else if(checkSpeedNormal < 0) {
            popupView.warningMessage(template.get("MSG_COM_VAL_035", "${messages["W_TP_00834_01"]} ${messages["W_TP_00496_01"]}", "0"))
            return false
        } else if(checkSpeedReduced < 0) {
            popupView.warningMessage(template.get("MSG_COM_VAL_035", "${messages["W_TP_00834_01"]} ${messages["W_TP_00641_01"]}", "0"))
            return false
        } else if(checkMomentumNormal < 0) {
            popupView.warningMessage(template.get("MSG_COM_VAL_035", "${messages["W_TP_00439_01"]} ${messages["W_TP_00496_01"]}", "0"))
            return false
        } else if(checkMomentumReduced < 0) {
            popupView.warningMessage(template.get("MSG_COM_VAL_035", "${messages["W_TP_00439_01"]} ${messages["W_TP_00641_01"]}", "0"))
            return false
        } else if(tcpRobotLimits.collisionNormal.value < 1) {
            popupView.warningMessage(template.get("MSG_COM_VAL_035", "${messages["W_TP_02792_01"]} ${messages["W_TP_00496_01"]}", "1"))
            return false
        } else if(checkForceNormal > checkForceMax) {
            popupView.warningMessage(
                template.get(
                    "MSG_COM_VAL_046",
                    messages["W_TP_00285_01"],
                    messages["W_TP_00496_01"], messages["W_TP_00285_01"], messages["W_TP_00392_01"]
                )
            )
            return false
        } else if(tcpRobotLimits.powerNormal.value.toDouble() > tcpRobotLimits.powerMax.value.toDouble()) {
            popupView.warningMessage(
                template.get(
                    "MSG_COM_VAL_046",
                    messages["W_TP_00602_02"],
                    messages["W_TP_00496_01"], messages["W_TP_00602_02"], messages["W_TP_00392_01"]
                )
            )
            return false
        } else if(checkSpeedNormal > checkSpeedMax) {
            popupView.warningMessage(
                template.get(
                    "MSG_COM_VAL_046",
                    messages["W_TP_00834_01"],
                    messages["W_TP_00496_01"], messages["W_TP_00834_01"], messages["W_TP_00392_01"]
                )
            )
            return false
        } else if(checkMomentumNormal > checkMomentumMax) {
            popupView.warningMessage(
                template.get(
                    "MSG_COM_VAL_046",
                    messages["W_TP_00439_01"],
                    messages["W_TP_00496_01"], messages["W_TP_00439_01"], messages["W_TP_00392_01"]
                )
            )
            return false
        } else if(tcpRobotLimits.collisionNormal.value > tcpRobotLimits.collisionMax.value) {
            popupView.warningMessage(
                template.get(
                    "MSG_COM_VAL_046",
                    messages["W_TP_02792_01"],
                    messages["W_TP_00496_01"], messages["W_TP_02792_01"], messages["W_TP_00392_01"]
                )
            )
            return false
        } else if(checkForceReduced > checkForceMax) {
            popupView.warningMessage(
                template.get(
                    "MSG_COM_VAL_046",
                    messages["W_TP_00285_01"],
                    messages["W_TP_00641_01"], messages["W_TP_00285_01"], messages["W_TP_00392_01"]
                )
            )
            return false
        } else if(tcpRobotLimits.powerReduced.value.toDouble() > tcpRobotLimits.powerMax.value.toDouble()) {
            popupView.warningMessage(
                template.get(
                    "MSG_COM_VAL_046",
                    messages["W_TP_00602_02"],
                    messages["W_TP_00641_01"], messages["W_TP_00602_02"], messages["W_TP_00392_01"]
                )
            )
            return false
        } else if(checkSpeedReduced > checkSpeedMax) {
            popupView.warningMessage(
                template.get(
                    "MSG_COM_VAL_046",
                    messages["W_TP_00834_01"],
                    messages["W_TP_00641_01"], messages["W_TP_00834_01"], messages["W_TP_00392_01"]
                )
            )
            return false
        } else if(checkMomentumReduced > checkMomentumMax) {
            popupView.warningMessage(
                template.get(
                    "MSG_COM_VAL_046",
                    messages["W_TP_00439_01"],
                    messages["W_TP_00641_01"], messages["W_TP_00439_01"], messages["W_TP_00392_01"]
                )
            )
            return false
        } else if(tcpRobotLimits.collisionReduced.value > tcpRobotLimits.collisionMax.value) {
            popupView.warningMessage(
                template.get(
                    "MSG_COM_VAL_046",
                    messages["W_TP_02792_01"],
                    messages["W_TP_00641_01"], messages["W_TP_02792_01"], messages["W_TP_00392_01"]
                )
            )
            return false
        } else if(checkForceNormal < checkForceReduced) {
            popupView.warningMessage(
                template.get(
                    "MSG_COM_VAL_046",
                    messages["W_TP_00285_01"],
                    messages["W_TP_00641_01"], messages["W_TP_00285_01"], messages["W_TP_00496_01"]
                )
            )
            return false
        } else if(tcpRobotLimits.powerNormal.value.toDouble() < tcpRobotLimits.powerReduced.value.toDouble()) {
            popupView.warningMessage(
                template.get(
                    "MSG_COM_VAL_046",
                    messages["W_TP_00602_02"],
                    messages["W_TP_00641_01"], messages["W_TP_00602_02"], messages["W_TP_00496_01"]
                )
            )
            return false
        } else if(checkSpeedNormal < checkSpeedReduced) {
            popupView.warningMessage(
                template.get(
                    "MSG_COM_VAL_046",
                    messages["W_TP_00834_01"],
                    messages["W_TP_00641_01"], messages["W_TP_00834_01"], messages["W_TP_00496_01"]
                )
            )
            return false
        } else if(checkMomentumNormal < checkMomentumReduced) {
            popupView.warningMessage(
                template.get(
                    "MSG_COM_VAL_046",
                    messages["W_TP_00439_01"],
                    messages["W_TP_00641_01"], messages["W_TP_00439_01"], messages["W_TP_00496_01"]
                )
            )
            return false
        }
        // When an entered value equals the displayed maximum, the exact maximum from the model is
        // stored. For example, if the field shows a rounded 150.0 for a model value of 150.04, the
        // stored value becomes 150.04. Without this, the rounded number would be kept.
        if(checkForceNormal == checkForceMax){
            item.tcpRobotLimit.forceNormal = tcpRobotLimits.forceMax.value.toDouble()
        }
        if(checkSpeedNormal == checkSpeedMax){
            item.tcpRobotLimit.speedNormal = tcpRobotLimits.speedMax.value.toDouble()
        }
        if(checkMomentumNormal == checkMomentumMax){
            item.tcpRobotLimit.momentumNormal = tcpRobotLimits.momentumMax.value.toDouble()
        }
        // Reduced values that equal the maximum get the same exact copy. Equality here uses the
        // converted text values, so a reduced value equal to normal but not to max is left
        // unchanged.
        if(checkForceReduced == checkForceMax){
            item.tcpRobotLimit.forceReduced = tcpRobotLimits.forceMax.value.toDouble()
        }
        if(checkSpeedReduced == checkSpeedMax){
            item.tcpRobotLimit.speedReduced = tcpRobotLimits.speedMax.value.toDouble()
        }
        if(checkMomentumReduced == checkMomentumMax){
            item.tcpRobotLimit.momentumReduced = tcpRobotLimits.momentumMax.value.toDouble()
        }
        // Reaching this point means every check above passed. Only the fields equal to their
        // maximum were changed on the item here.
        return true
    }

}
