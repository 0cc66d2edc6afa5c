package dra.smartcontroller.view.workcellmanager.vision.models

import javafx.geometry.Point2D

/**
 * 視覺定位工具的參數與內外裁切區域頂點
 */
data class PositionTool (
    var positionName: String,

    var cropInspectionArea: Boolean = false,

    var rotationTolerance: Double = 0.0,

    var similarityThreshold: Double = 0.0,

    var edgeIntensity: Int,

    var simplify: Int,

    var accuracyLevel: Int,

    var innerCropPointA: Point2D = Point2D(100.0, 100.0),

    var innerCropPointB: Point2D = Point2D(400.0, 100.0),

    var innerCropPointC: Point2D = Point2D(400.0, 300.0),

    var innerCropPointD: Point2D = Point2D(100.0, 300.0),

    var outerCropPointA: Point2D = Point2D(100.0, 100.0),

    var outerCropPointB: Point2D = Point2D(400.0, 100.0),

    var outerCropPointC: Point2D = Point2D(400.0, 300.0),

    var outerCropPointD: Point2D = Point2D(100.0, 300.0)
)
