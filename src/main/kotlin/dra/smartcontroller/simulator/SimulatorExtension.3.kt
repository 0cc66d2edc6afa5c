package dra.smartcontroller.simulator

import dra.drcf.client.packet.CoordinateType
import dra.dsl.workcell.HasFourPose
import dra.dsl.workcell.HasTwoPose
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellCoordinate
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.robot.robot.UserCoordinate
import dra.dsl.workcell.static_.robot.toolShape.ToolShape
import dra.fx.fx

import javafx.geometry.Point2D
import javafx.geometry.Point3D

// Shows all user coordinates; poses not referenced to WORLD are first converted from BASE to WORLD.
fun AbstractSimulator.setUserCoordinates(items: List<WorkcellItem>) {
    // The list is local, so each call starts from an empty set of frames.
    val coordinates = ArrayList<DoubleArray>()
    fx {
        items.asSequence()
            .filterIsInstance<UserCoordinate>()
            .toList()
            .forEach { coordinate ->
                if (coordinate.reference == WorkcellCoordinate.WORLD) {
                    coordinates += coordinate.userCoordinate
                        .taskPoseDoubleList()
                        .toDoubleArray()
                } else {
                    // Non-WORLD frames go through the engine client's BASE-to-WORLD transform; a
                    // null result skips that coordinate, so fewer frames than inputs may be shown.
                    io.engine.client
                        .transformTaskPose(coordinate.userCoordinate.taskPoseFloatList(),
                            CoordinateType.BASE,
                            CoordinateType.WORLD)
                        ?.let { coordinates += it.fixTaskPose().toDoubleArray() }
                }
            }
        // Called once, after every frame has been converted or skipped, with the whole list.
        showAllUserCoord(coordinates)
    }
}

internal fun toolShapeSphereData(item: ToolShape?): Triple<Boolean, PosePoint, PosePoint> {
    // Returned unchanged for a null item: flag false and two default PosePoints.
    var result = Triple(false, PosePoint(), PosePoint())
    item?.let {
        val bRadiusType = it.radiusSelected
        // Parsing and then re-stringifying makes the text uniform: "abc" becomes "0.0" and "5"
        // becomes "5.0".
        val pose1X = it.pose1.x.toDoubleOrNull() ?: 0.0
        val pose1Y = it.pose1.y.toDoubleOrNull() ?: 0.0
        val pose1Z = it.pose1.z.toDoubleOrNull() ?: 0.0
        val pose2X = it.pose2.x.toDoubleOrNull() ?: 0.0
        val pose2Y = it.pose2.y.toDoubleOrNull() ?: 0.0
        val pose2Z = it.pose2.z.toDoubleOrNull() ?: 0.0
        result = Triple(bRadiusType,
            PosePoint(pose1X.toString(), pose1Y.toString(), pose1Z.toString()),
            PosePoint(pose2X.toString(), pose2Y.toString(), pose2Z.toString()))
    }
    return result
}

fun toolShapeCapsuleData(item: ToolShape?): Triple<Double, Point3D, Point3D> {
    var result = Triple(0.0, Point3D(0.0, 0.0, 0.0), Point3D(0.0, 0.0, 0.0))
    item?.let {
        val lowerX = it.pose1.x.toDoubleOrNull() ?: 0.0
        val lowerY = it.pose1.y.toDoubleOrNull() ?: 0.0
        val lowerZ = it.pose1.z.toDoubleOrNull() ?: 0.0
        val upperX = it.pose2.x.toDoubleOrNull() ?: 0.0
        val upperY = it.pose2.y.toDoubleOrNull() ?: 0.0
        val upperZ = it.pose2.z.toDoubleOrNull() ?: 0.0
        // The radius also falls back to 0.0, so an unparsable radius yields a zero-width capsule.
        val radius = it.radius.toDoubleOrNull() ?: 0.0
        result = Triple(radius, Point3D(lowerX, lowerY, lowerZ), Point3D(upperX, upperY, upperZ))
    }
    return result
}

internal fun toolShapeCuboidData(item: ToolShape?): Pair<PosePoint, PosePoint> {
    var result = Pair(PosePoint(), PosePoint())
    item?.let {
        val x1 = it.pose1.x.toDoubleOrNull() ?: 0.0
        val y1 = it.pose1.y.toDoubleOrNull() ?: 0.0
        val z1 = it.pose1.z.toDoubleOrNull() ?: 0.0
        val x2 = it.pose2.x.toDoubleOrNull() ?: 0.0
        val y2 = it.pose2.y.toDoubleOrNull() ?: 0.0
        val z2 = it.pose2.z.toDoubleOrNull() ?: 0.0
        // Min/max is taken per axis. Corners (5,0,3) and (1,2,7) give lower (1,0,3) and upper
        // (5,2,7), so the box is the same whichever corner was entered first.
        val lower = PosePoint(minOf(x1, x2).toString(), minOf(y1, y2).toString(), minOf(z1, z2).toString())
        val upper = PosePoint(maxOf(x1, x2).toString(), maxOf(y1, y2).toString(), maxOf(z1, z2).toString())
        result = Pair(lower, upper)
    }
    return result
}

internal fun cuboidData(item: WorkcellItem?): Pair<PosePoint, PosePoint> {
    var result = Pair(PosePoint(), PosePoint())
    item?.let {
        // A non-null item must implement HasTwoPose, or this cast throws ClassCastException.
        val hasCuboid = it as HasTwoPose
        val x1 = hasCuboid.pose1.x.toDoubleOrNull() ?: 0.0
        val y1 = hasCuboid.pose1.y.toDoubleOrNull() ?: 0.0
        val z1 = hasCuboid.pose1.z.toDoubleOrNull() ?: 0.0
        val x2 = hasCuboid.pose2.x.toDoubleOrNull() ?: 0.0
        val y2 = hasCuboid.pose2.y.toDoubleOrNull() ?: 0.0
        val z2 = hasCuboid.pose2.z.toDoubleOrNull() ?: 0.0
        val lower = PosePoint(minOf(x1, x2).toString(), minOf(y1, y2).toString(), minOf(z1, z2).toString())
        val upper = PosePoint(maxOf(x1, x2).toString(), maxOf(y1, y2).toString(), maxOf(z1, z2).toString())
        result = Pair(lower, upper)
    }
    return result
}

internal fun cylinderData(item: WorkcellItem?): Triple<Double, Point3D, Point3D> {
    var result = Triple(0.0, Point3D(0.0, 0.0, 0.0), Point3D(0.0, 0.0, 0.0))
    item?.let {
        // A non-null item must implement HasFourPose. Only z is read from pose1 and pose2, and
        // only x and y from pose3 and pose4.
        val hasCylinder = it as HasFourPose
        val upper = hasCylinder.pose1.z.toDoubleOrNull() ?: 0.0
        val lower = hasCylinder.pose2.z.toDoubleOrNull() ?: 0.0
        val orgX = hasCylinder.pose3.x.toDoubleOrNull() ?: 0.0
        val orgY = hasCylinder.pose3.y.toDoubleOrNull() ?: 0.0
        val radX = hasCylinder.pose4.x.toDoubleOrNull() ?: 0.0
        val radY = hasCylinder.pose4.y.toDoubleOrNull() ?: 0.0
        // The radius is the planar distance from the centre pose3 to the rim point pose4. A centre
        // at (0,0) and a rim at (3,4) give 5.
        val radius = Point2D(orgX, orgY).distance(Point2D(radX, radY))
        // Both endpoints share the centre x,y. The first sits at pose2's z and the second at
        // pose1's z.
        result = Triple(radius, Point3D(orgX, orgY, lower), Point3D(orgX, orgY, upper))
    }
    return result
}
