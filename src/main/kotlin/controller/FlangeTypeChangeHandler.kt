/*
 * Applies a fixed preset of grasp input port, flange and grasp-sensing combo selections, and
 * suction and vent port numbers to the edit view, chosen by the flange type the view currently
 * holds.
 */
package controller

import dra.dsl.workcell.WorkcellIoFlangeType

internal class FlangeTypeChangeHandler(private val view: SchmalzFXCBEditView) : (WorkcellIoFlangeType?) -> Unit {
    override fun invoke(flangeType: WorkcellIoFlangeType?) {
        // The argument is not read, so the view's flange type item must already hold the new
        // value; null or any type other than X1 gets the same preset as X2.
        when (view.flangeTypeItem.value) {
            WorkcellIoFlangeType.X1 -> {
                view.graspInputPort.value = "X2"
                view.flangeCb.selectionModel.select(0)
                view.fxGraspSensingPort.selectionModel.select(1)
                view.fxSuctionOnOffPortItem.value = "1"
                view.fxVentOnOffPortPortItem.value = "2"
            }
            WorkcellIoFlangeType.X2 -> {
                view.graspInputPort.value = "X1"
                view.flangeCb.selectionModel.select(1)
                view.fxGraspSensingPort.selectionModel.select(0)
                view.fxSuctionOnOffPortItem.value = "4"
                view.fxVentOnOffPortPortItem.value = "5"
            }
            else -> {
                view.graspInputPort.value = "X1"
                view.flangeCb.selectionModel.select(1)
                view.fxGraspSensingPort.selectionModel.select(0)
                view.fxSuctionOnOffPortItem.value = "4"
                view.fxVentOnOffPortPortItem.value = "5"
            }
        }
    }
}
