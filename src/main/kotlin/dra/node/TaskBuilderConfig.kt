/*
 * Defines which node kinds the task builder offers, grouped by category. Each entry pairs a
 * function that creates a new Node with its display label, and each public property wraps its
 * entries as one section whose title is null. Most labels come from the FX.messages resource
 * bundle, and the rest are fixed strings. labelForTree turns a NodeType and its node into the text
 * for a tree row.
 */
package dra.node

import dra.furcation.Furcation
import dra.node.advanced.NudgeNode
import dra.node.conveyor.ConveyorNode
import dra.node.conveyor.ConveyorScopeNode
import dra.node.motion.MoveCNode
import dra.node.motion.MoveJNode
import dra.node.motion.MoveJXNode
import dra.node.motion.MoveLNode
import dra.node.motion.MoveNode
import dra.node.motion.MoveSJNode
import dra.node.motion.MoveSNode
import dra.node.motion.MoveSXNode
import dra.node.other.BreakNode
import dra.node.other.CallNode
import dra.node.other.CallTaskNode
import dra.node.other.SetNode
import dra.node.other.StopNode
import dra.node.statement.ElseIfNode
import dra.node.statement.IfBlockNode
import dra.node.statement.RepeatNode
import dra.node.statement.WatchProcessButtonNode
import dra.node.system.SubRoutine
import tornadofx.FX
import tornadofx.get

/**
 * A singleton TaskConfig, so all callers share the same lists, which are built once when the
 * object is first accessed.
 */
object TaskBuilderConfig : TaskConfig() {

    /**
     * Returns "tb", the extension this config reports through TaskConfig.
     */
    override fun extension(): String = "tb"

    /**
     * Each element is a creator and a label. Constructor references like ::MoveNode and objects
     * like MoveSpiralNodeFactory both fit, because each must be usable as () -> Node. Labels read
     * from FX.messages are looked up once, when the object is initialized.
     */
    private val motionSection = listOf<Pair<() -> Node, String>>(
        ::MoveNode to "Move",
        ::StopNode to FX.messages["W_TP_00449_01"],

        ::MoveLNode to FX.messages["W_TP_00451_01"],
        ::MoveCNode to FX.messages["W_TP_00457_01"],
        ::MoveSNode to FX.messages["W_TP_00454_01"],
        ::MoveSJNode to FX.messages["W_TP_00447_01"],
        ::MoveSXNode to FX.messages["W_TP_00446_01"],
        ::MoveJNode to FX.messages["W_TP_00456_01"],
        ::MoveJXNode to FX.messages["W_TP_00453_01"],

        ::NudgeNode to FX.messages["W_TP_00466_01"],
        ::ConveyorNode to FX.messages["W_TP_01717_01"],
        ::ConveyorScopeNode to FX.messages["W_TP_00443_01"],
        MoveSpiralNodeFactory to "Move Spiral",
        MovePeriodicNodeFactory to "Move Periodic",
    )

    /**
     * Holds a single section whose title is null, so the motion entries are not split under any
     * heading. The other public section properties follow the same shape.
     */
    val motionSections: List<Pair<String?, List<Pair<() -> Node, String>>>> = listOf(null to motionSection)

    /**
     * Evaluated once, when the object is first accessed, so a later change in the robot model does
     * not rebuild this list.
     */
    private val flowControlSection = when (Furcation.isRobotModelA()) {
        // IfBlockNode is created through its companion's invoke rather than a constructor
        // reference. Any creator with the () -> Node shape fits the list.
        false -> listOf<Pair<() -> Node, String>>(
            IfBlockNode.Companion::invoke to FX.messages["W_TP_00322_01"],
            ::ElseIfNode to FX.messages["W_TP_00225_01"],

            ::RepeatNode to FX.messages["W_TP_00145_02"],
            ::BreakNode to FX.messages["W_TP_00264_02"],


            ::WatchProcessButtonNode to FX.messages["W_TP_01718_01"],

            ::CallNode to FX.messages["W_TP_01559_02"],
            ::SubRoutine to FX.messages["W_TP_01473_02"],

        )
        // Taken when Furcation.isRobotModelA() returns true at initialization.
        true -> listOf<Pair<() -> Node, String>>(
                IfBlockNode.Companion::invoke to FX.messages["W_TP_00322_01"],
                ::ElseIfNode to FX.messages["W_TP_00225_01"],

                ::RepeatNode to FX.messages["W_TP_00145_02"],
                ::BreakNode to FX.messages["W_TP_00264_02"],


                ::WatchProcessButtonNode to FX.messages["W_TP_01718_01"],

                ::CallNode to FX.messages["W_TP_01559_02"],
                ::SubRoutine to FX.messages["W_TP_01473_02"],

            )
        }

    /**
     * Wraps whichever flow-control list was chosen at initialization.
     */
    val flowControlSections: List<Pair<String?, List<Pair<() -> Node, String>>>> = listOf(null to flowControlSection)

    /**
     * Holds one entry, so the force section offers a single creator.
     */
    private val forceSection = listOf<Pair<() -> Node, String>>(
        ::SetNode to FX.messages["W_TP_01028_02"],
    )

    val forceSections: List<Pair<String?, List<Pair<() -> Node, String>>>> = listOf(null to forceSection)

    /**
     * Every creator here is a factory object, and it is invoked each time a new node is wanted.
     */
    private val otherSection = listOf<Pair<() -> Node, String>>(
        CommentNodeFactory to "Comment",
        CustomCodeNodeFactory to "Custom Code",
        DefineNodeFactory to "Define",
        PopupNodeFactory to FX.messages["W_TP_00954_01"],
        SetNodeFactory to "Set",
        WeightMeasureNodeFactory to "Weight Measure",
        GlobalNodeFactory to "GlobalVariables",
    )

    val otherSections: List<Pair<String?, List<Pair<() -> Node, String>>>> = listOf(null to otherSection)

    /**
     * Exposed through advancedNodes as one section with a null title.
     */
    private val advancedNode = listOf<Pair<() -> Node, String>>(
        ::CallTaskNode to FX.messages["W_TP_00940_02"],
        ::ScopeNode to FX.messages["W_TP_00307_01"],
    )

    val advancedNodes: List<Pair<String?, List<Pair<() -> Node, String>>>> = listOf(null to advancedNode)

    /**
     * Five welding creators, each a separate factory object. Only the first has its label from
     * FX.messages.
     */
    private val weldingNode = listOf<Pair<() -> Node, String>>(
        WeldingNodeFactory1 to FX.messages["W_TP_02002_01"],
        WeldingNodeFactory2 to "Welding Line",
        WeldingNodeFactory3 to "Welding Circle",
        WeldingNodeFactory4 to "Welding Blend",
        WeldingNodeFactory5 to "Welding SplineX",
    )

    val weldingNodes: List<Pair<String?, List<Pair<() -> Node, String>>>> = listOf(null to weldingNode)

    /**
     * Uses a fixed string for each listed type. SKILL rows show the node's own name, and segment
     * rows depend on the node's position under its parent. Any other type falls back to
     * snakeToCamel of the enum name.
     */
    fun labelForTree(type: NodeType, node: Node): String = when (type) {
        NodeType.GLOBAL -> "GlobalVariables"
        NodeType.START -> "MainSub"
        NodeType.END -> "EndMainSub"
        NodeType.MOVE -> "Move"
        NodeType.MOVE_S -> "MoveS"
        NodeType.MOVE_SX -> "MoveSX"
        NodeType.MOVE_SJ -> "MoveSJ"
        NodeType.MOVE_JX -> "MoveJX"
        NodeType.STOP_MOTION -> "StopMotion"
        NodeType.ELSE_IF -> "Else If"
        NodeType.IF_END -> "End If"
        NodeType.REPEAT_START -> "Repeat"
        NodeType.REPEAT_END -> "EndRepeat"
        NodeType.WATCH_PROCESS_BUTTON -> "Watch Smart Pendant"
        NodeType.FUNCTION_INPUT -> "Function Input"
        NodeType.END_WATCH_PROCESS_BUTTON -> "End Watch Smart Pendant"
        NodeType.SUB_START -> "Sub"
        NodeType.SUB_END -> "EndSub"
        NodeType.CALL_SUB -> "CallSub"
        NodeType.THREAD_START -> "Thread"
        NodeType.THREAD_END -> "EndThread"
        NodeType.RUN_THREAD -> "RunThread"
        NodeType.KILL_THREAD -> "KillThread"
        NodeType.SUB_TASK_START -> "SubTaskStart"
        NodeType.SUB_TASK_END -> "SubTaskEnd"
        NodeType.CALL_SUB_TASK -> "CallSubTask"
        NodeType.VISION_START -> "Vision"
        NodeType.VISION_END -> "End Vision"
        // Only this case and the segment cases read the node. Every other case ignores it.
        NodeType.SKILL -> node.name
        NodeType.MOVE_L_SEGMENT -> {
            // Requires a parent, and the !! throws if there is none. indexOf is zero-based, so the
            // third child becomes "Segment 3 : Move L". If the node is not found among its
            // parent's children, indexOf returns -1 and the label reads "Segment 0 : Move L".
            val index = node.parent!!.children.indexOf(node)
            "Segment ${index + 1} : Move L"
        }
        NodeType.MOVE_C_SEGMENT -> {
            val index = node.parent!!.children.indexOf(node)
            "Segment ${index + 1} : Move C"
        }
        // Both segment kinds share one label, with no motion suffix. For example, a second child
        // reads "Segment 2".
        NodeType.MOVE_SJ_SEGMENT, NodeType.MOVE_SX_SEGMENT -> {
            val index = node.parent!!.children.indexOf(node)
            "Segment ${index + 1}"
        }
        NodeType.NUDGE -> "Nudge"
        NodeType.CONVEYOR -> "Conveyor Coordinates"
        NodeType.CONVEYOR_START -> "Conveyor Tracking"
        NodeType.CONVEYOR_END -> "End Conveyor Tracking"
        NodeType.WELDING_START -> "Start Welding"
        NodeType.WELDING_END -> "End Welding"
        NodeType.FOCAS_START -> "Start FOCAS"
        NodeType.FOCAS_END -> "End FOCAS"
        NodeType.SET_FOCAS -> "Set FOCAS"
        else -> snakeToCamel(type.name)
    }
}
