/*
 * Switches whether velocity counts toward the welding model's dirty state. GLOBAL removes it, and
 * any other value, including null, adds it.
 */
package dra.node.motion

class WeldingSpeedListener(private val view: MoveBNodeView) : (WeldingSpeedType?)-> Unit {
    override fun invoke(speedType: WeldingSpeedType?) {
        if (speedType == WeldingSpeedType.GLOBAL) {
            view.weldingModel.removeVelocityFromDirtyProperty()
        } else {
            view.weldingModel.addVelocityToDirtyProperty()
        }
    }
}
