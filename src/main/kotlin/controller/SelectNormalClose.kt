/*
 * Marks the view as normally closed and unchecks normally open, so only one of the pair is
 * selected.
 */
package controller

import javafx.event.ActionEvent

fun selectNormalClose(view: SchmalzFXCBEditView, event: ActionEvent) {
    view.fxNormalOpen.isSelected = false
    view.isNormalOpen.value = false
}
