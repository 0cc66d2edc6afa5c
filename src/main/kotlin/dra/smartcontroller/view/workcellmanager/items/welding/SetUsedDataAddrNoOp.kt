/*
 * Like RemoveUsedDataAddrNoOp, takes a model and isR2M and does nothing.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

object SetUsedDataAddrNoOp: (InterfaceSettingItemModel, Boolean) -> Unit {
    override fun invoke(model: InterfaceSettingItemModel, isR2M: Boolean) {}

}
