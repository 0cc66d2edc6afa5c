/*
 * Fills an AnchorPane with a label that shows the robot serial from a connection-info property,
 * sized as a fixed-width table column.
 */
package dra.smartcontroller

import javafx.beans.property.ObjectProperty
import javafx.scene.layout.AnchorPane
import tornadofx.bind
import tornadofx.insets
import tornadofx.label
import tornadofx.stringBinding

class SerialColumn(private val itemProperty: ObjectProperty<ConnectionDialog.ConnectionInfo>) : (AnchorPane) -> Unit {

    override fun invoke(anchorpane: AnchorPane) {
        anchorpane.prefWidth = 164.0

        anchorpane.label {
            // The safe call makes the binding yield null, not throw, while the property holds
            // null.
            bind(stringBinding(itemProperty) { value?.robotSerial })

            AnchorPane.setTopAnchor(this, 0.0)
            AnchorPane.setBottomAnchor(this, 0.0)
            AnchorPane.setLeftAnchor(this, 0.0)
            AnchorPane.setRightAnchor(this, 0.0)
            styleClass.add("txt15")
            styleClass.add("regular")
            padding = insets(left = 17.0)
        }
    }
}
