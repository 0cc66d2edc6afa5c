/*
 * Function value taking a model and isR2M that does nothing.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

object RemoveUsedDataAddrNoOp: (InterfaceSettingItemModel, Boolean) -> Unit {
    override fun invoke(model: InterfaceSettingItemModel, isR2M: Boolean) {}
}
