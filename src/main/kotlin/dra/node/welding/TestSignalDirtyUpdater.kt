/*
 * Sets testSignalDirty from checkDirty on the model's test signal rows, a flag CanSaveBinding
 * reads.
 */
package dra.node.welding

internal class TestSignalDirtyUpdater (
    private val view: DigitalWeldingConditionView
) : (Boolean) -> Unit {
    override fun invoke(canConfirm: Boolean) {
        view.testSignalDirty.value = view.checkDirty(view.model.testSignalListRowFragment)
    }
}
