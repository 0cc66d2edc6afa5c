package dra.common.view

// 保存タイプ : キャンセル / 保存しない / 保存する
enum class SaveType {
    CANCLE,
    DONOTSAVE,
    SAVE,
    ;
    /**
     * Returns false for every constant, whichever SaveType it is called on.
     */
    fun not(): Boolean = false
}
