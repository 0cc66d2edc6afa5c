/*
 * Outcomes of checking a task file: SUCCESS or one failure reason.
 */
package dra.smartcontroller.view.task

enum class TaskFileValidateResult {
    SUCCESS,
    NO_FILE,
    HAS_DISABLED_WORKCELL,
    HAS_MISSING_WORKCELL,
    HAS_NOT_INSTALLED_WORKCELL,
    HAS_INVALID_PORT
}
