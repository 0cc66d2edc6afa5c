/*
 * Sets up a hold-to-run homing button: a mouse press starts robot homing and a mouse release stops
 * it, each through its own handler.
 */
package dra.smartcontroller.view.test

import javafx.event.Event
import javafx.scene.control.Button

internal class RobotHomingButton internal constructor(val parent: TestingViewSectionBuilder) :
  (Button) -> Unit {

    override fun invoke(button: Button) {
      button.text = "1751 M.R. - sendSetRobotHoming"
      button.onMousePressed = RobotHomingPressHandler<Event>(this)
      button.onMouseReleased = RobotHomingReleaseHandler<Event>(this)
      parent.parent.parent.parent.parent.applyStyle(button)
    }
  }
