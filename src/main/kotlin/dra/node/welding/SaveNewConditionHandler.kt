/*
 * Saves a newly created condition under a freshly generated id, with the new flag true; on success
 * it closes the popup and shows an info message.
 */
package dra.node.welding

import dra.common.template

import java.util.UUID

import javafx.event.ActionEvent

/**
 * 保存新建的加工条件.
 */
internal class SaveNewConditionHandler(private val view: CircularWeavingConditionView) {
  suspend fun handle(event: ActionEvent) {

    if (!this@SaveNewConditionHandler.view.validate()) return

    // A random UUID is made on each call, so every new condition is saved under a different id.
    val id = UUID.randomUUID()

    val model = this@SaveNewConditionHandler.view.model
    if (model.saveItem(id, true)) {
      this@SaveNewConditionHandler.view.closePopup()
      this@SaveNewConditionHandler.view.popupView.infoMessage(template.get("MSG_WORKCELL_VAL_224"))
    }
  }
}
