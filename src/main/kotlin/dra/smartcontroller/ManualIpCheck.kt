/*
 * Predicate that returns true only while the property holds the Manual IP search option.
 */
package dra.smartcontroller

import javafx.beans.property.SimpleObjectProperty

object ManualIpCheck: (SimpleObjectProperty<ConnectionDialog.IpSearchOption>) -> Boolean {
    override fun invoke(property: SimpleObjectProperty<ConnectionDialog.IpSearchOption>): Boolean {
        return property.value == ConnectionDialog.IpSearchOption.Manual
    }
}
