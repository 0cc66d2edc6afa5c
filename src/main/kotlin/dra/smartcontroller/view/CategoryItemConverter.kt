/*
 * Turns a category item into display text by its label, and supports no conversion from text back
 * to an item.
 */
package dra.smartcontroller.view

import dra.common.NotSupportedConverterException
import dra.smartcontroller.view.setup.SystemLogViewModel

import javafx.util.StringConverter

class CategoryItemConverter internal constructor(): StringConverter<SystemLogViewModel.CategoryItem>() {
  /**
   * A null item throws instead of giving empty text.
   */
  override fun toString(obj: SystemLogViewModel.CategoryItem?): String = obj?.label ?: throw NotSupportedConverterException
  override fun fromString(string: String?): SystemLogViewModel.CategoryItem? = throw NotSupportedConverterException
}
