package dra.smartcontroller.view.toolsetting

import dra.common.NotSupportedConverterException
import dra.dsl.workcell.HasToolWeight

import javafx.util.StringConverter

/**
 * Display-only converter: fromString always throws, so values can never be typed in.
 */
class ToolWeightConverter : StringConverter<HasToolWeight>() {

    // A combo box with nothing chosen asks for null: it shows as an empty string.
    override fun toString(value: HasToolWeight?): String = value?.name ?: ""

    override fun fromString(string: String?): HasToolWeight = throw NotSupportedConverterException

}
