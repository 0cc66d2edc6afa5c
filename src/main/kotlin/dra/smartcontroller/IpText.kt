/*
 * Reads the robot IP address from a connection-info property, giving null while the property holds
 * no info.
 */
package dra.smartcontroller

import javafx.beans.property.ObjectProperty

object IpText : (ObjectProperty<ConnectionDialog.ConnectionInfo>) -> String? {
    override fun invoke(property: ObjectProperty<ConnectionDialog.ConnectionInfo>): String? {
        return property.value?.robotIpAddress
    }
}
