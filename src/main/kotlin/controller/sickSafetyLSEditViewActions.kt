package controller

import dra.wci.model.model.SafetyLaserData
import dra.wci.model.model.SafetySignalRowData
import javafx.beans.property.SimpleBooleanProperty
import org.funktionale.either.Disjunction

/** The loading step of onDock: the stored mode goes to modeTypeStr, then row2's pane follows it. */
internal fun sickSafetyLSEditView.onDockAction(): suspend () -> Unit = {
    modeTypeStr.set(dataObj.controllMode)
    setPane()
}

/** The edited value: each row's models copied back into the scanner data, with the chosen mode. */
internal fun bindDataAction(view: sickSafetyLSEditView): SimpleBooleanProperty.() -> Disjunction<String, SafetyLaserData> = {
    fun rows(row: SickLSEditRow) = row.planesInputSignal.map { (_, m) ->
        SafetySignalRowData(m.name.value, m.checkBox.value, m.portNumber.value, m.action.value, m.controllMode.value, m.inputMode.value)
    }
    Disjunction.right(view.dataObj.copy(safetyInputs1 = rows(view.row1), safetyInputs2 = rows(view.row2),
        safetyInputs3 = rows(view.row3), controllMode = view.modeTypeStr.value))
}
