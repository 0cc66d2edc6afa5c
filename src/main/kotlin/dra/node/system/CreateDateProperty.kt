/*
 * Exposes an unbound reflective reference to the createDate member of MainRoutine.
 */
package dra.node.system

internal val CreateDateProperty = MainRoutine::createDate
