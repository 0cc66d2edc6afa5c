/*
 * Gives nodes that hold named poses a validation step and Python output. validateVariableAndPose
 * checks the names from variableNames() for forbidden characters, then for duplicates, and prints
 * an error message when either check fails. It then checks the poses, returning false without a
 * message. toPython writes one posx assignment per pose.
 */
package dra.node.conveyor

import dra.common.Keyword
import dra.common.template
import dra.common.twoDecimalPlace
import dra.node.Node
import dra.node.Pose
import dra.node.PythonWriter
import dra.node.common.HasSetVariable

interface HasPoseAttribute : HasSetVariable {

    val poses: Map<String, Pose>

    /**
     * 1. 変数名のチェック
     * 2. Poseのチェック
     */
    fun validateVariableAndPose(): Boolean {

        val node = this as Node

        val namesWithPrefix = variableNames()

        // 禁止文字チェック
        if (namesWithPrefix.asSequence().filter { !Keyword.validate(it) }.any()) {
            System.err.println(template["MSG_COM_VAL_056"])
            return false
        }

        // 重複チェック
        val duplicated = namesWithPrefix.groupingBy { it }.eachCount()
            .filterTo(mutableMapOf()) { 1 < it.value && it.key.isNotBlank() }
        if (duplicated.isNotEmpty()) {
            // エラーを出力
            System.err.println(template["MSG_PROG_VAL_062", duplicated.keys.first()])
            return false
        }

        // ポーズのチェック
        poses.filterValues {
            !it.validEmpty()
        }.let {
            if (it.isNotEmpty()) return false
        }

        poses.filterValues {
            !it.validEmpty()
        }.toList().let {
            if (it.isNotEmpty()) {
                it.forEach { p ->
                    if (p.second.validEmpty()) return false
                }
            }
        }

        return true
    }

    fun toPython(
        pw: PythonWriter,
        node: Node,
    ) {
        // Each entry becomes one line: key p1 gives p1 = posx(...), with every value formatted by
        // twoDecimalPlace. A null value throws through the !!.
        poses.forEach { (k, v) ->
            pw.appendln(
                "${k} = posx(${
                    v.toList().joinToString(",") { it!!.twoDecimalPlace() }
                })",
                node
            )
        }
    }
}
