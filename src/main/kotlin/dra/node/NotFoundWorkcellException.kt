/*
 * Signals a missing workcell, carrying its own message and passing null to NodeException.
 */
package dra.node

class NotFoundWorkcellException(override val message: String): NodeException(null)
