/*
 * Connects the Ervs client to a fixed address and port, then shows a popup naming the button and
 * the outcome.
 */
package dra.smartcontroller.view.test

import dra.ervs.client.Ervs
import javafx.scene.control.Button

internal class ConnectAction(private val parent: ConnectButtonSetup , private val button: Button) {
    suspend operator fun invoke() {
        Ervs.connect("192.168.0.25" , 4000)

        // The outcome comes from isConnected after connect returns.
        if(Ervs.isConnected()) {
            parent.parent.parent.parent.popupView.infoMessage("${button.text} 연결됨")
        }
        else {
            parent.parent.parent.parent.popupView.infoMessage("${button.text} 연결실패")
        }
    }
}
