/*
 * Turns a two-argument consumer into a mouse handler that passes each event along with the fixed
 * second value supplied at construction.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.function.BiConsumer

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class ControlButtonHandler<T : Event>(private val consumer: BiConsumer<MouseEvent, Any?>, private val secondValue: Any?)
    : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        consumer.accept(event, secondValue)
    }
}
