package dra.smartcontroller.view.workcellmanager.vision

import tornadofx.Component

// No-op callback applied to the component found on undock.
internal object WorkcellVisionOnUndockFind1 : (Component) -> Unit {
    /**
     * Returns without touching the receiver, so any Component passes through unchanged.
     */
    override fun invoke(receiver: Component) {}
}
