/*
 * Action-event handler that hides this view, then asks the skill controller to show its content.
 */
package dra.node.skill

import javafx.event.ActionEvent

internal class HideAndShowContentAction(private val view: MovelSkillNodeView): (ActionEvent) -> Unit {
    override fun invoke(event: ActionEvent) {
        view.isShow.value = false
        view.skillController.showContent()
    }

}
