/*
 * Turns an operating-space polyhedron item into a fixed list of six 2D point pairs plus two height
 * bounds. The first pair comes from the plane1 poses, and the next five come from the first five
 * entries of planesPoint. Every coordinate is parsed to a Double and written back as text, so the
 * output uses one number format. The heights come from the z values of the two plane0 poses.
 */
package dra.smartcontroller.simulator

import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.robot.operationSpace.OperatingSpacePolyhedron

// Reads the plane poses and the upper and lower heights of a polyhedron item
// into a triple of pose pairs and two bounds, and falls back to zeros where
// values are missing.

private fun toNumber(text: String?): Double = text?.toDoubleOrNull() ?: 0.0

/**
 * A non-null item must be an OperatingSpacePolyhedron, because the cast below throws for any other
 * WorkcellItem.
 */
internal fun polyheadronData(item: WorkcellItem?): Triple<List<Pair<PosePoint, PosePoint>>, Double, Double> {
    when (item) {
        // A null item gives an empty list, while any polyhedron always gives exactly six pairs.
        null -> return Triple(emptyList(), 0.0, 0.0)

        else -> {
            return (item as OperatingSpacePolyhedron).run {
                val list = mutableListOf<Pair<PosePoint, PosePoint>>()
                // The round trip through toNumber normalizes text, so "3" comes back as "3.0".
                val x1 = toNumber(plane1pose1.x)
                val y1 = toNumber(plane1pose1.y)
                val x2 = toNumber(plane1pose2.x)
                val y2 = toNumber(plane1pose2.y)
                list.add(Pair(PosePoint(x1.toString(), y1.toString()), PosePoint(x2.toString(), y2.toString())))
                // With two planes, the pairs at indexes 3 to 5 are zero points "0.0","0.0".
                // Entries past the fifth are ignored, and only the second component of each entry
                // is read.
                val size = planesPoint.size
                val x11 = if (size >= 1) toNumber(planesPoint[0].second.first.x) else 0.0
                val y11 = if (size >= 1) toNumber(planesPoint[0].second.first.y) else 0.0
                val x12 = if (size >= 1) toNumber(planesPoint[0].second.second.x) else 0.0
                val y12 = if (size >= 1) toNumber(planesPoint[0].second.second.y) else 0.0
                list.add(Pair(PosePoint(x11.toString(), y11.toString()), PosePoint(x12.toString(), y12.toString())))
                val x21 = if (size >= 2) toNumber(planesPoint[1].second.first.x) else 0.0
                val y21 = if (size >= 2) toNumber(planesPoint[1].second.first.y) else 0.0
                val x22 = if (size >= 2) toNumber(planesPoint[1].second.second.x) else 0.0
                val y22 = if (size >= 2) toNumber(planesPoint[1].second.second.y) else 0.0
                list.add(Pair(PosePoint(x21.toString(), y21.toString()), PosePoint(x22.toString(), y22.toString())))
                val x31 = if (size >= 3) toNumber(planesPoint[2].second.first.x) else 0.0
                val y31 = if (size >= 3) toNumber(planesPoint[2].second.first.y) else 0.0
                val x32 = if (size >= 3) toNumber(planesPoint[2].second.second.x) else 0.0
                val y32 = if (size >= 3) toNumber(planesPoint[2].second.second.y) else 0.0
                list.add(Pair(PosePoint(x31.toString(), y31.toString()), PosePoint(x32.toString(), y32.toString())))
                val x41 = if (size >= 4) toNumber(planesPoint[3].second.first.x) else 0.0
                val y41 = if (size >= 4) toNumber(planesPoint[3].second.first.y) else 0.0
                val x42 = if (size >= 4) toNumber(planesPoint[3].second.second.x) else 0.0
                val y42 = if (size >= 4) toNumber(planesPoint[3].second.second.y) else 0.0
                list.add(Pair(PosePoint(x41.toString(), y41.toString()), PosePoint(x42.toString(), y42.toString())))
                val x51 = if (size >= 5) toNumber(planesPoint[4].second.first.x) else 0.0
                val y51 = if (size >= 5) toNumber(planesPoint[4].second.first.y) else 0.0
                val x52 = if (size >= 5) toNumber(planesPoint[4].second.second.x) else 0.0
                val y52 = if (size >= 5) toNumber(planesPoint[4].second.second.y) else 0.0
                list.add(Pair(PosePoint(x51.toString(), y51.toString()), PosePoint(x52.toString(), y52.toString())))
                // Nothing checks that minZ is at most maxZ.
                val maxZ = toNumber(plane0pose1.z)
                val minZ = toNumber(plane0pose2.z)
                // The Triple holds minZ before maxZ, the reverse of the order in which they were
                // read.
                Triple(list, minZ, maxZ)
            }
        }
    }
}
