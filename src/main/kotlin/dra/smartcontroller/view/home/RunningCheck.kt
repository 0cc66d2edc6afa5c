/*
 * True only when the PlayMode property currently holds RUNNING; every other value, including null,
 * gives false.
 */
package dra.smartcontroller.view.home

import dra.smartcontroller.simulator.PlayMode

import javafx.beans.property.SimpleObjectProperty

internal object RunningCheck : (SimpleObjectProperty<PlayMode>) -> Boolean {
    override fun invoke(property: SimpleObjectProperty<PlayMode>): Boolean =
        property.value == PlayMode.RUNNING
}
