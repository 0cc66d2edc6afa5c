/*
 * Handles a list change of any kind by scrolling the fragment's infolistview to the last index of
 * the given view's items; an empty list gives index -1.
 */
package dra.smartcontroller.view.task

import javafx.collections.ListChangeListener
import javafx.scene.control.ListView

private class InfoListScroller(private val view: ListView<TaskSimulatorRobotInfoController.MsgInfoLog>,
                               private val fragment: NewTaskSimulatorRobotInfoFragment)
    : (ListChangeListener.Change<out TaskSimulatorRobotInfoController.MsgInfoLog>) -> Unit {
    override fun invoke(change: ListChangeListener.Change<out TaskSimulatorRobotInfoController.MsgInfoLog>) {
        fragment.infolistview.scrollTo(view.items.size - 1)
    }
}
