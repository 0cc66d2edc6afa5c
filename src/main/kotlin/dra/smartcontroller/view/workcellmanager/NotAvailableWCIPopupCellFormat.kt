/*
 * Builds each row of the unavailable WCI list as a 50-high horizontal box with two columns. The
 * first column is blank and the second column's label is bound to the cell's item property, so the
 * text changes whenever the cell is reused for another item.
 */
package dra.smartcontroller.view.workcellmanager

import javafx.beans.property.ObjectProperty
import javafx.geometry.Pos
import javafx.scene.control.ListCell
import javafx.scene.layout.AnchorPane

import tornadofx.anchorpane
import tornadofx.bind
import tornadofx.hbox
import tornadofx.insets
import tornadofx.label
import tornadofx.stringBinding

/*
 * 利用できない WCI のリストの各セルの表示を組み立てるクラス.
 * 2 つの列を横に並べ, 2 列目に WCI タイプを表示する.
 */
object NotAvailableWCIPopupCellFormat: (ListCell<NotAvailableWCIPopup.WCIInfo>, NotAvailableWCIPopup.WCIInfo) -> Unit {
    /**
     * Replaces the cell's graphic on every call, and the shown text comes only through the
     * binding.
     */
    override fun invoke(cellFormat: ListCell<NotAvailableWCIPopup.WCIInfo>, it: NotAvailableWCIPopup.WCIInfo) {
        // ListCell の属性である it オブジェクトをバインドさせるためのプロパティ
        val itemProperty: ObjectProperty<NotAvailableWCIPopup.WCIInfo> = cellFormat.itemProperty()
        cellFormat.graphic = cellFormat.hbox {
            prefHeight = 50.0
            alignment = Pos.CENTER_LEFT
            styleClass.add("no-padding")
            anchorpane {
                prefWidth = 237.0
                // The empty label leaves the 237-wide first column blank.
                label { }
            }
            anchorpane {
                prefWidth = 280.0
                label {
                    // On an empty cell the item is null, so the binding yields null instead of
                    // throwing.
                    bind(stringBinding(itemProperty) { value?.wciType })
                    // Anchoring all four sides stretches the label across the 280-wide column.
                    AnchorPane.setTopAnchor(this, 0.0)
                    AnchorPane.setBottomAnchor(this, 0.0)
                    AnchorPane.setLeftAnchor(this, 0.0)
                    AnchorPane.setRightAnchor(this, 0.0)
                    styleClass.add("txt16-18")
                    styleClass.add("regular")
                    padding = insets(left = 31.0)
                }
            }
        }
    }
}
