/*
 * Exposes a PresenceTool's fields as TornadoFX bound properties for editing, and derives whether
 * Cancel and Apply are enabled from the model's dirty state plus two flags set elsewhere. Edits
 * stay in the view model until committed.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.models.PresenceTool
import javafx.beans.property.SimpleBooleanProperty
import tornadofx.ItemViewModel
import tornadofx.booleanBinding

class PresenceToolViewModel : ItemViewModel<PresenceTool>() {

    val presenceName = bind(PresenceTool::presenceName)
    val histogramMin = bind(PresenceTool::histogramMin)
    val histogramMax = bind(PresenceTool::histogramMax)
    val areaPixel = bind(PresenceTool::areaPixel)
    val areaPixelFrom = bind(PresenceTool::areaPixelFrom)
    val areaPixelTo = bind(PresenceTool::areaPixelTo)
    val cropPointA = bind(PresenceTool::cropPointA)
    val cropPointB = bind(PresenceTool::cropPointB)
    val cropPointC = bind(PresenceTool::cropPointC)
    val cropPointD = bind(PresenceTool::cropPointD)

    /**
     * Both flags start false, so neither button enables until a caller sets them.
     */
    val isLoadCompleted = SimpleBooleanProperty(false)
    val inspectionResult = SimpleBooleanProperty(false)

    /**
     * True only when there are uncommitted edits and loading has finished; for example, dirty but
     * still loading gives false.
     */
    val enableCancel = booleanBinding(dirty, isLoadCompleted) {
        if (dirty.value) {
            if (isLoadCompleted.value) {
                return@booleanBinding true
            }
        }
        return@booleanBinding false
    }

    /**
     * Like enableCancel, but also needs a passing inspection: dirty, loaded and failed inspection
     * gives false.
     */
    val enableApply = booleanBinding(dirty, isLoadCompleted, inspectionResult) {

        if (dirty.value) {
            if (isLoadCompleted.value) {
                if (inspectionResult.value) {
                    return@booleanBinding true
                }
            }
        }

        return@booleanBinding false
    }

}
