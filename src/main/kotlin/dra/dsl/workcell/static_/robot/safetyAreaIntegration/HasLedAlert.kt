/*
 * Lets a zone item expose which LedAlert it selects.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration

interface HasLedAlert {
    val ledAlert: LedAlert
}
