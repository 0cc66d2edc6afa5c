/*
 * Holds one code string as a data class, so two instances with equal codes are equal.
 */
package dra.common.view

data class NameCode(val code: String)
