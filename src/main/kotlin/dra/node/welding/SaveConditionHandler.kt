/*
 * Saves changes to an existing condition under the id held by the view's parameter, with the new
 * flag false; on success it closes the popup and shows an info message.
 */
package dra.node.welding

import dra.common.template

import javafx.event.ActionEvent

/**
 * 保存已存在的条件参数.
 */
internal class SaveConditionHandler(private val view: CircularWeavingConditionView) {
  suspend fun handle(event: ActionEvent) {

    // Invalid input returns here, before the model is called.
    if (!this@SaveConditionHandler.view.validate()) return

    val model = this@SaveConditionHandler.view.model
    val id = this@SaveConditionHandler.view.parameter.id
    if (model.saveItem(id, false)) {
      this@SaveConditionHandler.view.closePopup()
      this@SaveConditionHandler.view.popupView.infoMessage(template.get("MSG_WORKCELL_VAL_225"))
    }
  }
}
