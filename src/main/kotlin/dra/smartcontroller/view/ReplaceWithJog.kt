package dra.smartcontroller.view

import dra.smartcontroller.view.jog.JogPopup
import tornadofx.addChildIfPossible
import tornadofx.find
import tornadofx.indexInParent

suspend fun MainView.replaceWithJog() {
    replaceMainSubWhenConnected(MainView.genJogView())
    // Configuration runs after the jog view replaces the main sub view.
    MainView.genJogView().setConfiguration()

    // Place the hidden jog popup directly after the header status view
    val popup = find<JogPopup>()
    // Hidden before insertion so it is not visible when added.
    popup.hideJog()
    root.addChildIfPossible(popup.root, headerStatusView.root.indexInParent + 1)
}
