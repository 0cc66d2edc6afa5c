/*
 * Used as a (Label) -> Unit function, it replaces any existing label text.
 */
package dra.smartcontroller.view.test

import javafx.scene.control.Label

/**
 * ToolWeight 텍스트 메세지
 */
object TestingViewLabel_3_10 : (Label) -> Unit {
    override fun invoke(label: Label) {
        label.text = "ToolWeight 패킷 테스트"
    }

}
