package dra.smartcontroller.view.home

import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent

internal class HomeViewRunAction(
        private val view: HomeView,
        private val enableWhenRun: BooleanBinding
) {
    /**
     * Suspends until doRun returns, so callers wait for the whole run.
     */
    suspend operator fun invoke(it: ActionEvent) {
        view.doRun()
    }
}
