/*
 * Returns true only when the property's value equals the exact text "Use Flange Serial Only"; any
 * other value, null included, gives false.
 */
package dra.smartcontroller.view.workcellmanager.components

import javafx.beans.property.SimpleObjectProperty

object WciAppbuilderSerialSetEditViewIsOnlyFlangeSerial : Function1<SimpleObjectProperty<String>, Boolean> {
    override fun invoke(flangeSerial: SimpleObjectProperty<String>): Boolean = flangeSerial.value == "Use Flange Serial Only"
}
