/*
 * Refreshes the data shown on the tab that was just selected.
 */
package dra.smartcontroller.view.task

import dra.fx.fx
import javafx.scene.control.Tab

internal class TabChangeAction(
    private val view: AbstractDebugTaskEditView,
    private val oldValue: Tab?,
    private val newValue: Tab?
) : () -> Unit {
    override fun invoke() {
        fx {
            when {
                // Only a move from the installation-variable tab to the variable list updates that
                // list; other moves to it do nothing.
                oldValue == view.tabInstallationVariable && newValue == view.tabVariableList -> view.updateVariableList()
                newValue == view.tabInstallationVariable -> view.refreshSystemVariableViews()
            }
        }
    }
}
