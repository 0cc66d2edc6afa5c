/*
 * On mouse release, sends the user home information safety command with STOP through the engine
 * client inside an fx block, without setting a safety mode first.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.ExecuteType
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

internal class SendUserHomeInformationReleaseHandler<T : Event> internal constructor(
  private val parent: SendUserHomeInformationButton
) : EventHandler<MouseEvent> {
  override fun handle(it: MouseEvent) {
    fx {
      val client = parent.parent.parent.parent.parent.parent.io.engine.client
      client.sendUserHomeInformationSafety(ExecuteType.STOP)
    }
  }
}
