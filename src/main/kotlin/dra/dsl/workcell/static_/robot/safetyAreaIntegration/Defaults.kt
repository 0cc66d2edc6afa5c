package dra.dsl.workcell.static_.robot.safetyAreaIntegration

import dra.drcf.client.packet.SafetyStop

// Parameter lists a new zone starts with (one entry per joint, mode or category).

internal fun defaultJointAngleLimits(enable: Boolean) = Joint.values().map { JointAngleLimit(enable, it, "", "") }

internal fun defaultJointSpeedLimits(enable: Boolean) = Joint.values().map { JointSpeedLimit(enable, it, "") }

internal fun defaultSafetyStopModes(enable: Boolean) = Mode.values().map { SafetyStopMode(enable, it, SafetyStop.STO) }

internal fun defaultTcpRobotLimits(enable: Boolean, vararg categories: Category = Category.values()) =
    categories.map { TcpRobotLimit(enable, it, "") }
