package dra.smartcontroller.view.toolsetting

import dra.common.NotSupportedConverterException
import dra.dsl.workcell.HasToolCenterPosition
import javafx.util.StringConverter

internal class HasToolCenterPositionConverter : StringConverter<HasToolCenterPosition>() {
    // A combo box with nothing chosen asks for null: it shows as an empty string.
    override fun toString(value: HasToolCenterPosition?): String =
        value?.name ?: ""

    /**
     * One-way converter: parsing text back always throws, so it only serves display.
     */
    override fun fromString(string: String?): HasToolCenterPosition =
        throw NotSupportedConverterException
}
