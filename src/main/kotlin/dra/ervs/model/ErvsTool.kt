/*
 * Represents a tool under a parent id, with a type, two mutable flags that default to false, and
 * adjustable minRange, maxRange, rx, ry and angle. Equality and hashing use only id, mode, name,
 * parentId and the two flags, so tools that differ just in type or in the body properties are
 * equal. The companion treats ids that are not divisible by 1000 as tool ids and maps them to
 * their job id the same way ErvsJob does.
 */
package dra.ervs.model

import java.util.Objects

class ErvsTool(val id: Int,
               val mode: String,
               val name: String,
               val parentId: Int,
               val type: ErvsType.ToolType,
               var isToolCalcSet: Boolean = false,
               var isToolSet: Boolean = false) : ErvsObject {

    var minRange = 0.0f
    var maxRange = 180f
    var rx = 0.0f
    var ry = 0.0f
    var angle = 0.0f

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other == null || javaClass != other.javaClass)
            return false
        val ervsTool = other as ErvsTool
        return id == ervsTool.id &&
                mode == ervsTool.mode &&
                name == ervsTool.name &&
                parentId == ervsTool.parentId &&
                isToolCalcSet == ervsTool.isToolCalcSet &&
                isToolSet == ervsTool.isToolSet
    }

    override fun hashCode(): Int {
        return Objects.hash(id, mode, name, parentId, isToolCalcSet, isToolSet)
    }

    override fun toString(): String {
        return "ErvsTool{" +
                "id=" + id +
                ", mode='" + mode + '\''.toString() +
                ", name='" + name + '\''.toString() +
                ", parentId=" + parentId +
                ", isToolCalcSet=" + isToolCalcSet +
                ", isToolSet=" + isToolSet +
                '}'.toString()
    }

    companion object {

        fun isToolId(id: Int): Boolean {
            // This is the exact complement of ErvsJob.isJobId: 3005 is a tool id, while 3000 is
            // not.
            return id % 1000 != 0
        }

        fun toJobId(id: Int): Int {
            // Subtracts the remainder mod 1000, so 3005 maps to its job 3000.
            return id - id % 1000
        }
    }
}
