/*
 * Turns a CategoryItem into its label for display only. A null item, and any conversion from text
 * back to an item, throw NotSupportedConverterException.
 */
package dra.smartcontroller.view.setup

import dra.common.NotSupportedConverterException
import javafx.util.StringConverter

class CategoryItemConverter : StringConverter<SystemLogViewModel.CategoryItem>() {

    override fun toString(`object`: SystemLogViewModel.CategoryItem?): String =
        `object`?.label ?: throw NotSupportedConverterException


    override fun fromString(string: String?): SystemLogViewModel.CategoryItem? =
        throw NotSupportedConverterException

}
