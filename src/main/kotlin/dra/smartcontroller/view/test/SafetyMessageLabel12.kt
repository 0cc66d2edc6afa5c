/*
 * Function object that sets a given label's text to one fixed caption.
 */
package dra.smartcontroller.view.test

import javafx.scene.control.Label

object SafetyMessageLabel12 : (Label) -> Unit {
    override fun invoke(label: Label) {
        label.text = "Safety Message 팝업 (마스터링 팝업)"
    }
}
