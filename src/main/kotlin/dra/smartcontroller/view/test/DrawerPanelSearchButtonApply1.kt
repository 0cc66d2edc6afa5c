package dra.smartcontroller.view.test

import javafx.event.ActionEvent

class DrawerPanelSearchButtonApply1(private val drawerPanel: DrawerPanel) {
    fun invoke(event: ActionEvent) {
	    drawerPanel.filterSearchType.apply {
		    // Any value other than OR, null included, becomes OR.
		    if (value == DrawerPanel.Search.OR) set(DrawerPanel.Search.AND) else set(DrawerPanel.Search.OR)
	    }
	    // Re-set the text so the keyword filter is re-evaluated with the new search type
	    val temp = drawerPanel.txtSearchKeywords.text
	    // Assigning equal text fires no change event, hence the blank first.
	    drawerPanel.txtSearchKeywords.text = ""
	    drawerPanel.txtSearchKeywords.text = temp
    }

}
