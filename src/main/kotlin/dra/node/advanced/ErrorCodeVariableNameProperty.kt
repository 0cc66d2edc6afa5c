/*
 * Holds a reflective reference to FocasMachine's errorCodeVariableName, so callers pass the
 * member, not its value.
 */
package dra.node.advanced

val errorCodeVariableNameProperty = FocasMachine::errorCodeVariableName
