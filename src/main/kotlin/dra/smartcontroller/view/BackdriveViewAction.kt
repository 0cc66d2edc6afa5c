/*
 * Inside an fx block, records the switch through setOnError, turns fullscreen mode off, then shows
 * the hardware back-drive status screen as the main sub view.
 */
package dra.smartcontroller.view

import dra.extenstion.off
import dra.fx.fx
import dra.smartcontroller.view.status.StatusHardwareBackDriveView

class BackdriveViewAction(val view: MainView) : () -> Unit {
    override fun invoke() {
        fx {
            view.setOnError("StatusHardwareBackDriveView 로 변경")
            val backdriveView: MainSubView = view.find<StatusHardwareBackDriveView>()
            view.ui.fullscreenMode.off()
            view.ui.replaceMainSub(backdriveView)
        }
    }
}
