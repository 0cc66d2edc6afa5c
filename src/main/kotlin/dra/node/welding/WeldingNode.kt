/*
 * Wraps its child nodes in a welding block and stores the workcell selections that block depends
 * on: welding machine, welding condition, tack condition, weaving condition, TCP and travel
 * speeds. validate and correction check these ids against the definition's selected workcells:
 * correction drops ids that no longer resolve, copies the TCP position into tcpPose and reloads
 * the simulation flag. python writes a fixed sequence: set_tcp, then machine enable and weld
 * condition, then weave condition, then the children, then mwait(0), then machine disable. tree
 * and timeline put WELDING_START and WELDING_END markers around the children. workcellItemIds and
 * childWorkcellItemIds report which workcell entries the node uses.
 */
package dra.node.welding

import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.HasWeavingType
import dra.dsl.workcell.HasWeldingMachine
import dra.dsl.workcell.HasWeldingType
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingMachine
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.dsl.workcell.static_.peripherals.welding.WeavingCondition
import dra.dsl.workcell.static_.peripherals.welding.WeldingCondition
import dra.node.AdvancedNode
import dra.node.ComplexNode
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.Pose
import dra.node.PythonWriter
import dra.node.Tree
import dra.node.UseChildWorkcellItem
import dra.node.UseWorkcellItem
import dra.node.advanced.IsWeldingNode
import dra.node.advanced.WeldingInfoController
import java.util.UUID
import tornadofx.UIComponent
import tornadofx.find
import tornadofx.plusAssign

/**
 * Welding Node는 장비와 용접 상태를 설정하고 출력합니다.
 * 용접기를 사용하는 경우 장비 번호, 용접 조건을 작업 셀에서 선택합니다.
 */
class WeldingNode : ComplexNode(), AdvancedNode, UseWorkcellItem, UseChildWorkcellItem, IsWeldingNode {
    /**
     * Free text that subLabels shows first when it is not blank.
     */
    var annotation = ""

    var isNoMachine = false// 장비를 사용하지 않았는지 트루 이면 장비를 사용하지 않음
    var weldingMachineItem: UUID? = null // 용접기 장비 번호
    var weldingConditionItem: UUID? = null // 용접 조건 아이템 번호
    /**
     * The three speed strings reach the Python output only when no welding condition item is
     * chosen or no machine is set; they pass through cmPerMinToMmPerSec.
     */
    var moveSpeedMin = ""
    var moveSpeedMax = ""
    var moveSpeedValue = ""
    var weavingConditionItem: UUID? = null // 위빙 조건 작업 셀 번호
    var tcpWorkcellItem: UUID? = null // Tool Center Point 작업 셀 번호
    /**
     * correction overwrites all six pose values from the TCP item's position, so manual values do
     * not survive a correction.
     */
    var tcpPose = Pose() // Tool Center Point Pose 값

    /**
     * Read only by childWorkcellItemIds; neither validate nor python uses it.
     */
    var tackWeldingConditionItem: UUID? = null // Tack 용접 조건 아이템 번호
    /**
     * Refreshed by loadSimulationMode during correction and used by subLabels. python reads the
     * definition's flag directly instead.
     */
    var simulationMode: Boolean = true // 시뮬레이션 모드 사용 여부

    /**
     * A TCP is required. With no welding condition, the node is valid only when no enabled
     * workcell is a welding machine, or when the definition or instance is missing. With a
     * condition, the item must be among the selected child items and must not report hasError if
     * it has a welding type.
     */
    override fun validate(): Boolean {
        val tcp = tcpWorkcellItem ?: return false
        return when (val weldingConditionItem = weldingConditionItem) {
            // Example: no condition, and one enabled workcell is a HasWeldingMachine, so none is
            // false and the node is invalid.
            null -> definition()?.instance?.selectedEnableWorkcells?.none { it is HasWeldingMachine } ?: true
            else -> definition()?.instance?.selectedChildWorkcellItem?.find { it.id == weldingConditionItem }
                ?.let { it !is HasWeldingType || !it.hasError } ?: false
        }
    }

    override fun clone(): Node = WeldingNode().also { it.setValues(this) }

    /**
     * Copies every field except simulationMode, so a clone keeps its default true until correction
     * reloads it.
     */
    private fun setValues(other: WeldingNode) {
        super.setValues(other)
        this.annotation = other.annotation

        this.isNoMachine = other.isNoMachine
        this.weldingMachineItem = other.weldingMachineItem
        this.weldingConditionItem = other.weldingConditionItem
        this.moveSpeedMin = other.moveSpeedMin
        this.moveSpeedMax = other.moveSpeedMax
        this.moveSpeedValue = other.moveSpeedValue
        this.weavingConditionItem = other.weavingConditionItem
        this.tcpWorkcellItem = other.tcpWorkcellItem
        // The pose goes through clone() instead of being assigned by reference.
        this.tcpPose = other.tcpPose.clone()
        this.tackWeldingConditionItem = other.tackWeldingConditionItem
    }

    private fun loadSimulationMode() {
        // Requires a definition; a null definition throws here.
        val definition = definition()!!
        simulationMode = definition.weldingSimulationMode
    }

    override fun isAcceptedNode(index: Int, node: Node, parentNode: ComplexNode): Boolean {
        // A WeldingNode cannot hold another WeldingNode directly; all other node types fall
        // through to the parent's rules.
        if (node is WeldingNode) return false
        return super.isAcceptedNode(index, node, parentNode)
    }

    /**
     * 라벨에 주석, 용접 모드, 용접 조건, 위빙 조건을 보여줍니다.
     */
    override fun subLabels(labels: MutableList<String>) {
        super.subLabels(labels)
        if (annotation.isNotBlank()) labels += annotation

        // When isNoMachine is set, the mode label is replaced by this text.
        if (isNoMachine) labels += "N/A, Not Used"
        if (!isNoMachine) {
            when (simulationMode) {
                true -> labels += "Simulation"
                false -> labels += "Welding"
            }
        }
        // The condition's display name comes from enabledChildWorkcellNames; an id missing from
        // that map adds no label.
        weldingConditionItem?.let {
            definition()?.instance?.enabledChildWorkcellNames?.get(weldingConditionItem)
        }?.let { labels += it }

        if (weavingConditionItem != null) {
            definition()?.instance?.enabledChildWorkcellNames?.get(weavingConditionItem)?.let {
                labels += it
            }
        } else {
            // Shown when no weaving condition is chosen, matching the zero-valued weave line that
            // python writes in that case.
            labels += "Not Used"
        }
    }


    override fun tree(trees: MutableList<Tree>) {
        // The start marker, the children's entries and the end marker come in this order, so the
        // children sit between the two markers.
        trees.add((Tree(this, NodeType.WELDING_START)))
        super.tree(trees)
        trees.add(Tree(this, NodeType.WELDING_END))
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node {
        val node = timeline.hbox()
        node += timeline.icon(this, NodeType.WELDING_START)
        children.forEach {
            node += it.timeline(timeline)
        }
        node += timeline.icon(this, NodeType.WELDING_END)
        return node
    }

    /**
     * 노드의 스텝이 시작할 때 실행되는 뷰를 반환합니다.
     */
    fun startView(onConfirm: () -> Unit = {}): UIComponent = StartWeldingView(this, onConfirm)

    /**
     * 노드의 스텝이 끝날 때 실행되는 뷰를 반환합니다.
     */
    fun endView(): UIComponent = find<EndWeldingView>()

    /**
     * Callers must use startView or endView because a welding step has a separate view at each
     * end.
     */
    override fun view(onConfirm: () -> Unit): UIComponent {
        throw UnsupportedOperationException("startView() 나 endView() 를 호출하세요")
    }

    /**
     *  TCP 설정, 용접기 설정, 용접/위빙 조건, 자식 노드, 용접기 해제 순서로 파이썬 코드를 출력합니다.
     */
    override fun python(pw: PythonWriter) {
        val definition = definition()!!
        // set_tcp is written only when the TCP id matches a selected enabled workcell; otherwise
        // no TCP line is written.
        definition.instance!!.selectedEnableWorkcells.find { it.id == tcpWorkcellItem }?.name?.let {
            pw.appendln("set_tcp(\"$it\")", this)
        }

        val definition1 = definition()!!
        // This local shadows the field and is read fresh from the definition, so the output does
        // not depend on correction having run first.
        val simulationMode = when (definition1.weldingSimulationMode) {
            true -> WeldingInfoController.SimulationMode.ON
            false -> WeldingInfoController.SimulationMode.OFF
        }

        // Example: weldingSimulationMode true gives ON, so every fallback condition line has
        // flag_dry_run=1.
        val flagDryRun = when (simulationMode) {
            WeldingInfoController.SimulationMode.ON -> 1
            WeldingInfoController.SimulationMode.OFF -> 0
        }

        if (weldingMachineItem != null) {
            val definition2 = definition()!!
            // The id must resolve to a HasWeldingMachine; a missing item makes this cast to a
            // non-null type throw.
            val weldingMachine =
                definition2.instance!!.selectedEnableWorkcells.find { it.id == weldingMachineItem } as HasWeldingMachine
            // The condition is later narrowed to the analog or digital item class that matches the
            // machine, so its kind must match the machine's kind.
            val weldingCondition: HasWeldingType? = weldingConditionItem?.let { weldingConditionId ->
                definition()!!.instance!!.selectedChildWorkcellItem.find { it.id == weldingConditionId } as HasWeldingType
            }

            // This when has no else branch, so a machine of any other kind writes no enable line
            // and no condition line.
            when (weldingMachine) {
                is AnalogWeldingMachine -> {
                    pw.appendln(analogWeldingMachinePython(weldingMachine), this)
                    weldingCondition?.let {
                        pw.appendln(
                            analogWeldingConditionPython(it as AnalogWeldingConditionItem, simulationMode), this
                        )
                    } ?: run {
                        // Fallback when no condition is chosen: target voltage and feed are 0, the
                        // speeds come from the node's fields, and the process parameters are
                        // fixed.
                        pw.appendln(
                            "app_weld_set_weld_cond_analog(" +
                                    "flag_dry_run=$flagDryRun," +
                                    "v_target=0," +
                                    "f_target=0," +
                                    "vel_target=${moveSpeedValue.cmPerMinToMmPerSec()}, " +
                                    "vel_min=${moveSpeedMin.cmPerMinToMmPerSec()}, " +
                                    "vel_max=${moveSpeedMax.cmPerMinToMmPerSec()}, " +
                                    "weld_proc_param =[0.2,0.2,0.5,0.5,0.5,0.2,0.2,0.5,0.5])"

                        )
                    }
                }

                is DigitalWeldingMachine -> {
                    // A digital machine can expand to several lines, and each line is appended in
                    // order.
                    digitalWeldingMachinePython(weldingMachine)
                        .forEach { pw.appendln(it, this) }
                    weldingCondition?.let {
                        pw.appendln(
                            digitalWeldingConditionPython(
                                weldingMachine, weldingCondition as DigitalWeldingConditionItem, simulationMode
                            ), this
                        )
                    } ?: run {

                        // Digital fallback: every option is 0 except flag_dry_run and the three
                        // speeds.
                        pw.appendln(
                            "app_weld_set_weld_cond_digital(" +
                                    "flag_dry_run=$flagDryRun, " +
                                    "vel_target=${moveSpeedValue.cmPerMinToMmPerSec()}, " +
                                    "vel_min=${moveSpeedMin.cmPerMinToMmPerSec()}, " +
                            "vel_max=${moveSpeedMax.cmPerMinToMmPerSec()}, " +
                                    "welding_mode=0, " +
                                    "s_2t=0, " +
                                    "pulse_mode=0, " +
                                    "wm_opt1=0, " +
                                    "simulation=0, " +
                                    "ts_opt1=0, " +
                                    "ts_opt2=0, " +
                                    "job_num=0, " +
                                    "synergic_id=0, " +
                                    "r_wire_feed_speed=0, " +
                                    "voltage_correct=0, " +
                                    "dynamic_correct=0, " +
                                    "r_opt1=0, " +
                                    "r_opt2=0, " +
                                    "r_opt3=0, " +
                                    "r_opt4=0, " +
                                    "r_opt5=0, " +
                                    "r_opt6=0, " +
                                    "r_opt7=0, " +
                                    "r_opt8=0, " +
                                    "r_opt9=0, " +
                                    "r_opt10=0, " +
                                    "r_opt11=0, " +
                                    "r_opt12=0, " +
                                    "r_opt13=0, " +
                                    "r_opt14=0, " +
                                    "r_opt15=0)"
                        )
                    }
                }

            }
        } else {
            // With no machine, an analog enable with all channels set to zero and a matching
            // analog condition are still written, so the block keeps the same shape.
            pw.appendln("app_weld_enable_analog(" + "ch_v_out=[0,0], spec_v_out=[0,0,0,0], " + "ch_f_out =[0,0], spec_f_out =[0,0,0,0], " + "ch_v_in =[0,0], spec_v_in =[0,0,0,0], " + "ch_c_in =[0,0], spec_c_in=[0,0,0,0], " + "ch_arc_on=0, ch_gas_on=0, ch_inching_fwd=0, ch_inching_bwd=0, ch_blow_out=0)",
                this
            )
            pw.appendln(
                "app_weld_set_weld_cond_analog(flag_dry_run=$flagDryRun, v_target=0, f_target=0," + "vel_target=${moveSpeedValue.cmPerMinToMmPerSec()}, vel_min=${moveSpeedMin.cmPerMinToMmPerSec()}, vel_max=${moveSpeedMax.cmPerMinToMmPerSec()}," + " weld_proc_param =[0.2,0.2,0.5,0.5,0.5,0.2,0.2,0.5,0.5])"
            )
        }

        if (weavingConditionItem != null) {
            val definition2 = definition()!!
            // A chosen weaving id must resolve to a HasWeavingType, or the cast throws.
            val weavingItem =
                definition2.instance!!.selectedChildWorkcellItem.find { it.id == weavingConditionItem } as HasWeavingType
            pw.appendln(weavingConditionPython(weavingItem), this)
        } else {
            // Writes a sinusoidal weave whose values are all zero, so a weave condition line is
            // always written.
            pw.appendln("app_weld_weave_cond_sinusoidal(wv_offset=[0,0], wv_ang=0, wv_param=[0,0])")
        }

        if (children.isNotEmpty()) {
            children.forEach {
                // A suppressed child is replaced by "pass", so the Python block stays valid even
                // when every child is suppressed.
                if (!it.isSuppress) it.python(pw) else pw.appendln("pass", this)
            }
            putDebugPass(pw)
        } else {
            // An empty node still writes "pass" so the block between enable and disable has a
            // body.
            pw.appendln("pass", this)
        }

        // This line is written after the body and before the disable call.
        pw.appendln("mwait(0)", this)

        if (weldingMachineItem != null) {
            val definition2 = definition()!!
            // The machine is looked up again so the disable call matches the enable call written
            // earlier: analog for analog, digital for digital.
            when (definition2.instance!!.selectedEnableWorkcells.find { it.id == weldingMachineItem } as HasWeldingMachine) {
                is AnalogWeldingMachine -> pw.appendln("app_weld_disable_analog()", this)
                is DigitalWeldingMachine -> pw.appendln("app_weld_disable_digital()", this)
            }
        } else pw.appendln("app_weld_disable_analog()", this)

    }

    /**
     * Requires both a definition and an instance, which are dereferenced with !!.
     */
    override fun correction() {
        super.correction()
        val definition = definition()!!
        val instance = definition.instance!!

        weldingConditionItem?.let {
            // The inner let only passes the id through; only a failed lookup reaches the reset to
            // null.
            instance.selectedChildWorkcellItem.find { it.id == weldingConditionItem }
                ?.let { weldingConditionItem }
                ?: kotlin.run {
                    weldingConditionItem = null
                }
        }

        tcpWorkcellItem?.let {
            // If the TCP item is gone, the id becomes null and all six pose values are cleared. If
            // the item exists but lacks HasToolCenterPosition, the id is kept and the pose values
            // are still set to null.
            instance.selectedEnableWorkcells.find { it.id == tcpWorkcellItem }.let {
                this.tcpWorkcellItem = it?.id
                val position = (it as? HasToolCenterPosition)?.toolCenterPosition?.position
                tcpPose.pose1 = position?.x
                tcpPose.pose2 = position?.y
                tcpPose.pose3 = position?.z
                tcpPose.pose4 = position?.a
                tcpPose.pose5 = position?.b
                tcpPose.pose6 = position?.c
            }
        }
        // Runs last so the simulation label reflects the definition after each correction.
        loadSimulationMode()
    }

    /**
     * The machine and TCP ids are added directly. A chosen condition adds the id of a newly built
     * WeldingCondition or WeavingCondition, not the selected child id, which is reported by
     * childWorkcellItemIds.
     */
    override fun workcellItemIds(): List<UUID> = mutableListOf<UUID>().apply {
        weldingMachineItem?.let { add(it) }
        tcpWorkcellItem?.let { add(it) }

        weldingConditionItem?.let {
            add(WeldingCondition().id)
        }

        weavingConditionItem?.let {
            add(WeavingCondition().id)
        }
    }

    /**
     * Order is welding condition, then tack, then weaving. Example: when the tack id equals the
     * welding condition id, only one entry is added for both.
     */
    override fun childWorkcellItemIds(): List<UUID> = mutableListOf<UUID>().apply {
        weldingConditionItem?.let { add(it) }
        tackWeldingConditionItem?.let {
            if (it != weldingConditionItem) {
                add(it)
            }
        }
        weavingConditionItem?.let { add(it) }
    }
}
