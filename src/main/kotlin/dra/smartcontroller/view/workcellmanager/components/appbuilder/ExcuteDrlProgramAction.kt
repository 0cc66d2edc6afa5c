/*
 * Supplies a suspend action handler that ignores its event and runs excuteDrlProgram.
 */
package dra.smartcontroller.view.workcellmanager.components.appbuilder

import javafx.event.ActionEvent

private val WciAppbuilderFocasEditView.excuteDrlProgramAction: suspend (ActionEvent) -> Unit
    get() = { it: ActionEvent -> excuteDrlProgram() }
