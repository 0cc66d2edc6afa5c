/*
 * Sets weldingConditionDirty from checkDirty on the model's welding condition rows, a flag
 * CanSaveBinding reads.
 */
package dra.node.welding

internal class WeldingConditionDirtyUpdater(
    private val view: DigitalWeldingConditionView
) : (Boolean) -> Unit {
    override fun invoke(canConfirm: Boolean) {
        view.weldingConditionDirty.value = view.checkDirty(view.model.weldingConditionListRowFragment)
    }
}
