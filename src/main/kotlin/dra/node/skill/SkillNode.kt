/*
 * Builds and renders one skill inside the node tree. Unless construction bypasses it, the node
 * looks up its skill meta in the engine's skill manager, takes its display name from it and adds a
 * child tree built from the meta's skill tree. Child views are built once per node id and kept in
 * the companion map, which all instances share. Python output is first written to a temporary
 * writer: user-defined Python code, then "None" assignments, then the children's code. Those lines
 * are then copied into the caller's writer and attributed to this node.
 */
package dra.node.skill

import dra.common.view.PopupView
import dra.common.view.message
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.collectAllPythonAssigned
import dra.dsl.skill.collectAllUserDefinedPrimaryKeys
import dra.dsl.skill.UserDefinedProgram
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.HasPalletPosition
import dra.dsl.workcell.WorkcellPallet4PointPosition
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
import dra.node.SkillComponentNode
import dra.node.SkillComponentNodeView
import dra.node.Tree
import dra.node.UseWorkcellItem
import java.util.UUID
import tornadofx.FX
import tornadofx.UIComponent
import tornadofx.find
import tornadofx.get

class SkillNode(
    val metaPrimaryKey: Pair<UUID, UUID>,
    val workcellItemIds: List<Pair<Pair<UUID, UUID>, UUID>>,
    bypassInitializer: Boolean = false
) : ComplexNode(), UseWorkcellItem {
    /**
     * This is set at the end of init whether or not the initializer was bypassed. From then on
     * isAcceptedNode rejects every insertion, so only the constructor can add the child tree.
     */
    var initialized: Boolean = false
        private set

    init {
        if (!bypassInitializer) {
            val skillManager = find(IoController::class).engine.skillManager
            // A missing meta leaves the node named "Unknown Skill" with no children.
            val meta = skillManager[metaPrimaryKey]

            if (meta != null) {
                name = meta.nameCode.message()
                val node = meta.skillTree.toNode(meta, workcellItemIds)
                addNode(node as Node, false)
            } else {
                name = "Unknown Skill"
            }
        }
        initialized = true
    }

    override fun clone(): Node {
        // Bypassing the initializer keeps the copy from rebuilding children from the meta;
        // setValues then copies the original's name and cached icon code.
        val node = SkillNode(metaPrimaryKey, workcellItemIds, true)
        node.setValues(this)
        return node
    }

    private fun setValues(other: SkillNode) {
        super.setValues(other)
        name = other.name
        _iconCode = other._iconCode
    }

    @Transient
    private var _iconCode: String? = null
    /**
     * Resolved lazily and cached. A missing meta caches "", so the lookup is not repeated.
     */
    val iconCode: String
        get() {
            if (_iconCode == null) {
                val meta = find(IoController::class).engine.skillManager[metaPrimaryKey]
                _iconCode = meta?.iconCode ?: ""
            }
            return _iconCode!!
        }

    override fun validate(): Boolean = validateChildren()

    override fun isAcceptedNode(index: Int, node: Node, parentNode: ComplexNode): Boolean = !initialized

    private var initialConfirmed = false
    /**
     * On the first call per instance, child views are built with a no-op confirm callback, which
     * confirms every SkillComponentNodeView. The result is not stored in skillNodeView.
     */
    override fun tree(trees: MutableList<Tree>) {
        if (!initialConfirmed) {
            buildChildViews({}, false, false)
            initialConfirmed = true
        }

        trees.add(Tree(this, NodeType.SKILL))
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node = timeline.icon(this, NodeType.SKILL, iconCode)
    override fun subLabels(labels: MutableList<String>) {
        super.subLabels(labels)
        // Names of palletized items using a 4-point position; dropped again when a pattern cannot be resolved
        val patterns = mutableSetOf<String>()
        // For example, if item A has a 4-point pallet position and item B does not, B goes into
        // labels now and A only goes into patterns. A is removed from labels later if some
        // PatternSelectionNode's pattern id matches no enabled workcell.
        workcellItemIds
            .map { it.second }
            .also { ids ->
                definition()!!.instance.selectedEnableWorkcells
                    .asSequence()
                    .filter { it.id in ids && it !is AbstractWorkcellItem }
                    .forEach {
                        if (it is HasPalletPosition && it.palletPosition is WorkcellPallet4PointPosition)
                            patterns.add(it.name)
                        else labels.add(it.name)
                    }

                // Labels come from the children of a clone's first child. That cast throws if the
                // first child is not a MainSkillNode, and first() throws if the clone has no
                // children.
                val node = clone() as SkillNode
                val mainNode = (node.children().first() as MainSkillNode)
                mainNode.children().forEach { n ->
                    when (n) {
                        is WorkcellItemSelectionNode -> {
                            definition()?.instance?.selectedEnableWorkcells
                                ?.firstOrNull { it.id == n.workcellItemId }
                                ?.also { labels.add(it.name) }
                        }
                        is PatternSelectionNode -> {
                            definition()?.instance?.selectedEnableWorkcells
                                ?.firstOrNull { it.id == n.patternId }
                                ?.also { labels.add(it.name) }
                                ?: labels.removeAll(patterns)
                        }
                    }
                }
            }
    }

    /**
     * The cached view list is reused on later calls, so a changed callback or deprecation state
     * does not rebuild the child views.
     */
    override fun view(onConfirm: () -> Unit): NodeView {
        val skillManager = find(IoController::class).engine.skillManager
        val meta = skillManager[metaPrimaryKey]
        val isDeprecated = meta?.state == SkillMeta.State.Deprecated
        val isDisabled = false

        // Deprecated skills only show a warning instead of confirming
        val f: () -> Unit = if (isDeprecated) {
            {
                val v = find(PopupView::class)
                v.warningMessageFx(FX.messages["Can not confirm a deprecated skill."])
            }
        } else onConfirm

        if (!skillNodeView.containsKey(id)) {
            skillNodeView[id] = buildChildViews(f, isDeprecated, isDisabled)
        }

        return SkillNodeView(metaPrimaryKey, f, skillNodeView[id]!!)
    }

    /**
     * A SkillComponentNode child may contribute several component views. Any other child
     * contributes exactly one view wired to onConfirm.
     */
    internal fun buildChildViews(onConfirm: () -> Unit, isDeprecated: Boolean, isDisabled: Boolean): List<UIComponent> {
        val childViews = children()
            .flatMap {
                val child = it
                when (child) {
                    is SkillComponentNode -> child.componentView(isDeprecated, isDisabled)
                    else -> listOf(child.view(onConfirm))
                }
            }
        childViews.filterIsInstance<SkillComponentNodeView>().forEach { it.confirm(true) }
        return childViews
    }

    override fun python(pw: PythonWriter) {
        // The skill script is always generated in REAL mode, whatever mode the caller's writer
        // uses.
        val temporary = PythonWriter(Definition.PythonScriptMode.REAL)
        skillPython(temporary)
        temporary.script().lines().forEach { pw.appendln(it, this) }
    }

    /**
     * A missing meta logs an error and emits nothing.
     */
    private fun skillPython(pw: PythonWriter) {
        val skillManager = find(IoController::class).engine.skillManager

        val meta = skillManager[metaPrimaryKey]
        if (meta == null) {
            logger.error(Tag.NODE.Skill, "Cannot find Skill meta for $metaPrimaryKey")
            return
        }

        val ids = meta.skillTree.collectAllUserDefinedPrimaryKeys()
            .distinct()

        // Because forEach is inline, the return below exits skillPython itself. A single missing
        // user-defined entity therefore also skips the later entities, the "None" assignments and
        // all child output.
        ids.forEach {
            val entity = skillManager.getUserDefined(it)
            if (entity == null) {
                logger.error(Tag.NODE.Skill, "Cannot find user defined for $it")
                return
            }

            // Only Python programs emit code; each of their lines is copied as is.
            when (val program = entity.program) {
                is UserDefinedProgram.Python -> program.code.lines().forEach { line ->
                    pw.appendln(line)
                }
                else -> {}
            }
        }

        // Each pair's first value is looked up as a component of this node. When it is found, the
        // second value's postfix for that node is assigned None.
        meta.skillTree.collectAllPythonAssigned().forEach {
            val assigned = this.findComponent(it.first)
            if (assigned != null) pw.appendln(it.second.postfix(assigned as Node) + " = None")
        }

        children.forEach { it.python(pw) }
    }

    /**
     * Only the second UUID of each pair is reported.
     */
    override fun workcellItemIds(): List<UUID> = workcellItemIds.map { it.second }

    companion object {
        // Child views built once per skill node id
        val skillNodeView: MutableMap<UUID, List<UIComponent>> = mutableMapOf()
    }
}
