package dra.common.view

import java.io.File
import java.time.format.DateTimeFormatter
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.layout.StackPane
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import tornadofx.Fragment
import tornadofx.View

// This file holds one part of the PopupView class: the popup openers that show a
// fragment and suspend until the user answers, and helpers that pick out the open
// popups by type. The rest of the class lives in other parts.
//
// Members declared elsewhere that this part uses:
//   fun getFxPaneMsgContainer(): StackPane
//   fun getPopups(): List<Fragment>
class PopupView : View() {
    private val isIgnore = SimpleBooleanProperty()

    /**
     * Both pushers must be initialized before any opener runs; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var floatingContainerPusher: ContainerPusher
    private lateinit var messagePusher: ContainerPusher

    /**
     * Acts on every open popup of the type; with none open it does nothing.
     */
    fun hideUserInputPopups() {
        findPopups<UserInputPopup>().forEach { it.popupHide() }
    }

    fun showWaitNudgePopups() {
        findPopups<WaitNudgePopup>().forEach { it.popupShow() }
    }

    fun hideWaitNudgePopups() {
        findPopups<WaitNudgePopup>().forEach { it.popupHide() }
    }

    // 传入某个弹窗类型的入参，返回由使用者指定的对应返回类型。
    suspend fun openScriptFilePopup(files: List<File>, dateTimeFormatter: DateTimeFormatter): File {
        return showPopup(floatingContainerPusher, builder = { OpenScriptFilePopup(it, files, dateTimeFormatter) })
    }

    suspend fun taskSaveAsPopup(taskName: String, delegate: SaveAsTaskRepository, overwrite: Boolean = false, taskType: String, allowCancel: Boolean = true): String? {
        return showPopup(messagePusher, builder = { TaskSaveAsPopup(it, taskName, overwrite, delegate, taskType, allowCancel) })
    }

    suspend fun winImportPopup(extensionList: List<String>): File {
        return showPopup(floatingContainerPusher, builder = { WinImportPopup(it, extensionList) })
    }

    suspend fun winExportPopup(): File {
        return showPopup(floatingContainerPusher, builder = { WinExportPopup(it) })
    }

    suspend fun taskExportPopup(): File {
        return showPopup(floatingContainerPusher, builder = { TaskExportPopup(it) })
    }

    suspend fun logExportPopup(): File {
        return showPopup(floatingContainerPusher, builder = { LogExportPopup(it) })
    }

    suspend fun folderSelectPopup(title: String, subTitle: String): File {
        return showPopup(floatingContainerPusher, builder = { FolderSelectPopup(it, title, subTitle) })
    }

    suspend fun fileNameInputPopup(rootPath: File, extension: String, fileName: String): Pair<String?, String?> {
        // The margin goes on the shared message container before the push. Each messagePusher
        // popup that needs the default position sets it again, rather than relying on an earlier
        // popup's value.
        return showPopup(messagePusher, builder = { channel ->
                StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
                FileNameInputPopup(channel, rootPath, extension, fileName)
            })
    }

    suspend fun noFinderFileSelectPopup(title: String, root: File, extension: String): File {
        return showPopup(floatingContainerPusher, builder = { NoFinderFileSelectPopup(it, title, root, extension) })
    }

    suspend fun fileSelectPopup(title: String, extension: String): File {
        return showPopup(floatingContainerPusher, builder = { FileSelectPopup(it, title, extension) })
    }

    suspend fun backupPopup(): File {
        return showPopup(floatingContainerPusher, builder = { BackupPopup(it) })
    }

    suspend fun customCodeExportPopup(): File {
        return showPopup(floatingContainerPusher, builder = { CustomCodeExportPopup(it) })
    }

    suspend fun customCodeSaveAsPopup(rootPath: File, extension: String): String? {
        return showPopup(messagePusher, builder = { channel ->
            StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
            CustomCodeSaveAsPopup(channel, rootPath, extension)
        })
    }

    suspend fun taskExportSaveAsPopup(rootPath: File, extension: String, taskName: String, taskType: String = "", allowCancel: Boolean = true): String? {
        return showPopup(messagePusher, builder = { channel ->
            StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
            TaskExportSaveAsPopup(channel, rootPath, extension, taskName, taskType, allowCancel)
        })
    }

    suspend fun logClearPopup(): Boolean {
        return showPopup(messagePusher, builder = { channel ->
            StackPane.setMargin(fxPaneMsgContainer, PopupLocation.default)
            LogClearPopup(channel)
        })
    }

    /**
     * Each call makes its own rendezvous channel, so a popup's answer reaches only the caller that
     * opened it. The builder runs before the try block, so if it throws, nothing has been pushed
     * and nothing needs popping.
     */
    suspend fun <T> showPopup(pusher: ContainerPusher, isIgnore: Boolean? = null, builder: (SendChannel<T>) -> Fragment): T {
        val channel = Channel<T>()
        val fragment = builder(channel)
        try {
            pusher.push(fragment)
            // Written only when the caller passes a value; null leaves the property as it was.
            isIgnore?.let { this.isIgnore.value = it }
            // Suspends until the fragment sends on the channel it was built with. If the caller is
            // cancelled while waiting, receive throws and the finally block still runs.
            return channel.receive() // 通过中间媒介获取结果
        } finally {
            // Runs on a normal answer, on an exception and on cancellation, so a pushed fragment
            // never outlives its call.
            pusher.pop(fragment)
        }
    }

    suspend fun frictionCheckMotionPopup(jointType: Int, checkMotion: suspend () -> Unit): Boolean {
        return showPopup(floatingContainerPusher, builder = { FrictionCheckMotionPopup(it, jointType, checkMotion) })
    }

    suspend fun frictionAutoMeasureResultPopup(jointType: Int, result: Boolean, isLastIndex: Boolean): Boolean {
        return showPopup(floatingContainerPusher, builder = { FrictionAutoMeasureResultPopup(it, jointType, result, isLastIndex) })
    }

    suspend fun frictionAutoMeasurePopup(jointType: Int, autoMeasure: suspend () -> Unit): Boolean {
        return showPopup(floatingContainerPusher, builder = { FrictionAutoMeasurePopup(it, jointType, autoMeasure) })
    }

    suspend fun confirmPasswordOkAddTitle(content: String, passwords: List<String>, isShaEncrypt: Boolean, hasFocus: Boolean = true, showCancel: Boolean = true): Boolean {
        return showPopup(floatingContainerPusher, builder = { ConfirmPasswordOkAddTitlePopup(it, content, passwords, isShaEncrypt, hasFocus, showCancel) })
    }

    suspend fun confirmPasswordOkAddTitleContent(content: String, headerString: String, passwords: List<String>, isShaEncrypt: Boolean, hasFocus: Boolean, showCancel: Boolean = true, forceClose: Boolean = false, isConfigPasswordPopup: Boolean = false): Boolean {
        return showPopup(floatingContainerPusher, builder = { ConfirmPasswordOkAddTitleContentPopup(it, content, headerString, passwords, isShaEncrypt, hasFocus, showCancel, forceClose, isConfigPasswordPopup) })
    }

    // 通过reified保留泛型类型
    inline fun <reified T> findPopups(): List<T> = popups.asSequence().filterIsInstance<T>().toList()

    /**
     * True when at least one open popup is an instance of T, subclasses included.
     */
    inline fun <reified T> isShowing(): Boolean = popups.asSequence().filterIsInstance<T>().toList().isNotEmpty()
}
