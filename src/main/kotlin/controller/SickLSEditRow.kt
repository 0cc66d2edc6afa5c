/*
 * Builds the input rows for a safety device's edit area, either from stored row data or, when none
 * is stored, from default rows chosen by row type. drawEditRowInput first records the row type on
 * the inherited rowType field. It then passes each row model, with the parent device, to
 * makeInputModel. Default rows take their text from the localized message bundle, while stored
 * rows are wrapped in new JavaFX properties.
 */
package controller

import dra.wci.model.model.SafetySignalRowData
import dra.wci.model.model.SafetySignalRowDataModel

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.layout.AnchorPane

import tornadofx.FX
import tornadofx.get

class SickLSEditRow(area: AnchorPane, data: List<SafetySignalRowData>) : SafetyDeviceEditRow(area, data) {

    fun drawEditRowInput(parent: SafetyDevice, rowType: WCISafetyDeviceRowType) {
        this.rowType = rowType
        if (data.size == 0) {
            // No stored rows yet: build the default rows for this row type
            run {
                // Row types other than the three listed map to null, so the safe-call let is
                // skipped and no rows are drawn.
                when(rowType) {
                    WCISafetyDeviceRowType.WCI_SAEFETY_DEVICE_ROW1 -> getRowModel1()
                    WCISafetyDeviceRowType.WCI_SAEFETY_DEVICE_ROW2 -> getRowModel2()
                    WCISafetyDeviceRowType.WCI_SAEFETY_DEVICE_ROW3 -> getRowModel3()
                    else -> null
                }?.   let {
                    it.forEach { row ->
                        makeInputModel(row, parent)
                    }
                }
            }
        } else {
            data.forEach { row ->
                run {
                    // Stored values are copied into new properties in the order name, checkBox,
                    // portNumber, action, controllMode, inputMode. Edits made through these
                    // properties change only this model, not the stored row.
                    val outputSignalModel = SafetySignalRowDataModel(
                        SimpleStringProperty(row.name),
                        SimpleBooleanProperty(row.checkBox),
                        SimpleStringProperty(row.portNumber),
                        SimpleStringProperty(row.action),
                        SimpleBooleanProperty(row.controllMode),
                        SimpleStringProperty(row.inputMode))
                    makeInputModel(outputSignalModel, parent)
                }
            }
        }
    }

    /**
     * Gives one default row whose checkbox and controllMode flags both start true, with localized
     * port, action and input mode text.
     */
    fun getRowModel1(): List<SafetySignalRowDataModel> {
        return listOf(
            SafetySignalRowDataModel(
                SimpleStringProperty(FX.messages.get("W_TP_01387_01")),
                SimpleBooleanProperty(true)
                ,SimpleStringProperty(FX.messages.get("W_TP_00716_01"))
                ,SimpleStringProperty(FX.messages.get("W_TP_00491_01"))
                , SimpleBooleanProperty(true)
                ,SimpleStringProperty(FX.messages.get("W_TP_01392_01"))))
    }

    /**
     * Matches getRowModel1 except for the message key used for the row name.
     */
    fun getRowModel2(): List<SafetySignalRowDataModel> {
        return listOf(
            SafetySignalRowDataModel(
                SimpleStringProperty(FX.messages.get("W_TP_01388_01")),
                SimpleBooleanProperty(true)
                ,SimpleStringProperty(FX.messages.get("W_TP_00716_01"))
                ,SimpleStringProperty(FX.messages.get("W_TP_00491_01"))
                , SimpleBooleanProperty(true)
                ,SimpleStringProperty(FX.messages.get("W_TP_01392_01")))
        )
    }

    /**
     * Gives two default rows, both with the checkbox cleared. The first row's input mode is the
     * literal "NOT_USED" rather than a localized message.
     */
    fun getRowModel3(): List<SafetySignalRowDataModel> {
        return listOf(
            SafetySignalRowDataModel(
                SimpleStringProperty(FX.messages.get("W_TP_01390_01")),
                SimpleBooleanProperty(false)
                ,SimpleStringProperty(FX.messages.get("W_TP_00716_01"))
                ,SimpleStringProperty(FX.messages.get("W_TP_00491_01"))
                , SimpleBooleanProperty(true)
                ,SimpleStringProperty("NOT_USED")),
            SafetySignalRowDataModel(
                SimpleStringProperty(FX.messages.get("W_TP_01389_01")),
                SimpleBooleanProperty(false)
                ,SimpleStringProperty(FX.messages.get("W_TP_00716_01"))
                ,SimpleStringProperty(FX.messages.get("W_TP_00491_01"))
                , SimpleBooleanProperty(true)
                ,SimpleStringProperty(FX.messages.get("W_TP_01392_01")))
        )
    }
}
