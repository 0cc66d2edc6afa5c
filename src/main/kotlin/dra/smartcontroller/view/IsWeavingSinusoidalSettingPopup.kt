/*
 * True only when the value is a WeavingSinusoidalSettingPopup or subclass; null gives false.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.workcellmanager.items.welding.WeavingSinusoidalSettingPopup

object IsWeavingSinusoidalSettingPopup : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return value is WeavingSinusoidalSettingPopup
    }
}
