/*
 * Sets up a fixed-width, non-resizable LogModel column whose cells show each row's record message,
 * sometimes with param1 filled in, and then get the popup's levelStyle.
 */
package dra.smartcontroller.view.setup

import dra.furcation.Furcation

import javafx.beans.property.LongProperty
import javafx.scene.control.TableColumn

import tornadofx.rowItem

internal class ReadonlyColumnConfig(private val popup: ProcessButtonPopup) :
    (TableColumn<LogModel, LongProperty>) -> Unit {
    override fun invoke(readonlyColumn: TableColumn<LogModel, LongProperty>) {
        with(readonlyColumn) {
            prefWidth = 266.0
            isResizable = false
            popup.cellFormat(this) {
                // Shows the raw message first; with no record the text stays null.
                text = rowItem.record?.mesasge
                // For categories 1 and 2, fill the "{0}" placeholder with param1 when the log number supports it
                if (rowItem.record?.categoryNo == 2 || rowItem.record?.categoryNo == 1) {
                    // Only log numbers in Furcation.infoMsgSupportedParam get param1 filled in.
                    rowItem.record?.logNo?.takeIf { Furcation.infoMsgSupportedParam.contains(it) }?.let {
                        text = text.run {
                            // Replaces every "{0}", so "Level {0}" with param1 "3" becomes "Level
                            // 3".
                            if (contains("{0}")) {
                                replace("{0}", rowItem.record!!.param1)
                            } else
                                rowItem.record?.mesasge
                        }
                    }
                }
                let { c -> with(popup) { c.levelStyle() } }
            }
        }
    }
}
