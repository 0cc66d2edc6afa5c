/*
 * Turns a workcell item's settings into controller packets sent through ClientManager. The tool
 * center point goes as six floats, and the tool shapes go as region records with enable flags.
 * Each region is serialized by definitionJar.toByteList, zero-padded to 100 bytes and wrapped in a
 * SetToolShape.Zone whose second argument is 0 for a sphere, 1 for a capsule and 2 for a cuboid.
 * Both functions suspend and return the Boolean from the matching send call.
 */
package dra.smartcontroller.view.workcellmanager.extension

import dra.drcf.client.packet.Point3d
import dra.drcf.client.packet.SetToolShape
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.robot.toolShape.ToolShapeComplex
import dra.dsl.workcell.static_.robot.toolShape.ToolShapeType
import dra.engine.IoController
import dra.engine.communicator.ClientManager
import javafx.geometry.Point3D
import tornadofx.find

/**
 * Returns true without sending anything when the item has no tool center position, so callers can
 * pass any workcell item. Otherwise it sends the position's x, y, z, a, b and c, in that order, as
 * floats under the item's name.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun ClientManager.buildSingleSetTcpCoordinate(item: WorkcellItem): Boolean {
    val tcpCoordinate = arrayListOf<Float>()
    val name = item.name
    if (item !is HasToolCenterPosition) return true
    tcpCoordinate += item.toolCenterPosition.position.x.toFloat()
    tcpCoordinate += item.toolCenterPosition.position.y.toFloat()
    tcpCoordinate += item.toolCenterPosition.position.z.toFloat()
    tcpCoordinate += item.toolCenterPosition.position.a.toFloat()
    tcpCoordinate += item.toolCenterPosition.position.b.toFloat()
    tcpCoordinate += item.toolCenterPosition.position.c.toFloat()
    return sendSetTcpCoordinate(name, tcpCoordinate)
}

@OptIn(ExperimentalStdlibApi::class)
suspend fun ClientManager.buildSingleSetToolShapeZone(item: WorkcellItem): Boolean {
    val io = find<IoController>()
    // This cast throws a ClassCastException for any item that is not a ToolShapeComplex.
    item as ToolShapeComplex
    val toolShapeList = item.toolShapeList
    val available = arrayListOf<Short>()
    val zones = arrayListOf<SetToolShape.Zone>()

    toolShapeList.forEach { (_, typeAndToolShape) ->
        val (type, toolShape) = typeAndToolShape
        // The flag goes into available at the same index as the shape's zone, so the two lists
        // stay paired entry for entry.
        val nowItemEnabled = if (toolShape.enable) 1 else 0.toShort()
        when (type) {
            ToolShapeType.Sphere -> {
                available += nowItemEnabled
                // With radiusSelected, pose2 is the center and pose1 lies on the surface.
                // Otherwise pose1 and pose2 are opposite ends of a diameter. For pose1 (0,0,0) and
                // pose2 (10,0,0), that gives center (10,0,0) and radius 10 in the first case, or
                // center (5,0,0) and radius 5 in the second.
                val ctx = if (toolShape.radiusSelected) {
                    toolShape.pose2.x.toDouble()
                } else {
                    (toolShape.pose1.x.toDouble() + toolShape.pose2.x.toDouble()) / 2
                }
                val cty = if (toolShape.radiusSelected) {
                    toolShape.pose2.y.toDouble()
                } else {
                    (toolShape.pose1.y.toDouble() + toolShape.pose2.y.toDouble()) / 2
                }
                val ctz = if (toolShape.radiusSelected) {
                    toolShape.pose2.z.toDouble()
                } else {
                    (toolShape.pose1.z.toDouble() + toolShape.pose2.z.toDouble()) / 2
                }
                val center = Point3D(ctx, cty, ctz)
                val radius = center.distance(
                    toolShape.pose1.x.toDouble(), toolShape.pose1.y.toDouble(), toolShape.pose1.z.toDouble()
                )
                val byte = io.engine.definitionJar.toByteList(
                    SetToolShape.Region.Sphere::class, SetToolShape.Region.Sphere(
                        radius.toFloat(), Point3d(
                            ctx.toFloat(), cty.toFloat(), ctz.toFloat()
                        )
                    )
                )
                // Pad the region bytes with zeros up to the fixed size
                val dummySize = 100
                // If the serialized region already has 100 bytes or more, this range is empty, so
                // nothing is added and nothing is cut off.
                val dummy = (byte.size until dummySize).map { 0.toByte() }
                zones += SetToolShape.Zone(0, 0, byte + dummy)

            }
            ToolShapeType.Capsule -> {
                available += nowItemEnabled
                val byte = io.engine.definitionJar.toByteList(
                    SetToolShape.Region.Capsule::class, SetToolShape.Region.Capsule(
                        toolShape.radius.toFloat(), Point3d(
                            toolShape.pose1.x.toFloat(),
                            toolShape.pose1.y.toFloat(),
                            toolShape.pose1.z.toFloat()
                        ), Point3d(
                            toolShape.pose2.x.toFloat(),
                            toolShape.pose2.y.toFloat(),
                            toolShape.pose2.z.toFloat()
                        )
                    )
                )
                val dummySize = 100
                val dummy = (byte.size until dummySize).map { 0.toByte() }

                zones += SetToolShape.Zone(0, 1, byte + dummy)
            }
            ToolShapeType.Cuboid -> {
                available += nowItemEnabled
                // Taking the per-axis min and max makes the corners independent of pose order. For
                // pose1 (5,0,2) and pose2 (1,3,0), this gives corners (1,0,0) and (5,3,2).
                val x0Value = minOf(toolShape.pose1.x.toDouble(), toolShape.pose2.x.toDouble())
                val y0Value = minOf(toolShape.pose1.y.toDouble(), toolShape.pose2.y.toDouble())
                val z0Value = minOf(toolShape.pose1.z.toDouble(), toolShape.pose2.z.toDouble())
                val x1Value = maxOf(toolShape.pose1.x.toDouble(), toolShape.pose2.x.toDouble())
                val y1Value = maxOf(toolShape.pose1.y.toDouble(), toolShape.pose2.y.toDouble())
                val z1Value = maxOf(toolShape.pose1.z.toDouble(), toolShape.pose2.z.toDouble())
                val byte = io.engine.definitionJar.toByteList(
                    SetToolShape.Region.Cuboid::class, SetToolShape.Region.Cuboid(
                        Point3d(x0Value.toFloat(), y0Value.toFloat(), z0Value.toFloat()),
                        Point3d(x1Value.toFloat(), y1Value.toFloat(), z1Value.toFloat())
                    )
                )
                val dummySize = 100
                val dummy = (byte.size until dummySize).map { 0.toByte() }
                zones += SetToolShape.Zone(0, 2, byte + dummy)
            }
            else -> {}
        }

    }

    // Fill the remaining slots with disabled entries and empty sphere zones
    available += (available.size..4).map { 0.toShort() }
    // The range is inclusive, so both lists end with five entries. Two shapes give 2..4, which
    // adds three fillers. With five or more entries the range is empty, and the lists are sent
    // unchanged without being trimmed.
    zones += (zones.size..4).map {
        val byte = io.engine.definitionJar.toByteList(
            SetToolShape.Region.Sphere::class, SetToolShape.Region.Sphere(
                0.0f, Point3d(
                    0.0f, 0.0f, 0.0f
                )
            )
        )
        val dummySize = 100
        val dummy = (byte.size until dummySize).map { 0.toByte() }
        // Each filler is a zero-radius sphere at the origin, and its flag in available is 0.
        SetToolShape.Zone(0, 0, byte + dummy)
    }
    return sendSetToolShapeInfo(item.name, available, zones)
}
