/*
 * Pairs a node id with its node type; data-class equality compares both fields.
 */
package dra.smartcontroller.view.task

import dra.node.NodeType
import java.util.UUID

data class TreeSelectItemKey(val id: UUID, val type: NodeType)
