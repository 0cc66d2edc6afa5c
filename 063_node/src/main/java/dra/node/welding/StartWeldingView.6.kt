package dra.node.welding

import dra.dsl.workcell.ChildWorkCellItem
import dra.dsl.workcell.WorkcellItem
import dra.node.NodePropertyView
import dra.node.PoseItemViewModel
import dra.node.SkillComponentNodeView
import java.util.UUID
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel

class StartWeldingView : SkillComponentNodeView(), NodePropertyView {
    /**
     * Edits made through these bindings stay buffered in this model until committed, so the bound
     * WeldingNode keeps its old values until then.
     */
    class Model : ItemViewModel<WeldingNode>() {
        val annotation: Property<String> = bind(WeldingNode::annotationProperty)
        val isNoMachine: Property<Boolean> = bind(WeldingNode::isNoMachineProperty)
        val weldingMachineItem: Property<UUID> = bind(WeldingNode::weldingMachineItemProperty)
        val weldingConditionItem: Property<UUID> = bind(WeldingNode::weldingConditionItemProperty)
        val moveSpeedMin: Property<String> = bind(WeldingNode::moveSpeedMinProperty)
        val moveSpeedMax: Property<String> = bind(WeldingNode::moveSpeedMaxProperty)
        val moveSpeedValue: Property<String> = bind(WeldingNode::moveSpeedValueProperty)
        val weavingConditionItem: Property<UUID> = bind(WeldingNode::weavingConditionItemProperty)
        val tcpWorkcellItem: Property<UUID> = bind(WeldingNode::tcpWorkcellItemProperty)
        val tcpPose: PoseItemViewModel = bind(WeldingNode::tcpPose)
        val tackWeldingConditionItem: Property<UUID> = bind(WeldingNode::tackWeldingConditionItemProperty)
        val simulationMode: Property<Boolean> = bind(WeldingNode::simulationModeProperty)
    }

    /**
     * Reading this before it has been assigned throws UninitializedPropertyAccessException.
     */
    internal lateinit var weavingConditionItem: SimpleObjectProperty<UUID>


    /**
     * These lists start as null, which stays distinct from an empty list, so readers must handle
     * both cases.
     */
    private var enableWorkcells: List<WorkcellItem>? = null
    private var selectedWorkcells: List<WorkcellItem>? = null

    private var weldingConditionItems: List<ChildWorkCellItem>? = null
    private var weavingConditionItems: List<ChildWorkCellItem>? = null
}
