package dra.smartcontroller.view.home

import java.time.Duration
import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent
import kotlinx.coroutines.time.delay

internal class PlayerViewStop(
    private val view: PlayerView,
    private val enableWhenStop: BooleanBinding
) : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(
        actionEvent: ActionEvent
    ) {

        view.enableGlobal.value = false
        try {
            view.taskRunner.stopProgram()
            // The wait here is 3 s, double that of play or pause. A thrown Exception skips it and
            // is only logged before the flag is restored.
            delay(Duration.ofSeconds(3))
        } catch (e: Exception) {
            view.logger.error("btnStop error: ", e)
        }
        view.enableGlobal.value = true
    }
}
