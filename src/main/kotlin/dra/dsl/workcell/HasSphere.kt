package dra.dsl.workcell

/**
 * A sphere zone through pose1 and pose2; radiusSelected tells that pose2 is the centre.
 */
interface HasSphere {
    val radiusSelected: Boolean
    val pose1: PosePoint
    val pose2: PosePoint
}
