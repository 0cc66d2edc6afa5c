/*
 * Handles a new task: inside an fx block it clears controller.taskChangeMutex, shows a task
 * message and loading indicator, and calls onTaskChange on the menu view of every FLOW value.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.fx.fx
import dra.logger.Tag
import dra.logger.getLogger
import java.util.ConcurrentModificationException

internal class CobosolTaskInfoListener(private val controller: CobosolController) : (CobosolTaskInfo?) -> Unit {
    override operator fun invoke(taskInfo: CobosolTaskInfo?) {
        // Null task info is ignored, leaving the mutex and UI untouched.
        if (taskInfo == null) return
        fx {
            getLogger().info(Tag.UI.Common, "taskInfoProperty.onChange > Name - ${taskInfo.taskName}, UUID - ${taskInfo.taskUUID}")
            controller.taskChangeMutex = false
            try {
                CobosolPopupView.getMainViewOrNull()?.setAlarmInfoMessageAndIcon(2, "task set > ${taskInfo.taskName}")
                CobosolPopupView.getMainViewOrNull()?.loading?.show()
                CobosolPopupView.FLOW.values().forEach {
                    getLogger().info(Tag.UI.Common, "call ${it.name}.onTaskChange()")
                    try {
                        controller.getMenuView(it).onTaskChange()
                    } catch (ce: ConcurrentModificationException) {
                        getLogger().info(Tag.UI.Common, "$ce 가 발생했지만 아무런 조치 없이 다음 onTaskChange 로 넘어감")
                    }
                }
            } catch (ce: ConcurrentModificationException) {
                getLogger().info(Tag.UI.Common, "$ce 가 발생했지만 아무런 조치 없이 다음 onTaskChange 로 넘어감")
            } finally {
                controller.taskChangeMutex = true
                CobosolPopupView.getMainViewOrNull()?.loading?.hide()
            }
        }
    }
}
