/*
 * Builds a safe-zone request from one collaborative workspace and sends it through the client
 * manager. The workspace's two planes and three selection points are read as coordinate strings.
 * Unused entries, or every entry when `enable` is false, are overwritten with a fixed constant.
 * The strings are then parsed to floats and wrapped in a single space region and zone. The
 * function returns `sendSetSafeZone`'s result, or false without sending when the item is any other
 * kind.
 */
package dra.smartcontroller.view.workcellmanager.extension

import dra.drcf.client.packet.Point2d
import dra.drcf.client.packet.Point2dTwo
import dra.drcf.client.packet.SetSafeZone
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.robot.collaborativeWorkspace.CollaborativeWorkspace
import dra.engine.communicator.ClientManager
import dra.smartcontroller.view.workcellmanager.components.workcellToCharCoordinate

// The safe-zone request for a single collaborative workspace is built from its
// planes and selections, and then sent through the client manager.
suspend fun ClientManager.buildSingleSetSafeZone(
    item: WorkcellItem,
    enable: Boolean
): Boolean {
    // Stays null unless the item is a CollaborativeWorkspace, which makes the guard below return
    // false without sending anything.
    var zoneList: List<SetSafeZone.Zone>? = null
    if (item is CollaborativeWorkspace) {
        // set safezone 데이터를 만들어준다.
        val plane1Use = item.plane1Use
        // These are string values, declared `var` so the checks below can replace them before
        // parsing.
        var point1X = item.point1.x
        var point1Y = item.point1.y
        var point2X = item.point2.x
        var point2Y = item.point2.y
        val plane2Use = item.plane2Use
        var point3X = item.point3.x
        var point3Y = item.point3.y
        var point4X = item.point4.x
        var point4Y = item.point4.y
        val selection1Usable = item.selection1Usable
        var selectionPoint1X = item.selectionPoint1.x
        var selectionPoint1Y = item.selectionPoint1.y
        val selection2Usable = item.selection2Usable
        var selectionPoint2X = item.selectionPoint2.x
        var selectionPoint2Y = item.selectionPoint2.y
        val selection3Usable = item.selection3Usable
        var selectionPoint3X = item.selectionPoint3.x
        var selectionPoint3Y = item.selectionPoint3.y

        // 사용안하면 끌것
        if (!plane1Use) {
            // Each flag clears only its own points: a disabled plane 1 replaces both of its
            // corners, while plane 2 and the selections keep their stored values.
            point1X = "10000.0"
            point1Y = "10000.0"
            point2X = "10000.0"
            point2Y = "10000.0"
        }
        if (!plane2Use) {
            point3X = "10000.0"
            point3Y = "10000.0"
            point4X = "10000.0"
            point4Y = "10000.0"
        }
        if (!selection1Usable) {
            selectionPoint1X = "10000.0"
            selectionPoint1Y = "10000.0"
        }
        if (!selection2Usable) {
            selectionPoint2X = "10000.0"
            selectionPoint2Y = "10000.0"
        }
        if (!selection3Usable) {
            selectionPoint3X = "10000.0"
            selectionPoint3Y = "10000.0"
        }
        // This check comes after the per-entry checks and overrides them, so all fourteen
        // coordinates get the constant, even for planes and selections marked as used.
        if (!enable) {
            point1X = "10000.0"
            point1Y = "10000.0"
            point2X = "10000.0"
            point2Y = "10000.0"
            point3X = "10000.0"
            point3Y = "10000.0"
            point4X = "10000.0"
            point4Y = "10000.0"
            selectionPoint1X = "10000.0"
            selectionPoint1Y = "10000.0"
            selectionPoint2X = "10000.0"
            selectionPoint2Y = "10000.0"
            selectionPoint3X = "10000.0"
            selectionPoint3Y = "10000.0"
        }

        // `toFloat` throws NumberFormatException on a stored string that is not a number; for
        // example "12.5" becomes 12.5f, and the constant always parses.
        val point1 = Point2dTwo(
            point1X.toFloat(), point1Y.toFloat(),
            point2X.toFloat(), point2Y.toFloat()
        )
        val point2 = Point2dTwo(
            point3X.toFloat(), point3Y.toFloat(),
            point4X.toFloat(), point4Y.toFloat()
        )
        val selectionPoint1 = Point2d(selectionPoint1X.toFloat(), selectionPoint1Y.toFloat())
        val selectionPoint2 = Point2d(selectionPoint2X.toFloat(), selectionPoint2Y.toFloat())
        val selectionPoint3 = Point2d(selectionPoint3X.toFloat(), selectionPoint3Y.toFloat())
        // Both planes and all three selection points go into one region, so the zone list always
        // holds exactly one zone with one region.
        val spaceRegion = SetSafeZone.Region.Space(
            point1, point2, selectionPoint1,
            selectionPoint2, selectionPoint3
        )
        val regionList2 = listOf(spaceRegion)
        zoneList = listOf<SetSafeZone.Zone>(SetSafeZone.Zone(regionList2))
    }
    // After the block, zoneList is non-null exactly when the item is a CollaborativeWorkspace, so
    // this returns false only for other item types.
    if (item !is CollaborativeWorkspace || zoneList == null) return false
    return sendSetSafeZone(
        workcellToCharCoordinate(
            (item as CollaborativeWorkspace)
                .coordinate
        ), zoneList!!
    )
}
