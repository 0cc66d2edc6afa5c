/*
 * Supplies a suspend action handler that ignores its event and calls addNewSignal(true).
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

import javafx.event.ActionEvent

private val WciAppbuilderFocasEditView.addNewSignalTrue: suspend (ActionEvent) -> Unit
    get() = { it: ActionEvent -> addNewSignal(true) }
