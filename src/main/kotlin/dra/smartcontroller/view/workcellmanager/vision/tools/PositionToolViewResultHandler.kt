package dra.smartcontroller.view.workcellmanager.vision.tools

/**
 * Runs the first button's action when the result is false; a null result throws.
 */
internal class PositionToolViewResultHandler(private val buttonActionA: () -> Unit) : (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {
        result ?: throw KotlinNullPointerException()
        // A true result falls through with no action and no error.
        when (result) {
            true -> Unit
            false -> {
                buttonActionA()
            }
        }
    }
}
