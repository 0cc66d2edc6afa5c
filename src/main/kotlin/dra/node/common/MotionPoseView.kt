/*
 * Chooses six axis labels and their units from the pose type, then passes them, the pose value and
 * the enabled flag to the shared pose view.
 */
package dra.node.common

import dra.engine.unit.extensions.Degree
import dra.engine.unit.extensions.Millimeter
import dra.node.PoseItemViewModel
import dra.node.PoseType

class MotionPoseView(
    poseType: PoseType,
    poseValue: PoseItemViewModel,
    enabled: Boolean = false
) :
    AbstractMotionPoseView(
        when (poseType) {
            PoseType.TASK -> listOf("X", "Y", "Z", "A", "B", "C")
            PoseType.JOINT -> listOf("J1", "J2", "J3", "J4", "J5", "J6")
        },
        when (poseType) {
            // Task poses use millimetres for X, Y, Z and degrees for A, B, C; joint poses use
            // degrees for all six joints.
            PoseType.TASK -> listOf(Millimeter, Millimeter, Millimeter, Degree, Degree, Degree)
            PoseType.JOINT -> listOf(Degree, Degree, Degree, Degree, Degree, Degree)
        },
        poseValue,
        enabled
    )
