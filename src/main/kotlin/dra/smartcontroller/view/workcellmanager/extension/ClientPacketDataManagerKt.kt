/*
 * Builds and sends the robot's full protected-zone table from the current workcell, so one zone's
 * enabled flag can change while every other zone keeps its stored state. Each robot-category item
 * that is a cuboid, polygon prism or sphere becomes a serialized region. That region is tagged
 * with a shape code and the item's coordinate, and paired with an enable flag at the same index.
 * Both lists are then padded with disabled filler entries up to ten before the send, and the
 * send's result is returned.
 */
package dra.smartcontroller.view.workcellmanager.extension

import dra.drcf.client.packet.Point2d
import dra.drcf.client.packet.Point3d
import dra.drcf.client.packet.SetProtectedZone
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.static_.robot.protectedZone.ProtectedZoneCuboid
import dra.dsl.workcell.static_.robot.protectedZone.ProtectedZonePolygonPrism
import dra.dsl.workcell.static_.robot.protectedZone.ProtectedZoneSphere
import dra.engine.IoController
import dra.engine.communicator.ClientManager
import dra.smartcontroller.view.workcellmanager.components.workcellToCharCoordinate
import javafx.geometry.Point3D
import tornadofx.find
import kotlin.math.max
import kotlin.math.min

// Collects the protected zones of the robot items, pads them to ten entries each zero-filled to 100 bytes,
// and sends them with the enabled state of the given item replaced by `enable`.
suspend fun ClientManager.buildSingleSetProjectedZone(item : dra.dsl.workcell.WorkcellItem, enable : Boolean) : Boolean {
    // The workcell manager is read through the IoController found here; items with no entry in its
    // map group under a null key and are dropped.
    val io = find<IoController>()
    val groups = io.engine.workCellManager.all().groupBy{ workcellItem->
        io.engine.workCellManager.map[workcellItem]?.category?.mainCategory
    }

    // Only robot-category items are considered; a workcell with none yields ten filler zones.
    val robotList : List<dra.dsl.workcell.WorkcellItem> = groups[dra.dsl.workcell.WorkcellMainCategory.Robot] ?: emptyList()

    val enableList = arrayListOf<Short>()
    val zoneList = arrayListOf<SetProtectedZone.Zone>()

    for(workcellItem in robotList){
        val zoneEnable : Short = if (workcellItem.enable) 1 else 0
        // The item whose id matches `item` takes `enable`; every other zone keeps its own stored
        // flag.
        val nowItemEnabled : Short = if(workcellItem.id == item.id) if(enable) 1 else 0 else zoneEnable
        // Items of other types are skipped and add nothing to either list, which keeps enableList
        // and zoneList index-aligned.
        if (workcellItem is ProtectedZoneCuboid) {
            enableList.add(nowItemEnabled)

            val pos1 = workcellItem.pose1
            val pos2 = workcellItem.pose2
            // Taking the min and max per axis makes the corners independent of which pose came
            // first; pose1.x 300 and pose2.x 100 give the range 100 to 300.
            val minX = min(pos1.x.toDouble(), pos2.x.toDouble()).toFloat()
            val minY = min(pos1.y.toDouble(), pos2.y.toDouble()).toFloat()
            val minZ = min(pos1.z.toDouble(), pos2.z.toDouble()).toFloat()
            val maxX = max(pos1.x.toDouble(), pos2.x.toDouble()).toFloat()
            val maxY = max(pos1.y.toDouble(), pos2.y.toDouble()).toFloat()
            val maxZ = max(pos1.z.toDouble(), pos2.z.toDouble()).toFloat()
            val pos = io.engine.definitionJar.toByteList(SetProtectedZone.Region.Cuboid::class, SetProtectedZone.Region.Cuboid(
                Point3d(minX, minY, minZ),
                Point3d(maxX, maxY, maxZ)
            ))

            zoneList.add(
                SetProtectedZone.Zone(
                    workcellToCharCoordinate(workcellItem.coordinate),
                    2,
                    pos + (pos.size until 100).map { 0.toByte() }.toList()
                )
            )

        } else if (workcellItem is ProtectedZonePolygonPrism) {
            enableList.add(nowItemEnabled)

            val posList = arrayListOf<Point2d>()
            // Only the x and y of each plane point are sent.
            workcellItem.planesPoint.forEach { posList.add(Point2d(it.second.x.toFloat(), it.second.y.toFloat()))  }
            // Pads the point list to ten with origin points, while the count field below carries
            // the real number of points: 4 points plus 6 fillers are sent with count 4.
            posList.addAll((posList.size .. 9).map { Point2d(0f, 0f) })

            val pos = io.engine.definitionJar.toByteList(SetProtectedZone.Region.Polygon::class, SetProtectedZone.Region.Polygon(
                workcellItem.planesPoint.size.toShort(),
                posList,
                workcellItem.plane0pose2.z.toFloat(),
                workcellItem.plane0pose1.z.toFloat()
                )
            )

            zoneList.add(
                SetProtectedZone.Zone(
                    workcellToCharCoordinate(workcellItem.coordinate),
                    4,
                    pos + (pos.size until 100).map { 0.toByte() }
                )
            )
        } else if(workcellItem is ProtectedZoneSphere){
            enableList.add(nowItemEnabled)

            val centerX : Double
            val centerY : Double
            val centerZ : Double

            // With radiusSelected, pose2 is the center and pose1 lies on the surface.
            if(workcellItem.radiusSelected){ //RPY 고려안함.
                centerX = workcellItem.pose2.x.toDouble()
                centerY = workcellItem.pose2.y.toDouble()
                centerZ = workcellItem.pose2.z.toDouble()
            }else{
                // Otherwise the two poses are opposite ends of a diameter: pose1 (0,0,0) and pose2
                // (200,0,0) give center (100,0,0).
                centerX = (workcellItem.pose1.x.toDouble() + workcellItem.pose2.x.toDouble()) / 2
                centerY = (workcellItem.pose1.y.toDouble() + workcellItem.pose2.y.toDouble()) / 2
                centerZ = (workcellItem.pose1.z.toDouble() + workcellItem.pose2.z.toDouble()) / 2 //RPY 고려안함.
            }

            val centerP = Point3D(centerX, centerY, centerZ)

            // In both cases the radius is the distance from the center to pose1, so the example
            // above gives 100.
            val radius = centerP.distance(workcellItem.pose1.x.toDouble(), workcellItem.pose1.y.toDouble(), workcellItem.pose1.z.toDouble())

            val pos = io.engine.definitionJar.toByteList(SetProtectedZone.Region.Sphere::class, SetProtectedZone.Region.Sphere(
                radius.toFloat(),
                Point3d(centerX.toFloat(), centerY.toFloat(), centerZ.toFloat())
            ))


            zoneList.add(
                SetProtectedZone.Zone(
                    workcellToCharCoordinate(workcellItem.coordinate),
                    0,
                    pos + (pos.size until 100).map { 0.toByte() }.toList()
                )
            )
        }
    }

    // Unused enable slots are set to 0; with more than ten zones the range is empty and nothing is
    // added.
    enableList.addAll((enableList.size .. 9).map { 0.toShort() })

    // Filler zones are radius-zero spheres at the origin with coordinate 0 and shape code 0, also
    // padded to 100 bytes.
    for(i in zoneList.size .. 9) {
        val pos = io.engine.definitionJar.toByteList(SetProtectedZone.Region.Sphere::class, SetProtectedZone.Region.Sphere(
            0f,
            Point3d(0f, 0f, 0f)
        ))
        zoneList.add(
            SetProtectedZone.Zone(
                0,
                0,
                pos + (pos.size until 100).map { 0.toByte() }.toList()
            )
        )
    }


    return sendSetProtectedZone(enableList, zoneList)
}
