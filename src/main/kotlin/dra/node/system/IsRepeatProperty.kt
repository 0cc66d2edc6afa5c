/*
 * Exposes an unbound reflective reference to the isRepeat member of MainRoutine.
 */
package dra.node.system

internal val IsRepeatProperty = MainRoutine::isRepeat
