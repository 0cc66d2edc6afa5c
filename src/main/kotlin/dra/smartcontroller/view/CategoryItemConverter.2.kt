/*
 * Converts a CategoryItem to its label for display only; a null item and any conversion back from
 * text both throw NotSupportedConverterException.
 */
package dra.smartcontroller.view

import dra.common.NotSupportedConverterException
import dra.smartcontroller.view.setup.SystemLogViewModel.CategoryItem

import javafx.util.StringConverter

internal class CategoryItemConverter : StringConverter<CategoryItem>() {
    override fun toString(value: CategoryItem?): String = value?.label ?: throw NotSupportedConverterException

    override fun fromString(string: String?): CategoryItem? = throw NotSupportedConverterException
}
