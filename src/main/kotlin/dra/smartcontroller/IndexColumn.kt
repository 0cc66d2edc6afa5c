/*
 * Fills an AnchorPane with a label that shows an integer property as text, sized as a fixed-width
 * table column.
 */
package dra.smartcontroller

import javafx.beans.property.ReadOnlyIntegerProperty
import javafx.scene.layout.AnchorPane
import tornadofx.bind
import tornadofx.insets
import tornadofx.label
import tornadofx.stringBinding

class IndexColumn(private val indexProperty: ReadOnlyIntegerProperty) : (AnchorPane) -> Unit {

    override fun invoke(anchorpane: AnchorPane) {
        anchorpane.prefWidth = 72.0

        anchorpane.label {
            // The binding recomputes on each change of the property, so the label follows index
            // updates without being rebuilt.
            bind(stringBinding(indexProperty) { value.toString() })
            // Zero anchors on all four sides stretch the label across the whole pane.
            AnchorPane.setTopAnchor(this, 0.0)
            AnchorPane.setBottomAnchor(this, 0.0)
            AnchorPane.setLeftAnchor(this, 0.0)
            AnchorPane.setRightAnchor(this, 0.0)
            styleClass.add("txt15")
            styleClass.add("regular")
            padding = insets(left = 34.0)
        }
    }
}
