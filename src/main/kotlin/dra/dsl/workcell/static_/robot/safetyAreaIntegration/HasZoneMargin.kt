/*
 * Exposes a zone's margin as text, which Geometry inherits for every shape.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration

interface HasZoneMargin {
    val zoneMargin: String
}
