/*
 * Handles a mouse release on the homing button inside an fx block: it sets manual running safety
 * mode, then sends a homing STOP.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.ExecuteType
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

internal class RobotHomingReleaseHandler<T : Event> internal constructor(
  private val parent: RobotHomingButton
) : EventHandler<MouseEvent> {
  override fun handle(it: MouseEvent) {
    fx {
      val client = parent.parent.parent.parent.parent.parent.io.engine.client
      with(client) {
        sendSetSafetyMode(
          SafetyModeType.MANUAL,
          SafetySubState.RUNNING
        )
        // STOP here pairs with EXECUTE sent on press, so homing is requested only while the button
        // is held down.
        sendSetRobotHoming(ExecuteType.STOP)
      }
    }
  }
}
