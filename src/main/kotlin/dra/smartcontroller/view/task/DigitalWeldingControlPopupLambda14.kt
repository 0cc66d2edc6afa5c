/*
 * Each click flips the popup's move speed increment editing flag and then sets the field and
 * button style classes to match the new flag. Leaving edit mode also commits the typed text to the
 * model's increment value.
 */
package dra.smartcontroller.view.task

import dra.engine.unit.extensions.styleClass
import javafx.event.ActionEvent
import javafx.scene.control.Button

/**
 * 이동 속도 증가량 에디팅 버튼  클릭 시 에디팅 모드 온/오프
 */
internal class DigitalWeldingControlPopupLambda14(
    private val button: Button,
    private val popup: DigitalWeldingControlPopup
) {
    suspend operator fun invoke(event: ActionEvent) {
        popup.isMoveSpeedIncrementEditing.value = !popup.isMoveSpeedIncrementEditing.value
        if (popup.isMoveSpeedIncrementEditing.value) {
            popup.fxMoveSpeedIncrement.styleClass.remove("enabled")
            button.styleClass
                .setAll("btnF", "icon", "done")
        } else {
            popup.fxMoveSpeedIncrement.styleClass.add("enabled")
            button.styleClass
                .setAll("btnF", "icon", "edit")
            // The text is copied only when edit mode ends, so typed input stays pending until the
            // button shows the edit icon again.
            popup.model.moveSpeedIncrement.value = popup.model.textMoveSpeedIncrement.value
        }
    }
}
