/*
 * Lists three line kinds, each paired with one fixed class-name string.
 */
package dra.smartcontroller.view.task.taskBuilder

enum class LineType(val classes: String) {
    LINE_I("task-lineI"),
    LINE_T("task-lineT"),
    LINE_L("task-lineL")
}
