/*
 * Holds a reflective reference to FocasMachine's connectionTimeout, so callers pass the member,
 * not its value.
 */
package dra.node.advanced

val connectionTimeoutProperty = FocasMachine::connectionTimeout
