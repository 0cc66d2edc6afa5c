package dra.smartcontroller.view.task

import dra.common.template
import dra.common.view.PopupView
import dra.logger.Tag
import dra.logger.logger
import dra.node.ComplexNode
import dra.node.Definition
import dra.node.system.MainRoutine
import dra.node.system.SubRoutine
import java.io.File
import tornadofx.Controller

abstract class AbstractTaskEditController(
        private val popupView: PopupView
) : Controller() {

    /**
     * drl 노드 생성
     * @param file : 메인 스크립트(txt)와 서브 스크립트(drl) 파일이 있는 디렉토리
     * return 노드를 생성하면 true, txt 파일 구성이 맞지 않으면 경고 후 false
     */
    suspend fun createDrlNodes(file: File): Boolean {
        val allFileList = file.listFiles()
        // Holds only when the directory has exactly one .txt file; with none or several, the
        // warning popup is shown and false is returned.
        if (allFileList.filter { it.extension == "txt" }.size <= 1 && allFileList.any { it.extension == "txt" }) {
            val scriptFileList = allFileList.filter { it.name != "meta.txt" }.filter { it.extension == "txt" || it.extension == "drl" }
            val mainScriptFile = scriptFileList.firstOrNull { it.extension == "txt" }
            val subScriptFileList = scriptFileList.filter { it.extension == "drl" }

            logger.info(Tag.UI.Common, "script file list(${scriptFileList.size}개) : ${scriptFileList.map { it.name }}")
            logger.info(Tag.UI.Common, "mainScriptFile : ${mainScriptFile?.name}")
            logger.info(Tag.UI.Common, "subScriptFiles(${subScriptFileList.size}개) : ${subScriptFileList.map { it.name }}")

            val mainScript = mainScriptFile?.readText().toString()
            logger.info(Tag.UI.Common, "main script start")
            logger.info(Tag.UI.Common, mainScript)
            logger.info(Tag.UI.Common, "main script end")

            val definition = definition.value
            val mainRoutine = definition.children().firstOrNull { it is MainRoutine } as ComplexNode
            // Every SubRoutine must exist before any script is parsed, because sub_program_run
            // lines look their target up by name with first(), which throws if none matches.
            subScriptFileList.forEach { subScriptFile ->
                addSubRoutine(definition, subScriptFile.nameWithoutExtension)
            }
            addNodes(definition, mainRoutine, mainScriptFile!!)
            subScriptFileList.forEach { subScriptFile ->
                val subRoutine = definition.findNodes(SubRoutine::class).first { it.subroutineName == subScriptFile.nameWithoutExtension }
                addNodes(definition, subRoutine, subScriptFile)
            }
            return true
        } else {
            popupView.warningMessage(template["MSG_UPDATE_VAL_023"])
            return false
        }

    }

    /**
     * Splits a script into nodes under parentNode, in file order: runs of ordinary lines become
     * custom code nodes, and each line starting with sub_program_run becomes a call node.
     */
    private fun addNodes(definition: Definition, parentNode: ComplexNode, scriptFile: File) {
        val tmpScript = StringBuilder()
        scriptFile.readText().apply {
            this.lines().forEach { line ->
                var targetLine = line
                // Lines containing "import *" are dropped entirely and never reach any node.
                if (targetLine.contains("import *").not()) {
                    if(isSubProgramRunLine(targetLine)) {
                        // subProgram 을 실행하는 라인이면, custom code 노드 생성을 위해 tmpScript에 지금까지 모아진 코드가 있으면 parentNode의 하위 스크립트로 만들어지고,
                        // 이후 모이는 코드를 위해 tmpScript는 clear 된다
                        if (targetLine.indexOf("sub_program_run") == 0) {
                            // 라인의 처음이 sub_program_run 일 때만 노드로 변환
                            if (tmpScript.isNotBlank()) {
                                // 지금까지 모아진 코드가 있으면 parentNode의 하위 스크립트로 만든다.
                                addCustomCodeNode(parentNode, tmpScript.toString())
                            }
                            // Cleared even when nothing was flushed, so the next custom code node
                            // holds only lines after this call.
                            tmpScript.clear()
                            val subnetName = findSubTaskName(targetLine)
                            // 호출된 subTaskName을 기준으로 진행
                            val subRoutine = definition.findNodes(SubRoutine::class).first { subRoutine -> subRoutine.subroutineName == subnetName }
                            // SubRoutine Call 노드를 생성한다
                            addCallNode(parentNode, subRoutine)
                        } else {
                            // 라인의 처음이 sub_program_run 이 아닌 경우, '#' 주석 앞부분의 subTaskName만 변경해서 tmpScript에 append
                            targetLine = if (targetLine.contains("#")) {
                                // Only the text before the first '#' goes through
                                // replaceSubTaskName; the '#' and everything after it are kept
                                // unchanged.
                                val indexOfSharp = targetLine.indexOfFirst { it.toString() == "#" }
                                val lineWithoutAnnotation = targetLine.substring(0, indexOfSharp)
                                replaceSubTaskName(lineWithoutAnnotation) + targetLine.substring(indexOfSharp)
                            } else {
                                replaceSubTaskName(targetLine)
                            }
                            tmpScript.append(targetLine).appendln()
                        }
                    } else {
                        // 일반 라인은 그대로 tmpScript에 append
                        tmpScript.append(targetLine).appendln()
                    }
                }
            }
        }
        // Flushes code after the last call, or the whole script if it has no call line.
        if (tmpScript.isNotEmpty()) {
            // 반복문이 끝났는데 tmpScript에 값이 있으면, custom code 노드로 추가
            addCustomCodeNode(parentNode, tmpScript.toString())
            tmpScript.clear()
        }
    }

}
