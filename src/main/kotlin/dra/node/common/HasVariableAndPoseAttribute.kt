/*
 * Gives a node named variables, list variables and poses, stored under unprefixed keys, with the
 * shared prefix added whenever names are listed or written out. validateVariableAndPose checks
 * names, values and pose settings before anything is emitted. variableNames and
 * variableNameWithValues fill the HasSetVariable contract. toPython writes each entry as a Python
 * assignment through a PythonWriter. correctionTaskCoordinate fills in coordinate frames for
 * poses.
 */
package dra.node.common

import dra.common.Keyword
import dra.common.template
import dra.common.twoDecimalPlace
import dra.node.Node
import dra.node.PoseType
import dra.node.PythonWriter
import dra.node.validateJointLimit
import dra.node.motion.Position
import tornadofx.isDouble
import tornadofx.asObservable

interface HasVariableAndPoseAttribute: HasSetVariable {

    /**
     * Prepended to every key in variableNames, variableNameWithValues and toPython, but not to
     * keys checked for blankness in validation.
     */
    val prefix: String
    val variables: MutableMap<String, String>
    val listVariables: MutableMap<String, String>
    val poses: MutableMap<String, PoseWithType>
    var annotation: String

    /**
     * The receiver must be a Node or the cast throws. Checks run in order and stop at the first
     * failure; only the name and value checks print a message.
     */
    fun validateVariableAndPose(): Boolean {
        (this as Node).apply {
            // 名前が空でないか
            val overlapNames = variables.map { it.key.trim() } + poses.map { it.key.trim() } + listVariables.map { it.key.trim() }
            // Keys are checked trimmed and without the prefix, so a key of only spaces fails here
            // even when the prefix itself is non-empty.
            overlapNames.filter { it.isBlank() }.firstOrNull()?.let {
                System.err.println(template["MSG_PROG_VAL_033"])
                return false
            }

            // 変数、定数、Poseの名前が使用可能か
            variableNames().filterNot { Keyword.validate(it) }.firstOrNull()?.let {
                System.err.println(template["MSG_COM_VAL_056"])
                return false
            }
            // 変数、定数、Poseの名前に重複はないか
            variableNames().groupingBy { it }.eachCount().filter {it.key.isNotBlank() }.filter { it.value > 1}.keys.firstOrNull()?.let {
                // Counted on prefixed names across all three maps, so key x present in both
                // variables and poses gives prefix+x twice and fails; the duplicate name goes into
                // the message.
                System.err.println(template["MSG_PROG_VAL_062", it])
                return false
            }

            // 変数、定数に値が入っているか
            variables.values.map { it.trim() }.filter { it.isBlank() }.firstOrNull()?.let {
                System.err.println(template["MSG_PROG_VAL_034"])
                return false
            }
            listVariables.values.map { it.trim() }.filter { it.isBlank() }.firstOrNull()?.let {
                System.err.println(template["MSG_PROG_VAL_034"])
                return false
            }
            // Fails silently when any pose does not pass validEmpty.
            poses.filterNot { it.value.validEmpty() }.let { if (it.isNotEmpty()) return false }

            // Task座標指定のposeが正常に設定されているか
            poses.filter { it.value.type == PoseType.TASK }
                .filter { it.value.taskCoordinate == null }
                .let {
                    // A task pose with no taskCoordinate fails silently; correctionTaskCoordinate
                    // fills it with BASE.
                    if (it.isNotEmpty()) return false
                }

            // 安全領域に収まっているか
            poses.filter { it.value.type == PoseType.JOINT }.let {
                if (it.isNotEmpty()) {
                    // 現ノードの安全領域を取得
                    val positionConfigs = definition()!!.instance.safetyPositionConfigs
                    it.map { it.value }
                        .filter { validateJointLimit(positionConfigs, it.toPose(), Position.RELATIVE).hasFailures }
                        .firstOrNull()?.let {
                            // Fails silently on the first joint pose whose limit check, relative
                            // to the safety configs, reports failures.
                            return false
                        }
                }

            }

        }
        return true
    }


    /**
     * Duplicates are kept rather than merged so validation can detect name collisions.
     */
    override fun variableNames(): List<String> {
        return variables.keys.map { prefix + it} +
                poses.keys.map { prefix + it } +
                listVariables.keys.map { prefix + it }
    }

    /**
     * With `+`, a later map wins on equal keys: listVariables over poses over variables.
     */
    override fun variableNameWithValues(): Map<String, String> {
        return variables.keys.map {
            Pair(prefix + it, variables[it] ?: "")
        }.toMap() +
                poses.keys.map {
                    Pair(prefix + it, poses[it]?.toPacketValue() ?: "")
                }.toMap() +
                listVariables.keys.map {
                    Pair(prefix + it, listVariables[it] ?: "")
                }.toMap()
    }

    fun toPython(pw: PythonWriter, node: Node) {
        // 変数を出力
        variables.forEach { (k, v) ->
            if (!v.isDouble()) {
                // Values that do not parse as a double are quoted, so abc becomes prefix+k =
                // "abc", while 1.5 is written bare.
                pw.appendln("${prefix + k} = \"$v\"", node)
            } else {
                pw.appendln("${prefix + k} = $v", node)
            }
        }
        listVariables.forEach { (k, v) ->
            val list = v.replace("\\s".toRegex(), "")
                .split(',')
            // 空要素を取り除く
            list.asObservable().removeIf { it.isNullOrBlank() }
            // Whitespace is removed before splitting, so "1, 2" becomes the items 1 and 2 and
            // prints as [1, 2], with items unquoted.
            pw.appendln("${prefix + k} = $list", node)
        }
        // Poseを出力
        poses.forEach { (k, v) ->
            val value = v.toList().joinToString(",") { it!!.twoDecimalPlace() }
            when (v.type) {
                PoseType.TASK -> {
                    // Task poses become posx(...) and joint poses posj(...).
                    pw.appendln("${prefix + k} = posx($value)", node)
                }
                PoseType.JOINT -> {
                    pw.appendln("${prefix + k} = posj($value)", node)
                }
            }
        }
        // Blank line separates this node's block from the next output.
        pw.appendln("", node)
    }

    /**
     * After both loops no pose has a null taskCoordinate, and joint poses always end up with BASE,
     * even if they had another value.
     */
    fun correctionTaskCoordinate() {
        // Jointおよび未設定の座標系はBASEにする
        this.poses.values.forEach {
            if (it.type == PoseType.JOINT) {
                it.taskCoordinate = "BASE"
            }
        }

        this.poses.values.forEach {
            if (it.taskCoordinate == null) {
                it.taskCoordinate = "BASE"
            }
        }

    }

    fun correctionAnnotation() {
    }

}
