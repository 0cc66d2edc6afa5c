/*
 * Extends the speed attribute with optional velocity and acceleration poses.
 */
package dra.node.motion

import dra.node.Pose

interface HasSeparateSpeedAttribute : HasSpeedAttribute {
    var velocityPose: Pose?
    var accelerationPose: Pose?
}
