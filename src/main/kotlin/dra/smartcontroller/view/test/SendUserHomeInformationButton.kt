/*
 * Sets up a test button whose mouse press and mouse release each get a separate handler for the
 * user home information safety command, then applies the shared style.
 */
package dra.smartcontroller.view.test

import javafx.event.Event
import javafx.scene.control.Button

internal class SendUserHomeInformationButton internal constructor(val parent: TestingViewSectionBuilder) :
  (Button) -> Unit {

    override fun invoke(button: Button) {
      button.text = "1768 M.R. - sendUserHomeInformationSafety"
      button.onMousePressed = SendUserHomeInformationPressHandler<Event>(this)
      button.onMouseReleased = SendUserHomeInformationReleaseHandler<Event>(this)
      parent.parent.parent.parent.parent.applyStyle(button)
    }
  }
