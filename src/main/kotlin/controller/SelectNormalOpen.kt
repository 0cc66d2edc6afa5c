/*
 * Marks the view as normally open and unchecks normally closed, so only one of the pair is
 * selected.
 */
package controller

import javafx.event.ActionEvent

fun selectNormalOpen(view: SchmalzFXCBEditView, event: ActionEvent) {
    view.fxNormalClose.isSelected = false
    view.isNormalOpen.value = true
}
