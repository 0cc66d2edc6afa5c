/*
 * Builds one skill tree with skillTreeOf and checks lookup by id, parents, pre-order folding,
 * replacing a label, position references between nodes, and which changes count as metadata only.
 * The root Main holds an If over two Movej nodes, then a Wait. The tree is rebuilt from fresh
 * nodes for each test instance, and b refers to a's pose by id.
 */
package dra.dsl.skill

import dra.common.view.NameCode
import java.util.UUID
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertSame
import kotlin.test.assertTrue

class SkillTreeTest {
    private val vars = MovejVariables(null, null, null, null, null, null, false, null, null, null, null, null)
    private fun movej(name: String, pose: String, referenceId: UUID? = null) =
        Movej(UUID.randomUUID(), name, null, true, Variable(Scope.Local, Type.Posj, Usage.Assign, pose, referenceId), false, vars)

    private val a = movej("a", "p1")
    /**
     * b assigns an empty pose name and points at a through referenceId, so its pose name resolves
     * through a.
     */
    private val b = movej("b", "", referenceId = a.id)
    private val wait = Wait(UUID.randomUUID(), "wait", null, true, 1.0)
    private val cond = If(UUID.randomUUID(), "if", null, true, "x > 0", emptyList())
    private val root = skillTreeOf(Main(), skillTreeOf(cond, skillTreeOf(a), skillTreeOf(b)), skillTreeOf(wait))

    @Test
    fun `a built tree is found by id, walked in pre-order and knows each parent`() {
        assertSame(b, root.get(b.id)!!.label)
        assertEquals(cond, root.getParent(b.id)!!.label)
        assertNull(root.getParent(root.label.id))
        assertNull(root.get(UUID.randomUUID()))
        // fold visits each node before its children, left to right: the root's empty name, then
        // if, a, b, and wait last.
        val order = root.fold(emptyList<String>()) { acc, t -> acc + t.label.name }
        assertEquals(listOf("", "if", "a", "b", "wait"), order)
        // label<T>() gives the label only when it is a T, and otherwise null.
        assertSame(cond, root.get(cond.id)!!.label<If>())
        assertNull(root.get(cond.id)!!.label<Wait>())
    }

    @Test
    fun `replaceTree swaps one deep label and keeps the rest of the tree`() {
        val renamed = b.copy(name = "b2")
        val replaced = root.replaceTree(renamed)
        assertEquals(listOf("", "if", "a", "b2", "wait"), replaced.fold(emptyList<String>()) { acc, t -> acc + t.label.name })
        // Only the If branch is rebuilt, so the Wait branch is still equal.
        assertEquals(root.children[1], replaced.children[1])
        val newRoot = Main(id = root.label.id, name = "root")
        // A label whose id matches the root replaces the root label and keeps the children as they
        // were.
        assertEquals(root.children, root.replaceTree(newRoot).children)
    }

    @Test
    fun `a pose reference resolves to the assigned name of the node it points at`() {
        assertEquals("p1", root.getPositionReferenceName(b.id))
        assertTrue(root.isPositionReferenced(b.id))
        // a assigns p1 but references nothing; b assigns an empty name, which counts as unassigned.
        assertFalse(root.isPositionReferenced(a.id))
        assertNull(root.getPositionAssignName(b.id))

        val follower = movej("f", "p2")
        // The Position node maps follower's id to a's id, so follower takes its pose from a. a
        // itself follows nothing.
        val position = Position(UUID.randomUUID(), "pos", null, true, mapOf(follower.id to a.id))
        val tree = skillTreeOf(Main(), skillTreeOf(a), skillTreeOf(position, skillTreeOf(follower)))
        assertSame(a, tree.getPositionSource(follower.id)!!.label)
        assertFalse(tree.isPositionFollowNode(a.id))
    }

    @Test
    fun `only names, visibility and input ranges count as metadata changes`() {
        fun input(range: Double, default: String) = InputInline(a.id, "speed", "N1", true, NameCode("L"), default, "v",
            UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(a.id, 0.0, range))), UserInputTypeUnit.Defined(MilliMeterPerSecond))
        val base = skillTreeOf(Main(id = a.id), skillTreeOf(input(10.0, "1")))
        // A new root name and visibility, a renamed input and a wider range are all treated as
        // metadata changes.
        val renamedAndRanged = skillTreeOf(Main(id = a.id, name = "other", visible = true), skillTreeOf(input(20.0, "1").copy(name = "s2")))
        assertTrue(base.isChangedMetaDataOnly(renamedAndRanged))
        // A changed default value is more than metadata, and so is a removed child in the next
        // check.
        assertFalse(base.isChangedMetaDataOnly(skillTreeOf(Main(id = a.id), skillTreeOf(input(10.0, "2")))))
        assertFalse(base.isChangedMetaDataOnly(skillTreeOf(Main(id = a.id))))
    }
}
