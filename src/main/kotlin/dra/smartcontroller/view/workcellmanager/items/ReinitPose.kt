/*
 * Action handler that resets the pose form by calling initPose.
 */
package dra.smartcontroller.view.workcellmanager.items

import javafx.event.ActionEvent

internal fun SystemVariablesView.reinitPose(it: ActionEvent) {
    initPose()
}
