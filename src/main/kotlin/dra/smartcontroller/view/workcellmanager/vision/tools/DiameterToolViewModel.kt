/*
 * Wraps a DiameterTool in TornadoFX bound properties that buffer edits until committed, and
 * derives two flags enabling cancel and apply only after loading finishes, with apply also
 * requiring a passing inspection.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.models.DiameterTool
import javafx.beans.property.SimpleBooleanProperty
import tornadofx.ItemViewModel
import tornadofx.booleanBinding

class DiameterToolViewModel : ItemViewModel<DiameterTool>() {
    val diameterName = bind(DiameterTool::diameterName)
    val diameterValue = bind(DiameterTool::diameterValue)
    val diameterToleranceFrom = bind(DiameterTool::diameterToleranceFrom)
    val diameterToleranceTo = bind(DiameterTool::diameterToleranceTo)

    val aCenter = bind(DiameterTool::aCenter)
    val aRad = bind(DiameterTool::aRad)
    val bCenter = bind(DiameterTool::bCenter)
    val bRad = bind(DiameterTool::bRad)

    val inspectionResult = SimpleBooleanProperty(false)
    /**
     * Both flags start false, so cancel and apply stay disabled until other code sets them.
     */
    val isLoadCompleted = SimpleBooleanProperty(false)

    val enableCancel = booleanBinding(dirty, isLoadCompleted) {
        dirty.value && isLoadCompleted.value
    }
    val enableApply = booleanBinding(dirty, isLoadCompleted, inspectionResult) {
        dirty.value && isLoadCompleted.value && inspectionResult.value
    }

    /**
     * Converting through a string keeps the decimal as written: 0.1f becomes 0.1 instead of
     * 0.10000000149011612.
     */
    fun setDiameterValue(inputValue: Float) {
        diameterValue.value = inputValue.toString().toDouble()
    }
}
