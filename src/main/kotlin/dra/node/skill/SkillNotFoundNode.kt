/*
 * Stands in for a skill that cannot be resolved: it always validates, clones only base Node state,
 * shows as a skill icon in the tree and timeline, and offers a fixed Not Found label as its view.
 */
package dra.node.skill

import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.Tree
import javafx.scene.Parent
import tornadofx.Fragment
import tornadofx.UIComponent
import tornadofx.label

class SkillNotFoundNode() : Node() {

    override fun clone(): Node = SkillNotFoundNode().also {
        it.setValues(this)
    }

    private fun setValues(other: SkillNotFoundNode) {
        super.setValues(other)
    }

    override fun validate(): Boolean = true

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.SKILL))
    }

    override fun view(onConfirm: () -> Unit): UIComponent = object : Fragment() {
        override val root: Parent = label("Not Found")
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node = timeline.icon(this, NodeType.SKILL)
}
