/*
 * When the flag is true, shows loading, logs the time and, unless the process button view is
 * enabled, replaces the main sub view with a new status view. A false flag does nothing.
 */
package dra.smartcontroller.view

import dra.fx.fx
import dra.logger.Tag
import java.time.LocalDateTime

internal class SequenceErrorListener(
    private val mainView: MainView,
    private val subActionWhenNotConnected: SubActionWhenNotConnected
) : (Boolean) -> Unit {
    override fun invoke(isError: Boolean) {
        if (isError) {
            mainView.loading.show()
            fx {
                if (!mainView.robotInfo.processButtonViewEnabled.value) {
                    mainView.ui.replaceMainSub(MainView.genStatusView() as MainSubView)
                }
            }
            // This log call runs outside fx, so it can come before the view replacement.
            mainView.logger.error(Tag.TASK.Status, "Sequence Error Time = ${LocalDateTime.now()}")
        }
    }
}
