package dra.smartcontroller.view.workcellmanager.vision.models

import kotlinx.coroutines.CoroutineScope

// Runs the dock work inside the editor's loading overlay.
suspend fun CoroutineScope.runOnDockLoading(editJobBase: EditJobBase, block: suspend () -> Unit) {
    // Delegates entirely to editJobBase.loading and adds no behavior of its own.
    editJobBase.loading(block)
}
