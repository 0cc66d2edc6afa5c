/*
 * Lets a zone item expose its priority and override options as two boolean flags.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration

interface HasPriorityOption {
    val priorityOption: Boolean
    val overrideOption: Boolean
}
