/*
 * Holds a reflective reference to FocasMachine's ip, so callers pass the member, not its value.
 */
package dra.node.advanced

val ipProperty = FocasMachine::ip
