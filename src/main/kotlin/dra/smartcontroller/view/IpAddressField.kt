/*
 * Four text fields hold the octets of an IP address; set fills them from an IpAddress, and binding
 * re-parses the joined text whenever any field changes.
 */
package dra.smartcontroller.view

import dra.dsl.workcell.IpAddress
import javafx.beans.binding.ObjectBinding
import javafx.scene.control.TextField
import org.funktionale.either.Disjunction
import tornadofx.nonNullObjectBinding

data class IpAddressField(val a: TextField, val b: TextField, val c: TextField, val d: TextField ) {
    /**
     * Each assignment invalidates binding separately, so a read between assignments sees old and
     * new octets mixed.
     */
    fun set(ipAddress: IpAddress) {
        a.text = ipAddress.ip1
        b.text = ipAddress.ip2
        c.text = ipAddress.ip3
        d.text = ipAddress.ip4
    }

    val binding: ObjectBinding<Disjunction<String, IpAddress>> =
        nonNullObjectBinding(a.textProperty(), b.textProperty(), c.textProperty(), d.textProperty()) {
            // Octets are joined with dots before parsing.
            IpAddress.fromString(
                "${a.textProperty().value}.${b.textProperty().value}." +
                        "${c.textProperty().value}.${d.textProperty().value}"
            )
        }
}
