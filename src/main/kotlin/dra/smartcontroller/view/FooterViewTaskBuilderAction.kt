/*
 * Opens the task builder from the footer, through checkUiExistConfirm, after clearing the opened
 * WCI list and the opened task.
 */
package dra.smartcontroller.view

import dra.fx.fx
import javafx.event.ActionEvent

/**
 * Task Builder 버튼 이벤트
 */
suspend fun FooterView.onTaskBuilderAction(it: ActionEvent) {
    checkUiExistConfirm {
        fx {
            // 열려있는 Task를 닫는다.
            robotInfo.opendWCI.clear()
            robotInfo.openedTask.value = null

            ui.replaceMainSub(MainView.genTaskBuilderView())
        }
    }
}
