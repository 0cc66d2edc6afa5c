/*
 * Puts the view into edit mode after a rename, first reloading its item and rebuilding the list
 * when the model reports errors.
 */
package dra.node.welding

import javafx.event.ActionEvent

internal suspend fun reloadAndRename(view: DigitalWeldingConditionView, it: ActionEvent) {
    if (view.model.hasError.value) {
        view.clearRowFragments()
        view.model.reLoadItem(view.parameter.id)
        view.makeListView()
    }
    view.model.renameConditionName()
    view.isEdit.value = true
    view.removeEnabledStyle()
}
