/*
 * Function object that sets a given label's text to one fixed caption.
 */
package dra.smartcontroller.view.test

import javafx.scene.control.Label

object OpenCloseLabel39 : (Label) -> Unit {
    override fun invoke(label: Label) {
        label.text = "대시보드 Open/Close"
    }
}
