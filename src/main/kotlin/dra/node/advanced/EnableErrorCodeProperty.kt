/*
 * Holds a reflective reference to FocasMachine's enableErrorCode, so callers pass the member, not
 * its value.
 */
package dra.node.advanced

val enableErrorCodeProperty = FocasMachine::enableErrorCode
