/*
 * Contract for log tags: tagName is the group label LogLayout prints in the first tag column.
 */
package dra.logger

interface DraTag {
    val tagName: String
}
