/*
 * True when the PlayMode property currently holds RUNNING or PAUSE; READY, null or any other value
 * gives false.
 */
package dra.smartcontroller.view.home

import dra.smartcontroller.simulator.PlayMode

import javafx.beans.property.SimpleObjectProperty

internal object RunningOrPauseCheck : (SimpleObjectProperty<PlayMode>) -> Boolean {
    override fun invoke(property: SimpleObjectProperty<PlayMode>): Boolean =
        property.value == PlayMode.RUNNING || property.value == PlayMode.PAUSE
}
