/*
 * Turns a mouse click on a node into fire() on the check box, which toggles it and runs its action
 * handlers.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.CheckBox
import javafx.scene.input.MouseEvent

internal class ImageHideClick<T : Event>(private val imageHide: CheckBox) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        imageHide.fire()
    }
}
