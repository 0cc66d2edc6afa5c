/*
 * Sets up a test button that, when pressed, sets the robot safety state to RECOVERY_BACK_DRIVE.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.SafetyStateMode
import dra.fx.actionFx

import javafx.scene.control.Button

internal class RecoveryBackDriveButton(private val outer: RobotSafetySection) : Function1<Button, Unit> {
   override fun invoke(`$this$button`: Button) {
      `$this$button`.text = "9.RECOVERY_BACK_DRIVE"
      // Five outer links lead from this builder to the object that holds both robotInfo and
      // applyStyle.
      `$this$button`.actionFx({ outer.outer.outer.outer.outer.robotInfo.robotSafetyState.value = SafetyStateMode.RECOVERY_BACK_DRIVE })
      outer.outer.outer.outer.outer.applyStyle(`$this$button`)
   }
}
