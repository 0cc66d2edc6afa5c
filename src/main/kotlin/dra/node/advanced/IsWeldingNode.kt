package dra.node.advanced

/**
 * Marks a node that opens a welding block (enable, condition, children, disable).
 */
interface IsWeldingNode
