/*
 * Toggles the dashboard. If it is shown, the stored translate animation plays; if not, a new one
 * built for paneDashboard plays. The arrow then rotates and the shared flag flips.
 */
package dra.smartcontroller.view.test

import javafx.event.ActionEvent
import kotlin.jvm.internal.Ref

class DrawerPanelWithLambda2(private val isShowDashboard: Ref.BooleanRef, private val drawerPanel: DrawerPanel) {
    fun invoke(event: ActionEvent) {
    	if (isShowDashboard.element) {
    		drawerPanel.dashboardTranslateAnimation.play()
    	} else {
    		drawerPanel.initTranslateAnimation(drawerPanel.paneDashboard).play()
    	}
    	drawerPanel.dashboardArrowRotateAnimation.play()
    	isShowDashboard.element = !isShowDashboard.element
	    return
    }

}
