/*
 * Lets a space limiting zone expose whether the whole robot or only the TCP is held.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration

interface HasSpaceLimit {
    val spaceLimit: SpaceLimit
}
