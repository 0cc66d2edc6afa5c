/*
 * Puts the view into edit mode for renaming, then scrolls to the top.
 */
package dra.node.welding

import javafx.event.ActionEvent

internal suspend fun TrapezoidalWeavingConditionView.startRename(event: ActionEvent) {
    removeEnabledStyle()
    isEdit.value = true
    model.renameConditionName()

    moveScrollToTop()
}
