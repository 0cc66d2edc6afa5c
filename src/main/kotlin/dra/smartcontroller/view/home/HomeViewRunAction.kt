package dra.smartcontroller.view.home

import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent

internal class HomeViewRunAction(
        private val view: HomeView,
        private val enableWhenRun: BooleanBinding
) {
    /**
     * Suspends until doRun returns, so callers wait for the whole run. Only enableWhenRun is checked here; the
     * hand-guiding and file-validity conditions act through the button's enabled state.
     */
    suspend operator fun invoke(event: ActionEvent) {
        if (enableWhenRun.value)
            view.doRun()
    }
}
