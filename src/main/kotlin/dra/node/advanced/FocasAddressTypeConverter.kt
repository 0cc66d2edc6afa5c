/*
 * Renders a FocasAddressType as text like name(hint) for JavaFX controls; text is never parsed
 * back.
 */
package dra.node.advanced

import dra.common.NotSupportedConverterException

import javafx.util.StringConverter

class FocasAddressTypeConverter : StringConverter<FocasAddressType?>() {
    override fun toString(value: FocasAddressType?): String {
        // A null value gives "()".
        return "${value?.name ?: ""}(${value?.hint ?: ""})"
    }

    override fun fromString(string: String?): FocasAddressType = throw NotSupportedConverterException
}
