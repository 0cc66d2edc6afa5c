/*
 * Lets a zone item expose its zone type as plain text.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration

interface HasZoneType {
    val zoneType: String
}
