/*
 * Declares Degree as a singleton SiUnit with no members of its own, so every reference shares one
 * instance.
 */
package dra.dsl.skill

object Degree : SiUnit()
