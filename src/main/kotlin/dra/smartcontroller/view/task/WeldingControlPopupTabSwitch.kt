/*
 * Sets the popup's safety mode to match the chosen tab: MANUAL for the setup test tab, and AUTO
 * for the monitoring and info message tabs.
 */
package dra.smartcontroller.view.task

import dra.drcf.client.packet.SafetyModeType
import dra.fx.fx

import javafx.scene.control.Tab

private class WeldingControlPopupTabSwitch(private val popup: WeldingControlPopup) : (Tab?) -> Unit {
  /**
   * A null tab or any other tab leaves the mode unchanged, and each change runs inside fx.
   */
  override fun invoke(tab: Tab?) {
    if (tab == popup.tabMonitoring) {
      fx {
        popup.setSafetyMode(SafetyModeType.AUTO)
      }
    } else if (tab == popup.tabSetupTest) {
      fx {
        popup.setSafetyMode(SafetyModeType.MANUAL)
      }
    } else if (tab == popup.tabInfoMessage) {
      fx {
        popup.setSafetyMode(SafetyModeType.AUTO)
      }
    }
  }
}
