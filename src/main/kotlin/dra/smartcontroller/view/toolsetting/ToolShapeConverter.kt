package dra.smartcontroller.view.toolsetting

import dra.common.NotSupportedConverterException
import dra.dsl.workcell.IsToolShape

import javafx.util.StringConverter

/**
 * Display-only converter: fromString always throws, so values can never be typed in.
 */
class ToolShapeConverter : StringConverter<IsToolShape>() {

    // A combo box with nothing chosen asks for null: it shows as an empty string.
    override fun toString(value: IsToolShape?): String = value?.name ?: ""

    override fun fromString(string: String?): IsToolShape = throw NotSupportedConverterException

}
