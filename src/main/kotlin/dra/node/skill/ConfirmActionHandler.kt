package dra.node.skill

import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent

class ConfirmActionHandler(private val confirm: (Boolean) -> List<String>, private val model: WaitSkillNodeModel, private val valid: BooleanBinding)
  : suspend (ActionEvent) -> Unit {
  /**
   * Confirms with true when the validity binding holds, whatever the event.
   */
  override suspend fun invoke(event: ActionEvent) {
    if (!valid.get()) return
    confirm(true)
  }
}
