/*
 * Prints the smart pendant contents, then replaces every child of the flow pane with those
 * contents.
 */
package dra.smartcontroller.view.test

import javafx.event.ActionEvent

class DrawerPanelWithLambda3(private val drawerPanel: DrawerPanel) {
    fun invoke(event: ActionEvent) {
        println(drawerPanel.contentsSmartPendant)
	    drawerPanel.flowButtons.children.setAll(drawerPanel.contentsSmartPendant)
    }

}
