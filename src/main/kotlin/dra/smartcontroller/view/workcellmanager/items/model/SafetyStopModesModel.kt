/*
 * Holds one safety stop mode per monitored robot condition as JavaFX object properties, and builds
 * the stop-mode setup from the database. The fourteen properties can be bound to UI controls, and
 * reset() puts fixed values back into them. safetyStopModesInitInitialize() first writes default
 * modes into the SAFETY_STOP_CONFIG row with ID 1, then reads the config through SafetyRepository
 * and copies its fields into a SafetyStopModesInit. That method uses the stored config, not the
 * properties, so values edited in the properties reach neither its database write nor its result.
 */
package dra.smartcontroller.view.workcellmanager.items.model

import dra.drcf.client.packet.SafetyStop
import dra.dsl.workcell.SafetyStopModesInit
import dra.engine.database.ctx
import dra.engine.database.jooq.Tables
import dra.engine.database.jooq.tables.pojos.SafetyStopConfig
import dra.engine.repository.SafetyRepository
import dra.furcation.Feature
import dra.furcation.feature

import javafx.beans.property.SimpleObjectProperty

/**
 * Each constructor parameter defaults to its own property holding a preset mode, so a caller can
 * pass a shared property for any condition. The class keeps no state beyond these fourteen
 * properties.
 */
class SafetyStopModesModel(val emergencyStop: SimpleObjectProperty<SafetyStop> = SimpleObjectProperty(SafetyStop.SS1),
                           val protectiveStop: SimpleObjectProperty<SafetyStop> = SimpleObjectProperty(SafetyStop.SS2),
                           val jointAngleLimitViolation: SimpleObjectProperty<SafetyStop> = SimpleObjectProperty(SafetyStop.SS1),
                           val jointSpeedLimitViolation: SimpleObjectProperty<SafetyStop> = SimpleObjectProperty(SafetyStop.SS2),
                           val jointTorqueMonitoring: SimpleObjectProperty<SafetyStop> = SimpleObjectProperty(SafetyStop.STO),
                           val collisionDetectionCollaborativeWorkspace: SimpleObjectProperty<SafetyStop> = SimpleObjectProperty(SafetyStop.SS2),
                           val collisionDetectionStandaloneWorkspace: SimpleObjectProperty<SafetyStop> = SimpleObjectProperty(SafetyStop.SS1),
                           val tcpRobotPositionLimitViolation: SimpleObjectProperty<SafetyStop> = SimpleObjectProperty(SafetyStop.STO),
                           val tcpOrientationMonitoring: SimpleObjectProperty<SafetyStop> = SimpleObjectProperty(SafetyStop.STO),
                           val tcpSpeedMonitoring: SimpleObjectProperty<SafetyStop> = SimpleObjectProperty(SafetyStop.SS2),
                           val tcpForceMonitoringCollaborativeWorkspace: SimpleObjectProperty<SafetyStop> = SimpleObjectProperty(SafetyStop.SS2),
                           val tcpForceMonitoringStandaloneWorkspace: SimpleObjectProperty<SafetyStop> = SimpleObjectProperty(SafetyStop.SS1),
                           val momentumLimitViolation: SimpleObjectProperty<SafetyStop> = SimpleObjectProperty(SafetyStop.SS1),
                           val mechanicalPowerLimitViolation: SimpleObjectProperty<SafetyStop> = SimpleObjectProperty(SafetyStop.SS1)) {

    // Writes a fixed mode into each of the fourteen properties in place rather than replacing
    // them, so any bindings made to these property objects stay attached and see the new values.
    fun reset() {
        emergencyStop.value = SafetyStop.SS1
        protectiveStop.value = SafetyStop.SS2
        jointAngleLimitViolation.value = SafetyStop.SS1
        jointSpeedLimitViolation.value = SafetyStop.SS2
        jointTorqueMonitoring.value = SafetyStop.STO
        collisionDetectionCollaborativeWorkspace.value = SafetyStop.SS2
        collisionDetectionStandaloneWorkspace.value = SafetyStop.SS2
        tcpRobotPositionLimitViolation.value = SafetyStop.STO
        tcpOrientationMonitoring.value = SafetyStop.STO
        tcpSpeedMonitoring.value = SafetyStop.SS2
        tcpForceMonitoringCollaborativeWorkspace.value = SafetyStop.SS2
        tcpForceMonitoringStandaloneWorkspace.value = SafetyStop.SS2
        momentumLimitViolation.value = SafetyStop.SS1
        mechanicalPowerLimitViolation.value = SafetyStop.SS1
    }

    // Medical builds force every stop mode to SS2 in one update; other builds only adjust three entries.
    private fun updateDefaultSafetyStopModeDB() {
        // The feature flag is read on every call, so which branch runs depends on the flag at that
        // moment, not at construction.
        if (feature[Feature.medical]) {
            // One UPDATE statement limited to ID 1; if no row has that ID, no row changes and no
            // error is raised.
            ctx.update(Tables.SAFETY_STOP_CONFIG)
                .set(Tables.SAFETY_STOP_CONFIG.EMERGENCY_STOP, SafetyStop.SS2)
                .set(Tables.SAFETY_STOP_CONFIG.PROTECTIVE_STOP, SafetyStop.SS2)
                .set(Tables.SAFETY_STOP_CONFIG.JOINT_ANGLE_LIMIT_VIOLATION, SafetyStop.SS2)
                .set(Tables.SAFETY_STOP_CONFIG.JOINT_SPEED_LIMIT_VIOLATION, SafetyStop.SS2)
                .set(Tables.SAFETY_STOP_CONFIG.JOINT_TORQUE_MONITORING, SafetyStop.SS2)
                .set(Tables.SAFETY_STOP_CONFIG.COLLISION_DETECTION_COLLABORATIVE_WORKSPACE, SafetyStop.SS2)
                .set(Tables.SAFETY_STOP_CONFIG.COLLISION_DETECTION_STANDALONE_WORKSPACE, SafetyStop.SS2)
                .set(Tables.SAFETY_STOP_CONFIG.TCP_ROBOT_POSITION_LIMIT_VIOLATION, SafetyStop.SS2)
                .set(Tables.SAFETY_STOP_CONFIG.TCP_ORIENTATION_MONITORING, SafetyStop.SS2)
                .set(Tables.SAFETY_STOP_CONFIG.TCP_SPEED_MONITORING, SafetyStop.SS2)
                .set(Tables.SAFETY_STOP_CONFIG.TCP_FORCE_MONITORING_COLLABORATIVE_WORKSPACE, SafetyStop.SS2)
                .set(Tables.SAFETY_STOP_CONFIG.TCP_FORCE_MONITORING_STANDALONE_WORKSPACE, SafetyStop.SS2)
                .set(Tables.SAFETY_STOP_CONFIG.MOMENTUM_LIMIT_VIOLATION, SafetyStop.SS2)
                .set(Tables.SAFETY_STOP_CONFIG.MECHANICAL_POWER_LIMIT_VIOLATION, SafetyStop.SS2)
                .where(Tables.SAFETY_STOP_CONFIG.ID.eq(1)).execute()
        }
        else{
            // Each of these three columns is set in its own UPDATE on row ID 1, and every other
            // column keeps its stored value. For example, a stored JOINT_ANGLE_LIMIT_VIOLATION of
            // STO becomes SS1 on every call, while a stored EMERGENCY_STOP of STO stays STO.
            ctx.update(Tables.SAFETY_STOP_CONFIG).set(Tables.SAFETY_STOP_CONFIG.JOINT_ANGLE_LIMIT_VIOLATION, SafetyStop.SS1).where(Tables.SAFETY_STOP_CONFIG.ID.eq(1)).execute()
            ctx.update(Tables.SAFETY_STOP_CONFIG).set(Tables.SAFETY_STOP_CONFIG.COLLISION_DETECTION_STANDALONE_WORKSPACE, SafetyStop.SS2).where(Tables.SAFETY_STOP_CONFIG.ID.eq(1)).execute()
            ctx.update(Tables.SAFETY_STOP_CONFIG).set(Tables.SAFETY_STOP_CONFIG.TCP_FORCE_MONITORING_STANDALONE_WORKSPACE, SafetyStop.SS2).where(Tables.SAFETY_STOP_CONFIG.ID.eq(1)).execute()
        }
    }
    // Changes the database on each call before it returns, so calling it repeatedly writes the
    // same defaults again and overwrites whatever those columns held in between.
    fun safetyStopModesInitInitialize(): SafetyStopModesInit {
        // The write runs before the read, so a repository read of this same table row returns the
        // values just written.
        this.updateDefaultSafetyStopModeDB()
        // The returned SafetyStopConfig is the only source for the result; no field of this model
        // is consulted.
        val safetyStopModesConfig: SafetyStopConfig = SafetyRepository.safetyStopConfig()

        // Values are copied as read, with no null check or fallback, so a null column value passes
        // straight through to SafetyStopModesInit.
        val emergencyStop = safetyStopModesConfig.emergencyStop
        val protectiveStop = safetyStopModesConfig.protectiveStop
        val jointAngleLimitViolation = safetyStopModesConfig.jointAngleLimitViolation
        val jointSpeedLimitViolation = safetyStopModesConfig.jointSpeedLimitViolation
        val jointTorqueMonitoring = safetyStopModesConfig.jointTorqueMonitoring
        val collisionDetectionCollaborativeWorkspace = safetyStopModesConfig.collisionDetectionCollaborativeWorkspace
        val collisionDetectionStandaloneWorkspace = safetyStopModesConfig.collisionDetectionStandaloneWorkspace
        val tcpRobotPositionLimitViolation = safetyStopModesConfig.tcpRobotPositionLimitViolation
        val tcpOrientationMonitoring = safetyStopModesConfig.tcpOrientationMonitoring
        val tcpSpeedMonitoring = safetyStopModesConfig.tcpSpeedMonitoring
        val tcpForceMonitoringCollaborativeWorkspace = safetyStopModesConfig.tcpForceMonitoringCollaborativeWorkspace
        val tcpForceMonitoringStandaloneWorkspace = safetyStopModesConfig.tcpForceMonitoringStandaloneWorkspace
        val momentumLimitViolation = safetyStopModesConfig.momentumLimitViolation
        val mechanicalPowerLimitViolation = safetyStopModesConfig.mechanicalPowerLimitViolation

        // SafetyStopModesInit takes these arguments by position, so their order must match its
        // parameter order; swapping two of them would attach a stop mode to the wrong condition
        // without any compile error.
        return SafetyStopModesInit(emergencyStop, protectiveStop, jointAngleLimitViolation, jointSpeedLimitViolation,
            jointTorqueMonitoring, collisionDetectionCollaborativeWorkspace, collisionDetectionStandaloneWorkspace,
            tcpRobotPositionLimitViolation, tcpOrientationMonitoring, tcpSpeedMonitoring, tcpForceMonitoringCollaborativeWorkspace,
            tcpForceMonitoringStandaloneWorkspace, momentumLimitViolation, mechanicalPowerLimitViolation)
    }
}
