/*
 * Holds one angle check's settings: a name, nominal value, two tolerance bounds and two groups of
 * four crop points.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import javafx.geometry.Point2D

/**
 * Fields are var, so edits reach every holder of a shared instance; points default to the origin.
 */
data class AngleTool(
    var angleName: String,
    var angleValue: Double = 0.0,
    var angleToleranceFrom: Double = 0.0,
    var angleToleranceTo: Double = 0.0,
    var aCropPointA: Point2D = Point2D(0.0, 0.0),
    var aCropPointB: Point2D = Point2D(0.0, 0.0),
    var aCropPointC: Point2D = Point2D(0.0, 0.0),
    var aCropPointD: Point2D = Point2D(0.0, 0.0),
    var bCropPointA: Point2D = Point2D(0.0, 0.0),
    var bCropPointB: Point2D = Point2D(0.0, 0.0),
    var bCropPointC: Point2D = Point2D(0.0, 0.0),
    var bCropPointD: Point2D = Point2D(0.0, 0.0),
)
