/*
 * Holds the task-writer configuration: palette lists that pair each node class with a display
 * label and are grouped by category, the file extension, and two functions that turn a NodeType,
 * plus the node for some types, into text for a tree view and for a timeline view. The flow list
 * is picked once from Furcation.isRobotModelA() when the object is first initialized. Both label
 * functions fall back to snakeToCamel on the enum name for any type without its own case. Segment
 * labels in the tree are numbered by the node's 1-based position among its parent's children.
 */
package dra.node

import dra.furcation.Furcation
import dra.node.advanced.ComplianceNode
import dra.node.advanced.FocasNode
import dra.node.advanced.ForceNode
import dra.node.advanced.HandGuideNode
import dra.node.advanced.NudgeNode
import dra.node.advanced.SetFocasNode
import dra.node.advanced.UserInputNode
import dra.node.advanced.VisionNode
import dra.node.advanced.WeightMeasureNode
import dra.node.conveyor.ConveyorNode
import dra.node.conveyor.ConveyorScopeNode
import dra.node.motion.MoveBNode
import dra.node.motion.MoveCNode
import dra.node.motion.MoveJNode
import dra.node.motion.MoveJXNode
import dra.node.motion.MoveLNode
import dra.node.motion.MoveNode
import dra.node.motion.MovePeriodicNode
import dra.node.motion.MoveSJNode
import dra.node.motion.MoveSXNode
import dra.node.motion.MoveSpiralNode
import dra.node.other.BreakNode
import dra.node.other.CallNode
import dra.node.other.CallTaskNode
import dra.node.other.CommentNode
import dra.node.other.ContinueNode
import dra.node.other.CustomCodeNode
import dra.node.other.DefineNode
import dra.node.other.ExitNode
import dra.node.other.KillNode
import dra.node.other.MotionWaitNode
import dra.node.other.PopupNode
import dra.node.other.RunNode
import dra.node.other.SetNode
import dra.node.other.StopNode
import dra.node.other.WaitNode
import dra.node.statement.ElseIfNode
import dra.node.statement.IfBlockNode
import dra.node.statement.RepeatNode
import dra.node.statement.WatchProcessButtonNode
import dra.node.system.GlobalNode
import dra.node.system.SubRoutine
import dra.node.system.SubTaskRoutine
import dra.node.system.ThreadRoutine
import dra.node.welding.WeldingNode

import kotlin.reflect.KClass

/**
 * Singleton on top of TaskConfig; beyond the lists and labels it only overrides extension().
 */
object TaskWriterConfig : TaskConfig() {
    /**
     * Besides the Move variants, this list also holds StopNode and MotionWaitNode from the other
     * package, labelled "Stop Motion" and "Wait Motion".
     */
    val motionNodes: List<Pair<KClass<out Node>, String>> = listOf(
        MoveNode::class to "Move",
        MoveJNode::class to "Move J",
        MoveLNode::class to "Move L",
        MoveSXNode::class to "Move SX",
        MoveSJNode::class to "Move SJ",
        MoveCNode::class to "Move C",
        MoveBNode::class to "Move B",
        MoveSpiralNode::class to "Move Spiral",
        MovePeriodicNode::class to "Move Periodic",
        MoveJXNode::class to "Move JX",
        StopNode::class to "Stop Motion",
        MotionWaitNode::class to "Wait Motion",
    )

    // Model A additionally offers the smart pendant watch node
    val flowNodes: List<Pair<KClass<out Node>, String>> = when {
        // A val initializer in an object runs once on first access, so the robot model is read a
        // single time and a later change of model does not rebuild this list.
        Furcation.isRobotModelA() -> {
            listOf(
                IfBlockNode::class to "If",
                ElseIfNode::class to "Else If",
                RepeatNode::class to "Repeat",
                ContinueNode::class to "Continue",
                BreakNode::class to "Break",
                ExitNode::class to "Exit",
                SubRoutine::class to "Sub",
                CallNode::class to "Call Sub",
                ThreadRoutine::class to "Thread",
                RunNode::class to "Run Thread",
                KillNode::class to "Kill Thread",
                SubTaskRoutine::class to "Sub Task",
                CallTaskNode::class to "Call Sub Task",
                WaitNode::class to "Wait",
                UserInputNode::class to "User Input",
                WatchProcessButtonNode::class to "Watch Smart Pendant",
            )
        }
        else -> {
            // Same entries in the same order as the Model A list but without the last one, so 15
            // entries against 16; an edit to one branch has to be repeated in the other.
            listOf(
                IfBlockNode::class to "If",
                ElseIfNode::class to "Else If",
                RepeatNode::class to "Repeat",
                ContinueNode::class to "Continue",
                BreakNode::class to "Break",
                ExitNode::class to "Exit",
                SubRoutine::class to "Sub",
                CallNode::class to "Call Sub",
                ThreadRoutine::class to "Thread",
                RunNode::class to "Run Thread",
                KillNode::class to "Kill Thread",
                SubTaskRoutine::class to "Sub Task",
                CallTaskNode::class to "Call Sub Task",
                WaitNode::class to "Wait",
                UserInputNode::class to "User Input",
            )
        }
    }


    /**
     * Mixes classes from several packages: WeightMeasureNode comes from advanced and GlobalNode
     * from system.
     */
    val otherNodes: List<Pair<KClass<out Node>, String>> = listOf(
        CommentNode::class to "Comment",
        CustomCodeNode::class to "Custom Code",
        DefineNode::class to "Define",
        PopupNode::class to "Popup",
        SetNode::class to "Set",
        WeightMeasureNode::class to "Weight Measure",
        GlobalNode::class to "Global Variables"
    )

    /**
     * Two entries: compliance and force control.
     */
    val forceNodes: List<Pair<KClass<out Node>, String>> = listOf(
        ComplianceNode::class to "Compliance",
        ForceNode::class to "Force",
    )

    /**
     * The ConveyorNode label here is "Conveyor Coordinate", while labelForTree and
     * labelForTimeline return "Conveyor Coordinates" for NodeType.CONVEYOR, so the palette text
     * and the view text are not the same string.
     */
    val advancedNodes: List<Pair<KClass<out Node>, String>> = listOf(
        VisionNode::class to "Vision",
        HandGuideNode::class to "Hand Guide",
        NudgeNode::class to "Nudge",
        ConveyorNode::class to "Conveyor Coordinate",
        ConveyorScopeNode::class to "Conveyor Tracking",
        FocasNode::class to "Focas",
        SetFocasNode::class to "Set Focas"
    )

    /**
     * All five entries share the WeldingNode class and differ only in their label, so a lookup
     * keyed on the class alone cannot tell them apart; only the string separates the welding
     * variants.
     */
    val weldingNodes: List<Pair<KClass<out Node>, String>> = listOf(
        WeldingNode::class to "Welding",
        WeldingNode::class to "Welding Line",
        WeldingNode::class to "Welding Circle",
        WeldingNode::class to "Welding Blend",
        WeldingNode::class to "Welding SplineX"
    )

    /**
     * Returned without a leading dot.
     */
    override fun extension(): String = "tw"

    /**
     * Only the SKILL and segment cases read node; every other case depends on type alone.
     */
    fun labelForTree(type: NodeType, node: Node): String {
        return when (type) {
            NodeType.GLOBAL -> "GlobalVariables"
            NodeType.START -> "MainSub"
            NodeType.END -> "EndMainSub"
            NodeType.SUB_START -> "Sub"
            NodeType.SUB_END -> "EndSub"
            NodeType.THREAD_START -> "Thread"
            NodeType.THREAD_END -> "EndThread"
            NodeType.REPEAT_START -> "Repeat"
            NodeType.REPEAT_END -> "EndRepeat"
            NodeType.WATCH_PROCESS_BUTTON -> "Watch Smart Pendant"
            NodeType.FUNCTION_INPUT -> "Function Input"
            NodeType.END_WATCH_PROCESS_BUTTON -> "End Watch Smart Pendant"
            NodeType.ELSE_IF -> "Else If"
            NodeType.IF_END -> "End If"
            NodeType.VISION_START -> "Vision"
            NodeType.VISION_END -> "End Vision"
            NodeType.MOVE -> "Move"
            NodeType.MOVE_J -> "Move J"
            NodeType.MOVE_L -> "Move L"
            NodeType.MOVE_SX -> "Move SX"
            NodeType.MOVE_SJ -> "Move SJ"
            NodeType.MOVE_C -> "Move C"
            NodeType.MOVE_B -> "Move B"
            NodeType.MOVE_SPIRAL -> "Move Spiral"
            NodeType.MOVE_PERIODIC -> "Move Periodic"
            NodeType.MOVE_JX -> "Move JX"
            // Skill nodes show their own name instead of a fixed label.
            NodeType.SKILL -> node.name
            // A segment node must have a parent, or the !! throws; the third child gives index 2 +
            // 1 = 3, so "Segment 3 : Move L", and a node missing from its parent's children gets
            // -1 + 1 = "Segment 0".
            NodeType.MOVE_L_SEGMENT -> "Segment ${(node.parent!!.children.indexOf(node)) + 1} : Move L"
            NodeType.MOVE_C_SEGMENT -> "Segment ${(node.parent!!.children.indexOf(node)) + 1} : Move C"
            // SJ and SX segments share one case, so their label is the number alone, such as
            // "Segment 2", with no motion suffix.
            NodeType.MOVE_SJ_SEGMENT, NodeType.MOVE_SX_SEGMENT -> "Segment ${(node.parent!!.children.indexOf(node)) + 1}"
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

    /**
     * Covers fewer types than labelForTree: ELSE_IF, MOVE, MOVE_J, MOVE_L, MOVE_C, MOVE_B, the
     * spiral, periodic and segment moves and SKILL have no case here and go through the
     * snakeToCamel fallback, and several shared types get different text, such as "Sub Main"
     * against "MainSub".
     */
    fun labelForTimeline(type: NodeType, node: Node): String {
        return when (type) {
            NodeType.GLOBAL -> "Global Variables"
            NodeType.START -> "Sub Main"
            NodeType.END -> "EndSub"
            // The cast throws ClassCastException unless a SUB_START node is a SubRoutine; a
            // subroutineName of "pick" gives "Sub pick".
            NodeType.SUB_START -> "Sub ${(node as SubRoutine).subroutineName}"
            NodeType.SUB_END -> "EndSub"
            // The same cast rule holds here: the node must be a ThreadRoutine, and its threadName
            // is appended after "Thread ".
            NodeType.THREAD_START -> "Thread ${(node as ThreadRoutine).threadName}"
            NodeType.THREAD_END -> "EndThread"
            NodeType.REPEAT_START -> "Repeat"
            // Differs from the tree label "EndRepeat".
            NodeType.REPEAT_END -> "Repeat End"
            NodeType.WATCH_PROCESS_BUTTON -> "Watch Smart Pendant"
            NodeType.FUNCTION_INPUT -> "Function Input"
            NodeType.END_WATCH_PROCESS_BUTTON -> "End Watch Smart Pendant"
            NodeType.IF_END -> "End If"
            NodeType.VISION_START -> "Vision"
            NodeType.VISION_END -> "End Vision"
            // Unlike the tree labels, these three have no space after "Move".
            NodeType.MOVE_SX -> "MoveSX"
            NodeType.MOVE_SJ -> "MoveSJ"
            NodeType.MOVE_JX -> "MoveJX"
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

}
