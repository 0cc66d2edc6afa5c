/*
 * Sets up the test button that sets the robot safety state to RECOVERY_MOVE when pressed, then
 * styles it through the object reached by five outer links.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.SafetyStateMode
import dra.fx.actionFx

import javafx.scene.control.Button

internal class RecoveryMoveButton(private val outer: RobotSafetySection) : Function1<Button, Unit> {
   override fun invoke(`$this$button`: Button) {
      `$this$button`.text = "8.RECOVERY_MOVE"
      `$this$button`.actionFx({ outer.outer.outer.outer.outer.robotInfo.robotSafetyState.value = SafetyStateMode.RECOVERY_MOVE })
      outer.outer.outer.outer.outer.applyStyle(`$this$button`)
   }
}
