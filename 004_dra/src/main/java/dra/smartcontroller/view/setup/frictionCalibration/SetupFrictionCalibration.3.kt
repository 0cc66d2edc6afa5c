package dra.smartcontroller.view.setup.frictionCalibration

import dra.common.template
import dra.drcf.client.packet.FrictionRes
import dra.drcf.client.packet.RobotControlPermissionType
import dra.drcf.client.packet.RobotState
import dra.engine.database.jooq.tables.pojos.SystemLog
import dra.fx.view.BaseFragment
import dra.smartcontroller.view.workcellmanager.items.model.SafetyJointAngleModel
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.value.ChangeListener
import javafx.scene.shape.Circle
import tornadofx.FX
import tornadofx.get

/**
 * Setup view for the friction calibration.
 */
class SetupFrictionCalibration : BaseFragment("SetupFrictionCalibration") {

    // 초기 안전 위치 모델
    private val safetyJointAngle: SafetyJointAngleModel

    override fun onUndock() {
        super.onUndock()
        // Detaches every listener added for this view so none keeps firing once it is undocked.
        removeListners()
    }

    private fun removeListners() {
        robotInfo.robotStatus.removeListener(robotStateListener)
        robotInfo.frictionInfo.removeListener(frictionInfoListener)
        autoMeasureState.removeListener(autoMeasureStateListener)
        robotInfo.robotControlPermissionType.removeListener(robotPermissionListener)
        robotInfo.alarmLog.removeListener(errorListener)
        autoMeasureMode.removeListener(autoMeasureModeListener)
    }

    //1 : 정상일 경우 녹색, 2 : 비정상일 경우 빨간색, 3 : 비측정 값일 경우 검은색
    internal fun resultCircle(result: Boolean?, circle: Circle) {
        // setAll replaces the whole class list, so a colour left from an earlier result never
        // remains. Null (not measured) keeps only the base class.
        when (result) {
            null -> {
                circle.styleClass.setAll("status-circle")
            }
            true -> {
                circle.styleClass.setAll("status-circle", "g")
            }
            false -> {
                circle.styleClass.setAll("status-circle", "r2")
            }
        }
    }

    // 전체 자동 측정 상태
    internal val autoMeasureState: SimpleObjectProperty<AutoMeasureState>
    // 전체 자동 측정 모드
    internal val autoMeasureMode: SimpleObjectProperty<AutoMeasureMode>

    // Checks every start position, and the start position plus/minus its range, against the joint limits;
    // shows a warning and returns false on the first joint out of bounds.
    internal suspend fun validationLimit(): Boolean {
        val jointAngleMinList = listOf<Double>(
            safetyJointAngle.j1InitSafetyPosition.value.minNormal,
            safetyJointAngle.j2InitSafetyPosition.value.minNormal,
            safetyJointAngle.j3InitSafetyPosition.value.minNormal,
            safetyJointAngle.j4InitSafetyPosition.value.minNormal,
            safetyJointAngle.j5InitSafetyPosition.value.minNormal,
            safetyJointAngle.j6InitSafetyPosition.value.minNormal,
        )
        val jointAngleMaxList = listOf<Double>(
            safetyJointAngle.j1InitSafetyPosition.value.maxNormal,
            safetyJointAngle.j2InitSafetyPosition.value.maxNormal,
            safetyJointAngle.j3InitSafetyPosition.value.maxNormal,
            safetyJointAngle.j4InitSafetyPosition.value.maxNormal,
            safetyJointAngle.j5InitSafetyPosition.value.maxNormal,
            safetyJointAngle.j6InitSafetyPosition.value.maxNormal,
        )
        val startPositions = model.startPositionList()

        // Index i is joint i+1. The start and range lists must not have more than six entries, or
        // the min/max lookups throw IndexOutOfBoundsException.
        startPositions.forEachIndexed { index, it ->
            val startPosition = it.toDouble()
            val message: String
            // A start position outside the limits is reported without the ± range label. The range
            // is checked only once the start itself is in bounds.
            if (startPosition < jointAngleMinList[index] || startPosition > jointAngleMaxList[index]) {
                message = template.get("MSG_WORKCELL_VAL_155", arrayOf(FX.messages["W_TP_00372_01"] + " " + (index + 1),
                                                                   FX.messages["W_TP_01820_01"],
                                                                   jointAngleMinList[index].toString(),
                                                                   jointAngleMaxList[index].toString()))
            } else {
                val rangeMinusResult = startPosition - model.rangeList()[index].toDouble()
                val rangePlusResult = startPosition + model.rangeList()[index].toDouble()
                // Both ends are checked against both limits, so a negative range is caught too.
                // For example, start 100 and range 30 against a max of 120 fails because 130 >
                // 120.
                if (rangeMinusResult < jointAngleMinList[index] || rangePlusResult < jointAngleMinList[index]
                    || rangeMinusResult > jointAngleMaxList[index] || rangePlusResult > jointAngleMaxList[index]) {
                    message = template.get("MSG_WORKCELL_VAL_155", arrayOf(FX.messages["W_TP_00372_01"] + " " + (index + 1),
                                                                       FX.messages["W_TP_01820_01"] + " ± " + FX.messages["W_TP_01821_01"],
                                                                       jointAngleMinList[index].toString(),
                                                                       jointAngleMaxList[index].toString()))
                } else {
                    // Acts as a continue: this joint passed, so move on to the next one.
                    return@forEachIndexed
                }
            }
            popupView.warningMessage(message)
            // Exits on the first failing joint, so only one warning is shown even if several
            // joints are out of bounds.
            return false
        }

        return true
    }

    private val robotStateListener: ChangeListener<RobotState>
    private val autoMeasureStateListener: ChangeListener<AutoMeasureState>
    private val frictionInfoListener: ChangeListener<FrictionRes>
    private val robotPermissionListener: ChangeListener<RobotControlPermissionType>
    private val errorListener: ChangeListener<SystemLog>
    private val autoMeasureModeListener: ChangeListener<AutoMeasureMode>
}
