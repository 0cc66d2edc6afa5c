/*
 * A program node that sets collision detection to ON, CHANGE or OFF and writes one matching Python
 * call. view() fills a view model with defaults and sensitivity bounds before returning the
 * dialog. validate() checks mode and sensitivity. python() dereferences mode with !!, so it throws
 * on a node whose mode was never set.
 */
package dra.node.advanced

import dra.fx.set
import dra.node.AdvancedNode
import dra.node.ControlMode
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.PythonWriter
import dra.node.Tree
import tornadofx.UIComponent
import tornadofx.find

class CollisionDetectionNode: Node(), AdvancedNode {
    /**
     * Null until chosen, and validate() rejects null.
     */
    var mode: ControlMode? = null
    /**
     * Only ON and CHANGE use this value, and it must lie in 10..100 inclusive.
     */
    var sensitivity: Int? = null

    override fun clone(): Node {

        val newNode = CollisionDetectionNode()
        newNode.setValues(this)
        return newNode
    }

    /**
     * Copies the base Node state first, then both fields, so clone() gets an equal node.
     */
    private fun setValues(collisionNode: CollisionDetectionNode) {
        super.setValues(collisionNode)
        mode = collisionNode.mode
        sensitivity = collisionNode.sensitivity
    }

    override fun validate(): Boolean {
        val state = mode ?: return false
        return when (state) {
            ControlMode.ON, ControlMode.CHANGE -> {
                // The test is false only for a non-null value in range, so null fails and so do
                // out-of-range values: 5 is rejected and 50 passes.
                if (sensitivity?.let { it < 10 || it > 100 } != false) return false
                true
            }
            // OFF ignores sensitivity, so even null passes.
            ControlMode.OFF -> true
        }
    }

    override fun subLabels(labels: MutableList<String>) {
        mode?.also {
            labels.add(it.toString())
           // For example, sensitivity 20 gives the label "20 N.m".
           if(it == ControlMode.ON ||it == ControlMode.CHANGE) {
               labels.add("${sensitivity} ${sensitivityUnit}")
            }
        }
    }

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, type = NodeType.COLLISION_DETECTION))
    }

    override fun view(onConfirm: () -> Unit): UIComponent {
        val node = this as CollisionDetectionNode
        val define = node.definition()!!
        val moveAttr = define.instance.moveAttribute
        val vm = find(CollisionDetectionNodeViewModel::class)
        vm.item = node
        // Reloads the view model from this node, dropping unsaved edits, before the defaults below
        // are applied.
        vm.rollback()

        //默认值
        if(node.mode == null){
            vm.mode.value = ControlMode.ON
        }
        if(node.sensitivity == null){
            vm.sensitivity.value = 20
        }
        //最小值
        vm.sensitivityMin.value = if (moveAttr.minForce.toInt() > 10) moveAttr.minForce.toInt() else 10
        //最大值
        val collisionMax = (moveAttr.collisionMax ?: 100.0).toInt()
        // Bounds: the minimum is minForce truncated, but never below 10 (15.7 gives 15, 4.0 gives
        // 10). The maximum is collisionMax, or 100 when null, truncated and capped at 100 (80.9
        // gives 80, 250 gives 100).
        vm.sensitivityMax.value = if (collisionMax < 100) collisionMax else 100
        return find<CollisionDetectionNodeView>(tornadofx.FX.defaultScope, CollisionDetectionNodeView::onConfirm set onConfirm)
    }

    override fun python(pw: PythonWriter) {
        val state = mode!!
        // Each mode writes one line tagged with this node; for example, ON with sensitivity 20
        // writes watch_collision_on(20).
        when (state) {
            ControlMode.ON -> pw.appendln("watch_collision_on($sensitivity)",this)
            ControlMode.CHANGE -> pw.appendln("set_collision_sensitivity($sensitivity)",this)
            ControlMode.OFF -> pw.appendln("watch_collision_off()",this)
        }
    }

    override fun timeline(timeline: NodeTimeline):javafx.scene.Node {
        return timeline.icon(this, NodeType.COLLISION_DETECTION)
    }

    companion object {
        /**
         * Suffix used by subLabels for the sensitivity label.
         */
        const val sensitivityUnit = "N.m"
    }
}
