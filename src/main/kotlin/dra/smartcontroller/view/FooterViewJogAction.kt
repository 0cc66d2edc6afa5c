/*
 * Handles the footer jog input by replacing the main sub view with the generated jog view.
 */
package dra.smartcontroller.view

import dra.fx.fx
import javafx.scene.input.InputEvent

fun FooterView.onJogAction(it: InputEvent) {
    fx { ui.replaceMainSub(MainView.genJogView()) }
}
