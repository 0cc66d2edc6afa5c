/*
 * Wraps a PositionTool in a TornadoFX item view model that exposes each tool setting and the inner
 * and outer crop corner points as bound properties, so edits are buffered until committed. The
 * cancel and apply controls are enabled only when edits are pending and loading has finished.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.models.PositionTool
import javafx.beans.property.SimpleBooleanProperty
import tornadofx.ItemViewModel
import tornadofx.booleanBinding

class PositionToolViewModel : ItemViewModel<PositionTool>() {
    val positionName = bind(PositionTool::positionName)
    val cropInspectionArea = bind(PositionTool::cropInspectionArea)
    val rotationTolerance = bind(PositionTool::rotationTolerance)
    val similarityThreshold = bind(PositionTool::similarityThreshold)
    val edgeIntensity = bind(PositionTool::edgeIntensity)
    val simplify = bind(PositionTool::simplify)
    val accuracyLevel = bind(PositionTool::accuracyLevel)

    val innerCropPointA = bind(PositionTool::innerCropPointA)
    val innerCropPointB = bind(PositionTool::innerCropPointB)
    val innerCropPointC = bind(PositionTool::innerCropPointC)
    val innerCropPointD = bind(PositionTool::innerCropPointD)

    val outerCropPointA = bind(PositionTool::outerCropPointA)
    val outerCropPointB = bind(PositionTool::outerCropPointB)
    val outerCropPointC = bind(PositionTool::outerCropPointC)
    val outerCropPointD = bind(PositionTool::outerCropPointD)

    /**
     * Starts false and nothing here sets it, so the owner must set it true after loading the item
     * or the buttons stay disabled.
     */
    val isLoadCompleted = SimpleBooleanProperty(false)

    val enableCancelAndApply = booleanBinding(dirty, isLoadCompleted) {
        var enableBtn = false

        // Recomputed whenever dirty or isLoadCompleted changes; for example, dirty true while
        // loading is unfinished still yields false.
        if (dirty.value) {
            if (isLoadCompleted.value) {
                enableBtn = true
            }
        }
        enableBtn
    }
}
