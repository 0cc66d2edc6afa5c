/*
 * Maps false to "QWERTY"; true and null both fall to "!= ON".
 */
package dra.keyboard

private object CustomLogicKeyboardModeLabel : (Boolean?) -> String? {

    override fun invoke(value: Boolean?): String? =
        when(value) {
            false -> "QWERTY"
            else -> "!= ON"
        }

}
