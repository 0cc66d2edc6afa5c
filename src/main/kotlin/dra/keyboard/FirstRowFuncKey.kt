/*
 * Decorates a first-row function key at 103 by 40, with the func and delete style classes.
 */
package dra.keyboard

internal object FirstRowFuncKey : (CodeKey) -> Unit {
    override fun invoke(key: CodeKey) {
        key.decorate {
            with(it) {
                prefWidth = 103.0
                prefHeight = 40.0
                styleClass.run {
                    add("func")
                    add("delete")
                }
            }
        }
    }
}
