/*
 * A (Boolean) -> Unit callback: each call sets popup.weldingModeDirty to checkDirty's result for
 * model.weldingModeListRowFragment.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

internal class DigitalWeldingConditionSettingPopupMakeListViewForEachLambda1(
    private val popup: DigitalWeldingConditionSettingPopup,
) : (Boolean) -> Unit {
    override fun invoke(canConfirm: Boolean) {
        popup.weldingModeDirty.value = popup.checkDirty(popup.model.weldingModeListRowFragment)
    }
}
