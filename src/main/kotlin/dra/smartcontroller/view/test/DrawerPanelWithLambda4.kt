/*
 * Replaces all of the flow pane's children with the NewalTest contents list.
 */
package dra.smartcontroller.view.test

import javafx.event.ActionEvent

class DrawerPanelWithLambda4(private val drawerPanel: DrawerPanel) {
    fun invoke(event: ActionEvent) {
	    drawerPanel.flowButtons.children.setAll(drawerPanel.contentsNewalTest)
    }

}
