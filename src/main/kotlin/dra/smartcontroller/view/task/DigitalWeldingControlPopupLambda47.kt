package dra.smartcontroller.view.task

import javafx.collections.ListChangeListener
import javafx.scene.control.ListView

// Keeps the newest info message in view whenever the list changes.
internal class DigitalWeldingControlPopupLambda47(private val view: ListView<*>, private val popup: DigitalWeldingControlPopup) : (ListChangeListener.Change<out TaskSimulatorRobotInfoController.MsgInfoLog>) -> Unit {
    override operator fun invoke(change: ListChangeListener.Change<out TaskSimulatorRobotInfoController.MsgInfoLog>) {
        // Scrolls to the last index, which is -1 when the list is empty; the change details are
        // not read.
        popup.infoMessageListView.scrollTo(view.items.size - 1)
    }
}
