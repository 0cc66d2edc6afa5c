package dra.smartcontroller.view.task

import dra.common.model.TaskType
import dra.common.template
import dra.common.view.PopupView
import dra.dsl.workcell.static_.peripherals.welding.WeldingCondition
import dra.dsl.workcell.static_.robot.robot.UserCoordinate
import dra.node.Definition
import dra.node.NodeType
import dra.node.ScopeNode
import dra.node.Tree
import dra.node.conveyor.ConveyorScopeNode
import dra.node.motion.MoveBNode
import dra.node.motion.MoveSJNode
import dra.node.motion.MoveSNode
import dra.node.motion.MoveSXNode
import dra.node.other.RunNode
import java.util.UUID
import javafx.beans.property.ObjectProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import tornadofx.Controller
import tornadofx.get

abstract class AbstractTaskEditController : Controller() {

    /**
     * Every use clones the clipboard, so the same content can be pasted repeatedly and the dry run
     * never reuses nodes that the real insert adds.
     */
    private val clipboardItem = SimpleObjectProperty<ScopeNode>()

    protected val selectedItem: ObjectProperty<Tree> = SimpleObjectProperty()
    protected val trees: ObservableList<Tree> = FXCollections.observableArrayList()
    private val popupView: PopupView = find()

    suspend fun paste(onPaste: (suspend (Tree) -> Unit)?) {
        // 클립보드나 선택 항목이 없으면 무시
        if (clipboardItem.value == null) return
        if (selectedItem.value == null) return

        // 하위 작업 시작 노드에는 붙여넣기로 노드추가가 되지 않도록 차단
        if (selectedItem.value.type == NodeType.SUB_TASK_START) {
            popupView.errorMessage(template.get("MSG_PROG_ERR_PASTE"))
            return
        }

        // trees 변경을 실제 반영하기 전에 임시 테스크 생성
        val cloneSourceNodes = (clipboardItem.value.clone() as ScopeNode).children()

        // Round-trip the definition to get a separate copy, so the dry-run insertion below never
        // touches the live definition if the paste is rejected.
        val text = Definition.serialize(definition.value)
        val cloneDef = Definition.deserialize(text)
        // The copy keeps node ids, so the selected node is looked up by id; it must exist there or
        // this throws.
        val cloneTargetNode = cloneDef.findNode(selectedItem.value.node.id())!!
        val cloneTargetNodeType = selectedItem.value.type

        var hasError = false

        // 컨베이어 범위 안에 지원하지 않는 노드를 붙여넣으려 하면 차단. target 기준 부모를 역방향 탐색
        val childAll =
            (clipboardItem.value.clone() as ScopeNode).childrenRecursive(cloneSourceNodes)
        val existNotSupportConveyorNode = childAll.asSequence().filter { it is ConveyorScopeNode }.any()
        if (cloneTargetNode.closest(ConveyorScopeNode::class) != null && existNotSupportConveyorNode) {
            popupView.errorMessage(template.get("MSG_PROG_ERR_PASTE"))
            return
        }

        // 예약 노드 변수 이름 자동 설정
        val clipboardRunNodes = childAll.asSequence().filter { it is RunNode }.toList()
        // Collected before the dry run adds the clipboard nodes to cloneDef; afterwards every
        // pasted name would collide with itself.
        val duplicatedRunNodeNames = if (clipboardRunNodes.isNotEmpty()) {
            val clipboardRunNodeNames = clipboardRunNodes.map { (it as RunNode).variableName }.toList()
            val taskRunNodeNames =
                cloneDef.findNodesByType(RunNode::class).asSequence().map { (it as RunNode).variableName }.toList()
            clipboardRunNodeNames.intersect(taskRunNodeNames).toMutableList()
        } else mutableListOf()

        // 1. tempDef 에 노드 추가 가능 여부
        if (cloneSourceNodes.asSequence().filter { it is ConveyorScopeNode }.any() &&
            cloneSourceNodes.asSequence().filter { it !is ConveyorScopeNode }.any()
        ) {
            hasError = true
        }

        if (!hasError) {
            for (source in cloneSourceNodes) {
                // Stops at the first node the definition refuses.
                if (!cloneDef.addNode(
                        source,
                        cloneTargetNode,
                        cloneTargetNodeType
                    )
                ) {
                    hasError = true
                    break
                }


            }
        }


        // 태스크 빌더에서는 선택되지 않은 워크셀 항목을 사용하는 노드의 붙여넣기를 막는다
        if (!hasError) {
            if (definition.value.taskType == TaskType.TASK_BUILDER) {
                val uccIds =
                    cloneDef.getInstance().workcells
                        .filterIsInstance<UserCoordinate>().map { it.id }
                val selectedWorkcellItemIds = mutableListOf<UUID>()
                // With no stored selection, only the user coordinates count as selected.
                cloneDef.selectedWorkcellItemIds?.let { selectedWorkcellItemIds.addAll(it) }
                uccIds.forEach { selectedWorkcellItemIds.add(it) }
                val requiredSelectedWorkcellItemIds =
                    cloneDef.usedWorkCellItems(false).toList().toMutableList()
                val exceptionWorkcellItemIds = listOf(WeldingCondition().getId())
                if (requiredSelectedWorkcellItemIds.isNotEmpty()) {
                    // 전체 required 에서 selected 를 제외한다
                    val missingSelectedWorkcellItemIds =
                        requiredSelectedWorkcellItemIds.minus(selectedWorkcellItemIds).minus(exceptionWorkcellItemIds)
                    if (missingSelectedWorkcellItemIds.isNotEmpty()) {
                        val missingSelectedWorkcellItems = cloneDef.getInstance().getWorkcells()
                            .asSequence()
                            .filter { missingSelectedWorkcellItemIds.contains(it.id) }
                            .map { it.name }.toList()

                        popupView.customListItemAlertPopup(
                            messages["W_TP_01777_01"],
                            messages["W_TP_01778_01"],
                            missingSelectedWorkcellItems
                        )
                        // Returns after the list popup, so the generic paste error is not shown as
                        // well.
                        return
                    }
                }
            }
        }


        if (hasError) {
            popupView.errorMessage(template.get("MSG_PROG_ERR_PASTE"))
            return
        }

        // 실제 테이크 진행
        val sourceNodes = (clipboardItem.value.clone() as ScopeNode).children()


        val targetNode = selectedItem.value.node
        val targetNodeType = selectedItem.value.type
        val def = definition.value

        // The clipboard must have at least one child, or last() throws.
        val lastNode = sourceNodes.last()
        // 원래 순서대로 들어가도록 역순으로 추가한다
        val nodes = sourceNodes.reversed()

        if (duplicatedRunNodeNames.isNotEmpty()) {
            sourceNodes.asSequence().filter { it is RunNode }.forEach {
                if (duplicatedRunNodeNames.contains((it as RunNode).variableName)) {
                    // Only top-level run nodes whose names collide are cleared.
                    it.variableName = ""
                }
            }
        }

        for (source in nodes) {
            // node 의 시작공간을 지정하고, definition 에 노드를 추가한다.
            def.addNode(source, targetNode, targetNodeType)
        }

        // 붙여넣기 할 때 파라미터 값 초기화
        when (targetNode) {
            is MoveSXNode -> {
                targetNode.setDefaultValues()
            }
            is MoveSJNode -> {
                targetNode.setDefaultValues()
            }
            is MoveBNode -> {
                targetNode.setDefaultValues()
            }
            is MoveSNode -> {
                targetNode.setDefaultValues()
            }
        }

        // 실제 definition 에있는 공간의 값을 재할당한다
        definition.value.correction()

        // 복사된 노드 전체를 조사한다. 가장 끝에 있는 노드의 위치를 찾기위해.
        val tempTrees = arrayListOf<Tree>()
        // The last entry of this flattened subtree is the deepest last pasted node.
        lastNode.tree(tempTrees)

        // 트리 새로고침 진행
        refreshTree()

        // That node must appear in the refreshed trees; otherwise the index is -1 and the lookup
        // throws.
        val indexOf =
            trees.indexOfLast { tree -> tree.node.id() == tempTrees.last().node.id() }
        onPaste?.invoke(trees[indexOf])
    }
}
