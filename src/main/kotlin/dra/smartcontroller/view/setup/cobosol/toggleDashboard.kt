/*
 * Toggles the dashboard pane between its two positions, using a caller-owned flag that must be the
 * same instance across clicks.
 */
package dra.smartcontroller.view.setup.cobosol

import javafx.event.ActionEvent
import kotlin.jvm.internal.Ref

fun CobosolPopupView.toggleDashboard(isShowDashboard:Ref.BooleanRef,event: ActionEvent) {
    with(this) {
        if(isShowDashboard.element) {
            dashboardTranslateAnimation.play()
        } else {
            initTranslateAnimation(paneDashboard).play()
        }
        dashboardArrowRotateAnimation.play()
        // Flipping after the animations play sends the next call down the other branch; the arrow
        // rotation plays either way.
        isShowDashboard.element = !isShowDashboard.element
    }
}
