/*
 * Creates a TaskSaveAsPopup that reports a String over the given channel, forwarding the task
 * name, overwrite setting, SaveAsTaskRepository delegate, task type and flag unchanged.
 */
package dra.common.view

import kotlinx.coroutines.channels.SendChannel

class TaskSaveAsPopupFactory(
    private val taskName: String,
    private val overwrite: Boolean,
    private val delegate: SaveAsTaskRepository,
    private val taskType: String,
    private val flag: Boolean
) : (SendChannel<String>) -> TaskSaveAsPopup {

    override fun invoke(notifier: SendChannel<String>): TaskSaveAsPopup {
        return TaskSaveAsPopup(notifier, taskName, overwrite, delegate, taskType, flag)
    }
}
