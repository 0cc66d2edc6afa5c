/*
 * Holds the stop action for one Mode. By default the entry is an enabled COLLISION_DETECTION using
 * STO.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration

import dra.drcf.client.packet.SafetyStop

data class SafetyStopMode(
    val enable: Boolean = true,
    val mode: Mode = Mode.COLLISION_DETECTION,
    val override: SafetyStop = SafetyStop.STO
)
