/*
 * Wraps a SimpleBooleanProperty as a plain function that returns the property's value at the
 * moment it is called.
 */
package dra.smartcontroller.view.task

import javafx.beans.property.SimpleBooleanProperty

private object WeldingControlPopupEnableTestCondition : (SimpleBooleanProperty) -> Boolean {
  override fun invoke(binding: SimpleBooleanProperty): Boolean {
    return binding.value
  }
}
