/*
 * Deletes the condition whose id the view's parameter holds, and closes the popup only when the
 * model reports that the delete succeeded.
 */
package dra.node.welding

import javafx.event.ActionEvent

/**
 * 删除条件.
 */
internal class DeleteConditionHandler(private val view: CircularWeavingConditionView) {
  suspend fun handle(event: ActionEvent) {
    val model = this@DeleteConditionHandler.view.model
    val id = this@DeleteConditionHandler.view.parameter.id
    if (model.deleteItem(id)) {
      this@DeleteConditionHandler.view.closePopup()
    }
  }
}
