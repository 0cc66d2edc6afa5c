/*
 * Configures a test-view button that asks the engine client for a slow safety program stop when
 * clicked, then applies the shared button styling.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx

import javafx.scene.control.Button

internal class ProgramStopButton internal constructor(private val parent: TestingViewSectionBuilder) :
  (Button) -> Unit {

  override fun invoke(button: Button) {
    button.text = "Program Stop"
    button.actionFx {
      parent.parent.parent.parent.parent.io.engine.client.sendSafetyProgramStopSlow()
    }
    parent.parent.parent.parent.parent.applyStyle(button)
  }
}
