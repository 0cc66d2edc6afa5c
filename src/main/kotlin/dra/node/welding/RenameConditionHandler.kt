/*
 * Puts the view into rename mode: it clears the enabled style, sets the edit flag, asks the model
 * to rename the condition, then scrolls the view back to the top.
 */
package dra.node.welding

import javafx.event.ActionEvent

/**
 * 重命名条件.
 */
internal class RenameConditionHandler(private val view: CircularWeavingConditionView) {
  suspend fun handle(event: ActionEvent) {
    this@RenameConditionHandler.view.removeEnabledStyle()
    this@RenameConditionHandler.view.isEdit.value = true
    val model = this@RenameConditionHandler.view.model
    model.renameConditionName()
    this@RenameConditionHandler.view.moveScrollToTop()
  }
}
