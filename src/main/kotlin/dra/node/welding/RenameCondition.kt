/*
 * Enters edit mode, lets the model rename, then scrolls to top.
 */
package dra.node.welding

import javafx.event.ActionEvent

internal suspend fun SinusoidalWeavingConditionView.renameCondition(event: ActionEvent) {
    removeEnabledStyle()
    isEdit.value = true
    model.renameConditionName()
    moveScrollToTop()
}
