package dra.smartcontroller.view.workcellmanager.extension

import dra.common.textfield.textFormatter
import dra.common.twoDecimalPlace
import dra.keyboard.KeyboardInstance
import javafx.application.Platform
import javafx.scene.control.TextField
import tornadofx.onChange

/**
 * @param min
 * 최솟값 null 일 경우 최솟값 지정 안함
 * null이 아닐 경우 지정된 값 이상만 입력 가능
 *
 * @param max
 * 최댓값 null 일 경우 최댓값 지정 안함
 * null이 아닐 경우 지정된 값 이하만 입력 가능
 *
 * @param removeZeroDot
 * true 일 경우 ".00"으로 끝나면 끝의 두 글자를 제거
 * */
fun TextField.applyWCMTwoDecimalPlaceField(
    min: Double? = null,
    max: Double? = null,
    removeZeroDot: Boolean = false,
) {
    // Allows an optional leading minus, digits and one dot; partial input such as "-" or "." also
    // passes.
    this.textFormatter = textFormatter(Regex("^[-]?\\d*(\\.?\\d*)$"))
    focusedProperty().onChange {
        if (!it) {
            var errorValueCheck = text
            // Empty text stays empty instead of being clamped to min.
            if (text == "") return@onChange

            try {
                if (!errorValueCheck.isNullOrBlank()) {
                    // A parse failure is ignored and the text is left as typed.
                    text = "%.2f".format(text.toDouble())
                }
            } catch (e: Exception) {

            }

            // A lone "-" or "." counts as 0.0 before clamping.
            var value = if (
                !text.isNullOrBlank()
                && !(text == "-" || text == ".")
            ) {
                text.toDoubleOrNull() ?: 0.0
            } else {
                0.0
            }
            // Max is applied before min, so if min exceeds max the result is min.
            if (max != null && value > max) {
                value = max
            }

            if (min != null && value < min) {
                value = min
            }

            text = "%.2f".format(value)
        }
    }
    KeyboardInstance.numericKeyboard(this)

    // This listener is registered second and reformats the text already clamped by the first.
    focusedProperty().onChange {
        if (!it) {
            if (text == "") return@onChange
            val tempValue = text.toDouble().twoDecimalPlace()
            text = tempValue


            text = if (
                tempValue.endsWith(".00")
                && removeZeroDot
            ) {
                // For example, "5.00" becomes "5." and the dot is kept.
                tempValue.substring(0, tempValue.length - 2)
            } else {
                tempValue
            }
        } else {
            // Deferred until the focus change has been handled.
            Platform.runLater {
                selectAll()
            }
        }
    }
}
