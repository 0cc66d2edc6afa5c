/*
 * Tab callback that runs SendPacketCoroutine over a LoadingStarter inside fx, but only when the
 * given tab is the view's fxSignalTestTab.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.fx.fx
import javafx.scene.control.Tab

class FxSignalTestTabListener(private val view: DigitalWeldingMachineView): (Tab?)-> Unit {
    override fun invoke(tab: Tab?) {
        if (tab == view.fxSignalTestTab) {
            fx { SendPacketCoroutine(LoadingStarter(view)).invoke(this) }
        }
    }
}
