package controller

import tornadofx.objectBinding

internal class NewIoTypeBindingSetup(private val view: SchmalzFXCBEditView) {
    fun bind() {
        // The result is recomputed when the suction port or any of the seven listed properties
        // changes.
        view.newIoType.bind(view.fxSuctionOnOffPortItem.objectBinding(view.fxVentOnOffPortPortItem, view.fxGraspSensingPortItem,
                view.fxVentEnable, view.fxGraspEnable, view.isController, view.isNormalOpen, view.flangeTypeItem, op = { NewIoTypeBinding(view)(view.fxSuctionOnOffPortItem) }))
    }
}
