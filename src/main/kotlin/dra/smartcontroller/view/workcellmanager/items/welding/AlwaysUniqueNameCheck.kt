/*
 * Name check usable as a function value that accepts every model and name list unconditionally.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

object AlwaysUniqueNameCheck: (InterfaceSettingItemModel, List<String>, Boolean) -> Boolean {
    override fun invoke(model: InterfaceSettingItemModel, displayNameList: List<String>, isR2M: Boolean): Boolean {
        return true
    }
}
