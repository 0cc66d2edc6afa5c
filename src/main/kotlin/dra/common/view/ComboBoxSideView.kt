/*
 * Shows a combo box's items as a single-selection list in a side panel and hides the combo box
 * itself. Choosing a row selects the same index in the combo box. Close, reset, a user selection
 * and forceClose each send Unit on the channel. Rows whose index is in deselectIndexes or
 * deselectIndexesAndSpots get the "off" style class, and spot rows also show their text.
 */
package dra.common.view

import dra.fx.ForceCloseable
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.ListView
import javafx.scene.control.SelectionMode
import javafx.scene.input.MouseEvent
import kotlinx.coroutines.channels.SendChannel
import tornadofx.hide
import tornadofx.onUserSelect

class ComboBoxSideView<T>(
        val channel: SendChannel<Unit>, _title: String,
        comboBox: ComboBox<T>,
        enableReset: Boolean,
        deselectIndexes: List<Int> = emptyList(),
        deselectIndexesAndSpots: List<Pair<Int, String>> = emptyList()
) : BaseFragment(), ForceCloseable {
    override val root: Parent by fxml2("/fxml/side/ComboBoxSideView.fxml")

    private val label: Label by fxid()
    private val reset: Button by fxid()
    private val close: Button by fxid()
    private val listView: ListView<T> by fxid()

    init {
        if (!enableReset) {
            reset.hide()
        }
        comboBox.hide()

        label.text = _title
        close.touchArm()
        close.actionFx {
            channel.send(Unit)
        }

        reset.touchArm()
        reset.actionFx {
            comboBox.selectionModel.clearSelection()
            channel.send(Unit)
        }

        // Both controls share one items list, so a row's index is also its index in the combo box.
        listView.items = comboBox.items
        listView.selectionModel.selectionMode = SelectionMode.SINGLE
        val list = listView
        list.cellFormat {
            text = comboBox.converter.toString(item)
            if (deselectIndexes.contains(index)) {
                if (!styleClass.contains("off")) styleClass.add("off")
            } else {
                // Cells are reused for other rows, so a stale "off" class must be removed here.
                styleClass.removeAll("off")
            }
            // Runs after the check above, so a spot row keeps "off" even when its index is not in
            // deselectIndexes.
            deselectIndexesAndSpots.forEach {
                if (it.first == index) {
                    if (!styleClass.contains("off")) styleClass.add("off")
                    text += "\t: ${it.second}"
                }
            }
            // cellFormat runs on every cell update, so this flag keeps each cell from getting a
            // second filter.
            if (deselectIndexes.isNotEmpty() && !this.properties.containsKey("deselectFilter")) {
                val cell = this
                cell.properties["deselectFilter"] = true
                // Pressing a deselected row clears the selection instead of selecting it
                addEventFilter(MouseEvent.MOUSE_PRESSED) {
                    cell.listView.requestFocus()
                    if (!cell.isEmpty) {
                        val index = cell.index
                        if (deselectIndexes.contains(index)) {
                            list.selectionModel.clearSelection()
                        } else {
                            list.selectionModel.select(index)
                        }
                        // Consuming the press stops the list's own selection handling from
                        // overriding the choice made here.
                        it.consume()
                    }
                }
            }
        }
        list.onUserSelect(1) {
            fx {
                comboBox.selectionModel.select(list.selectionModel.selectedIndex)
                channel.send(Unit)
            }
        }

        // Starts the list on the combo box's current selection.
        listView.selectionModel.select(comboBox.selectionModel.selectedIndex)
    }

    fun select(index: Int) {
        listView.selectionModel.select(index)
    }

    /**
     * Sends the same signal as the close button.
     */
    override suspend fun forceClose() {
        channel.send(Unit)
    }
}
