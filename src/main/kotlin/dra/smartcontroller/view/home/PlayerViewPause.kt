package dra.smartcontroller.view.home

import java.time.Duration
import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent
import kotlinx.coroutines.time.delay

internal class PlayerViewPause(
    private val view: PlayerView,
    private val enableWhenPause: BooleanBinding
) : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(
        actionEvent: ActionEvent
    ) {
        view.enableGlobal.value = false
        try {
            view.taskRunner.pauseProgram()
            // The 1.5 s wait keeps controls disabled after pausing. Any Exception skips the wait
            // and is only logged, so the flag is still restored.
            delay(Duration.ofMillis(1500))
        } catch (e: Exception) {
            view.logger.error("btnPause error:", e)
        }
        view.enableGlobal.value = true
    }
}
