/*
 * Holds a module-internal reference to ConveyorNode's variableName member, unbound to any
 * instance.
 */
package dra.node.conveyor

internal val conveyorNodeVariableName = ConveyorNode::variableName
