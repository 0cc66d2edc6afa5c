/*
 * Builds and sends a tool orientation limit zone command covering every tool-orientation-limited
 * zone found among the workcell's Robot items. Items are grouped by main category, and each
 * cuboid, cylinder, polygon prism, sphere or tilted cuboid in the Robot group adds one entry to
 * each of three parallel lists. Those entries are an enable flag, a zone (coordinate, shape code
 * and a region serialized by definitionJar.toByteList and padded to 100 bytes) and a limit
 * (direction vector plus angle). Only the item whose id matches the argument takes the passed
 * enable value; the rest keep their own. The lists are padded to at least ten entries, and
 * sendSetTolZone's Boolean is returned.
 */
package dra.smartcontroller.view.workcellmanager.extension

import dra.drcf.client.packet.Point2d
import dra.drcf.client.packet.Point3d
import dra.drcf.client.packet.SetTolZone
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.static_.robot.toolOrientationLimitedZone.ToolOrientationLimitedZoneCuboid
import dra.dsl.workcell.static_.robot.toolOrientationLimitedZone.ToolOrientationLimitedZoneCylinder
import dra.dsl.workcell.static_.robot.toolOrientationLimitedZone.ToolOrientationLimitedZonePolygonPrism
import dra.dsl.workcell.static_.robot.toolOrientationLimitedZone.ToolOrientationLimitedZoneSphere
import dra.dsl.workcell.static_.robot.toolOrientationLimitedZone.ToolOrientationLimitedZoneTiltedCuboid
import dra.engine.IoController
import dra.engine.communicator.ClientManager
import dra.smartcontroller.view.workcellmanager.components.workcellToCharCoordinate
import javafx.geometry.Point2D
import javafx.geometry.Point3D
import tornadofx.find
import kotlin.math.max
import kotlin.math.min

suspend fun ClientManager.buildSingleSetTolZone(
    item: WorkcellItem,
    enable: Boolean
): Boolean {


    // The IoController is resolved through tornadofx find, and its engine supplies both the
    // workcell items and the definitionJar serializer used below.
    val ioController = find<IoController>()
    val workCellManager = ioController.engine.workCellManager
    val allItemForCategory: MutableMap<WorkcellMainCategory, MutableList<WorkcellItem>> =
        mutableMapOf()
    // Groups every item by its main category. Items with no map entry, or with a null category,
    // are skipped by return@forEach, which works like continue here.
    workCellManager.all().forEach {
        val nowCategory = ioController.engine.workCellManager.map[it]

        val mainCategory = nowCategory?.category?.mainCategory ?: return@forEach
        if (allItemForCategory[mainCategory] == null) allItemForCategory[mainCategory] =
            mutableListOf()
        allItemForCategory[mainCategory]?.add(it)
    }

    // With no Robot items this list is empty, and the three lists below end up holding only
    // padding entries.
    val allItems = allItemForCategory[WorkcellMainCategory.Robot] ?: emptyList()


    // The three lists stay index-aligned: every branch of the when adds exactly one entry to each,
    // so entry i of each list describes the same zone.
    val enableList = mutableListOf<Short>()
    val zoneList = mutableListOf<SetTolZone.Zone>()
    val limitList = mutableListOf<SetTolZone.Limit>()
    allItems.forEach {
        // The item's current stored enable state, encoded as 1 or 0.
        val enableCheck: Short = if (it.enable) {
            1
        } else {
            0
        }
        // Only the item whose id matches the argument gets the enable parameter. For example, if
        // its stored enable is true but enable is false, it is sent as 0, while every other item
        // keeps enableCheck.
        fun calculateEnable(): Short {
            return if (it.id == item.id) {
                if (enable) {
                    1
                } else {
                    0
                }
            } else {
                enableCheck
            }
        }
        // Robot items that are none of the five zone types fall into else and add nothing, so they
        // never shift the indices of the lists.
        when (it) {
            is ToolOrientationLimitedZoneCuboid -> {
                enableList.add(calculateEnable())

                val pose1 = it.pose1
                val pose2 = it.pose2

                // Normalizes the two corners so the region gets a min corner and a max corner. For
                // example, pose1=(10,5,0) and pose2=(2,8,4) give min (2,5,0) and max (10,8,4).
                val minX = min(pose1.x.toDouble(), pose2.x.toDouble())
                val minY = min(pose1.y.toDouble(), pose2.y.toDouble())
                val minZ = min(pose1.z.toDouble(), pose2.z.toDouble())

                val maxX = max(pose1.x.toDouble(), pose2.x.toDouble())
                val maxY = max(pose1.y.toDouble(), pose2.y.toDouble())
                val maxZ = max(pose1.z.toDouble(), pose2.z.toDouble())

                val nowCoordinate = workcellToCharCoordinate(it.coordinate)
                with(ioController.engine.definitionJar) {
                    val nowRegion = SetTolZone.Region.Cuboid(
                        Point3d(
                            minX.toFloat(), minY.toFloat(), minZ.toFloat()
                        ),
                        Point3d(
                            maxX.toFloat(), maxY.toFloat(), maxZ.toFloat()
                        )
                    )
                    val cuboidData = this.toByteList(
                        SetTolZone.Region.Cuboid::class, nowRegion
                    )

                    // Pads the serialized region with zero bytes up to 100. If the data is already
                    // 100 bytes or longer, the range is empty and nothing is added or cut.
                    val region = cuboidData + (cuboidData.size until 100).map { 0.toByte() }
                    // Shape codes used in this function: sphere 0, cylinder 1, cuboid 2, tilted
                    // cuboid 3, polygon 4.
                    zoneList.add(SetTolZone.Zone(nowCoordinate, 2, region))
                    val nowLimit = SetTolZone.Limit(
                        listOf(
                            it.direction.x.toFloat(),
                            it.direction.y.toFloat(),
                            it.direction.z.toFloat()
                        ), it.angle.toFloat()
                    )
                    limitList.add(nowLimit)
                }
            }

            is ToolOrientationLimitedZoneCylinder -> {
                enableList.add(calculateEnable())
                val pose3 = it.pose3//center
                val pose4 = it.pose4//for make radius

                val pose3Point = Point2D(pose3.x.toDouble(), pose3.y.toDouble())
                val pose4Point = Point2D(pose4.x.toDouble(), pose4.y.toDouble())

                // The radius is the planar x-y distance only, so z values are ignored. For
                // example, pose3 (0,0) and pose4 (3,4) give radius 5.
                val radius = pose3Point.distance(pose4Point)
                val nowCoordinate = workcellToCharCoordinate(it.coordinate)
                with(ioController.engine.definitionJar) {
                    // The cylinder axis is vertical through pose3's x-y, running from pose2's z to
                    // pose1's z. pose3 and pose4 supply no heights.
                    val nowRegion = SetTolZone.Region.Cylinder(
                        radius.toFloat(),
                        Point3d(
                            pose3.x.toFloat(), pose3.y.toFloat(), it.pose2.z.toFloat()
                        ),
                        Point3d(
                            pose3.x.toFloat(), pose3.y.toFloat(), it.pose1.z.toFloat()
                        )
                    )
                    val cylinderData = this.toByteList(
                        SetTolZone.Region.Cylinder::class, nowRegion
                    )

                    val region = cylinderData + (cylinderData.size until 100).map { 0.toByte() }
                    zoneList.add(SetTolZone.Zone(nowCoordinate, 1, region))

                    val nowLimit = SetTolZone.Limit(
                        listOf(
                            it.direction.x.toFloat(),
                            it.direction.y.toFloat(),
                            it.direction.z.toFloat()
                        ), it.angle.toFloat()
                    )
                    limitList.add(nowLimit)

                }
            }

            is ToolOrientationLimitedZonePolygonPrism -> {
                enableList.add(calculateEnable())
                // Takes the x-y of the second element of each planesPoint pair as the polygon's
                // vertices.
                val directTransfer = mutableListOf<Point2d>()
                it.planesPoint.forEach { data ->
                    directTransfer.add(Point2d(data.second.x.toFloat(), data.second.y.toFloat()))
                }

                // Pads the vertices to ten with (0,0). For example, 4 points give the range 4..9,
                // which adds 6 for a total of 10. With ten or more points nothing is added.
                directTransfer.addAll((directTransfer.size..9).map {
                    Point2d(0f, 0f)
                })

                val nowCoordinate = workcellToCharCoordinate(it.coordinate)
                with(ioController.engine.definitionJar) {
                    // The vertex count is the real number of planesPoint entries, not the padded
                    // list size, so the padding points are not counted.
                    val nowRegion = SetTolZone.Region.Polygon(it.planesPoint.size.toShort(),
                        directTransfer,
                        it.plane0pose2.z.toFloat(),
                        it.plane0pose1.z.toFloat()
                    )


                    val polygonData = this.toByteList(
                        SetTolZone.Region.Polygon::class, nowRegion
                    )

                    val region = polygonData + (polygonData.size until 100).map { 0.toByte() }

                    zoneList.add(SetTolZone.Zone(nowCoordinate, 4, region))
                    val nowLimit = SetTolZone.Limit(
                        listOf(
                            it.direction.x.toFloat(),
                            it.direction.y.toFloat(),
                            it.direction.z.toFloat()
                        ), it.angle.toFloat()
                    )
                    limitList.add(nowLimit)
                }

            }

            is ToolOrientationLimitedZoneSphere -> {
                enableList.add(calculateEnable())
                val pose1 = it.pose1
                val pose2 = it.pose2

                // If radiusSelected is true, pose2 is the centre. Otherwise the centre is the
                // midpoint of pose1 and pose2. In both cases the radius is the distance from the
                // centre to pose1.
                var centerX = pose2.x.toDouble()
                var centerY = pose2.y.toDouble()
                var centerZ = pose2.z.toDouble()

                if (it.radiusSelected.not()) {
                    centerX = (pose1.x.toDouble() + pose2.x.toDouble()) / 2
                    centerY = (pose1.y.toDouble() + pose2.y.toDouble()) / 2
                    centerZ = (pose1.z.toDouble() + pose2.z.toDouble()) / 2
                }

                val point3D = Point3D(centerX, centerY, centerZ)

                // For example, with pose1=(0,0,0) and pose2=(4,0,0), the midpoint case gives
                // centre (2,0,0) and radius 2, while the radiusSelected case gives centre (4,0,0)
                // and radius 4.
                val radius = point3D.distance(
                    pose1.x.toDouble(), pose1.y.toDouble(), pose1.z.toDouble()
                )

                val nowCoordinate = workcellToCharCoordinate(it.coordinate)

                with(ioController.engine.definitionJar) {
                    val nowRegion = SetTolZone.Region.Sphere(
                        radius.toFloat(), Point3d(
                            centerX.toFloat(), centerY.toFloat(), centerZ.toFloat()
                        )
                    )
                    val sphereData = this.toByteList(
                        SetTolZone.Region.Sphere::class, nowRegion
                    )

                    val region = sphereData + (sphereData.size until 100).map { 0.toByte() }

                    zoneList.add(SetTolZone.Zone(nowCoordinate, 0, region))
                    val nowLimit = SetTolZone.Limit(
                        listOf(
                            it.direction.x.toFloat(),
                            it.direction.y.toFloat(),
                            it.direction.z.toFloat()
                        ), it.angle.toFloat()
                    )
                    limitList.add(nowLimit)
                }
            }

            is ToolOrientationLimitedZoneTiltedCuboid -> {
                enableList.add(calculateEnable())
                val nowCoordinate = workcellToCharCoordinate(it.coordinate)

                with(ioController.engine.definitionJar) {
                    // Unlike the axis-aligned cuboid, the four poses are passed in their given
                    // order without any min/max normalization.
                    val nowRegion = SetTolZone.Region.TiltedCuboid(
                        Point3d(
                            it.pose1.x.toFloat(), it.pose1.y.toFloat(), it.pose1.z.toFloat()
                        ), Point3d(
                            it.pose2.x.toFloat(), it.pose2.y.toFloat(), it.pose2.z.toFloat()
                        ), Point3d(
                            it.pose3.x.toFloat(), it.pose3.y.toFloat(), it.pose3.z.toFloat()
                        ), Point3d(
                            it.pose4.x.toFloat(), it.pose4.y.toFloat(), it.pose4.z.toFloat()
                        )
                    )
                    val tiltedCuboidData = this.toByteList(
                        SetTolZone.Region.TiltedCuboid::class, nowRegion
                    )

                    val region =
                        tiltedCuboidData + (tiltedCuboidData.size until 100).map { 0.toByte() }
                    zoneList.add(SetTolZone.Zone(nowCoordinate, 3, region))

                    val nowLimit = SetTolZone.Limit(
                        listOf(
                            it.direction.x.toFloat(),
                            it.direction.y.toFloat(),
                            it.direction.z.toFloat()
                        ), it.angle.toFloat()
                    )
                    limitList.add(nowLimit)
                }
            }

            else -> {
            }
        }
    }

    // Pads the enable flags with 0 to ten entries. Lists that are already longer are left
    // unchanged.
    enableList.addAll((enableList.size..9).map { 0.toShort() })
    // Each padding zone is a zero-radius sphere at the origin with coordinate 0 and shape code 0.
    // It is serialized and padded to 100 bytes like a real zone, and is built anew for each
    // padding entry.
    zoneList.addAll((zoneList.size..9).map {
        with(ioController.engine.definitionJar) {
            val nowRegion = SetTolZone.Region.Sphere(
                0f, Point3d(
                    0f, 0f, 0f
                )
            )

            val sphereData = this.toByteList(
                SetTolZone.Region.Sphere::class, nowRegion
            )

            val region = sphereData + (sphereData.size until 100).map { 0.toByte() }

            SetTolZone.Zone(0, 0, region)
        }
    })
    // Padding limits have a zero direction and a zero angle, matching the padded zones and flags
    // index by index.
    limitList.addAll((limitList.size..9).map {
        SetTolZone.Limit(listOf(0f, 0f, 0f), 0f)
    })

    // The result is whatever sendSetTolZone reports. Nothing here checks or retries it.
    return this.sendSetTolZone(
        enableList, zoneList, limitList
    )
}
