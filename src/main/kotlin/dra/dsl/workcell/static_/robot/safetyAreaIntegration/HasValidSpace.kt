/*
 * Lets a zone item expose whether the inside or the outside of its shape is valid.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration

interface HasValidSpace {
    val validSpace: ValidSpace
}
