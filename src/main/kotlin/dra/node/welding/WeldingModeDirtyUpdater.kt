/*
 * Sets weldingModeDirty from checkDirty on the model's welding mode rows, a flag CanSaveBinding
 * reads.
 */
package dra.node.welding

internal class WeldingModeDirtyUpdater (
    private val view: DigitalWeldingConditionView
) : (Boolean) -> Unit {
    override fun invoke(canConfirm: Boolean) {
        view.weldingModeDirty.value = view.checkDirty(view.model.weldingModeListRowFragment)
    }
}
