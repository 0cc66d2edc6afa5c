/*
 * Builds one skill entry from a template's skill container, fetching the container and its skill
 * metadata from the IoController engine's template and skill managers. Unless the initializer is
 * bypassed, the init block names the node, adds a single SkillNode child and marks the node
 * initialized, after which isAcceptedNode rejects every further node. Cloning, the editor view,
 * sub-labels, the timeline icon and Python output all rely on that first child.
 */
package dra.node.skill

import dra.common.view.message
import dra.dsl.skill.SkillContainer
import dra.dsl.skill.SkillMeta
import dra.engine.IoController
import dra.logger.Tag
import dra.logger.logger
import dra.node.ComplexNode
import dra.node.Definition
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.NodeView
import dra.node.PythonWriter
import dra.node.Tree
import java.util.UUID
import tornadofx.FX
import tornadofx.find

class SkillContainerNode(
    // for template
    private val templateMetaPrimaryKey: Pair<UUID, UUID>,
    private val skillContainerId: UUID,
    private val workcellItemIds: List<Pair<Pair<UUID, UUID>, UUID>>,
    bypassInitializer: Boolean = false
) :
    ComplexNode() {
    /**
     * Returns a copy of the first child rather than of this container; with no children it yields
     * a SkillNotFoundNode.
     */
    override fun clone(): Node = (children().firstOrNull()?.clone() ?: SkillNotFoundNode())

    private fun getSkillContainer(): SkillContainer? {
        return find<IoController>().engine.templateManager.get(
            templateMetaPrimaryKey,
            skillContainerId
        )
    }

    private fun getSkillMeta(): SkillMeta? {
        // Yields null when the template manager finds no matching container; otherwise it is the
        // skill manager's result for that container's skill key.
        return getSkillContainer()?.skillPrimaryKey?.let {
            find<IoController>().engine.skillManager.get(it)
        }
    }

    var initialized = false
        private set

    // set once the child skill node's views were built on the first tree call
    private var initialConfirmed = false

    override fun validate(): Boolean {
        return validateChildren()
    }

    @Transient
    private var _iconCode: String? = null
    /**
     * Cached from the first SkillNode child on first read; empty while that child is absent.
     */
    val iconCode: String
        get() {
            (children().firstOrNull() as? SkillNode)?.let {
                // Once set, the cached value is never refreshed, so later changes to the child's
                // icon are not picked up.
                if (_iconCode == null) _iconCode = it.iconCode
            }
            return _iconCode ?: ""
        }

    override fun isAcceptedNode(index: Int, node: Node, parentNode: ComplexNode): Boolean {
        // nodes are accepted only until the container is initialized
        return !initialized
    }

    override fun tree(trees: MutableList<Tree>) {
        // Child views are built only on the first call, with a no-op callback; later calls just
        // add the tree entry.
        if (!initialConfirmed) {
            (children().firstOrNull() as? SkillNode)?.buildChildViews(
                { /* no op */ },
                false,
                false
            )
            initialConfirmed = true
        }
        trees.add(Tree(this, NodeType.SKILL))
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node = timeline.icon(this, NodeType.SKILL, iconCode)


    override fun subLabels(labels: MutableList<String>) {
        super.subLabels(labels)
        children().firstOrNull()?.subLabels(labels)
    }

    override fun view(onConfirm: () -> Unit): NodeView {
        children().firstOrNull()?.let { node ->
            if (node is SkillNode) return node.view(onConfirm)
            else {// only a SkillNode is accepted as first child
                logger.error(tag = Tag.NODE.Skill, message = "Invalid SkillContainerNode firstChild should be skillNode : $this")
                return EmptyNodeView()
            }
        }
        return EmptyNodeView()
    }

    // for python build
    override fun python(pw: PythonWriter) {
        // Children write into a separate REAL-mode writer, and each resulting line is then
        // appended to pw together with this node.
        val buildWriter= PythonWriter(Definition.PythonScriptMode.REAL)
        this.children.forEach { it.python(buildWriter) }
        buildWriter.script().lines().forEach { line -> pw.appendln(line,this) }
    }


    init {
        // With bypassInitializer true, no child is added and initialized stays false, so nodes
        // remain accepted.
        if (!bypassInitializer) {
            getSkillMeta()?.let { meta ->
                name = meta.nameCode.message()
                addNode(SkillNode(meta.primaryKey, workcellItemIds), prepend = false)
            } ?: kotlin.run { name = "Unknown Skill" }
            initialized = true
        }
    }
}
