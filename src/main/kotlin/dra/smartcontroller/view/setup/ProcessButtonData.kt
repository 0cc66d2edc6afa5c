/*
 * Mutable pair of the process-button flag and an optional saved task set; both fields can be
 * reassigned.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.view.task.SavedTaskFileSet

data class ProcessButtonData (
    var useProcessButton: Boolean,
    var task: SavedTaskFileSet?
)
