/*
 * Accepts a property holding null or any integer except -1. For example, null gives true, 5 gives
 * true and -1 gives false.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.beans.property.SimpleObjectProperty

internal object WeldingMachineEditView33Predicate : (SimpleObjectProperty<Int?>) -> Boolean {
    override fun invoke(property: SimpleObjectProperty<Int?>) = property.value == null || property.value!! != -1
}
