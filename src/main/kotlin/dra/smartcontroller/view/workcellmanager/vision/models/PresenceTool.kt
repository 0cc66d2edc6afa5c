/*
 * Mutable data class holding one presence tool's settings; every field except the name has a
 * default.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import javafx.geometry.Point2D

/**
 * The default crop corners span a 500 by 400 rectangle.
 */
data class PresenceTool(
    var presenceName: String,

    var histogramMin: Int = 0,
    var histogramMax: Int = 255,

    var areaPixel: Int = 0,
    var areaPixelFrom: Int = 0,
    var areaPixelTo: Int = 0,

    var cropPointA: Point2D = Point2D(50.0, 50.0),
    var cropPointB: Point2D = Point2D(550.0, 50.0),
    var cropPointC: Point2D = Point2D(550.0, 450.0),
    var cropPointD: Point2D = Point2D(50.0, 450.0)
)
