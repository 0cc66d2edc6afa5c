/*
 * Tests whether a FocasDataType property currently holds Bit; a null value or any other type
 * yields false.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

import dra.dsl.workcell.FocasDataType

import javafx.beans.property.SimpleObjectProperty

private object BitTypeCheck : (SimpleObjectProperty<FocasDataType>) -> Boolean {
    override fun invoke(binding: SimpleObjectProperty<FocasDataType>) = binding.value == FocasDataType.Bit
}
