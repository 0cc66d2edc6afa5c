/*
 * Wires the presence tool view's controls to its model properties in a single setup pass. Cancel
 * and Apply are enabled by model flags and each click builds a fresh handler from this view and
 * passes it the event. The name and tolerance fields get input limits, while the histogram and
 * area fields are bound but disabled, so they only display model values.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.textfield.applyTextLimitField
import dra.fx.actionFx
import dra.fx.touchArm
import javafx.beans.property.SimpleObjectProperty
import tornadofx.bind
import tornadofx.enableWhen

internal fun PresenceToolView.setUpControls() {


    btnCancel.enableWhen(model.enableCancel)
    btnCancel.touchArm()
    // A new handler is constructed per click, so no handler state carries over between clicks.
    btnCancel.actionFx { CancelProcessHandler(this@setUpControls)(it) }

    btnApply.enableWhen(model.enableApply)
    btnApply.touchArm()
    btnApply.actionFx { ApplyProcessHandler(this@setUpControls)(it) }



    fieldPresenceName.bind(model.presenceName)
    fieldPresenceName.applyTextLimitField(25)

    // Needs the pane to already hold at least one child, since removeAt(0) throws on an empty
    // list.
    anchorPaneHistogram.children.removeAt(0)

    anchorPaneHistogram.prefWidth = 400.0
    anchorPaneHistogram.prefHeight = 198.0

    anchorPaneHistogram.maxWidth = 400.0
    anchorPaneHistogram.maxHeight = 198.0

    fieldHistogramMin.bind(model.histogramMin)
    // Disabled after binding, so these fields show model values but accept no edits.
    fieldHistogramMin.disableProperty().set(true)

    fieldHistogramMax.bind(model.histogramMax)
    fieldHistogramMax.disableProperty().set(true)

    fieldArea.bind(model.areaPixel)
    fieldArea.disableProperty().set(true)


    // Length of the longer tolerance bound's text, plus one; the pixel fields below are limited by the pixel maximum instead
    var maxLength = listOf(toolToleranceMinProperty.value.toDouble().toString().length, toolToleranceMaxProperty.value.toDouble().toString().length).max()!!
    maxLength = maxLength + 1

    fieldAreaTolerancePixelFrom.bind(model.areaPixelFrom)
    // The length limit is the digit count of the maximum, seven characters, so the integer range
    // check is what bounds the value.
    fieldAreaTolerancePixelFrom.applyPositiveIntegerOnlyField(2764800.toString().length,SimpleObjectProperty(0.0),SimpleObjectProperty(2764800.0))

    fieldAreaTolerancePixelTo.bind(model.areaPixelTo)
    fieldAreaTolerancePixelTo.applyPositiveIntegerOnlyField(2764800.toString().length,SimpleObjectProperty(0.0),SimpleObjectProperty(2764800.0))


}
