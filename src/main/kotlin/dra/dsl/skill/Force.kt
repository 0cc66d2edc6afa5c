/*
 * Declares Force as the single shared instance of the SiUnit type.
 */
package dra.dsl.skill

object Force : SiUnit()
