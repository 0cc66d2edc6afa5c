/*
 * A (Boolean) -> Unit callback: each call sets popup.weldingOptionsDirty to checkDirty's result
 * for model.weldingOptionsListRowFragment.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

internal class DigitalWeldingConditionSettingPopupMakeListViewForEachLambda4(
    private val popup: DigitalWeldingConditionSettingPopup,
) : (Boolean) -> Unit {
    override fun invoke(canConfirm: Boolean) {
        popup.weldingOptionsDirty.value = popup.checkDirty(popup.model.weldingOptionsListRowFragment)
    }
}
