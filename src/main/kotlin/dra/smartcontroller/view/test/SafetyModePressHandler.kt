/*
 * On a mouse press, sets manual safety mode in the running sub-state, then sends the user-home
 * safety request with EXECUTE, both inside the fx block.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.ExecuteType
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState
import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class SafetyModePressHandler<in T : Event>(val outer: SafetyModeButtonInit) : EventHandler<MouseEvent>
{
    override fun handle(event: MouseEvent): Unit = fx {
        // The client is looked up again through the outer chain on every press rather than kept in
        // a field.
        val client = outer.outer.outer.outer.outer.outer.io.engine.client
        client.sendSetSafetyMode(SafetyModeType.MANUAL, SafetySubState.RUNNING)
        client.sendUserHomeInformationSafety(ExecuteType.EXECUTE)
    }

}
