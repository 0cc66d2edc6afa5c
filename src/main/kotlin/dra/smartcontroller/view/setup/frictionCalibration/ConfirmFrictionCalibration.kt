/*
 * Confirms a finished friction calibration and applies it. Once the limits pass validation and the
 * user agrees, it saves the six joint settings to the repository. It then copies each successful
 * joint's measured factors into frictionInfoResult and sends them, with resultList, to the robot.
 * The steps run in order, and either early return leaves everything unsaved and unsent.
 */
package dra.smartcontroller.view.setup.frictionCalibration

import dra.common.template
import dra.engine.communicator.ClientManager
import dra.engine.database.jooq.enums.PoseType
import dra.engine.database.jooq.enums.RobotModel
import dra.engine.database.jooq.tables.pojos.FrictionCalibrationConfig
import dra.furcation.configuration
import dra.furcation.SmartController
import dra.logger.Tag.PACKET
import javafx.event.ActionEvent
import tornadofx.get

/**
 * 마찰력 계산 결과 설정
 *
 * 설정값을 저장하고, 측정된 Joint 의 결과를 로봇에 전달
 * */
internal suspend fun SetupFrictionCalibration.confirmFrictionCalibration(event: ActionEvent) {

    if (!validationLimit()) return

    // A declined confirmation returns here, before the model is committed or anything is stored.
    if (!popupView.infoMessageOk(template["MSG_COM_CFM_006", messages["W_TP_01819_01"]])) return

    model.commit()
    // Cleared right after the user agrees, before any saving or sending starts.
    canConfirm.value = false
    // In develop mode the settings are stored under A0509, not under the connected robot's model.
    val robotModel = if (configuration[SmartController.developMode]) {
        RobotModel.A0509
    } else {
        ClientManager.robotModel.value
    }
    // Holds one row per joint, J1 to J6. Each row has the robot model, the joint, its enable flag,
    // its start position and its range.
    val frictionCalibrationConfigList = listOf(
        FrictionCalibrationConfig(robotModel, PoseType.J1, model.j1Enable.value, model.j1StartPosition.value, model.j1Range.value),
        FrictionCalibrationConfig(robotModel, PoseType.J2, model.j2Enable.value, model.j2StartPosition.value, model.j2Range.value),
        FrictionCalibrationConfig(robotModel, PoseType.J3, model.j3Enable.value, model.j3StartPosition.value, model.j3Range.value),
        FrictionCalibrationConfig(robotModel, PoseType.J4, model.j4Enable.value, model.j4StartPosition.value, model.j4Range.value),
        FrictionCalibrationConfig(robotModel, PoseType.J5, model.j5Enable.value, model.j5StartPosition.value, model.j5Range.value),
        FrictionCalibrationConfig(robotModel, PoseType.J6, model.j6Enable.value, model.j6StartPosition.value, model.j6Range.value),
    )

    frictionRepository.updateFrictionCalibrationConfigs(frictionCalibrationConfigList)

    // The position in resultList is the joint index, and only joints whose result equals 1 are
    // copied. Each frictionMap entry holds nine values: 0–3 are positive speed factors 1–4, 4–7
    // are negative factors 1–4, and 8 is temperature. For example, results [1,0,0,0,0,0] overwrite
    // only slot 0 of every array, and the other joints keep their earlier values. A joint marked 1
    // with no frictionMap entry throws at the !!.
    resultList.forEachIndexed { index, result ->
        if (result.toShort() == 1.toShort()) {
            frictionInfoResult.value.positiveSpeedFactor1[index] = frictionMap[index]!![0]
            frictionInfoResult.value.positiveSpeedFactor2[index] = frictionMap[index]!![1]
            frictionInfoResult.value.positiveSpeedFactor3[index] = frictionMap[index]!![2]
            frictionInfoResult.value.positiveSpeedFactor4[index] = frictionMap[index]!![3]

            frictionInfoResult.value.negativeSpeedFactor1[index] = frictionMap[index]!![4]
            frictionInfoResult.value.negativeSpeedFactor2[index] = frictionMap[index]!![5]
            frictionInfoResult.value.negativeSpeedFactor3[index] = frictionMap[index]!![6]
            frictionInfoResult.value.negativeSpeedFactor4[index] = frictionMap[index]!![7]

            frictionInfoResult.value.temperatureInformation[index] = frictionMap[index]!![8]
        }
    }

    logger.info(PACKET.Received, "FrictionInfo Result = ${frictionInfoResult.value}")

    if (frictionInfoResult.value != null) {
        // resultList travels with the arrays, so each slot is marked as measured or not.
        io.engine.client.sendSaveFrictionInfo(
            resultList,
            frictionInfoResult.value.positiveSpeedFactor1,
            frictionInfoResult.value.positiveSpeedFactor2,
            frictionInfoResult.value.positiveSpeedFactor3,
            frictionInfoResult.value.positiveSpeedFactor4,
            frictionInfoResult.value.negativeSpeedFactor1,
            frictionInfoResult.value.negativeSpeedFactor2,
            frictionInfoResult.value.negativeSpeedFactor3,
            frictionInfoResult.value.negativeSpeedFactor4,
            frictionInfoResult.value.temperatureInformation,
        )
    } else {
        logger.info(PACKET.Received, "FrictionInfo Result is Empty")
    }

    // The completion message is shown whether or not the send branch ran.
    popupView.infoMessage(template["MSG_COM_RESULT_004"])
}
