/*
 * Holds one named distance setting: its value, a tolerance range, a direction type, and regions A
 * and B, each given by four crop corner points.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import javafx.geometry.Point2D

/**
 * The name, value, type and both tolerances must be passed; all eight crop corners default to the
 * origin.
 */
data class DistanceTool(
    var distanceName: String,
    var distanceValue: Double,
    var distanceType: DistanceType,
    var distanceToleranceFrom: Double,
    var distanceToleranceTo: Double,

    // crop corners of regions A and B
    var aCropPointA: Point2D = Point2D(0.0, 0.0),
    var aCropPointB: Point2D = Point2D(0.0, 0.0),
    var aCropPointC: Point2D = Point2D(0.0, 0.0),
    var aCropPointD: Point2D = Point2D(0.0, 0.0),
    var bCropPointA: Point2D = Point2D(0.0, 0.0),
    var bCropPointB: Point2D = Point2D(0.0, 0.0),
    var bCropPointC: Point2D = Point2D(0.0, 0.0),
    var bCropPointD: Point2D = Point2D(0.0, 0.0)
)
