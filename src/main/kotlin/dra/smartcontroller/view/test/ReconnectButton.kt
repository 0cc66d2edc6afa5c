/*
 * Gives a test button that calls reconnect on the engine client directly.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx

import javafx.scene.control.Button

private fun TestingView.reconnectButton () = { button: Button ->
    button.text = "DRCF - reconnect()"
    button.actionFx {
        io.engine.client.reconnect()
    }
    button.applyStyle()
}
