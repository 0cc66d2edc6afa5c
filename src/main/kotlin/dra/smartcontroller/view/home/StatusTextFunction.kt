/*
 * Chooses a label from the current PlayMode: READY gives runMessage, RUNNING gives pauseMessage,
 * and PAUSE gives resumeMessage.
 */
package dra.smartcontroller.view.home

import dra.smartcontroller.simulator.PlayMode

import javafx.beans.property.SimpleObjectProperty

internal class StatusTextFunction(
    private val runMessage: String,
    private val pauseMessage: String,
    private val resumeMessage: String
) : (SimpleObjectProperty<PlayMode>) -> String? {
    override fun invoke(property: SimpleObjectProperty<PlayMode>): String? =
        when (property.value) {
            PlayMode.READY -> runMessage
            PlayMode.RUNNING -> pauseMessage
            PlayMode.PAUSE -> resumeMessage
            else -> runMessage
        }
}
