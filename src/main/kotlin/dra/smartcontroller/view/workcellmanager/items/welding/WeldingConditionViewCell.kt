package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.SignalType
import javafx.scene.control.ListCell
import tornadofx.booleanBinding
import tornadofx.disableWhen

internal fun WeldingConditionView.formatCell(page: Int, cell: ListCell<WeldingConditionCellItem>, item: WeldingConditionCellItem) {
    // Five rows per page; the row number continues across pages
    val listNum = (page - 1) * 5 + (cell.indexProperty().value.toInt() + 1)
    // Example: page 3, cell index 1 gives row number 12.
    val weldingCondition = WeldingConditionRowFragment(false, listNum, dataModel.signalType.value as SignalType, cell.itemProperty().value as WeldingConditionCellItem, dataModel)

    cell.graphic = weldingCondition.root
    // While duplicating, only the duplicated item's row stays enabled
    cell.disableWhen(dataModel.isDuplicate.booleanBinding {
        dataModel.isDuplicate.value && (item.item != dataModel.duplicatedItem.value)
    })

    // Every formatted cell adds its fragment to the data model's row list.
    dataModel.listRowFragment.add(weldingCondition)
}
