/*
 * Handles a mouse press on the homing button inside an fx block by setting manual running safety
 * mode, then requesting homing with EXECUTE.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.ExecuteType
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

internal class RobotHomingPressHandler<T : Event> internal constructor(
  private val parent: RobotHomingButton
) : EventHandler<MouseEvent> {
  override fun handle(it: MouseEvent) {
    fx {
      val client = parent.parent.parent.parent.parent.parent.io.engine.client
      with(client) {
        // The mode packet goes out before the homing command; the release handler sends the same
        // pair with STOP.
        sendSetSafetyMode(
          SafetyModeType.MANUAL,
          SafetySubState.RUNNING
        )
        sendSetRobotHoming(ExecuteType.EXECUTE)
      }
    }
  }
}
