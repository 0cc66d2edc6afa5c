/*
 * Sorts elements by ascending node tree depth; a non-Tree element throws ClassCastException.
 */
package dra.smartcontroller.view.task

import dra.node.Tree

class TreeDepthComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as Tree).node.treeDepth(), (b as Tree).node.treeDepth())
    }
}
