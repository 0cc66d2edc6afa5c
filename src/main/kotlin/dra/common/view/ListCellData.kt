/*
 * An immutable three-column row value, with each column defaulting to an empty string.
 */
package dra.common.view

data class ListCellData(
    val column1: String = "",
    val column2: String = "",
    val column3:String =""
)
