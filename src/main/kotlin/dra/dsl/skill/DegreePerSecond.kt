/*
 * DegreePerSecond is a memberless SiUnit object, so a plain equality check can tell it apart from
 * other units.
 */
package dra.dsl.skill

object DegreePerSecond : SiUnit()
