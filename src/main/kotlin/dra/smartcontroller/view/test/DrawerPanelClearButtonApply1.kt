/*
 * Empties the drawer panel's search keyword field on each action event.
 */
package dra.smartcontroller.view.test

import javafx.event.ActionEvent

class DrawerPanelClearButtonApply1(private val drawerPanel: DrawerPanel) {
    fun invoke(event: ActionEvent) {
	    drawerPanel.txtSearchKeywords.text = ""
    }

}
