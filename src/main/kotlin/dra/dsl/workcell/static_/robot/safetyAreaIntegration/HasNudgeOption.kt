/*
 * Lets a zone item expose its nudge option as a boolean flag.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration

interface HasNudgeOption {
    val nudgeOption: Boolean
}
