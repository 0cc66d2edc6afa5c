/*
 * Supplies the list-cell formatter that gives each system variable cell a cached row node as its
 * graphic.
 */
package dra.node.common

import dra.engine.repository.VariableItem
import javafx.scene.control.ListCell
import tornadofx.cache

/**
 * コンポーネント内のシステム変数一覧表示用のセルを定義します。
 *
 * @param[popup] システム変数を編集するポップアップ
 */
internal class SystemVariableCellFormat(private val popup: SystemVariablePopup) : (ListCell<VariableItem>, VariableItem) -> Unit {
  override fun invoke(cell: ListCell<VariableItem>, item: VariableItem) {
    // Passes the cell's properties rather than the current item, so the row can follow later item
    // changes.
    val cache = SystemVariableRowCache(this, cell.indexProperty(), cell.itemProperty())
    cell.graphic = cell.cache(op = cache)
  }
}
