/*
 * Runs template loading inside the view's loading wrapper when docked.
 */
package dra.smartcontroller.view.task.taskBuilder

import kotlinx.coroutines.CoroutineScope

internal suspend fun TaskBuilderTemplateView.onDock(scope: CoroutineScope) {
    loading {
        loadTemplates()
    }
}
