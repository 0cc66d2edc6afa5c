/*
 * Sends the new task-info map's keys and values to the rename popup as two lists and returns its
 * Boolean.
 */
package dra.smartcontroller.view.setup

internal suspend fun restoreTaskRename() : Boolean {
    val view = BackupRestore.popupView
    val taskKeys = BackupRestore.newTaskInfo.keys.toList()
    val taskValues = BackupRestore.newTaskInfo.values.toList()

    return view.restoreTaskRenamePopup(taskKeys,taskValues)

}
