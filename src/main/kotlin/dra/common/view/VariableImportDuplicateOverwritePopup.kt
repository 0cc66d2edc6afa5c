/*
 * Shows a popup that lists the variables whose names clash on import, and renders each row as a
 * VariableImportDuplicateOverwriteFragment that shares the selectedVariables list and the checkAll
 * flag. The selection starts from the caller's earlier selection. A listener on listProperty marks
 * the popup dirty whenever the selection differs from that starting set, and OK is enabled only
 * while it is dirty. OK sends the selection, while Cancel and forceClose send null, and each of
 * them first detaches the listener so later list edits no longer touch isDirty.
 */
package dra.common.view

import dra.fx.ForceCloseable
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import java.util.UUID
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleListProperty
import javafx.collections.FXCollections
import javafx.collections.ListChangeListener
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ListView
import javafx.scene.layout.StackPane
import javafx.scene.layout.VBox
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import tornadofx.addChildIfPossible
import tornadofx.bind
import tornadofx.cellFormat
import tornadofx.getChildList
import tornadofx.enableWhen
import tornadofx.hide
import tornadofx.onChange
import tornadofx.show

/**
 * 変数のインポート時にインポート先に同じ名前の変数が存在した場合の訊ねるポップアップ
 * どの選択肢を選んだのか表示し選択した値が上書きされる<br>
 * OKの場合は選択された変数情報(Triple(名前, 既存の値, インポートする値))のリストを送信する<br>
 * キャンセルの場合はnullを送信する
 * @property channel SendChannel<List<Triple<String, String, String>>?>
 * @property root Parent
 * @property variableList ListView<DuplicatedVariableInfo>
 * @property cancel Button
 * @property ok Button
 * @property variables ObservableList<DuplicatedVariableInfo>
 * @property selectedVariables ObservableList<Triple<String, String, String>>
 * @property isDirty SimpleBooleanProperty
 * @constructor
 */
class VariableImportDuplicateOverwritePopup(channel: SendChannel<List<Triple<String, String, String>>?>, val showCategory: Boolean,
                                            allVariables: List<Triple<String, String, String>>, selectedVariable: List<Triple<String, String, String>>) :
    BaseFragment(), ForceCloseable {
    override val root: Parent by fxml("/fxml/popup/VariableImportDuplicateOverwritePopupView.fxml")
    internal val variableList: ListView<DuplicatedVariableInfo> by fxid()
    private val cancel: Button by fxid()
    private val ok: Button by fxid()
    private val chkAll: CheckBox by fxid()
    internal val stack: StackPane by fxid()
    internal val messageContainer: VBox by fxid()
    /** ListViewに表示する重複した変数の情報 */
    private val variables = FXCollections.observableArrayList<DuplicatedVariableInfo>()
    /** ポップアップを開いた時点で選択されていた変数情報 */
    private val oldSelectedVariables = selectedVariable
    /** チェックボックスで選択されている変数情報 */
    internal val selectedVariables = FXCollections.observableArrayList<Triple<String, String, String>>(selectedVariable)
    internal val listProperty = SimpleListProperty<Triple<String, String, String>>(selectedVariables)
    /**
     * Recomputes isDirty on every list change. It stays false only when the sizes match and every
     * selected imported value (the third element) is among the starting ones. For example,
     * starting with A and B, unchecking B and then checking it again leaves the popup clean.
     */
    internal var listChangeListener = object: ListChangeListener<Triple<String, String, String>> {
        override fun onChanged(change: ListChangeListener.Change<out Triple<String, String, String>>) {
            isDirty.value = !(oldSelectedVariables.size == selectedVariables.size &&
                    oldSelectedVariables.map { it.third }.containsAll(selectedVariables.map { it.third }))
        }
    }
    private val isDirty = SimpleBooleanProperty(false)
    internal val checkAll = SimpleBooleanProperty(false)
    private val selectedCountList = FXCollections.observableArrayList<Pair<UUID, Boolean>>()
    /** 結果を送信するSendChannel */
    val channel = channel

    /**
     * Returns the first selected triple, or null when nothing is selected.
     */
    private fun find(): Triple<String, String, String>? {
        return selectedVariables.firstOrNull()
    }

    /**
     * Closing from outside detaches the listener and answers the caller with null, the same as
     * Cancel.
     */
    override suspend fun forceClose() {
        listProperty.removeListener(listChangeListener)
        channel.send(null)
    }

    init {
        listProperty.addListener(listChangeListener)
        // Every clashing variable becomes one row, starting unchecked, in the same order as
        // allVariables.
        allVariables.forEach { (key, value1, value2) ->
            variables.add(DuplicatedVariableInfo(key, value1, value2, SimpleBooleanProperty(false)))
        }
        chkAll.bind(checkAll)
        // When the flag turns false, the early return leaves rows and selection untouched unless
        // the selection holds more triples than there are rows. With 3 rows and 3 selected it
        // returns at once.
        checkAll.onChange { isChange ->
            if (!isChange && selectedVariables.size - 1 < variableList.items.size) return@onChange
            variableList.items.forEach {
                it.isCheck.value = isChange
            }
            // Each row's triple is removed before it is added again, so rows that were already
            // selected do not end up in the list twice.
            if (isChange) {
                variableList.items.forEach {
                    selectedVariables.remove(Triple(it.name, it.existingValue, it.importedValue))
                }
                variableList.items.forEach {
                    selectedVariables.add(Triple(it.name, it.existingValue, it.importedValue))
                }
            } else {
                variableList.items.forEach {
                    selectedVariables.remove(Triple(it.name, it.existingValue, it.importedValue))
                }
            }
        }
        val selectedCount : (UUID, Boolean) -> Unit = { id, isSelected ->
            if (isSelected) {
                selectedCountList.add(Pair(id, isSelected))
            } else {
                selectedCountList.removeIf { it.first == id }
            }
        }
        variableList.items = variables
        // Each cell builds a fresh fragment from the row's data, the shared selection list, the
        // row count and checkAll. The last lambda shows an error message text.
        variableList.cellFormat {
            val data = item
            val key = data.name
            val existingValue = data.existingValue
            val importedValue = data.importedValue
            graphic = VariableImportDuplicateOverwriteFragment(showCategory, key, existingValue, importedValue, selectedVariables,
                variableList.items.size, checkAll, it) { messageText ->
                fx {
                    // A rendezvous channel. receive suspends here until ErrorMessagePopup sends,
                    // then the message is cleared and the overlay hidden.
                    val channel = Channel<Unit>()
                    ErrorMessagePopup(channel, messageText).also { fragment ->
                        stack.show()
                        // Inserting at index 0 puts the message above anything already in the
                        // container.
                        messageContainer.addChildIfPossible(fragment.root, 0)
                        channel.receive()
                        messageContainer.getChildList()?.clear()
                        stack.hide()
                    }
                }
            }.root
        }
        cancel.touchArm()
        cancel.actionFx {
            listProperty.removeListener(listChangeListener)
            channel.send(null)
        }
        // OK stays disabled until the selection differs from the one the popup opened with.
        ok.enableWhen(isDirty)
        ok.touchArm()
        ok.actionFx {
            listProperty.removeListener(listChangeListener)
            // Sends the selectedVariables list itself as the result.
            channel.send(selectedVariables)
        }
    }

    /**
     * isCheck is the per-row checked flag, which checkAll sets for every row at once.
     */
    data class DuplicatedVariableInfo(val name: String, val existingValue: String, val importedValue: String, var isCheck: SimpleBooleanProperty)
}
