/*
 * Mouse event handler that sets one button's opacity to 0.5 on every event it receives.
 */
package dra.smartcontroller.view.test

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.Button
import javafx.scene.input.MouseEvent

/**
 * The button is fixed at construction, so an instance only ever changes that one button.
 */
class DrawerPanelAddButton1_4<T : Event>(private val button: Button) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        // Dims to 0.5; DrawerPanelAddButton1_3 restores full opacity.
        button.opacity = 0.5
    }

}
