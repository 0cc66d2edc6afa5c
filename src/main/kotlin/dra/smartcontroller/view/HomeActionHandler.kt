/*
 * Handles an action by clearing the robot's opened items and task, then putting a newly generated
 * home view into the main area, all inside the block passed to view.checkUiExistConfirm.
 */
package dra.smartcontroller.view

import dra.fx.fx
import javafx.event.ActionEvent

class HomeActionHandler(private val view: FooterView) {
    suspend operator fun invoke(event: ActionEvent) {
        view.checkUiExistConfirm {
            fx {
                view.robotInfo.opendWCI.clear()
                view.robotInfo.openedTask.value = null
                view.ui.replaceMainSub(MainView.genHomeView())
            }
        }
    }

}
