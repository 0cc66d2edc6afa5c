/*
 * True when the PlayMode property currently holds READY or PAUSE; any other value, null included,
 * gives false.
 */
package dra.smartcontroller.view.home

import dra.smartcontroller.simulator.PlayMode

import javafx.beans.property.SimpleObjectProperty

internal object ReadyOrPauseCheck : (SimpleObjectProperty<PlayMode>) -> Boolean {
    override fun invoke(property: SimpleObjectProperty<PlayMode>): Boolean =
        property.value == PlayMode.READY || property.value == PlayMode.PAUSE
}
