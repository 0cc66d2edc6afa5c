package dra.smartcontroller.view.home

import dra.smartcontroller.simulator.PlayMode

import javafx.beans.property.SimpleObjectProperty

/**
 * Null gives false, so an unset mode is neither ready nor paused.
 */
internal object ReadyOrPauseCheck : (SimpleObjectProperty<PlayMode>) -> Boolean {
    override fun invoke(receiver: SimpleObjectProperty<PlayMode>): Boolean =
        receiver.value == PlayMode.READY || receiver.value == PlayMode.PAUSE
}
