/*
 * Exposes a zone's stop settings, with one SafetyStopMode per monitored event.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration

interface HasSafetyStopMode {
    val safetyStopModes: List<SafetyStopMode>
}
