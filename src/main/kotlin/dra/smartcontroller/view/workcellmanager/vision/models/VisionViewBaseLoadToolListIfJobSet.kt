package dra.smartcontroller.view.workcellmanager.vision.models

/**
 * Initializes the tool list while the loading view is shown, if a current job is set.
 */
private suspend fun VisionViewBase.loadToolListIfJobSet() {
    loading {
        // Without a current job, initializeToolList is skipped and the tool list stays unchanged.
        if (visionController.currentJob.isNotNull.value) {
            initializeToolList()
        }
    }
}
