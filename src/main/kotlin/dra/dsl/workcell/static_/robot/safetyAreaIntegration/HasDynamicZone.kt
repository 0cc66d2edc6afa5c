/*
 * Exposes a zone's switching safety input port and its inside-zone detection output port.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration

interface HasDynamicZone {
    val safetyIoInputPort: SafetyIoInputPort
    val insideZoneDetectionPort: SafetyIoOutputPort
}
