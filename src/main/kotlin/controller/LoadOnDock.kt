package controller

import kotlinx.coroutines.CoroutineScope

// Runs the dock-time work while the view's loading indicator is shown.
internal suspend fun CoroutineScope.loadOnDock(view: Robotiq2fEditView) {
    with(view) {
        // onDockLoadingBlock() is called first; its result is passed to loading.
        loading(onDockLoadingBlock())
    }
}
