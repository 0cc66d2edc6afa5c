/*
 * Declares the Kilogram singleton as a SiUnit subclass with no members of its own.
 */
package dra.dsl.skill

object Kilogram : SiUnit()
