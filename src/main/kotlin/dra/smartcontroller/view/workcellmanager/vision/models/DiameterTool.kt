/*
 * Holds one named diameter setting: its value, a tolerance range, and circles A and B, each stored
 * as a center and a radius.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import javafx.geometry.Point2D

/**
 * Only the name must be given; every other field defaults to zero or the origin.
 */
data class DiameterTool(
    var diameterName: String,
    var diameterValue: Double = 0.0,
    var diameterToleranceFrom: Double = 0.0,
    var diameterToleranceTo: Double = 0.0,

    // circles A and B: center (X,Y) and radius
    var aCenter: Point2D = Point2D(0.0, 0.0),
    var aRad: Double = 0.0,
    var bCenter: Point2D = Point2D(0.0, 0.0),
    var bRad: Double = 0.0
)
