/*
 * Configures a Button that, on click, stores two fixed test entries in the shared newTaskInfo map
 * and opens the rename popup with the map's keys and values as lists.
 */
package dra.smartcontroller.view.test

import dra.common.view.PopupView
import dra.fx.actionFx
import javafx.scene.control.Button

class RestoreTaskRenameButton(owner: TestingButtons, private val newTaskInfo: MutableMap<String, String>) : (Button) -> Unit {
    private val owner = owner

    override fun invoke(button: Button) {
        button.text = "restoreTaskRenamePopup()"
        button.actionFx {
            println("restoreTaskRenamePopup()")
            // Assigning by key overwrites, so repeated clicks do not add duplicate entries for
            // these keys.
            newTaskInfo["test1"] = "TW"
            newTaskInfo["test2"] = "TB"
            owner.owner.owner.popupView.restoreTaskRenamePopup(newTaskInfo.keys.toList(), newTaskInfo.values.toList())
        }
        owner.owner.owner.applyStyle(button)
    }
}
