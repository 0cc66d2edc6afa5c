/*
 * Used as a (Label) -> Unit function, it replaces any existing text.
 */
package dra.smartcontroller.view.test

import javafx.scene.control.Label

/**
 * TCP 텍스트 메세지
 */
object TestingViewLabel_3_15 : (Label) -> Unit {
    override fun invoke(label: Label) {
        label.text = "TCP 패킷 테스트"
    }

}
