/*
 * Builds the test screen's center area: a scroll pane holding one padded row of seven columns,
 * each filled by its own HboxColumn builder sharing the same view. It also routes certain function
 * keys pressed in the pane to the view's test actions.
 */
package dra.smartcontroller.view.test

import javafx.event.EventHandler
import javafx.geometry.Insets
import javafx.scene.input.KeyCode
import javafx.scene.input.KeyEvent
import javafx.scene.layout.BorderPane
import tornadofx.hbox
import tornadofx.scrollpane
import tornadofx.vbox

class CenterPaneInit(val view: TestingView) : (BorderPane) -> Unit {
    override fun invoke(center: BorderPane) {
        // With both fit flags false, the row keeps its natural size, so the pane scrolls rather
        // than squeezing the columns.
        center.scrollpane(false, false) {
            hbox {
                padding = Insets(10.0, 10.0, 10.0, 10.0)
                vbox(op = HboxColumn1(view))
                vbox(op = HboxColumn2(view))
                vbox(op = HboxColumn3(view))
                vbox(op = HboxColumn4(view))
                vbox(op = HboxColumn5(view))
                vbox(op = HboxColumn6(view))
                vbox(op = HboxColumn7(view))
            }
        }

        center.onKeyPressed = object : EventHandler<KeyEvent> {
            override fun handle(e: KeyEvent) {
                // Any other key falls through this when and does nothing.
                when (e.code) {
                    KeyCode.F1 -> view.testServoOn()
                    KeyCode.F4 -> view.testChangeForceSafeOff()
                    KeyCode.F5 -> view.testChangeForceSafetyStop()
                    KeyCode.F6 -> view.testChangeForceSafetyStopCritical()
                    KeyCode.F7 -> view.testChangeForceOperating()
                    KeyCode.F12 -> view.testScreenSaver()
                }
            }
        }
    }
}
