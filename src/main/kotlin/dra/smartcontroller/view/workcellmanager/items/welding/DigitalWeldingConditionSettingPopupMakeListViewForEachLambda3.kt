/*
 * A (Boolean) -> Unit callback: each call sets popup.weldingConditionDirty to checkDirty's result
 * for model.weldingConditionListRowFragment.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

internal class DigitalWeldingConditionSettingPopupMakeListViewForEachLambda3(
    private val popup: DigitalWeldingConditionSettingPopup,
) : (Boolean) -> Unit {
    override fun invoke(canConfirm: Boolean) {
        popup.weldingConditionDirty.value = popup.checkDirty(popup.model.weldingConditionListRowFragment)
    }
}
