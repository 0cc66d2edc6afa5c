package dra.smartcontroller.simulator

import dra.dsl.workcell.HasCollaborativeWorkspace
import dra.dsl.workcell.HasFourPose
import dra.dsl.workcell.HasPolygon
import dra.dsl.workcell.HasSphere
import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellItem

// Always yields ten polygon points; points beyond the defined count are filled with 0.0
internal fun <T> T?.polygonData(): Triple<Int, List<PosePoint>, Pair<Double, Double>>
        where T : WorkcellItem, T : HasPolygon {
    // A null item yields a count of 0, no points and both heights 0.0, unlike the ten-point list
    // built for a real item.
    return if (this == null) {
        Triple(0, emptyList(), Pair(0.0, 0.0))
    } else {
        var planeCnt = 0
        val polygonPoint: ArrayList<PosePoint> = arrayListOf()
        // The count is the full size of planesPoint and is returned unclipped, so with 12 entries
        // the result reports 12 while only entries 0 to 9 become points.
        planeCnt = this.planesPoint.size
        // Each block checks its index against planeCnt before calling get, so a short list never
        // goes out of range; with planeCnt 3, indexes 0 to 2 are parsed and 3 to 9 become ("0.0",
        // "0.0"). Only the x and y of each entry's second element are used.
        polygonPoint.add(
            PosePoint(
                (if (0 < planeCnt) this.planesPoint.get(0).second.x.toDoubleOrNull()
                    ?: 0.0 else 0.0).toString(),
                (if (0 < planeCnt) this.planesPoint.get(0).second.y.toDoubleOrNull()
                    ?: 0.0 else 0.0).toString()
            )
        )
        polygonPoint.add(
            PosePoint(
                (if (1 < planeCnt) this.planesPoint.get(1).second.x.toDoubleOrNull()
                    ?: 0.0 else 0.0).toString(),
                (if (1 < planeCnt) this.planesPoint.get(1).second.y.toDoubleOrNull()
                    ?: 0.0 else 0.0).toString()
            )
        )
        polygonPoint.add(
            PosePoint(
                (if (2 < planeCnt) this.planesPoint.get(2).second.x.toDoubleOrNull()
                    ?: 0.0 else 0.0).toString(),
                (if (2 < planeCnt) this.planesPoint.get(2).second.y.toDoubleOrNull()
                    ?: 0.0 else 0.0).toString()
            )
        )
        polygonPoint.add(
            PosePoint(
                (if (3 < planeCnt) this.planesPoint.get(3).second.x.toDoubleOrNull()
                    ?: 0.0 else 0.0).toString(),
                (if (3 < planeCnt) this.planesPoint.get(3).second.y.toDoubleOrNull()
                    ?: 0.0 else 0.0).toString()
            )
        )
        polygonPoint.add(
            PosePoint(
                (if (4 < planeCnt) this.planesPoint.get(4).second.x.toDoubleOrNull()
                    ?: 0.0 else 0.0).toString(),
                (if (4 < planeCnt) this.planesPoint.get(4).second.y.toDoubleOrNull()
                    ?: 0.0 else 0.0).toString()
            )
        )
        polygonPoint.add(
            PosePoint(
                (if (5 < planeCnt) this.planesPoint.get(5).second.x.toDoubleOrNull()
                    ?: 0.0 else 0.0).toString(),
                (if (5 < planeCnt) this.planesPoint.get(5).second.y.toDoubleOrNull()
                    ?: 0.0 else 0.0).toString()
            )
        )
        polygonPoint.add(
            PosePoint(
                (if (6 < planeCnt) this.planesPoint.get(6).second.x.toDoubleOrNull()
                    ?: 0.0 else 0.0).toString(),
                (if (6 < planeCnt) this.planesPoint.get(6).second.y.toDoubleOrNull()
                    ?: 0.0 else 0.0).toString()
            )
        )
        polygonPoint.add(
            PosePoint(
                (if (7 < planeCnt) this.planesPoint.get(7).second.x.toDoubleOrNull()
                    ?: 0.0 else 0.0).toString(),
                (if (7 < planeCnt) this.planesPoint.get(7).second.y.toDoubleOrNull()
                    ?: 0.0 else 0.0).toString()
            )
        )
        polygonPoint.add(
            PosePoint(
                (if (8 < planeCnt) this.planesPoint.get(8).second.x.toDoubleOrNull()
                    ?: 0.0 else 0.0).toString(),
                (if (8 < planeCnt) this.planesPoint.get(8).second.y.toDoubleOrNull()
                    ?: 0.0 else 0.0).toString()
            )
        )
        polygonPoint.add(
            PosePoint(
                (if (9 < planeCnt) this.planesPoint.get(9).second.x.toDoubleOrNull()
                    ?: 0.0 else 0.0).toString(),
                (if (9 < planeCnt) this.planesPoint.get(9).second.y.toDoubleOrNull()
                    ?: 0.0 else 0.0).toString()
            )
        )
        // Both heights come only from the z of the two plane0 poses, and an unparseable z becomes
        // 0.0.
        val height1 = this.plane0pose1.z.toDoubleOrNull() ?: 0.0
        val height2 = this.plane0pose2.z.toDoubleOrNull() ?: 0.0
        Triple(planeCnt, polygonPoint, Pair(height2, height1))   // first: lower (plane0pose2), second: upper (plane0pose1)
    }
}

/**
 * Returns the radiusSelected flag plus pose1 and pose2 as three-axis points, each coordinate
 * normalized through a Double. A null item gives false and two default PosePoints.
 */
internal fun <T> T?.sphereData(): Triple<Boolean, PosePoint, PosePoint>
        where T : WorkcellItem, T : HasSphere {
    return if (this == null) {
        Triple(false, PosePoint(), PosePoint())
    } else {
        // Fields are read directly from the item each call, so the result reflects the item at
        // call time and does not track later changes.
        Triple(
            this.radiusSelected,
            PosePoint(
                (this.pose1.x.toDoubleOrNull() ?: 0.0).toString(),
                (this.pose1.y.toDoubleOrNull() ?: 0.0).toString(),
                (this.pose1.z.toDoubleOrNull() ?: 0.0).toString(),
            ),
            PosePoint(
                (this.pose2.x.toDoubleOrNull() ?: 0.0).toString(),
                (this.pose2.y.toDoubleOrNull() ?: 0.0).toString(),
                (this.pose2.z.toDoubleOrNull() ?: 0.0).toString()
            ),
        )
    }
}

/**
 * Groups the four poses as (pose1, pose2) and (pose3, pose4), each coordinate normalized through a
 * Double. A null item gives four default PosePoints in the same nested shape.
 */
internal fun <T> T?.tiledCuboidData(): Pair<Pair<PosePoint,PosePoint>,Pair<PosePoint,PosePoint>>
        where T : WorkcellItem, T : HasFourPose {
    return if (this == null) {
        Pair(
            Pair(PosePoint(),PosePoint()),
            Pair(PosePoint(),PosePoint())
        )
    } else {
        Pair(
            Pair(
                PosePoint(
                    (this.pose1.x.toDoubleOrNull() ?: 0.0).toString(),
                    (this.pose1.y.toDoubleOrNull() ?: 0.0).toString(),
                    (this.pose1.z.toDoubleOrNull() ?: 0.0).toString(),
                ),PosePoint(
                    (this.pose2.x.toDoubleOrNull() ?: 0.0).toString(),
                    (this.pose2.y.toDoubleOrNull() ?: 0.0).toString(),
                    (this.pose2.z.toDoubleOrNull() ?: 0.0).toString(),
                )
            ),
            Pair(
                PosePoint(
                    (this.pose3.x.toDoubleOrNull() ?: 0.0).toString(),
                    (this.pose3.y.toDoubleOrNull() ?: 0.0).toString(),
                    (this.pose3.z.toDoubleOrNull() ?: 0.0).toString(),
                ),PosePoint(
                    (this.pose4.x.toDoubleOrNull() ?: 0.0).toString(),
                    (this.pose4.y.toDoubleOrNull() ?: 0.0).toString(),
                    (this.pose4.z.toDoubleOrNull() ?: 0.0).toString(),
                )
            )
        )
    }
}

/**
 * A null item yields an empty map rather than null, so callers can always iterate or merge the
 * result.
 */
internal fun <T> T?.collaborativeWorkspaceData(): HashMap<AbstractSimulator.WCM_KEY, String>
        where T : WorkcellItem, T : HasCollaborativeWorkspace {
    // linkedMapOf keeps insertion order, so iterating the map visits keys in the order they are
    // put below.
    val map: HashMap<AbstractSimulator.WCM_KEY, String> = linkedMapOf()
    if (this != null) {
        // Boolean flags are written as "1" for true and "0" for false; plane 1 takes its start and
        // end from point1 and point2.
        map.put(
            AbstractSimulator.WCM_KEY.CWS_PLANE1YN ,
            if (this.plane1Use) "1" else "0"
        )
        // Coordinates are stored as the item's raw strings, so an empty or non-numeric value
        // passes through unchanged, unlike the parsed values in the other functions.
        map.put(
            AbstractSimulator.WCM_KEY.CWS_PLANE1STX,
            this.point1.x
        )
        map.put(
            AbstractSimulator.WCM_KEY.CWS_PLANE1STY,
            this.point1.y
        )
        map.put(
            AbstractSimulator.WCM_KEY.CWS_PLANE1EDX,
            this.point2.x
        )
        map.put(
            AbstractSimulator.WCM_KEY.CWS_PLANE1EDY,
            this.point2.y
        )
        // Plane 2 follows the same layout as plane 1, taking its start and end from point3 and
        // point4.
        map.put(
            AbstractSimulator.WCM_KEY.CWS_PLANE2YN ,
            if (this.plane2Use) "1" else "0"
        )
        map.put(
            AbstractSimulator.WCM_KEY.CWS_PLANE2STX,
            this.point3.x
        )
        map.put(
            AbstractSimulator.WCM_KEY.CWS_PLANE2STY,
            this.point3.y
        )
        map.put(
            AbstractSimulator.WCM_KEY.CWS_PLANE2EDX,
            this.point4.x
        )
        map.put(
            AbstractSimulator.WCM_KEY.CWS_PLANE2EDY,
            this.point4.y
        )
        // Each of the three selection points gets its own usable flag followed by its x and y.
        map.put(
            AbstractSimulator.WCM_KEY.CWS_POINT1YN ,
            if (this.selection1Usable) "1" else "0"
        )
        map.put(
            AbstractSimulator.WCM_KEY.CWS_POINT1X,
            this.selectionPoint1.x
        )
        map.put(
            AbstractSimulator.WCM_KEY.CWS_POINT1Y,
            this.selectionPoint1.y
        )
        map.put(
            AbstractSimulator.WCM_KEY.CWS_POINT2YN ,
            if (this.selection2Usable) "1" else "0"
        )
        map.put(
            AbstractSimulator.WCM_KEY.CWS_POINT2X,
            this.selectionPoint2.x
        )
        map.put(
            AbstractSimulator.WCM_KEY.CWS_POINT2Y,
            this.selectionPoint2.y
        )
        map.put(
            AbstractSimulator.WCM_KEY.CWS_POINT3YN ,
            if (this.selection3Usable) "1" else "0"
        )
        map.put(
            AbstractSimulator.WCM_KEY.CWS_POINT3X,
            this.selectionPoint3.x
        )
        map.put(
            AbstractSimulator.WCM_KEY.CWS_POINT3Y,
            this.selectionPoint3.y
        )
        // The reduction ratio is the only non-string field here and is written with its own
        // toString.
        map.put(
            AbstractSimulator.WCM_KEY.CWS_REDUCTION_RATIO,
            this.speedReductionRatio.toString()
        )
        // The item's name is written last under a common key shared with other item kinds.
        map.put(
            AbstractSimulator.WCM_KEY.CMN_ITEMNAME ,
            this.name
        )
    }
    return map
}
