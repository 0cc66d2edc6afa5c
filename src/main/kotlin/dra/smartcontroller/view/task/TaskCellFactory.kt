/*
 * Creates list cells that draw each Tree through the view's command view and style it by state. A
 * suppressed item gets "suppress"; otherwise it gets "runError" when its node id matches the task
 * runner's last error node. The graphic is built once per reused cell through cache and is bound
 * to the cell's index and item properties.
 */
package dra.smartcontroller.view.task

import dra.node.Tree
import javafx.event.EventHandler
import javafx.scene.control.ListCell
import javafx.scene.control.ListView
import javafx.scene.input.TouchEvent
import javafx.util.Callback
import tornadofx.cache
import java.util.UUID

/**
 * Tree Cell Factory for the Smart Controller List View.
 */
internal class TaskCellFactory(private val view: AbstractTaskEditView) : Callback<ListView<Tree>, ListCell<Tree>> {
	
	override fun call(taskList: ListView<Tree>): ListCell<Tree> {
		return object: ListCell<Tree>() {
			
			override fun updateItem(item: Tree?,
									empty: Boolean) {
				super.updateItem(item, empty)
				val cellHeightProperty = prefHeightProperty()
				
				// Null or empty cells drop their text, graphic and both classes, so recycled cells
				// keep no stale styling.
				if (item == null || empty) {
					text = null
					graphic = null
					styleClass.removeAll("runError", "suppress")
				} else {
					text = null
					graphic = cache {
						view.commandView(cellHeightProperty, indexProperty(), itemProperty()).root
					}
					
					val value = item.isSuppressed.value
					if (value) {
						// Both classes are removed before adding one, so a reused cell never gains
						// a duplicate class.
						styleClass.removeAll("runError")
						styleClass.removeAll("suppress")
						styleClass.add("suppress")
					} else {
						if (  view.taskRunner.lastErrorNode.value != null && view.taskRunner.lastErrorNode.value as UUID? == item.node.id()  ) {
							styleClass.removeAll("runError")
							styleClass.removeAll("suppress")
							styleClass.add("runError")
						} else {
							styleClass.removeAll("runError")
							styleClass.removeAll("suppress")
						}
					}

					onTouchStationary = EventHandler<TouchEvent> {
						// Touch-stationary events are taken without any action.
					}
				}

			}
		}
	}
}
