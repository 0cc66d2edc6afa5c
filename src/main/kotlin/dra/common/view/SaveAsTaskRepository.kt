/*
 * Queries existing task names for duplicates and for names sharing a prefix.
 */
package dra.common.view

interface SaveAsTaskRepository {
    fun isDuplicateTaskName(name: String): Boolean
    fun findByNameStartingWith(name: String): List<String>
}
