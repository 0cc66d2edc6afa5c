package dra.smartcontroller.view

import dra.fx.fx
import dra.smartcontroller.view.jog.JogPopup
import dra.smartcontroller.view.jog.JogView
import javafx.scene.input.MouseEvent

class JogToggleHandler(private val view: FooterView) {
    operator fun invoke(e: MouseEvent) {
        fx {
            // The jog popup is not toggled while the jog view itself is shown
            if (view.ui.mainSubView.value is JogView) return@fx
            val jogview = view.find<JogPopup>()
            // isShowing is read from the JogPopup companion, so the toggle follows shared state,
            // not this instance.
            if (JogPopup.isShowing.value) jogview.hideJog()
            else jogview.showJog()
        }
    }

}
