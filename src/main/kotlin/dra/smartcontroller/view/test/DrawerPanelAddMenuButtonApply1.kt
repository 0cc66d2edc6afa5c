/*
 * Runs the stored op callback once for each action event it receives.
 */
package dra.smartcontroller.view.test

import javafx.event.ActionEvent

class DrawerPanelAddMenuButtonApply1(private val name: String, private val op: () -> Unit) {
    fun invoke(event: ActionEvent) {
        op()
    }

}
