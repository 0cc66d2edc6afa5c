/*
 * Provides shared helpers for two-decimal numeric text and a default model instance. The TextField
 * extension limits typing to a signed decimal pattern and attaches the numeric keyboard. When the
 * field loses focus, it reformats the text, clamps it into optional bounds and can drop a trailing
 * ".00". When the field gains focus, it selects all text.
 */
package dra.wci.model.model

import dra.common.textfield.textFormatter
import dra.common.twoDecimalPlace
import dra.keyboard.KeyboardInstance
import javafx.application.Platform
import javafx.beans.property.SimpleStringProperty
import javafx.scene.control.TextField
import tornadofx.onChange

/**
 * Default with empty first and last values and "0" for the nine between.
 */
val defaultOutputSignalModel = OutputSignalModel(
    SimpleStringProperty(""),
    SimpleStringProperty("0"),
    SimpleStringProperty("0"),
    SimpleStringProperty("0"),
    SimpleStringProperty("0"),
    SimpleStringProperty("0"),
    SimpleStringProperty("0"),
    SimpleStringProperty("0"),
    SimpleStringProperty("0"),
    SimpleStringProperty("0"),
    SimpleStringProperty("")
)

fun String.toDoubleString(): String {
    if (this.isEmpty()) return ""
    // Empty input stays empty, and unparsable text such as "abc" becomes "0.00".
    return String.format("%.2f", this.toDoubleOrNull() ?: 0.0)
}

fun Double.toDoubleString(): String {
    return String.format("%.2f", this)
}

fun TextField.applyWCMTwoDecimalPlaceField(
    min: Double? = null,
    max: Double? = null,
    removeZeroDot: Boolean = false
) {
    val field = this
    field.textFormatter = textFormatter(Regex("^[-]?\\d*(\\.?\\d*)\$"))
    field.focusedProperty().onChange {
        if (!it) {
            if (field.text == "") return@onChange
            try {
                field.text.takeIf { s -> s.isNullOrBlank().not() }?.let {
                    field.text = it.toDouble().toDoubleString()
                }
            } catch (e: Exception) {
            }

            // Clamp the entered value into [min, max]
            val value = field.text.let {
                // A lone "-" or "." counts as 0.0, so "12.5" with max 10 clamps to 10.0 and shows
                // "10.00".
                if (it.isNullOrBlank() || it == "-" || it == ".") 0.0 else it.toDoubleOrNull() ?: 0.0
            }.let {
                if (max != null && it > max) max else it
            }.let {
                if (min != null && it < min) min else it
            }
            field.text = value.toDoubleString()
        }
    }
    KeyboardInstance.numericKeyboard(field)
    // Second focus listener: on focus loss with removeZeroDot set, "5.00" becomes "5".
    field.focusedProperty().onChange {
        if (!it) {
            if (field.text == "") return@onChange
            val tempValue = field.text.toDouble().twoDecimalPlace()
            field.text = tempValue.let { s ->
                if (s.endsWith(".00") && removeZeroDot)
                    s.substring(0, s.length - 3) else s
            }
        } else {
            Platform.runLater {
                // Runs later on the FX thread, after this focus-change handling returns.
                field.selectAll()
            }
        }
    }
}
