package dra.smartcontroller.view.workcellmanager.vision

import tornadofx.Component

/**
 * Default no-op initializer passed to find.
 */
object WorkcellVisionFindOp13 : (Component) -> Unit {
    /**
     * Receiver is ignored, so the found component is left exactly as is.
     */
    override fun invoke(receiver: Component) {
    }
}
