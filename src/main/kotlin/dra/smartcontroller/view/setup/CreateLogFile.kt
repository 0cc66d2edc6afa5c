package dra.smartcontroller.view.setup

import java.io.File

/** ログファイル作成. */
internal class CreateLogFile(private val file: File) {

    /**
     * ログファイルを新規作成する.
     *
     * @return 新規作成できた場合true
     */
    fun create(): Boolean = file.createNewFile()
}
