/*
 * Wraps a DistanceTool so form edits stay buffered in bound properties until committed, and
 * derives whether cancel and apply are enabled from the model's dirty state plus three flags.
 * Those flags start false and are never set here, so callers must update isLoadCompleted,
 * isCalculating and inspectionResult.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.components.toFixedString
import dra.smartcontroller.view.workcellmanager.vision.models.DistanceTool
import dra.smartcontroller.view.workcellmanager.vision.models.DistanceType
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import javafx.geometry.Point2D
import tornadofx.ItemViewModel
import tornadofx.booleanBinding

class DistanceToolViewModel : ItemViewModel<DistanceTool>() {
    val distanceName : Property<String> = bind(DistanceTool::distanceName)
    val distanceValue : Property<Double> = bind(DistanceTool::distanceValue)
    val distanceType : Property<DistanceType> = bind(DistanceTool::distanceType)

    val distanceToleranceFrom : Property<Double> = bind(DistanceTool::distanceToleranceFrom)
    val distanceToleranceTo : Property<Double> = bind(DistanceTool::distanceToleranceTo)

    val aCropPointA : Property<Point2D> = bind(DistanceTool::aCropPointA)
    val aCropPointB : Property<Point2D> = bind(DistanceTool::aCropPointB)
    val aCropPointC : Property<Point2D> = bind(DistanceTool::aCropPointC)
    val aCropPointD : Property<Point2D> = bind(DistanceTool::aCropPointD)

    val bCropPointA : Property<Point2D> = bind(DistanceTool::bCropPointA)
    val bCropPointB : Property<Point2D> = bind(DistanceTool::bCropPointB)
    val bCropPointC : Property<Point2D> = bind(DistanceTool::bCropPointC)
    val bCropPointD : Property<Point2D> = bind(DistanceTool::bCropPointD)

    /**
     * Starts false, so apply stays disabled until something sets it true.
     */
    val inspectionResult = SimpleBooleanProperty(false)
    val isLoadCompleted = SimpleBooleanProperty(false)
    val isCalculating = SimpleBooleanProperty(false)

    // Stores the value rounded to two decimals.
    fun setDistanceValue(inputValue : Float ) {
        // Rounding goes through the text form, so 3.14159f is stored as the parsed Double 3.14
        // rather than the float widened as is.
        distanceValue.value = inputValue.toFixedString( 2).toDouble()
    }

    /**
     * Cancel needs unsaved edits, a finished load and no calculation running; the binding
     * re-evaluates whenever any of the three changes.
     */
    val enableCancel = booleanBinding(dirty,isLoadCompleted,isCalculating) {
        dirty.value && isLoadCompleted.value && !isCalculating.value
    }

    /**
     * Apply adds inspectionResult to cancel's conditions, so a dirty, loaded model with a false
     * result can still be cancelled but not applied.
     */
    val enableApply = booleanBinding(dirty,isLoadCompleted,inspectionResult,isCalculating) {
        dirty.value && isLoadCompleted.value && inspectionResult.value && !isCalculating.value
    }

}
