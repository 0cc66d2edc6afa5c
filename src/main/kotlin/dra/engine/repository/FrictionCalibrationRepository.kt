package dra.engine.repository

import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.FRICTION_CALIBRATION_CONFIG
import dra.engine.database.jooq.enums.RobotModel
import dra.engine.database.jooq.tables.pojos.FrictionCalibrationConfig

/** The friction calibration of each joint, per robot model. */
open class FrictionCalibrationRepository {
    /** Callers use the repository both as `FrictionCalibrationRepository()` and as its companion. */
    companion object : FrictionCalibrationRepository()

    fun frictionCalibrationConfigs(robotModel: RobotModel?): List<FrictionCalibrationConfig> =
        ctx.selectFrom(FRICTION_CALIBRATION_CONFIG).where(FRICTION_CALIBRATION_CONFIG.MODEL.eq(robotModel))
            .orderBy(FRICTION_CALIBRATION_CONFIG.POSE_TYPE).fetchInto(FrictionCalibrationConfig::class.java)

    fun updateFrictionCalibrationConfigs(configs: List<FrictionCalibrationConfig>) = mergeAll(FRICTION_CALIBRATION_CONFIG, configs)
}
