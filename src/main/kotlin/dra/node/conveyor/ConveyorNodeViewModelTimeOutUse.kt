/*
 * Holds a module-internal reference to ConveyorNode's timeOutUse member, unbound to any instance.
 */
package dra.node.conveyor

internal val conveyorNodeTimeOutUse = ConveyorNode::timeOutUse
