package dra.smartcontroller.view.task

import dra.common.template
import dra.common.view.PopupView
import dra.node.ComplexNode
import dra.node.Definition
import dra.node.Node
import dra.node.NodeType
import dra.node.ScopeNode
import dra.node.Tree
import dra.node.conveyor.ConveyorScopeNode
import dra.node.motion.MoveBNode
import dra.node.motion.MoveSJNode
import dra.node.motion.MoveSXNode
import dra.node.statement.IfBlockNode
import dra.node.statement.IfNode
import dra.node.statement.WatchProcessButtonNode
import dra.node.system.GlobalNode
import dra.node.system.MainRoutine
import javafx.beans.property.BooleanProperty
import javafx.beans.property.ObjectProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import kotlinx.coroutines.channels.BroadcastChannel
import tornadofx.Controller

/**
 * タスク編集画面内の振る舞いについて定義します。
 */
abstract class AbstractTaskEditController() : Controller() {

  private val popupView: PopupView = find()
  val selectedItem: ObjectProperty<Tree> = SimpleObjectProperty(null)
  private val clipboardItem: SimpleObjectProperty<ScopeNode> = SimpleObjectProperty<ScopeNode>()
  val multiSelect: BooleanProperty = SimpleBooleanProperty(false)
  private val onConfirmChannel = BroadcastChannel<Unit>(1)

  suspend fun addNode(node: Node, onAdd: (suspend ((Tree) -> Unit))? = null): Boolean {
    if (selectedItem.value != null) {

      // Inside a ConveyorScopeNode, node types in conveyorScopelackList are rejected before the
      // definition is touched.
      if (selectedItem.value.node.closest(ConveyorScopeNode::class) != null && ConveyorScopeNode.conveyorScopelackList.contains(node::class)) {
        if (loading.isActive) loading.hide()
        val message = template["MSG_PROG_ERR_INSERT"]
        popupView.errorMessage(message)
        return false
      }

      // A SUB_TASK_START row accepts only a GlobalNode; anything else shows the insert error.
      if (selectedItem.value.type == NodeType.SUB_TASK_START && node !is GlobalNode) {
        if (loading.isActive) loading.hide()
        val message = template["MSG_PROG_ERR_INSERT"]
        popupView.errorMessage(message)
        return false
      } else if (definition.value.addNode(node, selectedItem.value.node, selectedItem.value.type)) {

        /* 隠れている子ノードを表示し、選択状態にする */
        (selectedItem.value.node as? ComplexNode)?.let {
          // These node types keep their children hidden after an insert.
          when (it) {
            is MoveSJNode,
            is MoveSXNode,
            is MoveBNode,
            is WatchProcessButtonNode -> {}
            else -> when {
              // Expanding is keyed on the second child: only when it is hidden are all descendants
              // shown, and never for an END row.
              selectedItem.value.type != NodeType.END
              && it.children().size > 1
              && (it.children()[1] as Node).isHidden -> {
                it.childrenRecursive(it.children())
                  .forEach { (it as Node).isHidden = false }
                it.setTreeSelected(true)
              }
            }
          }
        }
        refreshTree()
        // offer never suspends; with a buffer of 1 a pending signal may leave this one unaccepted.
        onConfirmChannel.offer(Unit)

        val trees = mutableListOf<Tree>()
        node.tree(trees)

        // trees[0] throws if node.tree adds no rows, after the insert has already succeeded.
        onAdd?.invoke(trees[0])
        return true
      } else {
        if (loading.isActive) loading.hide()
        val message = template["MSG_PROG_ERR_INSERT"]
        popupView.errorMessage(message)
        return false
      }
    }
    // With nothing selected the call returns false without an error popup.
    return false
  }

  suspend fun rowUp() {
    if (selectedItem.value == null) return
    if (definition.value.rowUp(selectedItem.value.node)) {
      onConfirmChannel.offer(Unit)
      definition.value.correction()
    } else {
      val message = template["MSG_PROG_ERR_MOVE"]
      popupView.errorMessage(message)
    }
  }

  suspend fun rowDown() {
    if (selectedItem.value == null) return
    if (definition.value.rowDown(selectedItem.value.node)) {
      onConfirmChannel.offer(Unit)
      definition.value.correction()
    } else {
      val message = template["MSG_PROG_ERR_MOVE"]
      popupView.errorMessage(message)
    }
  }

  suspend fun copy() {
    when {
      // 複数行コピー
      multiSelect.value -> {
        val selectedTrees = selectedNodeTree
        if (selectedTrees.isNotEmpty()) {

          // Cleared first so a failure in find() leaves an empty clipboard rather than the
          // previous content.
          clipboardItem.value = null

          val loadNodes = selectedTrees.map { it.node }
          val nodes = ClipboardCopyUtils(loadNodes).find()

          clipboardItem.value = ScopeNode().apply {
            // nodes.first() throws when find() returns no nodes.
            setFrom(nodes.first().parentRoutine)
            // Clones are appended, not the selected nodes themselves.
            nodes.forEach { appendNode(it.clone()) }
          }
        }
      }

      // 単一行コピー
      selectedItem.value != null -> {
        val node = selectedItem.value.node
        // IfNode は親の IfBlockNode ごとコピーする
        val clone = if (node is IfNode) node.parent!!.clone() else node.clone()

        ScopeNode().apply {
          setFrom(selectedItem.value.node.parentRoutine)
          appendNode(clone)
          clipboardItem.value = this
        }
      }

      else -> Unit
    }
  }

  /**
   * MainRoutine can never be cut; a ConveyorScopeNode only when its parent is not the Definition.
   */
  private fun cutable(node: Node): Boolean {
    return when (node) {
      is MainRoutine -> false
      // 同じ IfBlockNode 内の他の分岐に子ノードが無い場合のみ
      is IfNode -> (node.parent as IfBlockNode).children()
        .filter { it.id() != node.id() }
        .map { it as ComplexNode }
        .flatMap { it.children() }
        .toList()
        .isEmpty()
      is ConveyorScopeNode -> node.parent !is Definition
      else -> true
    }
  }

}
