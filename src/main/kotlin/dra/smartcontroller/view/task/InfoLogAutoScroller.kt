/*
 * Works as a list-change callback that scrolls the fragment's infolistview to the last index of
 * the given listView, run once for each change event.
 */
package dra.smartcontroller.view.task

import javafx.collections.ListChangeListener
import javafx.scene.control.ListView

internal class InfoLogAutoScroller(
    private val listView: ListView<TaskSimulatorRobotInfoController.MsgInfoLog>,
    private val fragment: OldTaskSimulatorRobotInfoFragment
) : (ListChangeListener.Change<out TaskSimulatorRobotInfoController.MsgInfoLog>) -> Unit
{
    // Keeps the last log entry in view whenever the list changes
    override fun invoke(change: ListChangeListener.Change<out TaskSimulatorRobotInfoController.MsgInfoLog>) {
        // The index is taken from listView but the scroll acts on fragment.infolistview; with an
        // empty list the index is -1.
        fragment.infolistview.scrollTo((listView.items.size-1));
    }
}
