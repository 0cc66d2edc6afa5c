/*
 * Represents a job with an id, mode, name, changeable tool name and a position-set flag, with
 * equals, hashCode and toString covering all five. Its companion treats ids that are multiples of
 * 1000 as job ids and maps any id to its job id.
 */
package dra.ervs.model

import java.util.Objects

class ErvsJob(val id: Int,
              val mode: String,
              val name: String,
              var toolName: String): ErvsObject {

    /**
     * This flag is mutable yet takes part in equals and hashCode, as toolName does, so changing
     * either one changes the hash of a job already stored in a hash-based set or map.
     */
    var isPositionSet = false

    fun hasBaseImage(): Boolean {
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other == null || javaClass != other.javaClass)
            return false
        val ervsJob = other as ErvsJob
        return id == ervsJob.id &&
                mode == ervsJob.mode &&
                name == ervsJob.name &&
                toolName == ervsJob.toolName &&
                isPositionSet == ervsJob.isPositionSet
    }

    override fun hashCode(): Int {
        return Objects.hash(id, mode, name, toolName, isPositionSet)
    }

    override fun toString(): String {
        return "ErvsJob{" +
                "id=" + id +
                ", mode='" + mode + '\''.toString() +
                ", name='" + name + '\''.toString() +
                ", toolName='" + toolName + '\''.toString() +
                ", isPositionSet=" + isPositionSet +
                '}'.toString()
    }

    companion object {

        fun isJobId(id: Int): Boolean {
            return id % 1000 == 0
        }

        /**
         * Subtracts the remainder mod 1000, so 3042 gives 3000; Kotlin's remainder keeps the sign,
         * so -3042 gives -3000.
         */
        fun toJobId(id: Int): Int {
            return id - id % 1000
        }
    }
}
