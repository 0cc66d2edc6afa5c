/*
 * Builds the input rows of one safety-device edit area. When the given row data is empty, it makes
 * default rows for the row type; otherwise it wraps each stored row in a property-backed model.
 * Either way, each model is passed to makeInputModel with the parent device.
 */
package controller

import controller.WCISafetyDeviceRowType.*
import dra.wci.model.model.SafetySignalRowData
import dra.wci.model.model.SafetySignalRowDataModel
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.layout.AnchorPane
import tornadofx.FX
import tornadofx.get

/**
 * The area and stored rows go straight to SafetyDeviceEditRow, and drawEditRowInput reads them
 * back through the inherited data field.
 */
class OmronMC3EditRow(area: AnchorPane, data: List<SafetySignalRowData>) : SafetyDeviceEditRow(area, data) {

    fun drawEditRowInput(parent: SafetyDevice, rowType: WCISafetyDeviceRowType) {
        this.rowType = rowType
        // Empty data means a new entry. Only ROW1 and ROW4 have defaults, so any other row type
        // gives null and no rows are drawn.
        if (data.count() == 0) {
            // 신규 일때
            val defaultModel = when (rowType) {
                WCI_SAEFETY_DEVICE_ROW1 -> getRowModel1()
                WCI_SAEFETY_DEVICE_ROW4 -> getRowModel4()
                else -> null
            }
            defaultModel?.forEach { model ->
                makeInputModel(model, parent)
            }
        } else {
            // 기존 데이터 출력
            data.forEach { row ->
                val outputSignalModel = SafetySignalRowDataModel(
                    SimpleStringProperty(row.name),
                    SimpleBooleanProperty(row.checkBox),
                    SimpleStringProperty(row.portNumber),
                    SimpleStringProperty(row.action),
                    SimpleBooleanProperty(row.controllMode),
                    SimpleStringProperty(row.inputMode)
                )
                // Each field is copied into a new JavaFX property, so edits change the model and
                // not the stored row.
                makeInputModel(outputSignalModel, parent)
            }
        }
    }

    /**
     * One checked row with controllMode on, whose texts come from localized FX.messages keys.
     */
    fun getRowModel1(
    ): List<SafetySignalRowDataModel> {
        return listOf(
            SafetySignalRowDataModel(
                name = SimpleStringProperty(FX.messages["W_TP_01386_01"]),
                checkBox = SimpleBooleanProperty(true),
                portNumber = SimpleStringProperty(FX.messages["W_TP_00716_01"]),
                action = SimpleStringProperty(FX.messages["W_TP_00491_01"]),
                controllMode = SimpleBooleanProperty(true),
                inputMode = SimpleStringProperty(FX.messages["W_TP_01392_01"]),
            )
        )
    }

    /**
     * Same as getRowModel1 except for the name and action message keys.
     */
    fun getRowModel4(
    ): List<SafetySignalRowDataModel> {
        return listOf(
            SafetySignalRowDataModel(
                name = SimpleStringProperty(FX.messages["W_TP_01385_01"]),
                checkBox = SimpleBooleanProperty(true),
                portNumber = SimpleStringProperty(FX.messages["W_TP_00716_01"]),
                action = SimpleStringProperty(FX.messages["W_TP_00657_01"]),
                controllMode = SimpleBooleanProperty(true),
                inputMode = SimpleStringProperty(FX.messages["W_TP_01392_01"]),
            )
        )
    }

}
