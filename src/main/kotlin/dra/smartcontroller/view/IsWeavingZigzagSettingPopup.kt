/*
 * Returns true only when the value is a WeavingZigzagSettingPopup; null always gives false.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.workcellmanager.items.welding.WeavingZigzagSettingPopup

object IsWeavingZigzagSettingPopup : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return value is WeavingZigzagSettingPopup
    }
}
