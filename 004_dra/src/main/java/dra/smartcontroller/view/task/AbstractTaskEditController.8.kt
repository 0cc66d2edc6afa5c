package dra.smartcontroller.view.task

import dra.common.template
import dra.common.view.PopupView
import dra.node.ComplexNode
import dra.node.Definition
import dra.node.Node
import dra.node.Tree
import dra.node.motion.MultiPoseMotionNode
import dra.node.skill.SkillContainerNode
import dra.node.skill.SkillNode
import dra.node.statement.IfBlockNode
import dra.node.statement.IfNode
import dra.node.system.MainRoutine
import dra.node.system.SubTaskRoutine
import javafx.beans.property.BooleanProperty
import javafx.beans.property.ObjectProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import tornadofx.Controller

abstract class AbstractTaskEditController : Controller() {
    private val popupView = find<PopupView>()
    abstract val definition: ObjectProperty<Definition>
    /**
     * Null when nothing is selected; deleteByCockpit then does nothing.
     */
    val selectedItem: ObjectProperty<Tree?> = SimpleObjectProperty()
    val trees: ObservableList<Tree> = FXCollections.observableArrayList()
    val multiSelect: BooleanProperty = SimpleBooleanProperty(false)

    private fun deletable(node: Node) = when (node) {
        is MainRoutine -> false// モジュールルート/トップレベルルートは削除不可能
        is IfNode -> node.children().isEmpty() && (node.parent as IfBlockNode).children().map { it as ComplexNode }.flatMap { it.children() }.isEmpty()// if,elseifブロックに複合node式が存在する場合false
        is MultiPoseMotionNode -> true
        is IfBlockNode -> node.children().map { it as ComplexNode }.flatMap { it.children() }.isEmpty()// IfBlockNode以下のブロック内に複合式が存在する場合false
        is SkillNode -> true
        is SkillContainerNode -> true
        is SubTaskRoutine -> true
        is ComplexNode -> node.children().isEmpty()
        else -> true
    }

    /**
     * 単票操作/削除を行う
     * @param onDelete 削除後に選択されるアイテム
     */
    suspend fun deleteByCockpit(onDelete: (suspend (Tree) -> Unit)? = null) {
        // Deletion acts on one selected row only; in multi-select mode it does nothing.
        if (multiSelect.value) return
        val it = selectedItem.value ?: return
        // MainRoutine, containers with children and If blocks whose branches hold nodes are
        // refused with an error popup.
        if (!deletable(it.node)) { popupView.errorMessage(template["MSG_PROG_ERR_DELETE"]); return }
        // デリート前のインデックス取得
        var i = trees.indexOfFirst { i -> i.type == it.type && i.node.id() == it.node.id() } - 1
        // The index is read before removal because the deleted row leaves trees; minus one points
        // at the row above it.
        definition.value.removeNode(it.node.id())
        // After the refresh, the index is clamped to the last row of trees before the item is
        // passed to onDelete.
        refreshTree()
        // デリート後の選択アイテム取得
        while (i > trees.size - 1) i--
        onDelete?.invoke(trees[i])
    }
}
