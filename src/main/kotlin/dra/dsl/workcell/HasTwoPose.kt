package dra.dsl.workcell

/**
 * A zone given by two opposite corners.
 */
interface HasTwoPose {
    val pose1: PosePoint
    val pose2: PosePoint
}
