/*
 * Builds signal input rows inside an AnchorPane. makeInputModel picks a row view class from
 * rowType, obtains it through the parent's find with the parent's changeCheck and the signal model
 * injected, and then records it. Each created row is kept in item and paired with its model in
 * planesInputSignal, and that list's size is copied into planesInputCount. rowType must be set
 * before makeInputModel is called, because its initial NONE value creates no row.
 */
package controller

import dra.fx.set
import dra.wci.model.model.SafetySignalRowData
import dra.wci.model.model.SafetySignalRowDataModel
import javafx.beans.property.SimpleIntegerProperty
import javafx.scene.layout.AnchorPane
import tornadofx.add
import tornadofx.asObservable

open class SafetyDeviceEditRow(val area:AnchorPane,val data:List<SafetySignalRowData>) {
    var  item:MutableList<SafetyEditViewRow> = mutableListOf<SafetyEditViewRow>()
    /**
     * Holds the size of planesInputSignal, but is only updated when makeInputModel adds a row.
     */
    val planesInputCount = SimpleIntegerProperty(0)
    val planesInputSignal = mutableListOf<Pair<SafetyEditViewRow, SafetySignalRowDataModel>>().asObservable()
    /**
     * Refers to the same pane as area.
     */
    val subInputArea:AnchorPane = area
    var rowType:WCISafetyDeviceRowType
    init {
        rowType=WCISafetyDeviceRowType.WCI_SAEFETY_DEVICE_ROW_NONE
    }
    fun makeInputModel(safetySignalRowData: SafetySignalRowDataModel, parent: SafetyDevice){
        var uiComponent: SafetyEditViewRow?=null
        // A NONE value, or any other unmatched type, leaves uiComponent null, so nothing is
        // recorded or shown.
        when(rowType)
        {
            WCISafetyDeviceRowType.WCI_SAEFETY_DEVICE_ROW1 -> {
                uiComponent=parent.find<SafetyEditViewRowInputType1>(SafetyEditViewRowInputType1::changeCheck.set(parent.changeCheck),SafetyEditViewRowInputType1::safetySignalRowData.set(safetySignalRowData))
            }
            WCISafetyDeviceRowType.WCI_SAEFETY_DEVICE_ROW2 -> {
                uiComponent=parent.find<SafetyEditViewRowInputType2>(SafetyEditViewRowInputType2::changeCheck.set(parent.changeCheck),SafetyEditViewRowInputType2::safetySignalRowData.set(safetySignalRowData))
            }
            WCISafetyDeviceRowType.WCI_SAEFETY_DEVICE_ROW3 -> {
                uiComponent=parent.find<SafetyEditViewRowInputType3>(SafetyEditViewRowInputType3::changeCheck.set(parent.changeCheck),SafetyEditViewRowInputType3::safetySignalRowData.set(safetySignalRowData))
            }
            WCISafetyDeviceRowType.WCI_SAEFETY_DEVICE_ROW4 -> {
                uiComponent=parent.find<SafetyEditViewRowInputType4>(SafetyEditViewRowInputType4::changeCheck.set(parent.changeCheck),SafetyEditViewRowInputType4::safetySignalRowData.set(safetySignalRowData))
            }
            else -> {}
        }
        if(uiComponent!=null) {
            item.add(uiComponent)
            planesInputSignal.add(Pair(uiComponent, safetySignalRowData))
            // The next step needs subInputArea to already have a child, since last() throws on an
            // empty list.
            planesInputCount.set(planesInputSignal.size)
            // the new row goes into the last child of the input area
            subInputArea.children.last().add(uiComponent.root)
        }
    }
}
