/*
 * Builds the graphic of a list cell for one WCIInfo entry: a horizontal row with a name pane and a
 * 280-wide description pane, both fed from the cell's item property.
 */
package dra.smartcontroller.view.workcellmanager

import javafx.geometry.Pos
import javafx.scene.control.ListCell
import javafx.scene.layout.AnchorPane

import tornadofx.anchorpane
import tornadofx.bind
import tornadofx.hbox
import tornadofx.insets
import tornadofx.label
import tornadofx.stringBinding

object WciCellFormat : (ListCell<NotAvailableWCIPopup.WCIInfo>, NotAvailableWCIPopup.WCIInfo) -> Unit {

    override fun invoke(cell: ListCell<NotAvailableWCIPopup.WCIInfo>, item: NotAvailableWCIPopup.WCIInfo) {
        // Binding to the property rather than the passed item keeps the description text in step
        // with whatever item the cell holds later; a null item gives null text through it?.
        val itemProperty = cell.itemProperty()
        cell.graphic = cell.hbox {
            prefHeight = 50.0
            alignment = Pos.CENTER_LEFT
            styleClass.add("no-padding")

            anchorpane(op = WciNameAnchorPane(itemProperty))
            anchorpane {
                prefWidth = 280.0;
                label {
                    bind(
                        itemProperty.stringBinding { it?.descriptions },
                    )
                    // Zero anchors on all four sides stretch the label over its pane, so the
                    // 31-pixel left padding sets where the text starts.
                    AnchorPane.setTopAnchor(this, 0.0)
                    AnchorPane.setBottomAnchor(this, 0.0)
                    AnchorPane.setLeftAnchor(this, 0.0)
                    AnchorPane.setRightAnchor(this, 0.0)
                    styleClass.add("txt16-18")
                    styleClass.add("regular")
                    padding = insets(0.0, 0.0, 0.0, 31.0)
                }
            }
        }
    }


}
