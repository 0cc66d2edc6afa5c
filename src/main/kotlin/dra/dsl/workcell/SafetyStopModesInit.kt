/*
 * Maps each monitored safety event to the SafetyStop mode the workcell uses for it, with a preset
 * default per event. Callers set only the events they want changed by using named arguments or
 * copy(), and the other events keep their defaults.
 */
package dra.dsl.workcell

import dra.drcf.client.packet.SafetyStop
import dra.drcf.client.packet.SafetyStop.SS1
import dra.drcf.client.packet.SafetyStop.SS2
import dra.drcf.client.packet.SafetyStop.STO

/**
 * Of the fourteen defaults, only jointTorqueMonitoring, tcpRobotPositionLimitViolation and
 * tcpOrientationMonitoring default to STO. Every other event defaults to SS1 or SS2.
 */
data class SafetyStopModesInit(
    val emergencyStop: SafetyStop = SS1,
    val protectiveStop: SafetyStop = SS2,
    val jointAngleLimitViolation: SafetyStop = SS1,
    val jointSpeedLimitViolation: SafetyStop = SS2,
    val jointTorqueMonitoring: SafetyStop = STO,
    val collisionDetectionCollaborativeWorkspace: SafetyStop = SS2,
    val collisionDetectionStandaloneWorkspace: SafetyStop = SS2,
    val tcpRobotPositionLimitViolation: SafetyStop = STO,
    val tcpOrientationMonitoring: SafetyStop = STO,
    val tcpSpeedMonitoring: SafetyStop = SS2,
    val tcpForceMonitoringCollaborativeWorkspace: SafetyStop = SS2,
    val tcpForceMonitoringStandaloneWorkspace: SafetyStop = SS2,
    val momentumLimitViolation: SafetyStop = SS1,
    val mechanicalPowerLimitViolation: SafetyStop = SS1
)
