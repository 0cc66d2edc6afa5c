package dra.smartcontroller.view.workcellmanager.components.appbuilder

import javafx.event.ActionEvent

import tornadofx.removeFromParent

private class RemoveItemHandler (private val view: FocasSignalEditView) {
     suspend operator fun invoke(event: ActionEvent) {
        // newItem is unbound before its entry at parameter.index is removed and root is
        // detached.
        view.newItem.unbind()
        view.parameter.remove(view.parameter.index)
        view.root.removeFromParent()
    }
}
