/*
 * Callable action that shows the MSG_SETUP_VAL_006 template text as a warning popup of the setup
 * view.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.fx.fx

internal class SetupValWarning006(private val setupView: SetupSystemLogDownloadView): () -> Unit {

    override fun invoke() {
        fx {
            with(setupView) {
                val msg = template["MSG_SETUP_VAL_006"]
                popupView.warningMessage(msg)
            }
        }
    }
}
