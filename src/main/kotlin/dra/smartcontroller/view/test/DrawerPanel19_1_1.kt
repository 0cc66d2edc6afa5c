/*
 * Mouse event handler that sets one button's opacity to 1.0 on every event it receives.
 */
package dra.smartcontroller.view.test

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.Button
import javafx.scene.input.MouseEvent

/**
 * The button is fixed at construction, so an instance only ever changes that one button.
 */
class DrawerPanel19_1_1<T : Event>(private val button: Button) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        // Undoes DrawerPanel19_1_2's dimming by restoring full opacity.
        button.opacity = 1.0
    }

}
