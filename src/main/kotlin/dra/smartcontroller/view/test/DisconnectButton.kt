/*
 * Gives a test button that calls disconnect on the engine client's inner client.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx

import javafx.scene.control.Button

private fun TestingView.disconnectButton () = { button: Button ->
    button.text = "DRCF - disconnect()"
    button.actionFx {
        io.engine.client.client.disconnect()
    }
    button.applyStyle()
}
