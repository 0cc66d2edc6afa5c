/*
 * Read-only view of a named collaborative workspace: a speed reduction ratio, two plane use flags
 * with two points each, and three selection points, each with its own usable flag.
 */
package dra.dsl.workcell

interface HasCollaborativeWorkspace {
    val name: String
    val speedReductionRatio: Double
    val plane1Use: Boolean
    val point1: PosePoint
    val point2: PosePoint
    val plane2Use: Boolean
    val point3: PosePoint
    val point4: PosePoint
    val selection1Usable: Boolean
    val selectionPoint1: PosePoint
    val selection2Usable: Boolean
    val selectionPoint2: PosePoint
    val selection3Usable: Boolean
    val selectionPoint3: PosePoint
}
