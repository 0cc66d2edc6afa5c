/*
 * Task tag set with the single constant Status; superseded by Tag.TASK.
 */
package dra.logger

@Deprecated("Use the new Tag.TASK method", ReplaceWith("dra.logger.Tag.TASK"))
enum class TaskTag : DraTag {
    Status;

    override val tagName: String
        get() = "TASK"
}
