/*
 * Fills a key group with a row of function, Ctrl, Space, Delete, arrow and Hide keys.
 */
package dra.keyboard

import javafx.scene.control.Labeled
import javafx.scene.input.KeyCode

internal typealias FunctionRow = GetKeysKeyGroup

/**
 * Implementing (KeyGroup) -> Unit lets an instance be passed wherever a function that configures a
 * key group is expected.
 */
internal class GetKeysKeyGroup(val keyboard: EnglishKeyboard) : (KeyGroup) -> Unit {

    override fun invoke(keyGroup: KeyGroup) {

        keyGroup.key(FuncKey(), FunctionRowKey1(this))
        keyGroup.key(ModifierKey("Ctrl"), FunctionRowKey2(this))

        keyGroup.key(CodeKey(KeyCode.SPACE, " ", label = "Space"), FunctionRowKey3)
        keyGroup.key(CodeKey(KeyCode.DELETE, label = "Del"), FunctionRowKey4)
        keyGroup.key(CodeKey(code = KeyCode.LEFT), FunctionRowKey5)
        keyGroup.key(CodeKey(code = KeyCode.RIGHT), FunctionRowKey6)

        // Pressing it hides the keyboard instead of sending any key events.
        keyGroup.key(FuncKey()) {
            fire { keyboard.hideKeyboard() }
            decorate {
                it.setPrefSize(98.0, 40.0)
                (it as Labeled).text = "Hide"
                // The shared "func" class styles it like other function keys, while "hide" lets
                // stylesheets target this key alone.
                it.styleClass.run {
                    add("func")
                    add("hide")
                }
            }
        }

    }

}
