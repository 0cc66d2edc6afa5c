package dra.smartcontroller.view.test

import dra.drcf.client.packet.PowerButtonOperatingMode

import javafx.event.ActionEvent

internal class PowerButtonPushModeAction internal constructor(private val parent: PowerButtonModeButton) :
  suspend (ActionEvent) -> Unit {

    override suspend fun invoke(it: ActionEvent) {
      // Both writes go to the same property in order, so the final value is always PUSH.
      parent.parent.parent.parent.parent.parent.robotInfo.powerButtonOperatingMode.run {
        // Cleared first so listeners are notified even if the mode is already PUSH
        value = null
        value = PowerButtonOperatingMode.PUSH
      }
    }
  }
