/*
 * Generates a Python block that opens a Focas connection for each configured machine, emits the
 * children's code, then disconnects each machine in list order. Timeline and tree bracket the
 * children the same way, with FOCAS_START before them and FOCAS_END after. Validation needs at
 * least one machine, and every machine must have a workcell. Correction clears workcell ids that
 * are not among the selected enabled workcells, which then makes validation fail.
 */
package dra.node.advanced

import dra.node.AdvancedNode
import dra.node.ComplexNode
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.PythonWriter
import dra.node.Tree
import dra.node.UseWorkcellItem

import java.util.UUID

import javafx.scene.Node

import tornadofx.UIComponent
import tornadofx.find
import tornadofx.plusAssign

class FocasNode: ComplexNode(), AdvancedNode, UseWorkcellItem {

    /** Focas 커넥션 작업일 내용 코드에 대응하는 아이템 리스트 */
    val focasMachineItems: MutableList<FocasMachine> = mutableListOf()

    override fun validate(): Boolean =
            when {
                // 아이템이 없음
                focasMachineItems.size == 0 -> false

                // Workcell 이 지정되어야 함
                focasMachineItems.firstOrNull { it.machineWorkcellId == null } != null -> false

                else -> true
            }

    override fun correction() {
        super.correction()

        // If any link in this chain is null, no workcell id is cleared.
        definition()?.instance?.selectedEnableWorkcells?.map { it.id }?.let { items ->
            focasMachineItems.forEach {
                if(!items.contains(it.machineWorkcellId)) {
                    it.machineWorkcellId = null
                }
            }
        }
    }

    override fun timeline(timeline: NodeTimeline): Node = timeline.hbox().also { box ->
        box += timeline.icon(this, NodeType.FOCAS_START)
        children.forEach { child -> box += child.timeline(timeline) }
        box += timeline.icon(this, NodeType.FOCAS_END)
    }

    /**
     * The node appears as separate start and end markers, so callers must use startView or endView
     * instead.
     */
    override fun view(onConfirm: () -> Unit): UIComponent = throw UnsupportedOperationException("startView() 나 endView() 를 호출하세요")


    fun startView(onConfirm: () -> Unit = {}): UIComponent = StartFocasView(this, onConfirm)

    fun endView(): UIComponent = find<EndFocasView>()


    override fun tree(trees: MutableList<Tree>) {
        trees += Tree(this, NodeType.FOCAS_START)
        super.tree(trees)
        trees += Tree(this, NodeType.FOCAS_END)
    }

    override fun clone(): dra.node.Node = FocasNode().also { it.setValues(this) }

    private fun setValues(other: FocasNode) {
        super.setValues(other)
        focasMachineItems.run {
            clear()
            // addAll copies references, so the clone shares the same FocasMachine objects, and
            // editing one machine changes both nodes.
            addAll(other.focasMachineItems)
        }
    }

    override fun subLabels(labels: MutableList<String>) {
        // Labels are added only for a valid node, one handle variable name per machine.
        if(validate()) {
            focasMachineItems.forEach { machine ->
                labels += machine.machineHandleVariableName!!
            }
        }
    }

    override fun workcellItemIds(): List<UUID> =
            focasMachineItems.mapNotNull { it.machineWorkcellId }

    override fun python(pw: PythonWriter) {

        for (machine in focasMachineItems) {
            // With error codes enabled, the result is unpacked into the handle and error
            // variables; otherwise only element [1] is kept. For example, handle h, port 8193 and
            // timeout 10 give h = focas_connect("…", 8193, 10)[1].
            if(machine.enableErrorCode!!) {
                pw.appendln("${machine.machineHandleVariableName}, ${machine.errorCodeVariableName} = focas_connect(\"${machine.ip}\", ${machine.port}, " +
                        "${machine.connectionTimeout})",
                        this
                )
            } else {
                pw.appendln("${machine.machineHandleVariableName} = focas_connect(\"${machine.ip}\", ${machine.port}, ${machine.connectionTimeout})[1]",
                        this
                )
            }
        }

        // Suppressed children write pass, which keeps their position in the block.
        if(children.isNotEmpty()) {
            children.forEach { child ->
                if(!child.isSuppress) { child.python(pw) }
                else { pw.appendln("pass", this) }
            }

            putDebugPass(pw)

        } else {    // 하위 요소가 없는 예외적인 경우 (pass)
            // Writes pass so the block is never empty.
            pw.appendln("pass", this)
        }

        // When error codes are enabled, the disconnect result overwrites the same error variable
        // that connect set.
        for(machine in focasMachineItems) {
            if(machine.enableErrorCode!!) {
                pw.appendln("${machine.errorCodeVariableName} = focas_disconnect(${machine.machineHandleVariableName})",
                        this
                )
            } else {
                pw.appendln("focas_disconnect(${machine.machineHandleVariableName})",
                        this
                )
            }
        }

    }

}
