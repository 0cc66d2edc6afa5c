/*
 * Holds a property reference to the parameter member of OutputPortWriteTypeFragment.
 */
package dra.node.skill

internal val parameterProperty = OutputPortWriteTypeFragment::parameter
