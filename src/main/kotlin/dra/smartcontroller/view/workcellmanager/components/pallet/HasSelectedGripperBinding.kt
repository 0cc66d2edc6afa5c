/*
 * Works as a predicate over a property: it returns true when the property currently holds a
 * workcell item and false when its value is null.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.dsl.workcell.WorkcellItem

import javafx.beans.property.SimpleObjectProperty

internal object HasSelectedGripperBinding : (SimpleObjectProperty<WorkcellItem?>) -> Boolean {
  override fun invoke(binding: SimpleObjectProperty<WorkcellItem?>): Boolean {
    return binding.value != null
  }
}
