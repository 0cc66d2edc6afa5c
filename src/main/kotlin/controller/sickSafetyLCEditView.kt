package controller

import dra.wci.model.model.SafetySignalData
import dra.wci.model.model.SafetySignalRowData
import dra.fx.fx
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.Pane
import javafx.scene.layout.VBox
import org.funktionale.either.Disjunction
import tornadofx.nonNullObjectBinding

/** Editor of a light curtain's signals: its safety input rows (row type 1) above its safety output rows (row type 4). */
class sickSafetyLCEditView : SafetyDevice() {

    val dataObj: SafetySignalData by param()
    /** Right with the data as edited; it starts as the unedited data. */
    val newDataObj: SimpleObjectProperty<Disjunction<String, SafetySignalData>> by lazy { SimpleObjectProperty(Disjunction.right(dataObj)) }

    // each row area holds one box the rows are added to
    private val inputArea = AnchorPane(VBox())
    private val outputArea = AnchorPane(VBox())
    override val root: Pane = VBox(inputArea, outputArea)

    val inputRow by lazy { SickLCEditRow(inputArea, dataObj.safetyInputs) }
    val outputRow by lazy { SickLCEditRow(outputArea, dataObj.safetyOutputs) }

    init {
        fx { newDataObj.bind(nonNullObjectBinding(changeCheck) { Disjunction.right(dataObj.copy(safetyInputs = inputRow.rowData(), safetyOutputs = outputRow.rowData())) }) }
    }

    override fun onDock() {
        super.onDock()
        inputRow.drawEditRowInput(this, WCISafetyDeviceRowType.WCI_SAEFETY_DEVICE_ROW1)
        outputRow.drawEditRowInput(this, WCISafetyDeviceRowType.WCI_SAEFETY_DEVICE_ROW4)
    }
}
