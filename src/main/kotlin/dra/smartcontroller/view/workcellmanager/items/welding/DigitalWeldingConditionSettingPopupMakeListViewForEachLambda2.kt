/*
 * A (Boolean) -> Unit callback: each call sets popup.testSignalDirty to checkDirty's result for
 * model.testSignalListRowFragment.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

internal class DigitalWeldingConditionSettingPopupMakeListViewForEachLambda2(
    private val popup: DigitalWeldingConditionSettingPopup,
) : (Boolean) -> Unit {
    override fun invoke(canConfirm: Boolean) {
        popup.testSignalDirty.value = popup.checkDirty(popup.model.testSignalListRowFragment)
    }
}
