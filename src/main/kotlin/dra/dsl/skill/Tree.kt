/*
 * Helpers that search, query and rebuild a SkillTree by the ids of its node labels. The private
 * getTree is a depth-first search that does not log. The public get wraps it and logs an error on
 * a miss, so the position helpers built on get also log whenever an id is absent. Pre-order folds
 * collect keys and names from matching label types. replaceTree returns a new tree with one label
 * swapped.
 */
package dra.dsl.skill

import dra.logger.Tag
import dra.logger.getLogger
import java.util.UUID
import kotlin.reflect.KClass

fun skillTreeOf(label: Component, vararg children: SkillTree): SkillTree =
    SkillTree(label, children.asList())

/**
 * Returns the first match in pre-order, which can be the receiver itself.
 */
fun SkillTree.get(id: UUID): SkillTree? =
    getTree(id).also { tree ->
        if (tree == null) {
            getLogger().error(Tag.UI.Common, "Cannot find skill tree : id = $id")
        }
    }

// Depth-first search without logging a miss.
private fun SkillTree.getTree(id: UUID): SkillTree? =
    if (label.id == id) this else children.getTree(id)

/**
 * Stops at the first child whose subtree holds the id, so earlier siblings win when ids repeat.
 */
private fun List<SkillTree>.getTree(id: UUID): SkillTree? {
    for (child in this) {
        val tree = child.getTree(id)
        if (tree != null) {
            return tree
        }
    }
    return null
}

inline fun <reified T : Component> SkillTree.label(): T? = label(T::class)

/**
 * On a type mismatch this returns null and logs an error, even when the caller is only probing the
 * type.
 */
fun <T : Component> SkillTree.label(kClass: KClass<T>): T? =
    if (kClass.isInstance(label)) label as T else null.also {
        getLogger().error(Tag.UI.Common, "Component is not $kClass : $label")
    }

/**
 * Returns the node whose direct child has this id. It returns null, without logging, for the
 * root's own id or an unknown id.
 */
fun SkillTree.getParent(id: UUID): SkillTree? {
    for (child in children) {
        if (child.label.id == id) {
            return this
        }
        val parent = child.getParent(id)
        if (parent != null) {
            return parent
        }
    }
    return null
}

// The parent Position node maps a child id to the id of the node whose position it follows.
fun SkillTree.getPositionSource(id: UUID): SkillTree? =
    getParent(id)
        ?.label<Position>()
        ?.let { it.groups[id] }
        ?.let { get(it) }

fun SkillTree.isPositionFollowNode(id: UUID): Boolean =
    getPositionSource(id) != null

/**
 * Null when the node is missing, is not a Movej, has no pose variable, or has an empty name.
 */
fun SkillTree.getPositionAssignName(id: UUID): String? =
    (get(id)?.label as? Movej)
        ?.poseVariable
        ?.name
        ?.takeIf { it.isNotEmpty() }

/**
 * Follows referenceId to another node and returns that node's non-empty assign name.
 */
fun SkillTree.getPositionReferenceName(id: UUID): String? =
    (get(id)?.label as? Movej)
        ?.poseVariable
        ?.referenceId
        ?.let { getPositionAssignName(it) }

fun SkillTree.isPositionReferenced(id: UUID): Boolean =
    getPositionReferenceName(id) != null

// Pre-order fold: the node itself first, then each child subtree in order.
fun <T> SkillTree.fold(init: T, operation: (T, SkillTree) -> T): T =
    children.fold(operation(init, this)) { acc, skillTree ->
        skillTree.fold(acc, operation)
    }

/**
 * Collects keys in pre-order; nodes without a key add nothing, and duplicate keys are kept.
 */
fun SkillTree.collectAllUserDefinedPrimaryKeys(): List<Pair<UUID, UUID>> =
    fold(emptyList<Pair<UUID, UUID>>()) { acc, tree ->
        val label = tree.label
        val pk = when (label) {
            is PyCallFun -> label.funPrimaryKey
            is JavaCallFun -> label.funPrimaryKey
            else -> null
        }
        acc + listOfNotNull(pk)
    }

fun SkillTree.collectAllPythonAssigned(): List<Pair<UUID, String>> =
    fold(emptyList<Pair<UUID, String>>()) { acc, tree ->
        val label = tree.label
        // Pairs the node's own id with its assign value; only PyCallFun nodes with a non-null
        // assign contribute.
        val pair = if (label is PyCallFun) label.assign?.let { label.id to it } else null
        acc + listOfNotNull(pair)
    }

fun SkillTree.collectAllReferencedSkillPrimaryKeys(): List<Pair<UUID, UUID>> =
    fold(emptyList<Pair<UUID, UUID>>()) { list, skillTree ->
        val label = skillTree.label
        val pk = if (label is SkillContainer) label.skillPrimaryKey else null
        list + listOfNotNull(pk)
    }

// Replaces the node with the same id as component, stopping at the first child subtree that contains it.
fun SkillTree.replaceTree(component: Component): SkillTree =
    if (label.id != component.id) {
        val newTree = children.toMutableList()
        // The label lets return@loop leave forEachIndexed early, so later siblings keep their
        // original instances.
        run loop@{
            newTree.forEachIndexed { index, childTree ->
                if (childTree.label.id == component.id) {
                    newTree[index] = SkillTree(component, childTree.children)
                    return@loop
                }
                // Rebuilds every grandchild subtree, then stops if one of them held the id. For
                // children [A, B] with the target under A, A is rebuilt and B is left unchanged.
                val newChildren = childTree.children.map { it.replaceTree(component) }
                newTree[index] = SkillTree(childTree.label, newChildren)
                if (newChildren.getTree(component.id) != null) {
                    return@loop
                }
            }
        }
        SkillTree(label, newTree)
    } else {
        // Root match: only the label changes, and the children are reused.
        SkillTree(component, children)
    }
