package dra.keyboard

import javafx.scene.input.KeyCode

internal class GetKeysKeyGroup(private val keyboard: EnglishKeyboard) : (KeyGroup) -> Unit {

    override fun invoke(keyGroup: KeyGroup) {

        keyGroup.key(FuncKey(), GetKeysInit1(this::modifyFuncKey1))
        keyGroup.key(ModifierKey("Ctrl"), GetKeysInit2(this::modifyModifierKey))

        keyGroup.key(CodeKey(KeyCode.SPACE, " ", label = "Space"), GetKeysInit3(this::modifyCodeKey1))
        keyGroup.key(CodeKey(KeyCode.DELETE, label = "Del"), GetKeysInit4(this::modifyCodeKey2))
        keyGroup.key(CodeKey(code = KeyCode.LEFT), GetKeysInit5(this::modifyCodeKey3))
        keyGroup.key(CodeKey(code = KeyCode.RIGHT), GetKeysInit6(this::modifyCodeKey4))

        // Has no label; its look comes only from the "func" and "hide" style classes, and pressing
        // it hides the keyboard instead of sending any key events.
        keyGroup.key(FuncKey()) {
            fire { keyboard.hideKeyboard() }
            decorate {
                it.setPrefSize(98.0, 40.0)
                it.styleClass.run {
                    add("func")
                    add("hide")
                }
            }
        }

    }

}
