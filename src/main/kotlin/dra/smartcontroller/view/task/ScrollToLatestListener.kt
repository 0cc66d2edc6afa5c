/*
 * Scrolls the popup's info message list to its newest entry whenever the log list changes.
 */
package dra.smartcontroller.view.task

import javafx.collections.ListChangeListener
import javafx.scene.control.ListView

class ScrollToLatestListener(private val view: ListView<*>, private val popup: WeldingControlPopup):(ListChangeListener.Change<out TaskSimulatorRobotInfoController.MsgInfoLog>) -> Unit {
    override fun invoke(change: ListChangeListener.Change<out TaskSimulatorRobotInfoController.MsgInfoLog>) {
        // With 5 items in view, this scrolls to index 4.
        popup.infoMessageListView.scrollTo(view.items.size - 1)
    }

}
