/*
 * One-way converter that shows a system log category item as its label text.
 */
package dra.smartcontroller.view.setup

import dra.common.NotSupportedConverterException
import javafx.util.StringConverter

class CategoryItemConverter : StringConverter<SystemLogViewModel.CategoryItem>() {
    override fun toString(value: SystemLogViewModel.CategoryItem?): String {
        // A null item throws NotSupportedConverterException instead of yielding empty text.
        return value?.label ?: throw NotSupportedConverterException
    }

    override fun fromString(string: String?): SystemLogViewModel.CategoryItem? {
        // Parsing text back into an item is never supported.
        throw NotSupportedConverterException
    }
}
