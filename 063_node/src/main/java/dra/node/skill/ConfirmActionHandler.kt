package dra.node.skill

import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent

class ConfirmActionHandler(private val confirm: (Boolean) -> List<String>, private val model: WaitSkillNodeModel, private val valid: BooleanBinding)
  : suspend (ActionEvent) -> Unit {
  /**
   * Always confirms with true, whatever the event.
   */
  override suspend fun invoke(event: ActionEvent) {
    confirm(true)
  }
}
