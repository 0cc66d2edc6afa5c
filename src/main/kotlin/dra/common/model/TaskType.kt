/*
 * Lists the two task kinds, writer and builder.
 */
package dra.common.model

enum class TaskType {
    TASK_WRITER,
    TASK_BUILDER
}
