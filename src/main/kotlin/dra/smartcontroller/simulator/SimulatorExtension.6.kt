/*
 * Extension functions on AbstractSimulator that turn a safety-area WorkcellItem into the plain
 * numbers taken by the simulator's shape-drawing calls, with one function for each shape
 * interface. Each function does nothing for a null item or one of another shape, so a caller can
 * pass any item to all five and only the matching one draws. For a matching item the steps always
 * run in the same order: set the coordinate type on the simulator, read the packet code, parse the
 * item's text coordinates to doubles, then make one show call. Text that does not parse becomes
 * 0.0 rather than aborting the draw.
 */
package dra.smartcontroller.simulator

import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCuboid
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCylinder
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsMultiPlane
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsSphere
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsTiltedCuboid
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.Plane

import javafx.geometry.Point2D
import javafx.scene.paint.Color

/**
 * Draws an axis-aligned box from two opposite corners given in any order; a null item or one that
 * is not IsCuboid leaves the simulator untouched.
 */
internal fun AbstractSimulator.cuboidShow(item: WorkcellItem?, color: Color) {
    if (item != null) {
        if (item is IsCuboid) {
            // Sets state on the simulator itself, not on the item, and that state outlives this
            // call; every function here sets it again for its own item before drawing.
            this.setCoordType(
                (item as IsCuboid).coordinate
            )
            // The item must also implement HasValidSpace, or this cast throws ClassCastException;
            // the value is passed unchanged as the last argument of the show call.
            val selectedNum = (item as HasValidSpace).validSpace.packetCode.toInt()

            val x1 = ((item as IsCuboid).pose1.x.toDoubleOrNull() ?: 0.0)
            val y1 = ((item as IsCuboid).pose1.y.toDoubleOrNull() ?: 0.0)
            val z1 = ((item as IsCuboid).pose1.z.toDoubleOrNull() ?: 0.0)
            val x2 = ((item as IsCuboid).pose2.x.toDoubleOrNull() ?: 0.0)
            val y2 = ((item as IsCuboid).pose2.y.toDoubleOrNull() ?: 0.0)
            val z2 = ((item as IsCuboid).pose2.z.toDoubleOrNull() ?: 0.0)

            // Normalize the two corners so that minPose holds the lower and maxPose the upper bounds
            val minPose = PosePoint(
                x = "${Math.min(x1, x2)}", y = "${Math.min(y1, y2)}", z = "${Math.min(z1, z2)}"
            )
            // Each axis is sorted on its own. With pose1 at (100, -20, 5) and pose2 at (-50, 30,
            // 0), the result is min (-50, -20, 0) and max (100, 30, 5). The values go through
            // strings and are parsed back below; Kotlin's Double toString output parses back to
            // the same double.
            val maxPose = PosePoint(
                x = "${Math.max(x1, x2)}", y = "${Math.max(y1, y2)}", z = "${Math.max(z1, z2)}"
            )

            // All three minimum values come first and all three maximums after, so the box no
            // longer depends on which pose the user entered first.
            showCuboidZone(
                minPose.x.toDouble(), minPose.y.toDouble(), minPose.z.toDouble(),
                maxPose.x.toDouble(), maxPose.y.toDouble(), maxPose.z.toDouble(),
                color, item.id.toString(), selectedNum
            )
        }
    }
}

/**
 * Draws an upright cylinder from its centre, a point on its rim and the heights of its two end
 * faces; a null item or one that is not IsCylinder leaves the simulator untouched.
 */
internal fun AbstractSimulator.cylinderShow(item: WorkcellItem?, color: Color) {
    // Cylinder
    if (item != null) {
        if (item is IsCylinder) {
            this.setCoordType(
                (item as IsCylinder).coordinate
            )
            val selectedNum = (item as HasValidSpace).validSpace.packetCode.toInt()
            // Only the z values of upper and lower are read; any x or y they hold has no effect on
            // the drawing.
            val upperZ = ((item as IsCylinder).upper.z.toDoubleOrNull() ?: 0.0)
            val lowerZ = ((item as IsCylinder).lower.z.toDoubleOrNull() ?: 0.0)
            val originX = ((item as IsCylinder).origin.x.toDoubleOrNull() ?: 0.0)
            val originY = ((item as IsCylinder).origin.y.toDoubleOrNull() ?: 0.0)
            // The radius field holds a point, not a length: the length comes from its distance to
            // the origin in the XY plane.
            val radiusX = ((item as IsCylinder).radius.x.toDoubleOrNull() ?: 0.0)
            val radiusY = ((item as IsCylinder).radius.y.toDoubleOrNull() ?: 0.0)
            // Example: origin (0, 0) and radius point (3, 4) give sqrt(3*3 + 4*4) = 5.0. A rim
            // point equal to the origin gives radius 0.0.
            val radius = Point2D(originX, originY).distance(Point2D(radiusX, radiusY))
            // Both end centres reuse originX and originY, so the axis is always vertical; the
            // lower end is passed before the upper end.
            showCylinderZone(
                radius,
                originX,
                originY,
                lowerZ,
                originX,
                originY,
                upperZ,
                color,
                item.id.toString(),
                selectedNum
            )
        }
    }
}

/**
 * Draws a prism bounded by up to six line segments in the XY plane, extruded between lowerZ and
 * upperZ, plus a selection point; a null item or one that is not IsMultiPlane leaves the simulator
 * untouched.
 */
internal fun AbstractSimulator.multiPlaneShow(item: WorkcellItem?, color: Color) {
    if (item != null) {
        if (item is IsMultiPlane) {
            this.setCoordType(
                (item as IsMultiPlane).coordinate
            )
            val selectedNum = (item as HasValidSpace).validSpace.packetCode.toInt()
            val lowerZ = ((item as IsMultiPlane).lower.z.toDoubleOrNull() ?: 0.0)
            val upperZ = ((item as IsMultiPlane).upper.z.toDoubleOrNull() ?: 0.0)
            var ply1SX = (
                    if ((item as IsMultiPlane).planes.size >= 1) (((item as IsMultiPlane).planes[0] as Plane).startPose.x.toDoubleOrNull()
                        ?: 0).toDouble()
                    else 0.0
                    )
            var ply1SY = (
                    if ((item as IsMultiPlane).planes.size >= 1) (((item as IsMultiPlane).planes[0] as Plane).startPose.y.toDoubleOrNull()
                        ?: 0).toDouble()
                    else 0.0
                    )
            var ply1EX = (
                    if ((item as IsMultiPlane).planes.size >= 1) (((item as IsMultiPlane).planes[0] as Plane).endPose.x.toDoubleOrNull()
                        ?: 0).toDouble()
                    else 0.0
                    )
            var ply1EY = (
                    if ((item as IsMultiPlane).planes.size >= 1) (((item as IsMultiPlane).planes[0] as Plane).endPose.y.toDoubleOrNull()
                        ?: 0).toDouble()
                    else 0.0
                    )
            // With planes.size of 1, this and every later plane's values take the else branch and
            // stay 0.0.
            var ply2SX = (
                    if ((item as IsMultiPlane).planes.size >= 2) (((item as IsMultiPlane).planes[1] as Plane).startPose.x.toDoubleOrNull()
                        ?: 0).toDouble()
                    else 0.0
                    )
            var ply2SY = (
                    if ((item as IsMultiPlane).planes.size >= 2) (((item as IsMultiPlane).planes[1] as Plane).startPose.y.toDoubleOrNull()
                        ?: 0).toDouble()
                    else 0.0
                    )
            var ply2EX = (
                    if ((item as IsMultiPlane).planes.size >= 2) (((item as IsMultiPlane).planes[1] as Plane).endPose.x.toDoubleOrNull()
                        ?: 0).toDouble()
                    else 0.0
                    )
            var ply2EY = (
                    if ((item as IsMultiPlane).planes.size >= 2) (((item as IsMultiPlane).planes[1] as Plane).endPose.y.toDoubleOrNull()
                        ?: 0).toDouble()
                    else 0.0
                    )
            var ply3SX = (
                    if ((item as IsMultiPlane).planes.size >= 3) (((item as IsMultiPlane).planes[2] as Plane).startPose.x.toDoubleOrNull()
                        ?: 0).toDouble()
                    else 0.0
                    )
            var ply3SY = (
                    if ((item as IsMultiPlane).planes.size >= 3) (((item as IsMultiPlane).planes[2] as Plane).startPose.y.toDoubleOrNull()
                        ?: 0).toDouble()
                    else 0.0
                    )
            var ply3EX = (
                    if ((item as IsMultiPlane).planes.size >= 3) (((item as IsMultiPlane).planes[2] as Plane).endPose.x.toDoubleOrNull()
                        ?: 0).toDouble()
                    else 0.0
                    )
            var ply3EY = (
                    if ((item as IsMultiPlane).planes.size >= 3) (((item as IsMultiPlane).planes[2] as Plane).endPose.y.toDoubleOrNull()
                        ?: 0).toDouble()
                    else 0.0
                    )
            var ply4SX = (
                    if ((item as IsMultiPlane).planes.size >= 4) (((item as IsMultiPlane).planes[3] as Plane).startPose.x.toDoubleOrNull()
                        ?: 0).toDouble()
                    else 0.0
                    )
            var ply4SY = (
                    if ((item as IsMultiPlane).planes.size >= 4) (((item as IsMultiPlane).planes[3] as Plane).startPose.y.toDoubleOrNull()
                        ?: 0).toDouble()
                    else 0.0
                    )
            var ply4EX = (
                    if ((item as IsMultiPlane).planes.size >= 4) (((item as IsMultiPlane).planes[3] as Plane).endPose.x.toDoubleOrNull()
                        ?: 0).toDouble()
                    else 0.0
                    )
            var ply4EY = (
                    if ((item as IsMultiPlane).planes.size >= 4) (((item as IsMultiPlane).planes[3] as Plane).endPose.y.toDoubleOrNull()
                        ?: 0).toDouble()
                    else 0.0
                    )
            var ply5SX = (
                    if ((item as IsMultiPlane).planes.size >= 5) (((item as IsMultiPlane).planes[4] as Plane).startPose.x.toDoubleOrNull()
                        ?: 0).toDouble()
                    else 0.0
                    )
            var ply5SY = (
                    if ((item as IsMultiPlane).planes.size >= 5) (((item as IsMultiPlane).planes[4] as Plane).startPose.y.toDoubleOrNull()
                        ?: 0).toDouble()
                    else 0.0
                    )
            var ply5EX = (
                    if ((item as IsMultiPlane).planes.size >= 5) (((item as IsMultiPlane).planes[4] as Plane).endPose.x.toDoubleOrNull()
                        ?: 0).toDouble()
                    else 0.0
                    )
            var ply5EY = (
                    if ((item as IsMultiPlane).planes.size >= 5) (((item as IsMultiPlane).planes[4] as Plane).endPose.y.toDoubleOrNull()
                        ?: 0).toDouble()
                    else 0.0
                    )
            // Entries past index 5 are never read; the show call can draw at most these six
            // segments.
            var ply6SX = (
                    if ((item as IsMultiPlane).planes.size >= 6) (((item as IsMultiPlane).planes[5] as Plane).startPose.x.toDoubleOrNull()
                        ?: 0).toDouble()
                    else 0.0
                    )
            var ply6SY = (
                    if ((item as IsMultiPlane).planes.size >= 6) (((item as IsMultiPlane).planes[5] as Plane).startPose.y.toDoubleOrNull()
                        ?: 0).toDouble()
                    else 0.0
                    )
            var ply6EX = (
                    if ((item as IsMultiPlane).planes.size >= 6) (((item as IsMultiPlane).planes[5] as Plane).endPose.x.toDoubleOrNull()
                        ?: 0).toDouble()
                    else 0.0
                    )
            var ply6EY = (
                    if ((item as IsMultiPlane).planes.size >= 6) (((item as IsMultiPlane).planes[5] as Plane).endPose.y.toDoubleOrNull()
                        ?: 0).toDouble()
                    else 0.0
                    )
            // No explicit cast is needed here because the is check above already smart-casts item
            // to IsMultiPlane.
            val selectionPointX = (item.point.x.toDoubleOrNull() ?: 0.0)
            val selectionPointY = (item.point.y.toDoubleOrNull() ?: 0.0)

            // The first argument is the full list size, even when it is larger than six. Unlike
            // the cylinder call, upperZ comes before lowerZ, and each plane follows as start x,
            // start y, end x, end y.
            showMultiPlaneBox(
                item.planes.size,
                upperZ,
                lowerZ,
                ply1SX,
                ply1SY,
                ply1EX,
                ply1EY,
                ply2SX,
                ply2SY,
                ply2EX,
                ply2EY,
                ply3SX,
                ply3SY,
                ply3EX,
                ply3EY,
                ply4SX,
                ply4SY,
                ply4EX,
                ply4EY,
                ply5SX,
                ply5SY,
                ply5EX,
                ply5EY,
                ply6SX,
                ply6SY,
                ply6EX,
                ply6EY,
                selectionPointX,
                selectionPointY,
                color,
                item.id.toString(),
                selectedNum
            )
        }
    }
}

/**
 * Draws a sphere zone from a radius and two 3D poses; a null item or one that is not IsSphere
 * leaves the simulator untouched.
 */
internal fun AbstractSimulator.sphereShow(item: WorkcellItem?, color: Color) {
    if (item != null) {
        if (item is IsSphere) {
            this.setCoordType(
                (item as IsSphere).coordinate
            )
            val selectedNum = (item as HasValidSpace).validSpace.packetCode.toInt()
            // Unlike the coordinates, radius is passed to the show call without any parsing or
            // fallback.
            val radius = (item as IsSphere).radius
            // Both poses are read in full, x, y and z, and passed in that order, pose1 before
            // pose2.
            val pose1X = (item as IsSphere).pose1.x.toDoubleOrNull() ?: 0.0
            val pose1Y = (item as IsSphere).pose1.y.toDoubleOrNull() ?: 0.0
            val pose1Z = (item as IsSphere).pose1.z.toDoubleOrNull() ?: 0.0
            val pose2X = (item as IsSphere).pose2.x.toDoubleOrNull() ?: 0.0
            val pose2Y = (item as IsSphere).pose2.y.toDoubleOrNull() ?: 0.0
            val pose2Z = (item as IsSphere).pose2.z.toDoubleOrNull() ?: 0.0

            showSphereZone(
                radius,
                pose1X,
                pose1Y,
                pose1Z,
                pose2X,
                pose2Y,
                pose2Z,
                color,
                item.id.toString(),
                selectedNum
            )
        }
    }
}

/**
 * Draws a tilted box from four 3D corner poses; a null item or one that is not IsTiltedCuboid
 * leaves the simulator untouched.
 */
internal fun AbstractSimulator.tiltedCuboidShow(item: WorkcellItem?, color: Color) {
    if (item != null) {
        if (item is IsTiltedCuboid) {
            this.setCoordType(
                (item as IsTiltedCuboid).coordinate
            )
            val selectedNum = (item as HasValidSpace).validSpace.packetCode.toInt()
            // Unlike cuboidShow, no min/max sorting happens here: the four corners keep the order
            // of pose1 to pose4, and any blank coordinate becomes 0.0.
            val pose1X = (item as IsTiltedCuboid).pose1.x.toDoubleOrNull() ?: 0.0
            val pose1Y = (item as IsTiltedCuboid).pose1.y.toDoubleOrNull() ?: 0.0
            val pose1Z = (item as IsTiltedCuboid).pose1.z.toDoubleOrNull() ?: 0.0

            val pose2X = (item as IsTiltedCuboid).pose2.x.toDoubleOrNull() ?: 0.0
            val pose2Y = (item as IsTiltedCuboid).pose2.y.toDoubleOrNull() ?: 0.0
            val pose2Z = (item as IsTiltedCuboid).pose2.z.toDoubleOrNull() ?: 0.0

            val pose3X = (item as IsTiltedCuboid).pose3.x.toDoubleOrNull() ?: 0.0
            val pose3Y = (item as IsTiltedCuboid).pose3.y.toDoubleOrNull() ?: 0.0
            val pose3Z = (item as IsTiltedCuboid).pose3.z.toDoubleOrNull() ?: 0.0

            val pose4X = (item as IsTiltedCuboid).pose4.x.toDoubleOrNull() ?: 0.0
            val pose4Y = (item as IsTiltedCuboid).pose4.y.toDoubleOrNull() ?: 0.0
            val pose4Z = (item as IsTiltedCuboid).pose4.z.toDoubleOrNull() ?: 0.0

            // Twelve coordinates are passed, pose by pose and x, y, z within each pose, followed
            // by the colour, the id text and the packet code, the same order the other show calls
            // use.
            showTiltedCubeZone(
                pose1X, pose1Y, pose1Z,
                pose2X, pose2Y, pose2Z,
                pose3X, pose3Y, pose3Z,
                pose4X, pose4Y, pose4Z,
                color, item.id.toString(), selectedNum
            )
        }
    }
}
