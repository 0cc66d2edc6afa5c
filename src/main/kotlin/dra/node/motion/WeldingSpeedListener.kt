package dra.node.motion

class WeldingSpeedListener(private val view: MoveBNodeView) : (WeldingSpeedType?)-> Unit {
    override fun invoke(it: WeldingSpeedType?) {
        // Null falls to the else branch, so velocity counts toward dirty state.
        if (it == WeldingSpeedType.GLOBAL) {
            view.weldingModel.removeVelocityFromDirtyProperty()
        } else {
            view.weldingModel.addVelocityToDirtyProperty()
        }
    }
}
