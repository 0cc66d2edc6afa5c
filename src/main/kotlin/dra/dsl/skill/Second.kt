/*
 * Singleton SiUnit subtype, so every reference to Second shares one instance.
 */
package dra.dsl.skill

object Second : SiUnit()
