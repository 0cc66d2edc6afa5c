/*
 * Passes each action on by firing the stored inlined button, so the handlers on that button run.
 */
package dra.smartcontroller.view.test

import javafx.event.ActionEvent
import javafx.scene.control.Button

class DrawerPanelAddButtonApply3(private val drawerPanel: DrawerPanel, private val inlinedButton: Button) {
    fun invoke(event: ActionEvent) {
        inlinedButton.fire()
    }

}
