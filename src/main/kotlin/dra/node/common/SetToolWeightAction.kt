/*
 * Hands the popup's tool weight request to the tool setting controller's setToolWeight.
 */
package dra.node.common

import javafx.event.ActionEvent

class SetToolWeightAction(private val popup: JogPlusPopup) {

    suspend fun run(event: ActionEvent) {
        with(popup.toolSettingController) {
            setToolWeight()
        }
    }
}
