/*
 * Action handler that puts the view into edit mode, renames the condition and scrolls to the top.
 */
package dra.node.welding

import javafx.event.ActionEvent

internal class ZigzagWeavingConditionViewWithLambda1(private val view:ZigzagWeavingConditionView) {
    suspend fun invoke(event: ActionEvent) {
        view.removeEnabledStyle()
        view.isEdit.value = true
        view.model.renameConditionName()
        view.moveScrollToTop()
    }
}
