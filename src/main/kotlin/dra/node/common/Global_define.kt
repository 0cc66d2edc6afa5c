/*
 * Converts TaskCoordinate values to and from text, and adds two TextField extensions that limit
 * what users can type. The value extension watches each text change and puts back the previous
 * text when non-empty input fails its pattern, warning through the popup. The name extension
 * installs a formatter that shortens over-long input.
 */
package dra.node.common

import dra.common.Regexp
import dra.common.template
import dra.common.view.PopupView
import dra.fx.fx
import javafx.beans.value.ChangeListener
import javafx.scene.control.TextField
import javafx.scene.control.TextFormatter
import javafx.util.StringConverter
import tornadofx.find

val taskCoordinateConverter = object : StringConverter<TaskCoordinate>() {

    override fun toString(value: TaskCoordinate?): String {
        return value?.message ?: ""
    }

    // Anything other than the two known names, null included, falls back to BASE.
    override fun fromString(string: String?): TaskCoordinate {
        return when (string) {
            "BASE" -> TaskCoordinate.BASE
            "WORLD" -> TaskCoordinate.WORLD
            else -> TaskCoordinate.BASE
        }
    }
}

fun TextField.applyVariableValueField() {
    val popup = find<PopupView>()
    textProperty().addListener(ChangeListener<String> { _, oldValue, newValue ->
        if (newValue.isNullOrEmpty()) return@ChangeListener
        // Assigning text here fires this listener again, this time with the restored old value.
        text = if (Regexp.PREFIX_VARIABLE_VALUE.matches(newValue)) newValue
        else run {
            fx { popup.warningMessage(template.get("MSG_COM_CFM_029")) }
            oldValue
        }
    })
}

fun TextField.applyVariableNameField(prefixValue: String = "", maxLength: Int? = null) {
    val popup = find<PopupView>()
    val (regexp,resId) = if (prefixValue.isBlank()){
        Regexp.VARIABLE_NAME to "MSG_COM_CFM_027"
    }else{
        Regexp.PREFIX_VARIABLE_NAME to "MSG_COM_CFM_028"
    }

    // Input longer than maxLength is cut to maxLength and the caret kept within it
    textFormatter = TextFormatter<String> {
        // With maxLength null, every non-empty change passes through unaltered.
        if (it.controlNewText.isNullOrEmpty()) {
            it
        } else if (maxLength != null && it.controlNewText.length > maxLength) {
            val formattedText = it.controlNewText.substring(0, maxLength)
            val caretPos = it.caretPosition
            text = formattedText
            positionCaret(caretPos.coerceAtMost(maxLength))
            // Returning null drops the original change, so only the shortened text set just above
            // stays in the field.
            null
        } else it
    }
}
