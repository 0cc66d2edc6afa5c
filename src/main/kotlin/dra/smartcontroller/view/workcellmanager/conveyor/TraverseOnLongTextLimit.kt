/*
 * Moves focus to the next control once the field holds 200 or more characters. The check runs on
 * each non-null text update, and only when maxLength is set.
 */
package dra.smartcontroller.view.workcellmanager.conveyor

import dra.common.textfield.traverseNext

import javafx.application.Platform
import javafx.scene.control.TextField

class TraverseOnLongTextLimit(
    private val textField:TextField,
    private val maxLength: Int?
) : (String?) -> Unit {
    override fun invoke(text: String?) {
        if(text != null) {
            if (maxLength != null) {
                if (textField.text.length >= 200) {
                    // Deferred with runLater so the focus change happens after the current text
                    // update has finished.
                    Platform.runLater {
                        textField.traverseNext()
                    }
                }
            }
        }
    }
}
