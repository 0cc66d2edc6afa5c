/*
 * A builder block that fills an AnchorPane with a single label showing the name of the WCIInfo
 * held in itemProperty.
 */
package dra.smartcontroller.view.workcellmanager

import dra.smartcontroller.view.workcellmanager.NotAvailableWCIPopup.WCIInfo
import javafx.beans.property.ObjectProperty
import javafx.scene.layout.AnchorPane
import tornadofx.bind
import tornadofx.insets
import tornadofx.label
import tornadofx.stringBinding

class WciInfoPane(private val itemProperty: ObjectProperty<WCIInfo>) : Function1<AnchorPane, Unit>
{
    override fun invoke(pane: AnchorPane) = pane.run {
        prefWidth = 237.0

        label {
            // The binding depends on itemProperty, so the text follows each new item; a null item
            // leaves the label without text.
            bind(stringBinding(itemProperty) { value?.wciName })
            // Zero anchors on all four sides stretch the label over the whole pane.
            AnchorPane.setTopAnchor(this, 0.0)
            AnchorPane.setBottomAnchor(this, 0.0)
            AnchorPane.setLeftAnchor(this, 0.0)
            AnchorPane.setRightAnchor(this, 0.0)
            styleClass.add("txt16-18")
            styleClass.add("regular")
            padding = insets(left = 31.0)
        }
        // The label call returns a Label, so Unit is returned explicitly to match
        // Function1<AnchorPane, Unit>.
        Unit
    }
}
