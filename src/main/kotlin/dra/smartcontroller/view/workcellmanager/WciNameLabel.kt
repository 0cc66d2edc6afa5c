/*
 * Configures a Label, usable as a label builder's op, to show the wciName of the property's
 * current item, stretched over its AnchorPane and styled like the description label.
 */
package dra.smartcontroller.view.workcellmanager

import javafx.beans.property.ObjectProperty
import javafx.scene.control.Label
import javafx.scene.layout.AnchorPane

import tornadofx.bind
import tornadofx.insets
import tornadofx.stringBinding

class WciNameLabel(private val itemProperty: ObjectProperty<NotAvailableWCIPopup.WCIInfo>) : (Label) -> Unit {

    override fun invoke(label: Label) {
        // A null item in the property yields null text rather than an error.
        label.bind(
            itemProperty.stringBinding { it?.wciName }
        )
        AnchorPane.setTopAnchor(label, 0.0)
        AnchorPane.setBottomAnchor(label, 0.0)
        AnchorPane.setLeftAnchor(label, 0.0)
        AnchorPane.setRightAnchor(label, 0.0)
        label.styleClass.add("txt16-18")
        label.styleClass.add("regular")
        label.padding = insets(0.0, 0.0, 0.0, 31.0)

    }

}
