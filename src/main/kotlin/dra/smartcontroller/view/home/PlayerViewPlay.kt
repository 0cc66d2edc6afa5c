package dra.smartcontroller.view.home

import java.time.Duration
import java.time.LocalDateTime
import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent
import kotlinx.coroutines.time.delay

internal class PlayerViewPlay(
    private val view: PlayerView,
    private val enableWhenPlay: BooleanBinding
) : suspend (ActionEvent) -> Unit {
    override suspend fun invoke(
        actionEvent: ActionEvent
    ) {
        view.enableGlobal.value = false
        try {
            // A false result skips both the timestamp and the 1.5 s wait, so the controls come
            // back at once. An exception is logged and likewise restores them.
            if (view.taskRunner.playProgram())
            {
                view.homeController.latestPlayedTime.value = LocalDateTime.now()
                delay(Duration.ofMillis(1500))
            }
        } catch (e: Exception) {
            view.logger.error("btnPlay error:", e)
        }
        view.enableGlobal.value = true
    }
}
