/*
 * Turns the collision detection mute zone items among the workcell's robot-category items into
 * fixed-size packet entries and sends them to the engine in one call. Items are fetched from the
 * engine's workcell manager and grouped by main category. Each recognised zone shape is converted
 * into its region type, serialized through the engine's definition jar and zero-filled to a
 * 100-byte region buffer. Two parallel lists are built, one of enable flags and one of zones, and
 * they share an index, so the flag at position i belongs to the zone at position i. Both lists are
 * topped up with inactive entries to ten and passed to sendCollisionDetectionMuteZone, whose
 * result is returned.
 */
package dra.smartcontroller.view.workcellmanager.extension

import dra.drcf.client.DefinitionJar
import dra.drcf.client.packet.Point2d
import dra.drcf.client.packet.Point3d
import dra.drcf.client.packet.SetCollisionDetectionMuteZone
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.static_.robot.collisionDetectionMuteZone.CollisionDetectionMuteZoneCuboid
import dra.dsl.workcell.static_.robot.collisionDetectionMuteZone.CollisionDetectionMuteZoneCylinder
import dra.dsl.workcell.static_.robot.collisionDetectionMuteZone.CollisionDetectionMuteZonePolygonPrism
import dra.dsl.workcell.static_.robot.collisionDetectionMuteZone.CollisionDetectionMuteZoneSphere
import dra.dsl.workcell.static_.robot.collisionDetectionMuteZone.CollisionDetectionMuteZoneTiltedCuboid
import dra.engine.IoController
import dra.engine.communicator.ClientManager
import dra.smartcontroller.view.workcellmanager.components.workcellToCharCoordinate

import javafx.geometry.Point2D
import javafx.geometry.Point3D

import kotlin.math.max
import kotlin.math.min

import tornadofx.find

// Builds the collision detection mute zone lists for the robot items, using the given enable
// state for the given item, pads them to ten entries and sends them to the engine.
suspend fun ClientManager.buildSingleSetCollisionDetectionMuteZone(item: WorkcellItem, enable: Boolean): Boolean {

    // The IoController is looked up through the TornadoFX component registry; its engine supplies
    // both the workcell item list and the definition jar used for serialization.
    val io = find<IoController>()
    val itemList = io.engine.workCellManager.all()
    // Items with no entry in the manager's map, or without a category, are grouped under a null
    // key and so never reach the robot list below.
    val robotGroup = itemList.groupBy { io.engine.workCellManager.map[it]?.category?.mainCategory }
    // If no item has the Robot main category, the list is empty and only the ten filler entries
    // are sent.
    val nowRobotList = robotGroup[WorkcellMainCategory.Robot] ?: emptyList<WorkcellItem>()
    val safetyEnables = mutableListOf<Short>()
    val safetyZones = mutableListOf<SetCollisionDetectionMuteZone.Zone>()

    // Robot items that match none of the five mute zone types fall through the when without adding
    // anything, which keeps the enable list and the zone list the same length.
    nowRobotList.forEach { robotItem ->
        val nowItemEnabled = if (robotItem.enable) 1.toShort() else 0.toShort()
        when(robotItem) {
            is CollisionDetectionMuteZoneCuboid -> {
                // Only the item whose id equals the argument's id takes the caller's enable value;
                // every other zone keeps its own stored state, so toggling one zone resends the
                // others unchanged.
                safetyEnables.add(if ((robotItem.id == item.id)) (if (enable) 1 else 0) else nowItemEnabled)
                val robot = robotItem as CollisionDetectionMuteZoneCuboid

                // Min and max per axis normalise the two corners whichever order they were picked
                // in, e.g. pose1 (100, 0, 50) and pose2 (0, 200, 10) give low corner (0, 0, 10)
                // and high corner (100, 200, 50).
                val x1 = min(robot.pose1.x.toDouble(), robot.pose2.x.toDouble())
                val y1 = min(robot.pose1.y.toDouble(), robot.pose2.y.toDouble())
                val z1 = min(robot.pose1.z.toDouble(), robot.pose2.z.toDouble())
                val x2 = max(robot.pose1.x.toDouble(), robot.pose2.x.toDouble())
                val y2 = max(robot.pose1.y.toDouble(), robot.pose2.y.toDouble())
                val z2 = max(robot.pose1.z.toDouble(), robot.pose2.z.toDouble())

                val name = robot.name
                val sensitivityUse = if (robot.sensitivityUse) 1 else 0
                val sensitivityValue = robot.sensitivityValue.toFloat()
                val coordinate = workcellToCharCoordinate(robot.coordinate)

                // create value
                val jar: DefinitionJar = io.engine.definitionJar
                val region = SetCollisionDetectionMuteZone.Region.Cuboid(Point3d(x1.toFloat(), y1.toFloat(), z1.toFloat()),
                        Point3d(x2.toFloat(), y2.toFloat(), z2.toFloat()))
                // The region is serialized through the definition jar for its concrete class, so
                // the byte layout follows that class's definition.
                val regionBytes: List<Byte> = jar.toByteList(SetCollisionDetectionMuteZone.Region.Cuboid::class, region)

                // Zone arguments are name, sensitivity flag, safety IO, sensitivity value,
                // coordinate, shape code and region bytes; the shape codes in this function are 0
                // sphere, 1 cylinder, 2 cuboid, 3 tilted cuboid and 4 polygon. The region bytes
                // are zero-filled up to 100, and a serialized region of 100 bytes or more gets no
                // padding.
                val zone = SetCollisionDetectionMuteZone.Zone(
                        name,
                        sensitivityUse.toShort(),
                        robot.safetyIo.toShort(),
                        sensitivityValue.toFloat(),
                        coordinate,
                        2,
                        regionBytes + (regionBytes.size..99).map { 0.toByte() }
                )
                safetyZones.add(zone)
            }
            is CollisionDetectionMuteZoneCylinder -> {
                safetyEnables.add(if ((robotItem.id == item.id)) (if (enable) 1 else 0) else nowItemEnabled)
                val robot = robotItem as CollisionDetectionMuteZoneCylinder

                // The radius is the distance in the XY plane from pose3 to pose4, e.g. pose3 (0,
                // 0) and pose4 (30, 40) give 50; Z plays no part here.
                val radius = Point2D(robot.pose3.x.toDouble(), robot.pose3.y.toDouble()).distance(Point2D(robot.pose4.x.toDouble(), robot.pose4.y.toDouble()))
                val name = robot.name
                val sensitivityUse = if (robot.sensitivityUse) 1 else 0
                val sensitivityValue = robot.sensitivityValue.toFloat()
                val coordinate = workcellToCharCoordinate(robot.coordinate)

                // create value
                val jar: DefinitionJar = io.engine.definitionJar
                // The axis runs vertically through pose3's X and Y, from pose2's height to pose1's
                // height; pose3's own Z is not used.
                val region = SetCollisionDetectionMuteZone.Region.Cylinder(radius.toFloat(),
                                Point3d(robot.pose3.x.toFloat(), robot.pose3.y.toFloat(), robot.pose2.z.toFloat()),
                                Point3d(robot.pose3.x.toFloat(), robot.pose3.y.toFloat(), robot.pose1.z.toFloat()))
                val regionBytes: List<Byte> = jar.toByteList(SetCollisionDetectionMuteZone.Region.Cylinder::class, region)

                val zone = SetCollisionDetectionMuteZone.Zone(
                        name,
                        sensitivityUse.toShort(),
                        robot.safetyIo.toShort(),
                        sensitivityValue.toFloat(),
                        coordinate,
                        1,
                        regionBytes + (regionBytes.size..99).map { 0.toByte() }
                )
                safetyZones.add(zone)
            }
            is CollisionDetectionMuteZonePolygonPrism -> {
                safetyEnables.add(if ((robotItem.id == item.id)) (if (enable) 1 else 0) else nowItemEnabled)
                val robot = robotItem as CollisionDetectionMuteZonePolygonPrism

                // Only the second element of each plane point pair contributes, and only its X and
                // Y.
                val figureInfo = mutableListOf<Point2d>()
                robot.planesPoint.forEach { planePoint ->
                    figureInfo.add(Point2d(planePoint.second.x.toFloat(), planePoint.second.y.toFloat()))
                }
                // The outline is zero-filled to ten points; a polygon with ten or more points is
                // passed on without padding or trimming.
                figureInfo.addAll((figureInfo.size..9).map { Point2d(0f, 0f) })

                val name = robot.name
                val sensitivityUse = if (robot.sensitivityUse) 1 else 0
                val sensitivityValue = robot.sensitivityValue.toFloat()
                val coordinate = workcellToCharCoordinate(robot.coordinate)

                // create value
                val jar: DefinitionJar = io.engine.definitionJar
                // The point count is the real number of plane points, not the padded size, so
                // genuine vertices can be told from filler; the prism's heights come from the Z of
                // plane0pose2 and plane0pose1.
                val region = SetCollisionDetectionMuteZone.Region.Polygon(
                    robot.planesPoint.size.toShort(),
                    figureInfo,
                    robot.plane0pose2.z.toFloat(),
                    robot.plane0pose1.z.toFloat()
                )
                val regionBytes: List<Byte> = jar.toByteList(SetCollisionDetectionMuteZone.Region.Polygon::class, region)

                val zone = SetCollisionDetectionMuteZone.Zone(
                    name,
                    sensitivityUse.toShort(),
                    robot.safetyIo.toShort(),
                    sensitivityValue.toFloat(),
                    coordinate,
                    4,
                    regionBytes + (regionBytes.size..99).map { 0.toByte() }
                )
                safetyZones.add(zone)
            }
            is CollisionDetectionMuteZoneSphere -> {
                safetyEnables.add(if ((robotItem.id == item.id)) (if (enable) 1 else 0) else nowItemEnabled)
                val robot = robotItem as CollisionDetectionMuteZoneSphere

                val centerX: Double
                val centerY: Double
                val centerZ: Double
                // With radiusSelected, pose2 is the centre and pose1 a point on the surface;
                // otherwise pose1 and pose2 are the ends of a diameter.
                if (robot.radiusSelected) {
                    centerX = robot.pose2.x.toDouble()
                    centerY = robot.pose2.y.toDouble()
                    centerZ = robot.pose2.z.toDouble()
                } else {
                    // For example pose1 (0, 0, 0) and pose2 (10, 0, 0) give centre (5, 0, 0), and
                    // the distance to pose1 below yields radius 5.
                    centerX = (robot.pose1.x.toDouble() + robot.pose2.x.toDouble()) / 2
                    centerY = (robot.pose1.y.toDouble() + robot.pose2.y.toDouble()) / 2
                    centerZ = (robot.pose1.z.toDouble() + robot.pose2.z.toDouble()) / 2
                }
                // In both modes the radius is measured from the centre to pose1.
                val radius = Point3D(centerX, centerY, centerZ).distance(robot.pose1.x.toDouble(), robot.pose1.y.toDouble(), robot.pose1.z.toDouble())
                val name = robot.name
                val sensitivityUse = if (robot.sensitivityUse) 1 else 0
                val sensitivityValue = robot.sensitivityValue.toFloat()
                val coordinate = workcellToCharCoordinate(robot.coordinate)

                // create value
                val jar: DefinitionJar = io.engine.definitionJar
                val region = SetCollisionDetectionMuteZone.Region.Sphere(radius.toFloat(), Point3d(centerX.toFloat(), centerY.toFloat(), centerZ.toFloat()))
                val regionBytes: List<Byte> = jar.toByteList(SetCollisionDetectionMuteZone.Region.Sphere::class, region)

                val zone = SetCollisionDetectionMuteZone.Zone(
                        name,
                        sensitivityUse.toShort(),
                        robot.safetyIo.toShort(),
                        sensitivityValue.toFloat(),
                        coordinate,
                        0,
                        regionBytes + (regionBytes.size..99).map { 0.toByte() }
                )
                safetyZones.add(zone)
            }
            is CollisionDetectionMuteZoneTiltedCuboid -> {
                safetyEnables.add(if ((robotItem.id == item.id)) (if (enable) 1 else 0) else nowItemEnabled)
                val robot = robotItem as CollisionDetectionMuteZoneTiltedCuboid

                val name = robot.name
                val sensitivityUse = if (robot.sensitivityUse) 1 else 0
                val sensitivityValue = robot.sensitivityValue.toFloat()
                val coordinate = workcellToCharCoordinate(robot.coordinate)

                // create value
                val jar: DefinitionJar = io.engine.definitionJar
                // The four corners are passed through unchanged, with no reordering or min/max
                // normalisation as in the axis-aligned cuboid.
                val region = SetCollisionDetectionMuteZone.Region.TiltedCuboid(
                    Point3d(robot.pose1.x.toFloat(), robot.pose1.y.toFloat(), robot.pose1.z.toFloat()),
                    Point3d(robot.pose2.x.toFloat(), robot.pose2.y.toFloat(), robot.pose2.z.toFloat()),
                    Point3d(robot.pose3.x.toFloat(), robot.pose3.y.toFloat(), robot.pose3.z.toFloat()),
                    Point3d(robot.pose4.x.toFloat(), robot.pose4.y.toFloat(), robot.pose4.z.toFloat())
                )
                val regionBytes: List<Byte> = jar.toByteList(SetCollisionDetectionMuteZone.Region.TiltedCuboid::class, region)

                val zone = SetCollisionDetectionMuteZone.Zone(
                    name,
                    sensitivityUse.toShort(),
                    robot.safetyIo.toShort(),
                    sensitivityValue.toFloat(),
                    coordinate,
                    3,
                    regionBytes + (regionBytes.size..99).map { 0.toByte() }
                )
                safetyZones.add(zone)
            }
        }
    }

    // Unused slots are filled with disabled flags so the list reaches ten; with ten or more zones
    // nothing is added.
    safetyEnables.addAll((safetyEnables.size..9).map { 0.toShort() })
    // Each filler zone is an unnamed sphere of radius 0 at the origin with all flags zero, padded
    // to 100 bytes in the same way as real zones, so both lists end at equal length.
    safetyZones.addAll((safetyZones.size..9).map {
        val jar: DefinitionJar = io.engine.definitionJar
        val region = SetCollisionDetectionMuteZone.Region.Sphere(0f, Point3d(0f, 0f, 0f))
        val regionBytes: List<Byte> = jar.toByteList(SetCollisionDetectionMuteZone.Region.Sphere::class, region)
        SetCollisionDetectionMuteZone.Zone("", 0, 0, 0f, 0, 0, regionBytes + (regionBytes.size..99).map { 0.toByte() })
    })

    // The boolean returned is whatever sendCollisionDetectionMuteZone reports for the complete
    // padded set.
    return sendCollisionDetectionMuteZone(safetyEnables, safetyZones)
}
