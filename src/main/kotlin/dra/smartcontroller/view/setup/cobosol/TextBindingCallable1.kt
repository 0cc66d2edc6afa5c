/*
 * Produces display text from an observable's current value, recomputed on every call.
 */
package dra.smartcontroller.view.setup.cobosol

import java.text.Format
import java.util.concurrent.Callable
import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class TextBindingCallable1<V>(private val converter: StringConverter<Any>?, private val property: ObservableValue<*>?, private val format: Format?) : Callable<String> {

    override fun call(): String? {
        // A converter takes priority over a format, and a format over plain toString; only the
        // last branch returns null for a missing property, and an Integer 5 there gives "5".
        return if (converter != null) converter.toString(property?.value) else if (format != null) format.format(property?.value) else property?.value?.toString()
    }
}
