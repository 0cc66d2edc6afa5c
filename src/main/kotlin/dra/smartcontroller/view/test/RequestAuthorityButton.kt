/*
 * Sets up a test button that sets the view's authority pair to REQUEST, labelled as raising the
 * control-authority popup.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.RobotControlPermissionType
import dra.fx.actionFx
import javafx.scene.control.Button

private class RequestAuthorityButton(private val view: TestingView) : ((Button) -> Unit) {
    override fun invoke(it: Button) {
        it.text = "제어권 팝업 띄우기 (request)"
        it.actionFx {
            // A new array is assigned on each click rather than changing the old one in place.
            view.robotInfo.authority = arrayOf(null, RobotControlPermissionType.REQUEST)
        }
        view.applyStyle(it)
    }
}
