/*
 * Builds one titled section of the task builder's command palette, which shows each given skill
 * twice: as a row in fxSkills and as an icon button in fxSkillIcons. The rows show when showRows
 * is true and the icons show otherwise. For each skill the constructor makes one sample node, uses
 * its type to pick a style code and to bind feature flags that hide or show both entries, and
 * wires both entries to onSelect. A selection either adds a welding-aware Move B or Move SX
 * through addWeldingMotionCommand, or adds a fresh node from the builder. After that plain add,
 * onAfterAddCommand appends the motion steps for a welding pattern.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingMachine
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.engine.IoController
import dra.furcation.Furcation
import dra.furcation.TaskCommand
import dra.fx.fx
import dra.fx.toggleWhen
import dra.fx.view.BaseFragment
import dra.node.Node
import dra.node.Tree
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
import dra.node.motion.MoveSNode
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
import dra.node.other.SetTcpNode
import dra.node.other.StopNode
import dra.node.other.WaitNode
import dra.node.skill.SkillContainerNode
import dra.node.skill.SkillNode
import dra.node.statement.ElseIfNode
import dra.node.statement.IfBlockNode
import dra.node.statement.RepeatNode
import dra.node.statement.WatchProcessButtonNode
import dra.node.system.GlobalNode
import dra.node.system.SubRoutine
import dra.node.system.SubTaskRoutine
import dra.node.system.ThreadRoutine
import dra.node.welding.WeldingNode
import dra.smartcontroller.view.LicenseController
import dra.smartcontroller.view.task.TaskBuilderEditController
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.layout.Pane
import tornadofx.action
import tornadofx.addClass
import tornadofx.button
import tornadofx.hide
import tornadofx.plusAssign

class TaskBuilderEditSkillSection(
    name: String?,
    skills: List<Pair<() -> Node, String>>,
    showRows: BooleanBinding,
    onAdd: suspend (Tree) -> Unit,
    commandPane: Pane
) : BaseFragment() {
    /**
     * The view tree is loaded from the FXML resource, and the three fxid fields below are looked
     * up in it by fx:id, so the IDs in that file must match these property names.
     */
    override val root: Parent by fxml2("/fxml/taskbuilder/dra.smartcontroller.view.taskBuilder.TaskBuilderEditSkillSection.fxml")
    /**
     * Used only by addWeldingMotionCommand, to find the welding machine and condition items in the
     * work cell.
     */
    private val io: IoController by inject()
    private val license: LicenseController by inject()
    internal val editController: TaskBuilderEditController by inject()
    internal val loading: LoadingView by inject()
    private val fxName: Label by fxid()
    private val fxSkills: Pane by fxid()
    private val fxSkillIcons: Pane by fxid()

    init {
        // A null section name hides the label instead of showing empty text.
        if (name == null) fxName.hide()
        else fxName.text = name
        // The destructured name hides the constructor's name parameter, so from here on name is
        // the skill's display name, which also selects the welding icon and the welding and move
        // shortcuts.
        for ((cls, name) in skills) {
            // This instance is built once per skill, only to test its type and to hand to the row
            // entry; onSelect calls the builder again, so each added command is a new node.
            val node = cls()
            // The first matching branch wins, so for a node that passes more than one is check,
            // the order of the checks decides its code. SkillNode and SkillContainerNode supply
            // their own codes, and any type not listed falls back to wayPoint.
            val iconCode = when (node) {
                is MoveNode -> "move"
                is MoveJNode -> "moveJ"
                is MoveLNode -> "moveL"
                is MoveSNode -> "moveS"
                is MoveSXNode -> "moveSX"
                is MoveSJNode -> "moveSJ"
                is MoveCNode -> "moveC"
                is MoveBNode -> "moveB"
                is MoveSpiralNode -> "spiral"
                is MovePeriodicNode -> "movePeriodic"
                is MoveJXNode -> "moveJX"
                is WaitNode -> "wait"
                is RepeatNode -> "repeat"
                is PopupNode -> "popup"
                is IfBlockNode -> "if"
                is ElseIfNode -> "elseIf"
                is ExitNode -> "exit"
                is WeightMeasureNode -> "measure"
                is SetTcpNode -> "setTCP"
                is SkillNode -> node.iconCode
                is SkillContainerNode -> node.iconCode
                is SetNode -> "set"
                is CustomCodeNode -> "customCode"
                is VisionNode -> "vision2"
                is CallTaskNode -> "callSubTask"
                is SubTaskRoutine -> "SubTask"
                is DefineNode -> "define"
                is CallNode -> "callSub"
                is SubRoutine -> "sub"
                is StopNode -> "stopMotion"
                is BreakNode -> "break"
                is ComplianceNode -> "compliance"
                is ForceNode -> "force"
                is HandGuideNode -> "handGuide"
                is UserInputNode -> "userInput"
                is ContinueNode -> "continue"
                is ThreadRoutine -> "thread"
                is RunNode -> "runThread"
                is KillNode -> "killThread"
                is MotionWaitNode -> "waitMotion"
                is CommentNode -> "comment"
                is NudgeNode -> "taskNudge"
                is ConveyorNode -> "conveyorCoordinates"
                is ConveyorScopeNode -> "conveyorTracking"
                is WatchProcessButtonNode -> "watchProcessButton"
                is GlobalNode -> "globalVariable"
                is WeldingNode -> when (name) {
                    "welding" -> "welding"
                    "Welding Line" -> "welding-line"
                    "Welding Circle" -> "welding-circle"
                    "Welding Blend" -> "welding-blend"
                    "Welding SplineX" -> "welding-spline"
                    else -> "welding"
                }
                is FocasNode -> "focas"
                is SetFocasNode -> "setFocas"
                else -> "wayPoint"
            }
            // The row entry's click handler and the icon button's action both call onSelect with
            // the same builder and name, so both views add commands the same way.
            fxSkills += TaskBuilderEditSkill(
                node,
                name,
                iconCode,
                commandPane
            ) {
                onSelect(cls, onAdd, name)
            }.apply {
                // Vision needs both the license flag and the editor's flag. The gates below are
                // plain ifs, not a chain, so each one that matches the node's type binds
                // visibility.
                if (node is VisionNode) root.toggleWhen(license.enableVision.and(editController.enableVision))
                // Command availability is read once, while the section is built, and wrapped in a
                // fixed property, so later changes to it don't show or hide the entry.
                if (node is NudgeNode) root.toggleWhen(editController.enableNudge.and(SimpleBooleanProperty(Furcation.isCommandAvailable(
                        TaskCommand.Nudge
                    ))))
                if (node is ConveyorNode || node is ConveyorScopeNode)
                    root.toggleWhen(editController.enableConveyor)
                if (node is WeightMeasureNode)
                    root.toggleWhen(SimpleBooleanProperty(Furcation.isCommandAvailable(TaskCommand.WeightMeasure)))
                if (node is WeldingNode) {
                    root.toggleWhen(editController.enableWelding)
                }
                if (node is FocasNode || node is SetFocasNode) root.toggleWhen(editController.hasFocasWCI)
            }
            // The skills' icons are not in the source: each icon button reads its skill's name.
            fxSkillIcons += button(name) {
                addClass(iconCode)
                action {
                    onSelect(cls, onAdd, name)
                }
            }.apply {
                if (node is VisionNode) this.toggleWhen(license.enableVision.and(editController.enableVision))
                if (node is NudgeNode) this.toggleWhen(editController.enableNudge.and(SimpleBooleanProperty(Furcation.isCommandAvailable(
                        TaskCommand.Nudge
                    ))))
                if (node is ConveyorNode || node is ConveyorScopeNode)
                    this.toggleWhen(editController.enableConveyor)
                if (node is WeightMeasureNode)
                    this.toggleWhen(SimpleBooleanProperty(Furcation.isCommandAvailable(TaskCommand.WeightMeasure)))
                if (node is WeldingNode) {
                    this.toggleWhen(editController.enableWelding)
                }
                if (node is FocasNode || node is SetFocasNode) this.toggleWhen(editController.hasFocasWCI)
            }
        }
        // Exactly one of the two panes is visible at a time, because each is bound to the opposite
        // value of showRows.
        fxSkills.toggleWhen(showRows)
        fxSkillIcons.toggleWhen(showRows.not())
    }

    /**
     * If the welding shortcut returns false, the builder's node is added first and the pattern
     * follow-ups come after it. A Move B or Move SX that the shortcut handled gets no follow-ups.
     */
    fun onSelect(builder: () -> Node, onAdd: suspend (Tree) -> Unit, name: String) {
        fx {
            if (!addWeldingMotionCommand(onAdd, name)) {
                editController.addNode(builder(), onAdd)
                onAfterAddCommand(builder, onAdd, name)
            }
        }
    }

    /**
     * Returns false for any name other than Move B or Move SX, and when the selected tree item has
     * no enclosing WeldingNode and isn't one itself; onSelect then falls back to the plain add.
     * Returning true means exactly one welding-enabled move was added.
     */
    suspend fun addWeldingMotionCommand(onAdd: suspend (Tree) -> Unit, name: String?): Boolean {
        if (name != "Move B" && name != "Move SX") return false
        val node = editController.selectedItem.value.node
        // Reads selectedItem.value without a null check, so some item must be selected whenever
        // Move B or Move SX is chosen.
        val welding = (node.closest(WeldingNode::class) ?: node as? WeldingNode) ?: return false
        // Falls back to 250.0 when no welding condition or move speed is configured
        val moveSpeed = when (val weldingMachineItem = welding.weldingMachineItem?.let {
            io.engine.workCellManager.one(it)
        }
        ) {
            is AnalogWeldingMachine -> welding.weldingConditionItem?.let {
                (io.engine.workCellManager.childOne(it) as AnalogWeldingConditionItem).moveSpeedTarget.toDouble()
            } ?: 250.0

            is DigitalWeldingMachine -> welding.weldingConditionItem?.let {
                (io.engine.workCellManager.childOne(it) as DigitalWeldingConditionItem).moveSpeedValue.toDouble()
            } ?: 250.0

            else -> if (welding.moveSpeedValue.isNotEmpty()) welding.moveSpeedValue.toDouble() else 250.0
        }
        // The name was already limited to these two values by the guard, so exactly one branch
        // runs. Each branch copies the enclosing weld's condition and weaving items, plus the
        // derived speed, into the new move.
        when (name) {
            "Move B" -> editController.addNode(MoveBNode().apply {
                this.isUseWelding = true
                this.weldingConditionItem = welding.weldingConditionItem
                this.weavingItem = welding.weavingConditionItem
                this.weldingTransVelocity = moveSpeed
            }, onAdd)

            "Move SX" -> editController.addNode(MoveSXNode().apply {
                this.isUseWelding = true
                this.weldingConditionItem = welding.weldingConditionItem
                this.weavingItem = welding.weavingConditionItem
                this.weldingTransVelocity = moveSpeed
            }, onAdd)
        }
        return true
    }

    // Adds the approach, arc start, arc end and retract motions for a welding pattern
    suspend fun onAfterAddCommand(builder: () -> Node, onAdd: suspend (Tree) -> Unit, name: String?) {
        // The four moves are added in the order approach, arc start, arc end, retract, each
        // through the same onAdd. Only the arc end move has welding on, and the pattern name sets
        // its motion type: Line uses MoveL, Circle uses MoveC, Blend uses MoveB and SplineX uses
        // MoveSX. Any other name, including lowercase welding, adds nothing.
        when (name) {
            "Welding Line" -> {
                editController.addNode(MoveLNode().apply {
                    this.annotation = "Approach"
                    this.isUseWelding = false
                }, onAdd)
                editController.addNode(MoveLNode().apply {
                    this.annotation = "ArcStart"
                    this.isUseWelding = false
                }, onAdd)
                editController.addNode(MoveLNode().apply {
                    this.annotation = "ArcEnd"
                    this.isUseWelding = true
                }, onAdd)
                editController.addNode(MoveLNode().apply {
                    this.annotation = "Retract"
                    this.isUseWelding = false
                }, onAdd)
            }
            "Welding Circle" -> {
                // The approach and arc start steps are straight MoveL moves with welding off, as
                // in every pattern.
                editController.addNode(MoveLNode().apply {
                    this.annotation = "Approach"
                    this.isUseWelding = false
                }, onAdd)
                editController.addNode(MoveLNode().apply {
                    this.annotation = "ArcStart"
                    this.isUseWelding = false
                }, onAdd)
                // The arc end is the only step that differs between patterns. Here it is a MoveC
                // with welding on, so the arc runs along the circular move.
                editController.addNode(MoveCNode().apply {
                    this.annotation = "ArcEnd"
                    this.isUseWelding = true
                }, onAdd)
                editController.addNode(MoveLNode().apply {
                    this.annotation = "Retract"
                    this.isUseWelding = false
                }, onAdd)
            }
            "Welding Blend" -> {
                editController.addNode(MoveLNode().apply {
                    this.annotation = "Approach"
                    this.isUseWelding = false
                }, onAdd)
                editController.addNode(MoveLNode().apply {
                    this.annotation = "ArcStart"
                    this.isUseWelding = false
                }, onAdd)
                // For the blend pattern the welded arc end step is a MoveB.
                editController.addNode(MoveBNode().apply {
                    this.annotation = "ArcEnd"
                    this.isUseWelding = true
                }, onAdd)
                editController.addNode(MoveLNode().apply {
                    this.annotation = "Retract"
                    this.isUseWelding = false
                }, onAdd)
            }
            "Welding SplineX" -> {
                editController.addNode(MoveLNode().apply {
                    this.annotation = "Approach"
                    this.isUseWelding = false
                }, onAdd)
                editController.addNode(MoveLNode().apply {
                    this.annotation = "ArcStart"
                    this.isUseWelding = false
                }, onAdd)
                // For the SplineX pattern the welded arc end step is a MoveSX. The retract step
                // after it is the same MoveL with welding off used by the other patterns.
                editController.addNode(MoveSXNode().apply {
                    this.annotation = "ArcEnd"
                    this.isUseWelding = true
                }, onAdd)
                editController.addNode(MoveLNode().apply {
                    this.annotation = "Retract"
                    this.isUseWelding = false
                }, onAdd)
            }
        }
    }
}
