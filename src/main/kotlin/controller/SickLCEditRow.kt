/*
 * Builds the input rows of a safety device editor for one row type and hands each row model, with
 * its parent device, to the inherited makeInputModel. With no saved data it creates one default
 * row for row types 1 and 4 and nothing for other types. Otherwise it converts every saved row
 * into a property-backed model.
 */
package controller

import dra.wci.model.model.SafetySignalRowData
import dra.wci.model.model.SafetySignalRowDataModel
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.layout.AnchorPane
import tornadofx.FX
import tornadofx.get

class SickLCEditRow(area: AnchorPane, data: List<SafetySignalRowData>) : SafetyDeviceEditRow(area,data) {

    fun drawEditRowInput(parent: SafetyDevice, rowType : WCISafetyDeviceRowType){
        this.rowType = rowType
        if(data.size == 0){
            // For any other row type the when yields null, so the ?. skips the loop and no row is
            // made.
            when(rowType){
                WCISafetyDeviceRowType.WCI_SAEFETY_DEVICE_ROW1 -> getRowModel1()
                WCISafetyDeviceRowType.WCI_SAEFETY_DEVICE_ROW4 -> getRowModel4()
                else -> null
            }?.forEach {
                makeInputModel(it,parent)
            }
        }else{
            data.forEach {
                // Wraps each plain value in a new property, in the order name, check box, port
                // number, action, control mode, input mode; edits to these properties leave the
                // data list unchanged.
                var outputSignalModel = SafetySignalRowDataModel(
                        SimpleStringProperty(it.name),
                        SimpleBooleanProperty(it.checkBox),
                        SimpleStringProperty(it.portNumber),
                        SimpleStringProperty(it.action),
                        SimpleBooleanProperty(it.controllMode),
                        SimpleStringProperty(it.inputMode))
                makeInputModel(outputSignalModel,parent)
            }
        }
    }


    /**
     * Default row for row type 1: checked, with control mode on and with name, port, action and
     * input mode taken from localized messages.
     */
    fun getRowModel1(): List<SafetySignalRowDataModel>{
        return listOf(
                SafetySignalRowDataModel(
                    SimpleStringProperty(FX.messages["W_TP_01383_01"]),SimpleBooleanProperty(true),
                    SimpleStringProperty(FX.messages["W_TP_00716_01"]), SimpleStringProperty(FX.messages["W_TP_00491_01"]),SimpleBooleanProperty(true),
                    SimpleStringProperty(FX.messages["W_TP_01392_01"])))
    }

    /**
     * Matches the row 1 default except for the name message.
     */
    fun getRowModel4(): List<SafetySignalRowDataModel>{
        return listOf(
                SafetySignalRowDataModel(
                        SimpleStringProperty(FX.messages["W_TP_01382_01"]),SimpleBooleanProperty(true),
                        SimpleStringProperty(FX.messages["W_TP_00716_01"]), SimpleStringProperty(FX.messages["W_TP_00491_01"]),SimpleBooleanProperty(true),
                        SimpleStringProperty(FX.messages["W_TP_01392_01"])))
    }
}
