/*
 * Converts a CategoryItem to its label for JavaFX display, in one direction only.
 */
package dra.smartcontroller.view.setup

import dra.common.NotSupportedConverterException

import javafx.util.StringConverter

class CategoryItemConverter : StringConverter<SystemLogViewModel.CategoryItem>() {
    /**
     * A null item, or a null label, throws instead of returning text.
     */
    override fun toString(value: SystemLogViewModel.CategoryItem?) = value?.label ?: throw NotSupportedConverterException

    override fun fromString(string: String?) = throw NotSupportedConverterException
}
