/*
 * Lets a zone item expose its collaborative zone option as a boolean flag.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration

interface HasCollaborativeZoneOption {
    val collaborativeZoneOption: Boolean
}
