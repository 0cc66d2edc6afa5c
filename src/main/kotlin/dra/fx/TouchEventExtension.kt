package dra.fx

import javafx.scene.control.Button
import javafx.scene.input.TouchEvent

/** The receiver form of touchEventToMouseEvent(event, btn), as most callers write it. */
fun TouchEvent.touchEventToMouseEvent(btn: Button) = touchEventToMouseEvent(this, btn)
