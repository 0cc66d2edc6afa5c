/*
 * Handles three JogView button actions, each switching the view's shown contents to the matching
 * type through changeContents.
 */
package dra.smartcontroller.view.jog

import javafx.event.ActionEvent

internal suspend fun JogView.onJogAction(event: ActionEvent) {
    changeContents(JogView.Type.JOG)
}

internal suspend fun JogView.onMoveAction(event: ActionEvent) {
    changeContents(JogView.Type.MOVE)
}

internal suspend fun JogView.onSetAction(event: ActionEvent) {
    changeContents(JogView.Type.SET)
}
