/*
 * Reacts to mouse events by toasting the view's current packageInfo value through its popupView
 * inside an fx block, without reading the event.
 */
package dra.smartcontroller.view.setup

import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

internal class ToastPackageInfoHandler<T : Event>(
    private val view: SetupNewRobotUpdateView
) : EventHandler<MouseEvent> {

    override fun handle(event: MouseEvent) {
        fx {
            view.popupView.toast(view.packageInfo.value)
        }
    }
}
