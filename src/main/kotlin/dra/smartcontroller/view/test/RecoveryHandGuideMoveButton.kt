/*
 * Sets up the test button that writes RECOVERY_HAND_GUIDE_MOVE into the robot safety state when it
 * is clicked.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.SafetyStateMode
import dra.fx.actionFx

import javafx.scene.control.Button

internal class RecoveryHandGuideMoveButton(private val outer: RobotSafetySection) : Function1<Button, Unit> {
   override fun invoke(`$this$button`: Button) {
      `$this$button`.text = "10.RECOVERY_HAND_GUIDE_MOVE"
      `$this$button`.actionFx({
         outer.outer.outer.outer.outer.robotInfo.robotSafetyState.value = SafetyStateMode.RECOVERY_HAND_GUIDE_MOVE
      })
      // Styling is applied after the handler is attached, through the same object, five outer
      // links away, that owns robotInfo.
      outer.outer.outer.outer.outer.applyStyle(`$this$button`)
   }
}
