/*
 * Sets the text of a passed Label to one fixed Korean caption.
 */
package dra.smartcontroller.view.test

import javafx.scene.control.Label

private object TestingViewConveyorTestLabel : (Label) -> Unit {
    override fun invoke(label: Label): Unit = with(label) {
        text = "Conveyor 패킷 테스트"
    }
}
