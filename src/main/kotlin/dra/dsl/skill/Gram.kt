/*
 * Singleton SiUnit object; every reference shares one instance.
 */
package dra.dsl.skill

object Gram : SiUnit()
