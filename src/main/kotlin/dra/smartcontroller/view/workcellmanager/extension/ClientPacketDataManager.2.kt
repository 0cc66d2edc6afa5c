/*
 * Builds and sends a virtual-wall packet for one workcell operating space, and updates which rows
 * of the workcell list are marked enabled. Enabling marks the given item enabled and every other
 * robot-category operating space disabled. Disabling clears only the item's own flag. The item's
 * shape (cuboid, cylinder or polyhedron) is encoded into bytes through the engine's definitionJar
 * and padded into a single zone. That zone, a coordinate code and a figure-type code go to
 * sendSetVirtualWall, whose Boolean is returned; when disabling, each shape's extents are replaced
 * with fixed ±10000 values.
 */
package dra.smartcontroller.view.workcellmanager.extension

import dra.drcf.client.packet.SetVirtualWall
import dra.drcf.client.packet.Point2dTwo
import dra.dsl.workcell.IsOperating
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.static_.robot.operationSpace.OperatingSpaceCuboid
import dra.dsl.workcell.static_.robot.operationSpace.OperatingSpaceCylinder
import dra.dsl.workcell.static_.robot.operationSpace.OperatingSpacePolyhedron
import dra.engine.IoController
import dra.engine.communicator.ClientManager
import dra.smartcontroller.controller.WorkcellViewController
import dra.smartcontroller.view.workcellmanager.components.workcellToCharCoordinate

import javafx.geometry.Point2D

import kotlin.math.max
import kotlin.math.min

import tornadofx.find

/**
 * Both controllers are looked up through tornadofx find, so IoController and
 * WorkcellViewController must be available in the current scope when this suspend function runs.
 */
suspend fun ClientManager.buildSingleSetVirtualWall(item: WorkcellItem, enable: Boolean): Boolean {
    val io = find<IoController>()
    val workcellViewController = find<WorkcellViewController>()

    // These stay at 0 when the item matches none of the three shape branches, so an unknown item
    // is sent with coordinate 0 and figure type 0.
    var coordinate = 0.toShort()
    var figureType = 0.toShort()
    if (enable) {
        // Each element of all() is looked up in the manager's map to get its main category;
        // elements with no map entry or no category fall under a null key and are never visited
        // below.
        io.engine.workCellManager.all().groupBy { id ->
            val type = io.engine.workCellManager.map[id]
            type?.category?.mainCategory
        }.let { map ->
            (map[WorkcellMainCategory.Robot] ?: emptyList()).forEach { workcell ->
                if (workcell is IsOperating) {
                    // Only robot-category entries that implement IsOperating are touched; the one
                    // equal to item is enabled and all others are disabled, matching rows of
                    // workcellList by id.
                    if (!workcell.equals(item)) {
                        workcellViewController.workcellList.forEach {
                            if (it.id == workcell.id) it.enabled = false
                        }
                    } else {
                        workcellViewController.workcellList.forEach {
                            if (it.id == workcell.id) it.enabled = true
                        }
                    }
                }
            }
        }
    } else {
        // On disable, only rows whose id matches the item change; other operating spaces keep
        // their current flag.
        workcellViewController.workcellList.forEach { if (it.id == item.id) it.enabled = enable }
    }

    // Each zone is padded with zero bytes up to 110 bytes
    val listPolygon = io.engine.definitionJar.toByteList(
        Float::class, 0.0f
    ).let { left -> left + (left.size until 110).map { (0).toByte() } }
    // Default zone of a single encoded 0.0f float, used unchanged when no shape branch below
    // replaces it.
    var listZone = listOf(SetVirtualWall.Zone(listPolygon))

    when (item) {
        is OperatingSpaceCuboid -> {
            // Figure-type codes used here are 0 for cuboid, 2 for cylinder and 1 for polyhedron.
            coordinate = workcellToCharCoordinate(item.coordinate)
            figureType = 0.toShort()

            val x1 = item.pose1.x.toFloat()
            val y1 = item.pose1.y.toFloat()
            val z1 = item.pose1.z.toFloat()

            val x2 = item.pose2.x.toFloat()
            val y2 = item.pose2.y.toFloat()
            val z2 = item.pose2.z.toFloat()

            // The two corner poses may be given in any order; e.g. pose1 (100, -50, 0) and pose2
            // (20, 30, 200) give x 20..100, y -50..30, z 0..200.
            val xMin = min(x1, x2)
            val yMin = min(y1, y2)
            val zMin = min(z1, z2)

            val xMax = max(x1, x2)
            val yMax = max(y1, y2)
            val zMax = max(z1, z2)

            var minX = xMin
            var minY = yMin
            var minZ = zMin
            var maxX = xMax
            var maxY = yMax
            var maxZ = zMax

            if (!enable) {
                minX = -10000.0f
                minY = -10000.0f
                minZ = -10000.0f
                maxX = 10000.0f
                maxY = 10000.0f
                maxZ = 10000.0f
            }

            // The Cuboid constructor takes bounds interleaved per axis (minX, maxX, minY, maxY,
            // minZ, maxZ), not as a min corner followed by a max corner.
            val listCuboid = io.engine.definitionJar.toByteList(
                SetVirtualWall.Region.Cuboid::class,
                SetVirtualWall.Region.Cuboid(minX, maxX, minY, maxY, minZ, maxZ)
            )
            listZone = listOf(
                SetVirtualWall.Zone(
                    listCuboid.let { left -> left + (left.size until 110).map { (0).toByte() } })
            )
        }

        is OperatingSpaceCylinder -> {
            coordinate = workcellToCharCoordinate(item.coordinate)
            figureType = 2.toShort()

            // Heights are kept as text and parsed by toFloat when the region is built, so a
            // non-numeric z throws NumberFormatException there.
            val pose1Z = item.pose1.z
            val pose2Z = item.pose2.z

            val pose3X = item.pose3.x
            val pose3Y = item.pose3.y

            val pose4X = item.pose4.x
            val pose4Y = item.pose4.y

            val point3 = Point2D(pose3X.toDouble(), pose3Y.toDouble())
            val point4 = Point2D(pose4X.toDouble(), pose4Y.toDouble())
            // Radius is the planar XY distance between pose3 and pose4, ignoring z; e.g. (0, 0)
            // and (3, 4) give "5.0". It is held as a string so it shares a type with the disabled
            // override below.
            val radius = point3.distance(point4).toString()

            // Unlike the cuboid, no min/max ordering is applied: pose1's z is always the top and
            // pose2's z the bottom.
            var high = pose1Z
            var low = pose2Z
            var rad = radius

            if (!enable) {
                high = "10000.0"
                low = "-10000.0"
                rad = "10000.0"
            }

            // Cylinder arguments are ordered radius, low, high.
            val listCylinder = io.engine.definitionJar.toByteList(
                SetVirtualWall.Region.Cylinder::class,
                SetVirtualWall.Region.Cylinder(rad.toFloat(), low.toFloat(), high.toFloat())
            )
            listZone = listOf(
                SetVirtualWall.Zone(
                    listCylinder.let { left -> left + (left.size until 110).map { (0).toByte() } })
            )
        }

        is OperatingSpacePolyhedron -> {
            coordinate = workcellToCharCoordinate(item.coordinate)
            figureType = 1.toShort()

            val listPolygonDx = item.planesPoint

            // Plane0's two poses supply only the heights: pose1 z becomes high and pose2 z becomes
            // low.
            val ply0pose1 = item.plane0pose1.z
            val ply0pose2 = item.plane0pose2.z

            val sumVertex = listPolygonDx.size

            val ply1pose1X = item.plane1pose1.x
            val ply1pose1Y = item.plane1pose1.y

            val ply1pose2X = item.plane1pose2.x
            val ply1pose2Y = item.plane1pose2.y

            // The first edge always comes from plane1's two poses, independent of planesPoint.
            var ply2 = Point2dTwo(ply1pose1X.toFloat(), ply1pose1Y.toFloat(), ply1pose2X.toFloat(), ply1pose2Y.toFloat())

            var ply2pose1X = 10000.0
            var ply2pose1Y = 10000.0

            var ply2pose2X = 10000.0
            var ply2pose2Y = 10000.0


            // Entries 0 to 4 of planesPoint fill edges ply3 to ply7; a missing entry or an
            // unparseable coordinate falls back to 10000.0, and entries past the fifth are not
            // read. E.g. with two entries, ply3 and ply4 hold data and ply5 to ply7 are all 10000.
            if (sumVertex >= 1) {
                ply2pose1X = listPolygonDx[0].second.first.x.toDoubleOrNull() ?: 10000.0
                ply2pose1Y = listPolygonDx[0].second.first.y.toDoubleOrNull() ?: 10000.0

                ply2pose2X = listPolygonDx[0].second.second.x.toDoubleOrNull() ?: 10000.0
                ply2pose2Y = listPolygonDx[0].second.second.y.toDoubleOrNull() ?: 10000.0
            }

            var ply3pose1X = 10000.0
            var ply3pose1Y = 10000.0

            var ply3pose2X = 10000.0
            var ply3pose2Y = 10000.0

            if (sumVertex >= 2) {
                ply3pose1X = listPolygonDx[1].second.first.x.toDoubleOrNull() ?: 10000.0
                ply3pose1Y = listPolygonDx[1].second.first.y.toDoubleOrNull() ?: 10000.0

                ply3pose2X = listPolygonDx[1].second.second.x.toDoubleOrNull() ?: 10000.0
                ply3pose2Y = listPolygonDx[1].second.second.y.toDoubleOrNull() ?: 10000.0
            }

            var ply4pose1X = 10000.0
            var ply4pose1Y = 10000.0

            var ply4pose2X = 10000.0
            var ply4pose2Y = 10000.0

            if (sumVertex >= 3) {
                ply4pose1X = listPolygonDx[2].second.first.x.toDoubleOrNull() ?: 10000.0
                ply4pose1Y = listPolygonDx[2].second.first.y.toDoubleOrNull() ?: 10000.0

                ply4pose2X = listPolygonDx[2].second.second.x.toDoubleOrNull() ?: 10000.0
                ply4pose2Y = listPolygonDx[2].second.second.y.toDoubleOrNull() ?: 10000.0
            }

            var ply5pose1X = 10000.0
            var ply5pose1Y = 10000.0

            var ply5pose2X = 10000.0
            var ply5pose2Y = 10000.0

            if (sumVertex >= 4) {
                ply5pose1X = listPolygonDx[3].second.first.x.toDoubleOrNull() ?: 10000.0
                ply5pose1Y = listPolygonDx[3].second.first.y.toDoubleOrNull() ?: 10000.0

                ply5pose2X = listPolygonDx[3].second.second.x.toDoubleOrNull() ?: 10000.0
                ply5pose2Y = listPolygonDx[3].second.second.y.toDoubleOrNull() ?: 10000.0
            }

            var ply6pose1X = 10000.0
            var ply6pose1Y = 10000.0

            var ply6pose2X = 10000.0
            var ply6pose2Y = 10000.0

            if (sumVertex >= 5) {
                ply6pose1X = listPolygonDx[4].second.first.x.toDoubleOrNull() ?: 10000.0
                ply6pose1Y = listPolygonDx[4].second.first.y.toDoubleOrNull() ?: 10000.0

                ply6pose2X = listPolygonDx[4].second.second.x.toDoubleOrNull() ?: 10000.0
                ply6pose2Y = listPolygonDx[4].second.second.y.toDoubleOrNull() ?: 10000.0
            }

            // The count sent includes the plane1 edge, so three planesPoint entries give sumV = 4.
            var sumV = sumVertex + 1
            var high = ply0pose1
            var low = ply0pose2
            var ply3 = Point2dTwo(ply2pose1X.toFloat(), ply2pose1Y.toFloat(), ply2pose2X.toFloat(), ply2pose2Y.toFloat())
            var ply4 = Point2dTwo(ply3pose1X.toFloat(), ply3pose1Y.toFloat(), ply3pose2X.toFloat(), ply3pose2Y.toFloat())
            var ply5 = Point2dTwo(ply4pose1X.toFloat(), ply4pose1Y.toFloat(), ply4pose2X.toFloat(), ply4pose2Y.toFloat())
            var ply6 = Point2dTwo(ply5pose1X.toFloat(), ply5pose1Y.toFloat(), ply5pose2X.toFloat(), ply5pose2Y.toFloat())
            var ply7 = Point2dTwo(ply6pose1X.toFloat(), ply6pose1Y.toFloat(), ply6pose2X.toFloat(), ply6pose2Y.toFloat())

            // Disabled polygon sends count 0, all six edges at 10000, high -10000 and low 10000,
            // the reverse signs of the cylinder's disabled heights.
            if (!enable) {
                sumV = 0
                ply2 = Point2dTwo(10000.0f, 10000.0f, 10000.0f, 10000.0f)
                ply3 = Point2dTwo(10000.0f, 10000.0f, 10000.0f, 10000.0f)
                ply4 = Point2dTwo(10000.0f, 10000.0f, 10000.0f, 10000.0f)
                ply5 = Point2dTwo(10000.0f, 10000.0f, 10000.0f, 10000.0f)
                ply6 = Point2dTwo(10000.0f, 10000.0f, 10000.0f, 10000.0f)
                ply7 = Point2dTwo(10000.0f, 10000.0f, 10000.0f, 10000.0f)
                high = "-10000.0"
                low = "10000.0"
            }

            // Polygon takes the count, a list of exactly six edges, then low and high.
            val listPolygon = io.engine.definitionJar.toByteList(
                SetVirtualWall.Region.Polygon::class,
                SetVirtualWall.Region.Polygon(
                    sumV.toShort(),
                    listOf(
                        ply2, ply3, ply4, ply5, ply6, ply7
                    ),
                    low.toFloat(),
                    high.toFloat()
                )
            )
            // This single zone replaces the default one.
            listZone = listOf(
                SetVirtualWall.Zone(
                    listPolygon.let { left -> left + (left.size until 110).map { (0).toByte() } })
            )
        }
        else -> {}
    }

    // The Boolean result of sendSetVirtualWall is returned without further checks.
    return sendSetVirtualWall(coordinate, figureType, listZone)
}
