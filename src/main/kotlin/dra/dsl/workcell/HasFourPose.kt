package dra.dsl.workcell

/**
 * A zone given by four poses (a cylinder or a tilted cuboid).
 */
interface HasFourPose {
    val pose1: PosePoint
    val pose2: PosePoint
    val pose3: PosePoint
    val pose4: PosePoint
}
