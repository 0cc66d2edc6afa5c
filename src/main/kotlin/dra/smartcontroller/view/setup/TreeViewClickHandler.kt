package dra.smartcontroller.view.setup

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.TreeView
import javafx.scene.input.MouseButton
import javafx.scene.input.MouseEvent
import javafx.scene.layout.StackPane

class TreeViewClickHandler<T : Event>(
        val treeView: TreeView<*>,
        val view: SetupBackupRestoreView
) : EventHandler<MouseEvent> {
    /**
     * Non-primary clicks return early, so they also leave the current selection in place.
     */
    override fun handle(event: MouseEvent) {
        //If not left mouse button clicked, then ignore for now
        if (event.button != MouseButton.PRIMARY)
            return

        //If the click is on the Tree arrow button, then don't change the expand state
        val node = event.target
        if (!node.toString().contains("arrow")) {
            if (node is StackPane) { //If click is on the blank space of the tree node or on the Tree arrow button
                if (!node.styleClass.contains("arrow")) //If click is on the blank space of the tree node
                    view.changeNodeExpendState()
            } else //If click is on the name or icon of the tree node
                view.changeNodeExpendState()
        }
        // Every primary click ends with no selected row, including clicks on the arrow.
        treeView.selectionModel.clearSelection()
    }
}
