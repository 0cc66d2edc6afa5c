/*
 * Wraps an AngleTool item in editable properties for a vision tool form; each bound property
 * mirrors one field of the item, and the view model's dirty state combines with two flags set from
 * outside, load completion and inspection result, to enable the cancel and apply controls.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.models.AngleTool
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import javafx.geometry.Point2D
import tornadofx.ItemViewModel
import tornadofx.booleanBinding

class AngleToolViewModel : ItemViewModel<AngleTool>() {

    val angleName: Property<String> = bind(AngleTool::angleName)
    val angleValue: Property<Double> = bind(AngleTool::angleValue)
    val angleToleranceFrom: Property<Double> = bind(AngleTool::angleToleranceFrom)
    val angleToleranceTo: Property<Double> = bind(AngleTool::angleToleranceTo)

    val aCropPointA: Property<Point2D> = bind(AngleTool::aCropPointA)
    val aCropPointB: Property<Point2D> = bind(AngleTool::aCropPointB)
    val aCropPointC: Property<Point2D> = bind(AngleTool::aCropPointC)
    val aCropPointD: Property<Point2D> = bind(AngleTool::aCropPointD)

    val bCropPointA: Property<Point2D> = bind(AngleTool::bCropPointA)
    val bCropPointB: Property<Point2D> = bind(AngleTool::bCropPointB)
    val bCropPointC: Property<Point2D> = bind(AngleTool::bCropPointC)
    val bCropPointD: Property<Point2D> = bind(AngleTool::bCropPointD)


    /**
     * Both flags start false, so cancel and apply stay disabled until a load completes and, for
     * apply, until an inspection passes.
     */
    val inspectionResult = SimpleBooleanProperty(false)
    val isLoadCompleted = SimpleBooleanProperty(false)

    val enableCancel: BooleanBinding = booleanBinding(dirty, isLoadCompleted) {
        dirty.value && isLoadCompleted.value
    }
    val enableApply: BooleanBinding = booleanBinding(dirty, isLoadCompleted, inspectionResult) {
        dirty.value && isLoadCompleted.value && inspectionResult.value
    }


    // Goes through the float's decimal text so the stored double matches the displayed value
    fun setAngleValue(inputValue: Float) {
        // For example, 1.1f widened directly gives 1.100000023841858, while its text "1.1" parses
        // to 1.1.
        angleValue.value = inputValue.toString().toDouble()
    }


}
