package dra.smartcontroller

import javafx.beans.property.ObjectProperty

object IpText : (ObjectProperty<ConnectionDialog.ConnectionInfo>) -> String? {
    override fun invoke(it: ObjectProperty<ConnectionDialog.ConnectionInfo>): String? {
        // Null when the property holds no item.
        return it.value?.robotIpAddress
    }
}
