/*
 * Renders a FocasDataType by its name, with null shown as an empty string; fromString always
 * throws.
 */
package dra.node.advanced

import dra.common.NotSupportedConverterException

import javafx.util.StringConverter

class FocasDataTypeConverter : StringConverter<FocasDataType?>() {
    override fun toString(value: FocasDataType?): String = value?.name ?: ""

    override fun fromString(string: String?): FocasDataType = throw NotSupportedConverterException
}
