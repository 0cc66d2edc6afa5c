/*
 * Wires a PositionToolView's controls to its model properties and to handlers on view.vm, all done
 * in one initialize call. The angle tolerance and similarity threshold each pair a slider and a
 * text field bound to the same model property, so editing either one moves the other. Their vm
 * action runs only when the slider is released or when the field loses focus with a dirty
 * property. Edge intensity, simplify and accuracy level pass every model change straight to vm.
 * The crop checkbox clears the screen on each change and redraws either the crop or the plain
 * position.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.textfield.applyTextLimitField
import dra.logger.Tag
import dra.smartcontroller.view.workcellmanager.extension.applyTwoIntegerPlaceValue
import javafx.beans.value.ObservableValue
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.isDirty
import tornadofx.onChange
import tornadofx.visibleWhen

/**
 * Keeps no state of its own beyond the view; every call to initialize adds another set of
 * listeners, so handlers would then fire once per call.
 */
internal class PositionToolViewInit(private val view: PositionToolView) {

    fun initialize() {
        view.logger.info(Tag.SVM.Status, "init - start")

        //region button
        view.btnCancel.enableWhen(view.model.enableCancelAndApply)
        // Both buttons follow one model condition, so they are always enabled or disabled
        // together.
        view.btnApply.enableWhen(view.model.enableCancelAndApply)
        //endregion

        //region text field
        view.fieldPositionName.apply {
            bind(view.model.positionName)
            applyTextLimitField(25)
        }

        // The crop row is shown only while view.jobTool holds true.
        view.cropInspectionAreaHBox.visibleWhen(view.jobTool)
        //endregion

        //region check box
        view.chkCropInspectionArea.apply {
            bind(view.model.cropInspectionArea, false)
            // reset the screen, then add the crop position when checked or the plain position otherwise
            view.model.cropInspectionArea.onChange { checked ->
                view.resetScreen()
                // The `!!` throws if the property ever holds null.
                if (checked!!) {
                    view.addCropPosition()
                } else {
                    view.addPosition()
                }
            }
        }
        //endregion

        //region angle tolerance
        val setAngleToleranceAction = {
            view.vm.setAngleToleranceAction()
        }

        view.sliderAngleToleranceDeg.apply {
            min = 0.0
            max = 180.0
            // The cast lets the slider's Number value bind to the model property; the range is 0
            // to 180 degrees.
            bind(view.model.rotationTolerance as ObservableValue<Number>, false)
            // During a drag the model updates through the binding, but vm is called once, on
            // release.
            setOnMouseReleased { setAngleToleranceAction() }
            setOnKeyReleased { setAngleToleranceAction() }
            this.applyTwoIntegerPlaceValue()
        }

        view.fieldAngleToleranceDeg.apply {
            bind(view.model.rotationTolerance)
            // The isDirty check skips the call when focus leaves without the model property having
            // changed.
            focusedProperty().onChange { focused ->
                if (focused == false && view.model.rotationTolerance.isDirty)
                    setAngleToleranceAction()
            }
            applyPositiveIntegerOnlyField(
                view.sliderAngleToleranceDeg
            )
        }
        //endregion

        //region similarity threshold
        val setSimilarityThresholdAction = {
            view.vm.setSimilarityThresholdAction()
        }

        view.sliderSimilarityThreshold.apply {
            min = 0.0
            max = 100.0
            bind(view.model.similarityThreshold as ObservableValue<Number>, false)
            setOnMouseReleased { setSimilarityThresholdAction() }
            setOnKeyReleased { setSimilarityThresholdAction() }
            this.applyTwoIntegerPlaceValue()
        }

        view.fieldSimilarityThreshold.apply {
            bind(view.model.similarityThreshold)
            focusedProperty().onChange { focused ->
                if (focused == false && view.model.similarityThreshold.isDirty)
                    setSimilarityThresholdAction()
            }
            applyPositiveIntegerOnlyField(view.sliderSimilarityThreshold)
        }
        //endregion

        //region edge intensity
        view.sliderEdgeIntensity.apply {
            bind(view.model.edgeIntensity as ObservableValue<Number>, false)
            // Unlike angle tolerance and similarity threshold, each change reaches vm at once,
            // including every step of a drag.
            view.model.edgeIntensity.onChange { edgeIntensity ->
                view.vm.setEdgeIntensity(edgeIntensity!!)
            }
        }
        //endregion

        //region simplify
        view.sliderSimplify.apply {
            bind(view.model.simplify as ObservableValue<Number>, false)
            view.model.simplify.onChange { simplify ->
                view.vm.setSimplify(simplify!!)
            }
        }
        //endregion

        //region accuracy level
        view.sliderAccuracyLevel.apply {
            bind(view.model.accuracyLevel as ObservableValue<Number>, false)
            view.model.accuracyLevel.onChange { accuracyLevel ->
                view.vm.setAccuracyLevel(accuracyLevel!!)
            }
        }
        //endregion

        view.logger.info(Tag.UI.ScreenUpdate, "init - end")
    }
}
