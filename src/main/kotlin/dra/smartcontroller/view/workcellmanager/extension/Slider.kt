/*
 * Makes the slider snap to whole numbers by truncating each new value, so 2.7 becomes 2.0.
 */
package dra.smartcontroller.view.workcellmanager.extension

import javafx.scene.control.Slider
import tornadofx.onChange

fun Slider.applyTwoIntegerPlaceValue() {
    valueProperty().onChange {
        value = value.toInt().toDouble()
    }
}
