/*
 * Checks an absolute six-joint pose against the normal minimum and maximum of each joint's safety
 * config and returns a Validation holding one Error per joint that is missing or out of range.
 * Relative positions are returned with no errors.
 */
package dra.node

import dra.engine.database.jooq.enums.PoseType
import dra.engine.database.jooq.tables.pojos.SafetyPositionConfig
import dra.node.motion.Position

/**
 * Helper method to determine if the given pose is within the joint limits for the robot. Returns a category of errors
 * and if empty validation passed
 */
fun validateJointLimit(
    safetyPositionConfigs: List<SafetyPositionConfig>,
    pose: Pose,
    position: Position = Position.ABSOLUTE
): Validation {
    // first throws NoSuchElementException if any of J1 to J6 has no config, and these lookups run
    // before the RELATIVE check, so even relative calls need all six.
    val j1 = safetyPositionConfigs.first { it.poseType == PoseType.J1 }
    val j2 = safetyPositionConfigs.first { it.poseType == PoseType.J2 }
    val j3 = safetyPositionConfigs.first { it.poseType == PoseType.J3 }
    val j4 = safetyPositionConfigs.first { it.poseType == PoseType.J4 }
    val j5 = safetyPositionConfigs.first { it.poseType == PoseType.J5 }
    val j6 = safetyPositionConfigs.first { it.poseType == PoseType.J6 }

    val split = Validation()

    // Only validate Absolute positions
    if (position == Position.RELATIVE) {
        // The returned Validation is empty, so hasFailures is false.
        return split
    }

    // A null joint value counts as a failure, and the range is inclusive: with limits -170 and
    // 170, a value of 170.0 passes and 170.5 adds "J1".
    if (pose.pose1 == null || pose.pose1!! !in j1.minNormal.toDouble()..j1.maxNormal.toDouble()) {
        split += Error("J1")
    }
    if (pose.pose2 == null || pose.pose2!! !in j2.minNormal.toDouble()..j2.maxNormal.toDouble()) {
        split += Error("J2")
    }

    if (pose.pose3 == null || pose.pose3!! !in j3.minNormal.toDouble()..j3.maxNormal.toDouble()) {
        split += Error("J3")
    }

    if (pose.pose4 == null || pose.pose4!! !in j4.minNormal.toDouble()..j4.maxNormal.toDouble()) {
        split += Error("J4")
    }
    if (pose.pose5 == null || pose.pose5!! !in j5.minNormal.toDouble()..j5.maxNormal.toDouble()) {
        split += Error("J5")
    }
    if (pose.pose6 == null || pose.pose6!! !in j6.minNormal.toDouble()..j6.maxNormal.toDouble()) {
        split += Error("J6")
    }

    return split
}
