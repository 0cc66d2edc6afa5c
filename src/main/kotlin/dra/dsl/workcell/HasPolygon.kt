package dra.dsl.workcell

/**
 * A polygon prism zone: floor and ceiling (z of plane0pose1 and plane0pose2) and its corner
 * points, each keyed by its row index.
 */
interface HasPolygon {
    val plane0pose1: PosePoint
    val plane0pose2: PosePoint
    val planesPoint: List<Pair<Int, PosePoint>>
}
