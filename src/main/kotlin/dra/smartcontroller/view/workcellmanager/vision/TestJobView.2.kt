/*
 * Two helpers drive a JavaFX slider that shows a value between bounds. setSliderValues sets the
 * range, value and tick texts, and turns the thumb red when it flags the value. setSliderStyle
 * reads the tick texts back as numbers and marks the area when the value falls outside them. Tick
 * fields may be UnitField or Label pairs; other types leave the texts unchanged.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.textProperty

import javafx.beans.property.SimpleObjectProperty
import javafx.scene.control.Label
import javafx.scene.control.Slider
import javafx.scene.layout.AnchorPane
import javafx.scene.paint.Color
import javafx.scene.paint.Paint

fun <T> setSliderValues(toolSlider: Slider , leftTickName: T , rightTickName: T , statusThumb: SimpleObjectProperty<Paint> , min: Double , max: Double , value: Double , left: String , right: String , checkPass: Boolean) {
    //Set slider max que no sea menor al minimo
    var maxLets = max
    // Checks the slider's current max, before it is replaced, against the new min: with current
    // max 5, min 10 and max 20, the max becomes 10.
    if (toolSlider.maxProperty().get() < min) maxLets = min
    //Slider view
    toolSlider.minProperty().set(min)
    toolSlider.maxProperty().set(maxLets)
    toolSlider.valueProperty().set(value)

    if (leftTickName is UnitField<*, *> && rightTickName is UnitField<*, *>) {
        leftTickName.textProperty()?.value = leftTickName.unitSystem.converter.toString(left)
        rightTickName.textProperty()?.value = leftTickName.unitSystem.converter.toString(right)
    } else if (leftTickName is Label && rightTickName is Label) {
        leftTickName.textProperty().set(left)
        rightTickName.textProperty().set(right)
    }

    //Set thumb color
    if (checkPass || value < min || value > max ) {
        statusThumb.set(Color.RED)
        if (value < min) {
            toolSlider.valueProperty().set(toolSlider.minProperty().get())
        } else {
            toolSlider.valueProperty().set(toolSlider.maxProperty().get())
        }
    }
}

fun <T> setSliderStyle(sliderArea: AnchorPane , toolSlider: Slider , minTxt: T , maxTxt: T) {
    val value = toolSlider.valueProperty().get()
    var minValue: Double = 0.0
    var maxValue: Double = 0.0
    // Parse failures are swallowed, leaving both bounds at 0.0, so any nonzero value is treated as
    // out of range.
    try {
        if (minTxt is UnitField<*, *> && maxTxt is UnitField<*, *>) {
            minValue = minTxt.unitSystem.doubleConverter.fromString(minTxt.textProperty()?.value)
            maxValue = maxTxt.unitSystem.doubleConverter.fromString(maxTxt.textProperty()?.value)
        } else if (minTxt is Label && maxTxt is Label) {
            minValue = java.lang.Double.parseDouble(minTxt.textProperty().get())
            maxValue = java.lang.Double.parseDouble(maxTxt.textProperty().get())
        }

    } catch (e: Exception) {

    }

    //Set style
    if (value < minValue || value > maxValue) {
        sliderArea.styleClass.add("s-red")
    }
}
