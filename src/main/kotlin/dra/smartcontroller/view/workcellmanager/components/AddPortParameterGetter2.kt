/*
 * Function object that returns the parameter property of the given
 * WciAppbuilderCommonPortEditView, without reading or changing anything else.
 */
package dra.smartcontroller.view.workcellmanager.components

class AddPortParameterGetter2 : (WciAppbuilderCommonPortEditView) -> WciAppbuilderCommonPortEditView.Param {
    override fun invoke(receiver: WciAppbuilderCommonPortEditView): WciAppbuilderCommonPortEditView.Param {
        return receiver.parameter
    }
}
