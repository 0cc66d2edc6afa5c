/*
 * Lets the user pick one enabled workcell item that has a tool center position, and emits a
 * `set_tcp` call with that item's name into the generated Python script. The node stores only the
 * chosen item's UUID. Labels, validation, script output and the editor each look that UUID up
 * again among the current definition's enabled workcells. So a removed or disabled item shows up
 * as a missing label, a failed validation or an exception.
 */
package dra.node.other

import dra.dsl.workcell.HasToolCenterPosition
import dra.fx.set
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.NotFoundWorkcellException
import dra.node.OtherNode
import dra.node.PythonWriter
import dra.node.Tree
import dra.node.UseWorkcellItem

import java.util.UUID

import javafx.scene.Node as FxNode

import tornadofx.find

class SetTcpNode : Node(), OtherNode, UseWorkcellItem {
    // 워크셀 아이템 아이디
    var tcpWorkcellId: UUID? = null
    override fun clone(): Node {
        val node = SetTcpNode()
        node.setValues(this)
        return node
    }
    private fun setValues(other: SetTcpNode) {
        super.setValues(other)
        tcpWorkcellId = other.tcpWorkcellId
    }

    override fun subLabels(labels: MutableList<String>) {
        val id = tcpWorkcellId ?: return
        // The label is added only when the id still matches an enabled workcell; `definition()!!`
        // requires the node to belong to a definition.
        val selectedWorkcell = definition()!!
            .instance
            .selectedEnableWorkcells
            .find { it.id == id } ?: return
        labels.add(selectedWorkcell.name)
    }

    override fun validate(): Boolean {
        val id = tcpWorkcellId ?: return false
        val selectedWorkcell = definition()!!
            .instance
            .selectedEnableWorkcells
            .find { it.id == id } ?: return false
        // An existing workcell without a tool center position is still invalid.
        if (selectedWorkcell !is HasToolCenterPosition) return false
        return true
    }

    override fun tree(trees: MutableList<Tree>) {
        trees += Tree(this, NodeType.SET_TCP)
    }

    override fun timeline(timeline: NodeTimeline): FxNode = timeline.icon(this, NodeType.SET_TCP)

    override fun python(pw: PythonWriter) {
        val map = definition()!!
            .instance
            .enabledWorkcellNames
        val id = tcpWorkcellId
        // A null id or a disabled workcell both give a null name here, so the exception below is
        // thrown.
        val name = map[id]
        if (name != null) {
            pw.appendln("set_tcp(\"$name\")", this)
            return
        }
        throw NotFoundWorkcellException("$tcpWorkcellId 에 해당하는 워크셀을 찾을 수 없습니다.")
    }

    override fun view(onConfirm: () -> Unit) = with(this) {
        val workcells = definition()!!
            .instance
            .selectedEnableWorkcells
            .filter { it is HasToolCenterPosition }
        // TCP 워크셀 아이디 검증
        with(tcpWorkcellId) {
            this ?: return@with
            // A stored id that is no longer among the TCP-capable workcells is cleared, so the
            // editor never starts on a missing key.
            workcells.find { it.id == tcpWorkcellId } ?: run {
                tcpWorkcellId = null
            }
        }
        find<SetTcpNodeViewModel>().apply {
            this.workcells.setAll(workcells)
            workcellKeys.setAll(workcells.map { it.id })
            item = this@with
            // This runs after `item` is set, so the view model's fields reload from this node's
            // values.
            rollback()
        }
        find<SetTcpNodeView>(tornadofx.FX.defaultScope,
            SetTcpNodeView::node.set(this),
            SetTcpNodeView::onConfirm.set(onConfirm)
        )
    }

    /**
     * Returns at most one id, or an empty list when none is chosen.
     */
    override fun workcellItemIds(): List<UUID> {
        val ids = ArrayList<UUID>()
        if (tcpWorkcellId != null) {
            ids.add(tcpWorkcellId!!)
        }
        return ids
    }

}
