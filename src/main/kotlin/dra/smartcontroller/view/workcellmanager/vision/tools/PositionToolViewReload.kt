package dra.smartcontroller.view.workcellmanager.vision.tools

/**
 * Runs the reload block while the view's loading indicator is shown.
 */
internal class PositionToolViewReload(val view: PositionToolView) {
    suspend operator fun invoke() {
        // The block reaches the view back through this object's view property.
        view.loading(PositionToolViewReloadBlock(this))
    }
}
