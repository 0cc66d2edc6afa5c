/*
 * A no-argument callback that shows the view's popup warning with the MSG_SETUP_VAL_052 template
 * text inside an fx block.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.fx.fx

internal class SetupSystemLogViewWithLambda1(private val view: SetupSystemLogView) : () -> Unit {
    override fun invoke() {
        fx {
            view.popupView.warningMessage(template["MSG_SETUP_VAL_052"])
        }
    }

}
