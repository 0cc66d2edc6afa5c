/*
 * Turns a multi-plane workcell item into the flat numeric arguments that
 * AbstractSimulator.showPolygonPrismZone takes, as a private extension on AbstractSimulator. It
 * first sets the simulator's coordinate type from the item, then builds ten padded end-pose slots,
 * and finally passes them with the heights, valid space, color and id in a single call.
 */
package dra.smartcontroller.simulator

import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsMultiPlane
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.Plane
import javafx.scene.paint.Color

// Draws a polygon prism zone for a multi-plane workcell item: reads the item's
// coordinate type, valid space, lower and upper heights and up to ten plane end poses
// (missing planes become 0.0), then hands them to the simulator.
private fun AbstractSimulator.polygonPrismShow(item : WorkcellItem?, color : Color) {
	// A null item, or one that is not IsMultiPlane, draws nothing.
	if (item is dra.dsl.workcell.WorkcellItem) {
		if (item is IsMultiPlane) {
			// The coordinate type is set on the simulator before the zone is shown.
			setCoordType(item.coordinate)

			// This cast is unchecked, so an item that is not HasValidSpace throws
			// ClassCastException.
			val validSpace = (item as HasValidSpace).validSpace.packetCode.toInt()
			// A z value that cannot be parsed falls back to 0.0, so "abc" gives 0.0 and "12.5"
			// gives 12.5.
			val lowerHeight = item.lower.z.toDoubleOrNull() ?: 0.0
			val upperHeight = item.upper.z.toDoubleOrNull() ?: 0.0

			// Each of the ten blocks below always adds exactly one entry, so the list ends with
			// ten poses and indexes 0 to 9 are always valid. Any planes beyond the tenth are
			// ignored.
			val planeEndPoses = mutableListOf<PosePoint>()
			// Each coordinate is parsed to Double and written back as text, so "5" becomes "5.0".
			// A missing plane or an unparsable value becomes "0.0".
			with(if (item.planes.size >= 1) (item.planes[0]) else null)
			{ planeEndPoses.add(PosePoint(this?.endPose?.x?.toDoubleOrNull()?.toString()?: 0.0.toString(), this?.endPose?.y?.toDoubleOrNull()?.toString() ?: 0.0.toString())) }
			with(if (item.planes.size >= 2) (item.planes[1]) else null)
			{ planeEndPoses.add(PosePoint(this?.endPose?.x?.toDoubleOrNull()?.toString()?: 0.0.toString(), this?.endPose?.y?.toDoubleOrNull()?.toString() ?: 0.0.toString())) }
			with(if (item.planes.size >= 3) (item.planes[2]) else null)
			{ planeEndPoses.add(PosePoint(this?.endPose?.x?.toDoubleOrNull()?.toString()?: 0.0.toString(), this?.endPose?.y?.toDoubleOrNull()?.toString() ?: 0.0.toString())) }
			with(if (item.planes.size >= 4) (item.planes[3]) else null)
			{ planeEndPoses.add(PosePoint(this?.endPose?.x?.toDoubleOrNull()?.toString()?: 0.0.toString(), this?.endPose?.y?.toDoubleOrNull()?.toString() ?: 0.0.toString())) }
			with(if (item.planes.size >= 5) (item.planes[4]) else null)
			{ planeEndPoses.add(PosePoint(this?.endPose?.x?.toDoubleOrNull()?.toString()?: 0.0.toString(), this?.endPose?.y?.toDoubleOrNull()?.toString() ?: 0.0.toString())) }
			with(if (item.planes.size >= 6) (item.planes[5]) else null)
			{ planeEndPoses.add(PosePoint(this?.endPose?.x?.toDoubleOrNull()?.toString()?: 0.0.toString(), this?.endPose?.y?.toDoubleOrNull()?.toString() ?: 0.0.toString())) }
			with(if (item.planes.size >= 7) (item.planes[6]) else null)
			{ planeEndPoses.add(PosePoint(this?.endPose?.x?.toDoubleOrNull()?.toString()?: 0.0.toString(), this?.endPose?.y?.toDoubleOrNull()?.toString() ?: 0.0.toString())) }
			with(if (item.planes.size >= 8) (item.planes[7]) else null)
			{ planeEndPoses.add(PosePoint(this?.endPose?.x?.toDoubleOrNull()?.toString()?: 0.0.toString(), this?.endPose?.y?.toDoubleOrNull()?.toString() ?: 0.0.toString())) }
			with(if (item.planes.size >= 9) (item.planes[8]) else null)
			{ planeEndPoses.add(PosePoint(this?.endPose?.x?.toDoubleOrNull()?.toString()?: 0.0.toString(), this?.endPose?.y?.toDoubleOrNull()?.toString() ?: 0.0.toString())) }
			with(if (item.planes.size >= 10) (item.planes[9]) else null)
			{ planeEndPoses.add(PosePoint(this?.endPose?.x?.toDoubleOrNull()?.toString()?: 0.0.toString(), this?.endPose?.y?.toDoubleOrNull()?.toString() ?: 0.0.toString())) }

			val end1X = planeEndPoses[0].x.toDouble()
			val end1Y = planeEndPoses[0].y.toDouble()
			val end2X = planeEndPoses[1].x.toDouble()
			val end2Y = planeEndPoses[1].y.toDouble()
			val end3X = planeEndPoses[2].x.toDouble()
			val end3Y = planeEndPoses[2].y.toDouble()
			val end4X = planeEndPoses[3].x.toDouble()
			val end4Y = planeEndPoses[3].y.toDouble()
			val end5X = planeEndPoses[4].x.toDouble()
			val end5Y = planeEndPoses[4].y.toDouble()
			val end6X = planeEndPoses[5].x.toDouble()
			val end6Y = planeEndPoses[5].y.toDouble()
			val end7X = planeEndPoses[6].x.toDouble()
			val end7Y = planeEndPoses[6].y.toDouble()
			val end8X = planeEndPoses[7].x.toDouble()
			val end8Y = planeEndPoses[7].y.toDouble()
			val end9X = planeEndPoses[8].x.toDouble()
			val end9Y = planeEndPoses[8].y.toDouble()
			val end10X = planeEndPoses[9].x.toDouble()
			val end10Y = planeEndPoses[9].y.toDouble()
			val itemID = item.id.toString()

			// The first argument is the item's real plane count, not ten. With three planes, for
			// example, it is 3, and slots 4 to 10 hold the 0.0 padding.
			showPolygonPrismZone(
				item.planes.size,
				end1X, end1Y, end2X, end2Y, end3X, end3Y, end4X, end4Y, end5X, end5Y, end6X, end6Y, end7X, end7Y, end8X, end8Y, end9X, end9Y, end10X, end10Y,
				lowerHeight, upperHeight, color, itemID, validSpace
			)
		}
	}
}
