/*
 * Sets weldingOptionsDirty from checkDirty on the model's welding options rows, a flag
 * CanSaveBinding reads.
 */
package dra.node.welding

internal class WeldingOptionsDirtyUpdater(
    private val view: DigitalWeldingConditionView
) : (Boolean) -> Unit {
    override fun invoke(canConfirm: Boolean) {
        view.weldingOptionsDirty.value = view.checkDirty(view.model.weldingOptionsListRowFragment)
    }
}
