package dra.node

import dra.dsl.skill.Component

/**
 * Nodes which have an associated UI component within the workcell
 */
interface WorkcellUiComponentNode {
    /**
     * Nullable, so callers must handle a node that has no component.
     */
    val component: Component?
}
