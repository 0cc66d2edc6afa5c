/*
 * Holds a reflective reference to FocasMachine's id, so callers pass the member, not its value.
 */
package dra.node.advanced

val idProperty = FocasMachine::id
