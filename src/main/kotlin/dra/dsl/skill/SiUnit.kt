/*
 * Sealed UnitSystem subtype, so its direct subclasses, such as Second, must share this package and
 * module.
 */
package dra.dsl.skill

sealed class SiUnit : UnitSystem()
